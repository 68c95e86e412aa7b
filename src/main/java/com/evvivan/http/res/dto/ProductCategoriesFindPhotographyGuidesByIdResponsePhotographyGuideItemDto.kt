/*
 * A guide entry made of three strings (type, title, content) plus one nested image object.
 */
package com.evvivan.http.res.dto

data class ProductCategoriesFindPhotographyGuidesByIdResponsePhotographyGuideItemDto(
    val type: String,
    val title: String,
    val content: String,
    val image: ProductCategoriesFindPhotographyGuidesByIdResponsePhotographyGuideItemImageDto
)
