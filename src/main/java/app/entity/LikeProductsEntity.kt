/*
 * Holds one page of liked products, each with prices, optional discount figures, status, main
 * image, brand and categories, plus an optional cursor and a last-page flag.
 */
package app.entity

data class LikeProductsEntity(
    val likeProducts: List<LikeProduct>,
    val cursor: Int? = null,
    val isLastPage: Boolean
) {
    data class LikeProduct(
        val id: Int,
        val name: String,
        val isTodayDelivery: Boolean,
        val isGift: Boolean,
        val originPrice: Int,
        val salesPrice: Int,
        val discountRate: Int? = null,
        val discountAmount: Int? = null,
        val status: String,
        val productMainAttachment: ProductImage,
        val brand: Brand,
        val productMainCategory: Category,
        val productCategories: List<Category>
    ) {
        fun isSoldOut(): Boolean {
            // Only a status exactly equal to "soldOut" counts as sold out; any other value,
            // including different casing, reads as available.
            return status == "soldOut"
        }

    }

    data class ProductImage(
        val id: Int,
        val width: Int,
        val height: Int,
        val url: String
    )

    data class Category(
        val id: Int,
        val name: String
    )

    data class Brand(
        val id: Int,
        val name: String
    )
}
