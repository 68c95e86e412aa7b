/*
 * Carries an uploaded image's URL together with its width and height.
 */
package com.evvivan.network.response.image_upload

data class ImageUploadResultDto(
    val imageUrl: String,
    val width: Int,
    val height: Int
)
