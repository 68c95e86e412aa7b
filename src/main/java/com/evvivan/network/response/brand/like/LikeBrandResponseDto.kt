/*
 * Wraps one integer, totalCount, as a response body with no other fields.
 */
package com.evvivan.network.response.brand.like

data class LikeBrandResponseDto(
    val totalCount: Int
)
