package review2

import com.evvivan.data.review.ProductReviewsRequest
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import retrofit2.Response

/**
 * One page of a product's reviews from the server.
 */
interface ProductReviewsDataSource {
    suspend fun fetch(productId: Int, request: ProductReviewsRequest): Response<ProductReviewsFindResponseDto>
}
