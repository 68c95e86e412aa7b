/*
 * Holds one ranked product's display data and its like and click callbacks, and derives a rank
 * from a zero-based index.
 */
package app.ranking2

data class RankingProduct(
    val id: Int,
    val name: String,
    val brandId: Int,
    val brandName: String,
    val isTodayDelivery: Boolean,
    val originPrice: Int,
    val salesPrice: Int,
    val discountRate: Int,
    val imgUrl: String,
    val likeFlag: Int,
    var isLike: Boolean,
    val clickLike: (Int) -> Unit,
    val type: String,
    val index: Int,
    val clickData: ClickData,
    val clickContent: (Int) -> Unit
) {
    /**
     * Rank is one-based, so index 0 gives rank 1.
     */
    val rank get() = index + 1
}
