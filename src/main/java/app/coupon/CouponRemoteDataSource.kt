package app.coupon

import com.evvivan.http.res.dto.ProductDownloadableCouponsResponseDto
import retrofit2.Response

/**
 * The coupons a product's buyer can download.
 */
interface CouponRemoteDataSource {
    suspend fun fetch(productId: Int): Response<ProductDownloadableCouponsResponseDto>
}
