/*
 * Forwards a product-review page request to the member API, passing each paging and filter field
 * of the request unchanged.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.data.review.ProductReviewsRequest
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import javax.inject.Inject
import retrofit2.Response

class ProductReviewsRemoteDataSourceImpl @Inject constructor(
    private val service: MemberApiService,
) : ProductReviewsDataSource {
    override suspend fun fetch(
        productId: Int,
        request: ProductReviewsRequest,
    ): Response<ProductReviewsFindResponseDto> {
        // The header is built from the literal path template with {productId} unfilled, while the
        // id goes as its own argument; the raw Response is returned without mapping.
        return service.getProductsReviews(
            headers = ApiHeaders.makeHeader("/api/products/{productId}/reviews"),
            productId = productId,
            page = request.page,
            pageSize = request.pageSize,
            sort = request.sort,
            rate = request.rate,
            isPhotoReview = request.isPhotoReview,
        )
    }
}
