package review

import app.entity.ReviewReadyResult

/**
 * The photo summary of a product's reviews.
 */
interface ReviewSummaryRepository {
    suspend fun fetch(productId: Int): ReviewReadyResult
}
