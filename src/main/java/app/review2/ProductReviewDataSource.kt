package app.review2

import app.either.Either
import app.error.ApiFailure
import app.entity.ReviewReadyResult.ReviewReadySuccess
import app.photofilter.ReviewPhotosPreviewRequest

/**
 * The photos of a product's reviews, for the photo preview strip.
 */
interface ProductReviewDataSource {
    suspend fun fetch(request: ReviewPhotosPreviewRequest): Either<ApiFailure, ReviewReadySuccess>
}
