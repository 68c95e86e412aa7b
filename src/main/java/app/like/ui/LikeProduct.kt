/*
 * Bundles a product's UI state and its list position with one of three type tags.
 */
package app.like.ui

data class LikeProduct(
    val type: Type,
    val product: ui.like.LikeProductUiState,
    val position: Int,
) {
    enum class Type {
        ITEM,
        LIKE,
        CART,
    }
}
