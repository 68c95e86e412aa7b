package app.coupon

/**
 * A product's lowest price with the benefits that make it; null when the server gives none.
 */
interface LowestPriceUseCase {
    suspend fun fetch(productId: Int): ProductLowestPriceEntity?
}
