/*
 * Requests a product category's photography guides through MemberApiService and hands back the raw
 * Retrofit Response, leaving status and body handling to the caller.
 */
package product.category

import api.ApiHeaders
import api.MemberApiService
import app.network.service.PhotographyGuideService
import retrofit2.Response

class ProductCategoryPhotographyGuidesFetcher(
    private val httpsService: MemberApiService
) : PhotographyGuideService {
    /**
     * The header is built from the path template with {categoryId} still in it, and the id goes as
     * a separate argument.
     */
    override suspend fun fetch(
        productCategoryId: Int
    ): Response<com.evvivan.http.res.dto.ProductCategoriesFindPhotographyGuidesByIdResponseDto> =
        httpsService.requestPhotographyGuides(
            ApiHeaders.makeHeader("/api/product-categories/{categoryId}/photography-guides"),
            productCategoryId
        )

    companion object {
        fun create(
            httpsService: MemberApiService
        ): PhotographyGuideService =
            ProductCategoryPhotographyGuidesFetcher(httpsService)
    }
}
