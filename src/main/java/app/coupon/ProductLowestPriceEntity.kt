/*
 * Carries a product's lowest price, discount rate and optional coupon, point and extra benefit
 * details as immutable values, built by the price benefit fetcher.
 */
package app.coupon

data class ProductLowestPriceEntity(
    val discountRate: Int,
    val lowestPrice: Int,
    val defaultDiscountAmount: Int?,
    val coupon: Coupon? = null,
    val usablePoint: Int? = null,
    val additionalBenefits: List<String>
) {
    /**
     * isOwned is true when the coupon's available count is above zero, with a missing count
     * counted as zero.
     */
    data class Coupon(val name: String, val discountAmount: Int, val isOwned: Boolean) {
        override fun toString(): String {
            return "Coupon(name=$name, discountAmount=$discountAmount, isOwned=$isOwned)"
        }
    }
}
