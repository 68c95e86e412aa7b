/*
 * A downloadable coupon with a discount amount and a cap, where copyCoupon returns a copy with a
 * new period, owned count and download flag.
 */
package app.coupon

data class Rate(
    override val discountAmount: Int,
    override val id: Int,
    override val name: String,
    override val ownedCount: Int?,
    override val appliedDiscountAmount: Int,
    val maxDiscountAmount: Int,
    override val dateInfo: CouponPeriod?,
    override val canDownload: Boolean
) : DownloadableCoupon() {

    /**
     * ownedCount must be non-null here even though the field allows null; all other fields keep
     * their values.
     */
    override fun copyCoupon(dateInfo: CouponPeriod?, ownedCount: Int, canDownload: Boolean): DownloadableCoupon {
        return this.copy(dateInfo = dateInfo, ownedCount = ownedCount, canDownload = canDownload)
    }
}
