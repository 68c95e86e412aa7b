/*
 * Holds display data for one liked brand, with the product images shown under it.
 */
package ui.like

data class LikeBrandUiState(
    val id: Int,
    val name: String,
    val mainImaUrl: String?,
    val newProductCount: Int,
    val isLike: Boolean,
    val products: List<ProductImage>
) {
    data class ProductImage(
        val id: Int,
        val url: String
    )
}
