/*
 * A coupon variant that carries a discount amount; copyCoupon meets the DownloadableCoupon
 * contract through the data-class copy.
 */
package app.coupon

data class CouponAmount(
    override val discountAmount: Int,
    override val id: Int,
    override val name: String,
    override val ownedCount: Int?,
    override val appliedDiscountAmount: Int,
    override val dateInfo: CouponPeriod?,
    override val canDownload: Boolean
) : DownloadableCoupon() {
    override fun copyCoupon(
        dateInfo: CouponPeriod?,
        ownedCount: Int,
        canDownload: Boolean
    ): DownloadableCoupon {
        // Only these three fields change, and ownedCount, nullable on the class, is always
        // non-null in the copy.
        return this.copy(
            ownedCount = ownedCount,
            dateInfo = dateInfo,
            canDownload = canDownload
        )
    }
}
