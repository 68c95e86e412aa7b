/*
 * Holds display data for one liked product, including its brand, pricing, status flags and
 * category path.
 */
package ui.like

data class LikeProductUiState(
    val id: Int,
    val name: String,
    val imgUrl: String,
    val brandId: Int,
    val brandName: String,
    var isLike: Boolean,
    val discountRate: Int,
    val salesPrice: Int,
    val isTodayDelivery: Boolean,
    val isSoldOut : Boolean,
    val isGift: Boolean,
    val category: Category,
    val categoryList: List<Category>
){
    data class Category(
        val id: Int,
        val name: String,
    )
}
