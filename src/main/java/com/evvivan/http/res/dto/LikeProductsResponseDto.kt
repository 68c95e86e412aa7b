/*
 * Same shape as the brand count: one non-nullable totalCount integer and nothing else.
 */
package com.evvivan.http.res.dto

data class LikeProductsResponseDto(
    val totalCount: Int
)
