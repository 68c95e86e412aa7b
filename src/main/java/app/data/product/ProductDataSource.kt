/*
 * Fetches one product's detail through MemberApiService and returns an Either instead of a raw
 * response: handling() turns the HTTP result into an Either, and mapEither converts a success body
 * into ProductDetailState.DefaultInfo.
 */
package app.data.product

import api.ApiHeaders
import api.MemberApiService
import app.coupon.ProductRepository
import app.either.Either
import app.error.ApiFailure
import app.entity.ProductDetailState
import app.network.handling
import app.network.mapEither

class ProductDataSource(private val service: MemberApiService) : ProductRepository {

    companion object {
        fun create(service: MemberApiService): ProductRepository {
            return ProductDataSource(service)
        }
    }

    override suspend fun fetch(productId: Int): Either<ApiFailure, ProductDetailState.DefaultInfo> {
        return service.getProducts(
            headers = ApiHeaders.makeHeader(
                url = "/api/products/{productId}"
            ),
            productId = productId,
        ).handling().mapEither {
            // The converted entity always has point, review count and rating set to zero, so
            // callers needing those must fill them from elsewhere.
            it.convertToEntity()
        }
    }
}
