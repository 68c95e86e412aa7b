/*
 * Bundles review totals, photo count and average rating with the list of review items.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseDto(
    val totalCount: Int,
    val photoCount: Int,
    val averageRating: Float,
    val productReviews: List<ProductReviewsFindResponseReviewItemDto>
)
