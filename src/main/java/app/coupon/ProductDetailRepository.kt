package app.coupon

import app.entity.ProductDetailState

/**
 * A product's default information for its detail screen, with its review summary and points.
 */
interface ProductDetailRepository {
    suspend fun fetch(productId: Int): ProductDetailState
}
