package app.review2

import app.entity.ReviewRequest
import app.entity.ReviewResponse

/**
 * Writes a review for a purchased item.
 */
interface ReviewsUseCase {
    suspend fun create(param: ReviewRequest): ReviewResponse
}
