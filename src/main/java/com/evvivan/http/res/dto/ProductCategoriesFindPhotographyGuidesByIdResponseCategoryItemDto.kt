/*
 * Holds a category item's integer id, name and status; none of the three may be null.
 */
package com.evvivan.http.res.dto

data class ProductCategoriesFindPhotographyGuidesByIdResponseCategoryItemDto(
    val id: Int,
    val name: String,
    val status: String
)
