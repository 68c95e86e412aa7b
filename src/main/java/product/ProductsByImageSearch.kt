/*
 * One product result from an image search, holding its price, delivery flag and a status string.
 */
package product

data class ProductsByImageSearch(
    val id: Int,
    val name: String,
    val brandName: String,
    val imageUrl: String,
    val isTodayDelivery: Boolean,
    val status: String,
    val salesPrice: Int,
    val discountRate: Int,
) {
    /**
     * Only an exact match with SOLD_OUT counts, so NOW_ON_SALE or any unknown status reads as
     * available.
     */
    val isSoldOut: Boolean
        get() = status == SOLD_OUT

    companion object {
        const val NOW_ON_SALE = "nowOnSale"
        const val SOLD_OUT = "soldOut"
    }
}
