package app.review2

import app.either.Either
import app.entity.ReviewReadyResult.ReviewReadySuccess
import app.photofilter.ReviewPhotosPreviewRequest
import result.ResponseError

/**
 * The photos of a product's reviews, for the photo preview strip.
 */
interface ProductReviewDataSource {
    suspend fun fetch(request: ReviewPhotosPreviewRequest): Either<ResponseError, ReviewReadySuccess>
}
