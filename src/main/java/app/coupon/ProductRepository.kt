package app.coupon

import app.either.Either
import app.error.ApiFailure
import app.entity.ProductDetailState

/**
 * A product's default information for its detail screen.
 */
interface ProductRepository {
    suspend fun fetch(productId: Int): Either<ApiFailure, ProductDetailState.DefaultInfo>
}
