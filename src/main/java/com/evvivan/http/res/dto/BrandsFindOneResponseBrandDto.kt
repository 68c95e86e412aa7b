/*
 * Holds one brand's name, main image URL, like count and like flag.
 */
package com.evvivan.http.res.dto

data class BrandsFindOneResponseBrandDto(
    val id: Int,
    val name: String,
    val mainImageUrl: String,
    val likeCount: Int,
    val isLike: Boolean,
)
