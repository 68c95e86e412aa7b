/*
 * Fixed set of recommendation origins that turn into plain labels through one shared toString. The
 * two data variants put their numbers into the label, and the six objects map to fixed words.
 */
package app.analytics

@Suppress("SpellCheckingInspection")
sealed class RecommendSource {
    /**
     * RecommendWidget(type = 3, id = 15) prints as widget_3=15.
     */
    data class RecommendWidget(val type: Int, val id: Int) : RecommendSource()
    data class RecommendCategory(val id: Int) : RecommendSource()
    object RecommendProductDetail : RecommendSource()
    object RecommendLike : RecommendSource()
    object RecommendLikeCart : RecommendSource()
    object RecommendImageSearch : RecommendSource()
    object RecommendCart : RecommendSource()
    object RecommendCartCheckout : RecommendSource()

    /**
     * Because this is final, the data classes do not generate their own toString and use these
     * labels. The sealed class makes the when exhaustive without an else branch.
     */
    final override fun toString(): String {
        return when (this) {
            is RecommendWidget -> "widget_$type=$id"
            is RecommendCategory -> "category=$id"
            RecommendLike -> "like"
            RecommendLikeCart -> "like_cart"
            RecommendProductDetail -> "product_detail_recommend"
            RecommendImageSearch -> "image_search"
            RecommendCart -> "cart"
            RecommendCartCheckout -> "cart_checkout"
        }
    }
}
