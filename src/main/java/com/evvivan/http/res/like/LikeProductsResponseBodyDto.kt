/*
 * Wraps a required list of LikeProductDto, while totalCount and paginationMetaInfo default to
 * null.
 */
package com.evvivan.http.res.like

data class LikeProductsResponseBodyDto(
    val totalCount: Int? = null,

    val likeProducts: List<LikeProductDto>,

    val paginationMetaInfo: PaginationMetaInfoDto? = null
)
