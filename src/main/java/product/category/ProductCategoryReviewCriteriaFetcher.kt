/*
 * Requests a product category's review criteria through MemberApiService and returns the raw
 * Retrofit Response, so status and body checks fall to the caller.
 */
package product.category

import api.ApiHeaders
import api.MemberApiService
import app.network.service.ReviewCriteriaService
import retrofit2.Response

class ProductCategoryReviewCriteriaFetcher(
    private val httpsService: MemberApiService
) : ReviewCriteriaService {
    /**
     * The header takes the literal path template, placeholder included, while productCategoryId is
     * passed as its own argument.
     */
    override suspend fun fetch(
        productCategoryId: Int
    ): Response<com.evvivan.http.res.dto.ProductCategoriesFindReviewCriteriaResponseDto> =
        httpsService.requestReviewCriteria(
            ApiHeaders.makeHeader("/api/product-categories/{categoryId}/review-criteria"),
            productCategoryId
        )

    companion object {
        fun create(
            httpsService: MemberApiService
        ): ReviewCriteriaService =
            ProductCategoryReviewCriteriaFetcher(httpsService)
    }
}
