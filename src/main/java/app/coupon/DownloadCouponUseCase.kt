package app.coupon

/**
 * Whether a product's page offers coupons to download (the detail screen's coupon button).
 */
interface DownloadCouponUseCase {
    suspend fun fetch(productId: Int): CouponState
}
