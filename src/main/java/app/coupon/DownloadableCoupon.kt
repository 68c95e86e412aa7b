/*
 * Sealed base for downloadable coupons, holding their shared fields and a copyCoupon hook that
 * each subclass implements to update download state.
 */
package app.coupon

sealed class DownloadableCoupon {
    abstract val discountAmount: Int
    abstract val id: Int
    abstract val name: String
    abstract val ownedCount: Int?
    abstract val appliedDiscountAmount: Int
    abstract val dateInfo: CouponPeriod?
    abstract val canDownload: Boolean

    abstract fun copyCoupon(
        dateInfo: CouponPeriod?,
        ownedCount: Int,
        canDownload: Boolean
    ): DownloadableCoupon
}
