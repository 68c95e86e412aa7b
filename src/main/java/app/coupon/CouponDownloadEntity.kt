package app.coupon

/**
 * The download flag is fixed at construction; an empty list gives false.
 */
data class CouponDownloadEntity(
    val coupons: List<DownloadableCoupon>
) {
    // True when at least one coupon can still be downloaded
    val isExistDownloadable: Boolean = coupons.any { it.canDownload }
}
