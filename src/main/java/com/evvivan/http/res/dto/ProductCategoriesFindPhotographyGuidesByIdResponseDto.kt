/*
 * Response body holding one category item alongside a list of photography guide items.
 */
package com.evvivan.http.res.dto

data class ProductCategoriesFindPhotographyGuidesByIdResponseDto(
    val category: ProductCategoriesFindPhotographyGuidesByIdResponseCategoryItemDto,
    val photographyGuides: List<ProductCategoriesFindPhotographyGuidesByIdResponsePhotographyGuideItemDto>
)
