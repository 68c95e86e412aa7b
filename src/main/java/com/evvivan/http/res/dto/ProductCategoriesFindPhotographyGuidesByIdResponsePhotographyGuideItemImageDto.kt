/*
 * Image reference holding an integer width and height plus a URL string.
 */
package com.evvivan.http.res.dto

data class ProductCategoriesFindPhotographyGuidesByIdResponsePhotographyGuideItemImageDto(
    val width: Int,
    val height: Int,
    val url: String
)
