/*
 * Fetches a product's review photo preview and returns the success value directly. A failure value
 * is wrapped in ReviewReadyError instead of being thrown.
 */
package app.review2

import javax.inject.Inject
import app.either.Either
import app.entity.ReviewReadyResult
import app.photofilter.ReviewPhotosPreviewRequest
import review.ReviewSummaryRepository

class ReviewSummaryRepositoryImpl @Inject constructor(
    private val repository: ProductReviewDataSource,
) : ReviewSummaryRepository {
    override suspend fun fetch(productId: Int): ReviewReadyResult {
        return when (val result = repository.fetch(ReviewPhotosPreviewRequest(productId = productId))) {
            is Either.ResourceSuccess -> result.value
            is Either.Left -> ReviewReadyResult.ReviewReadyError(result.value)
        }
    }
}
