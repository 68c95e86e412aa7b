/*
 * Wraps the one review returned after a review is created in a single nested object.
 */
package com.evvivan.http.res.dto

data class ReviewsCreateResponseDto(
    val review: ReviewsCreateResponseReviewItemDto,
)
