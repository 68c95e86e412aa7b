/*
 * Holds an image URL together with its integer width and height.
 */
package com.evvivan.http.res

data class ResUploadsElvaRen(
    val imageUrl: String,
    val width: Int,
    val height: Int,
)
