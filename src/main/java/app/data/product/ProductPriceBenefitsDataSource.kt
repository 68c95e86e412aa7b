/*
 * Reads a product's price benefits from one endpoint in two shapes. fetch hands back the raw
 * Retrofit Response. getEarnablePoint runs the same request through handling() and mapEither, so
 * the caller gets an Either that keeps only earnablePoint.
 */
package app.data.product

import api.ApiHeaders
import api.MemberApiService
import app.coupon.PriceBenefitsRepository
import app.either.Either
import app.error.ApiFailure
import app.network.handling
import app.network.mapEither
import com.evvivan.http.res.dto.ProductPriceBenefitsResponseDto
import retrofit2.Response

class ProductPriceBenefitsDataSource(private val service: MemberApiService) :
    PriceBenefitsRepository {

    companion object {
        fun create(service: MemberApiService): PriceBenefitsRepository {
            return ProductPriceBenefitsDataSource(service)
        }
    }

    override suspend fun fetch(productId: Int): Response<ProductPriceBenefitsResponseDto> {
        return service.getProductPriceBenefits(
            headers = ApiHeaders.makeHeader(
                url = "/api/products/{productId}/price-benefits"
            ),
            productId = productId,
        )
    }

    /**
     * This sends its own request instead of reusing fetch, so calling both methods for one product
     * makes two network calls.
     */
    override suspend fun getEarnablePoint(productId: Int): Either<ApiFailure, Int> {
        return service.getProductPriceBenefits(
            headers = ApiHeaders.makeHeader(
                url = "/api/products/{productId}/price-benefits"
            ),
            productId = productId,
        ).handling().mapEither {
            it.earnablePoint
        }
    }
}
