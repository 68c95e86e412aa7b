/*
 * Turns coupon ids into coupon-issue calls on MemberApiService. Each call carries a header built
 * by ApiHeaders.makeHeader from its endpoint path, and the retrofit Response is returned as is.
 */
package app.data.coupon

import api.ApiHeaders
import api.MemberApiService
import app.network.coupon.CouponGenerateApi
import com.evvivan.http.req.dto.CouponGeneratedsCreateByIdRequestBodyDto
import com.evvivan.http.res.dto.CouponGeneratedsCreateBulkResponseDto
import com.evvivan.http.res.dto.CouponGeneratedsCreateOneResponseDto
import retrofit2.Response

/**
 * Issues coupons to the signed-in member, one by id or several at once.
 */
class CouponGenerateApiImpl(private val service: MemberApiService) : CouponGenerateApi {

    override suspend fun request(couponId: Int): Response<CouponGeneratedsCreateOneResponseDto> =
        service.requestCouponGenerate(
            ApiHeaders.makeHeader("/api/coupon-generateds"),
            CouponGeneratedsCreateByIdRequestBodyDto(couponId)
        )

    /**
     * Each id becomes its own request body, in list order. An empty list still makes the call,
     * with an empty list of bodies.
     */
    override suspend fun request(list: List<Int>): Response<CouponGeneratedsCreateBulkResponseDto> =
        service.requestCouponGenerateBulk(
            ApiHeaders.makeHeader("/api/coupon-generateds/bulk"),
            list.map { CouponGeneratedsCreateByIdRequestBodyDto(it) }
        )

    companion object {
        // Returns the interface type, which is why AppContainer's getter needs no cast.
        fun create(service: MemberApiService): CouponGenerateApi = CouponGenerateApiImpl(service)
    }
}
