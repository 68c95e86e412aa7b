/*
 * Fetches a product's downloadable coupons and hands back the raw Retrofit Response, so checking
 * the status and parsing errors is left to the caller. The create factory returns the instance
 * typed as CouponRemoteDataSource.
 */
package app.data.product

import api.ApiHeaders
import api.MemberApiService
import app.coupon.CouponRemoteDataSource
import com.evvivan.http.res.dto.ProductDownloadableCouponsResponseDto
import retrofit2.Response

class ProductDownloadableCouponsDataSource(private val service: MemberApiService) :
    CouponRemoteDataSource {

    companion object {
        fun create(service: MemberApiService): CouponRemoteDataSource {
            return ProductDownloadableCouponsDataSource(service)
        }
    }

    /**
     * The productId argument fills the path; the url passed to makeHeader is the unfilled
     * template, not the real request path.
     */
    override suspend fun fetch(productId: Int): Response<ProductDownloadableCouponsResponseDto> {
        return service.getDownloadableCoupons(
            headers = ApiHeaders.makeHeader(
                url = "/api/products/{productId}/downloadable-coupons"
            ),
            productId = productId,
        )
    }
}
