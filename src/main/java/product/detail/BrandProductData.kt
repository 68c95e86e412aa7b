package product.detail

/**
 * The same-brand section of the product detail info tab: the brand, a grid of its products and
 * the section's click handlers. likeCount and likeFlag change in place when the brand is liked.
 */
data class BrandProductData(
    val id: Int,
    val name: String,
    val imgUrl: String,
    var likeCount: Int,
    var likeFlag: Boolean,
    val productList: List<ProductItem>,
    /** Product id and its index in productList. */
    val onProductDetail: (Int, Int) -> Unit,
    val onBrandDetail: () -> Unit,
    /** Receives the current like flag. */
    val onBrandLike: (Boolean) -> Unit,
    val onBrandInquiry: () -> Unit,
    val onExchangeAndReturn: () -> Unit,
) {
    data class ProductItem(
        val id: Int,
        val imgUrl: String,
        val itemPosition: Int,
    )
}
