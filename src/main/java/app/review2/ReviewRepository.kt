package app.review2

import app.either.Either
import app.entity.ProductDetailState
import app.error.Outcome
import app.error.ApiFailure
import app.photofilter.ProductDetailReviewsRequest
import app.photofilter.ReviewListRequest

/**
 * A product's review list with its header counts, one page of reviews, and the review summary.
 */
interface ReviewRepository {
    suspend fun fetch(request: ReviewListRequest): Outcome

    suspend fun getCountWithAverageRate(request: ProductDetailReviewsRequest): Either<ApiFailure, ProductDetailState.DefaultInfo.ReviewSummary>

    fun getPhotoReviewBenefit(): Int

    suspend fun getReviews(request: ReviewListRequest): Outcome
}
