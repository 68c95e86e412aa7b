/*
 * Screen-side version of RecommendSource: the same variants and the same object labels, but the
 * widget and category variants carry a name instead of a numeric id.
 */
package app.analytics

@Suppress("SpellCheckingInspection")
sealed class ScreenSource {
    /**
     * ScreenWidget(type = 1, name = "home") prints as widget_1=home, with the name inserted as it
     * is.
     */
    data class ScreenWidget(val type: Int, val name: String) : ScreenSource()
    data class ScreenCategory(val name: String) : ScreenSource()
    object ScreenProductDetail : ScreenSource()
    object ScreenLike : ScreenSource()
    object ScreenLikeCart : ScreenSource()
    object ScreenImageSearch : ScreenSource()
    object ScreenCart : ScreenSource()
    object ScreenCartCheckout : ScreenSource()

    /**
     * Being final, this replaces the generated data-class toString, so every variant prints only
     * its label.
     */
    final override fun toString(): String {
        return when (this) {
            is ScreenWidget -> "widget_$type=$name"
            is ScreenCategory -> "category=$name"
            ScreenLike -> "like"
            ScreenLikeCart -> "like_cart"
            ScreenProductDetail -> "product_detail_recommend"
            ScreenImageSearch -> "image_search"
            ScreenCart -> "cart"
            ScreenCartCheckout -> "cart_checkout"
        }
    }
}
