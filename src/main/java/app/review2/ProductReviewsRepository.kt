package app.review2

import app.either.Either
import app.entity.ReviewState
import app.error.ApiFailure
import app.photofilter.ProductDetailReviewsRequest
import kotlinx.coroutines.flow.Flow

/**
 * The reviews shown in the product detail's review tab.
 */
interface ProductReviewsRepository {
    suspend fun fetch(request: ProductDetailReviewsRequest): Flow<Either<ApiFailure, ReviewState.Reviews>>

    fun getFirstPhotoReviewBenefit(): Int
}
