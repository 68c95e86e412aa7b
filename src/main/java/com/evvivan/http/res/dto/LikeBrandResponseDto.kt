/*
 * Carries only a non-nullable totalCount integer; the data class supplies equality and copy.
 */
package com.evvivan.http.res.dto

data class LikeBrandResponseDto(
    val totalCount: Int
)
