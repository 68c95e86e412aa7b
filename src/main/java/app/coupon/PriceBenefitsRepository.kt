package app.coupon

import app.either.Either
import app.error.ApiFailure
import com.evvivan.http.res.dto.ProductPriceBenefitsResponseDto
import retrofit2.Response

/**
 * A product's price benefits, and the points a purchase of it earns.
 */
interface PriceBenefitsRepository {
    suspend fun fetch(productId: Int): Response<ProductPriceBenefitsResponseDto>

    suspend fun getEarnablePoint(productId: Int): Either<ApiFailure, Int>
}
