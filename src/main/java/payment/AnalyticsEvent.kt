/*
 * Defines the product-action analytics events and turns each into a Bundle of string parameters.
 * Each event object carries a fixed itemName under the shared default eventName. REVIEW_DETAIL
 * alone adds a type and an id. getBundle picks the parameter layout by subtype.
 */
package payment

import analytics.params.ProductFilter
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * eventName is never overridden by any subtype, so every event reports "product_action".
 */
sealed class AnalyticsEvent(
    val eventName: String = "product_action",
    val itemName: String
){
    /**
     * Data class rather than object because each review click carries its own filter and id. Two
     * instances with equal fields compare equal.
     */
    data class REVIEW_DETAIL(
        val itemType: ProductFilter,
        val itemId: Int
    ): AnalyticsEvent(itemName = "review_detail")

    object TopImage : AnalyticsEvent(itemName = "top_image")

    object BottomBrandInquiry : AnalyticsEvent(itemName = "bottom_brandinquiry")

    object TabProductDetail : AnalyticsEvent(itemName = "tab_product_detail")

    object TabReview : AnalyticsEvent(itemName = "tab_review")

    object Buy1 : AnalyticsEvent(itemName = "buy_1")

    object Buy2 : AnalyticsEvent(itemName = "buy_2")

    object Gift1 : AnalyticsEvent(itemName = "gift_1")

    object Gift2 : AnalyticsEvent(itemName = "gift_2")

    object ProductDetailSharing : AnalyticsEvent(itemName = "productdetail_sharing")

    object ProductDetailTag : AnalyticsEvent(itemName = "productdetail_tag")

    object MoreNotice : AnalyticsEvent(itemName = "more_notice")

    object CloseTag : AnalyticsEvent(itemName = "close_tag")

    object OpenTag : AnalyticsEvent(itemName = "open_tag")

    object ExchangeReturn : AnalyticsEvent(itemName = "exchange_return")

    object Cart : AnalyticsEvent(itemName = "cart")

    object CancelBuy : AnalyticsEvent(itemName = "cancel_buy")

    object CancelGift : AnalyticsEvent(itemName = "cancel_gift")

    object ReviewFullview : AnalyticsEvent(itemName = "review_fullview")

    object TopReview : AnalyticsEvent(itemName = "top_review")

    object RecommendProduct : AnalyticsEvent(itemName = "recommend_product")

    object SameBrandProduct : AnalyticsEvent(itemName = "samebrand_product")

    object SameBrandBrand : AnalyticsEvent(itemName = "samebrand_brand")

    object SameBrandLike : AnalyticsEvent(itemName = "samebrand_like")

    object TopBrandInquiry : AnalyticsEvent(itemName = "top_brandinquiry")

    object ProductDetailLike : AnalyticsEvent(itemName = "productdetail_like")

    object BackGesture : AnalyticsEvent(itemName = "back_gesture")

    object BrandShortcut: AnalyticsEvent(itemName = "brand_shortcut")

    object DeliveryInfo: AnalyticsEvent(itemName = "delivery_info")

    object PaCartNavigationBar : AnalyticsEvent(itemName = "pa_cart_navigationbar")

    object PaHomeNavigationBar : AnalyticsEvent(itemName = "pa_home_navigationbar")

    /**
     * Builds the parameters for this event. All values are stored as strings. For REVIEW_DETAIL
     * the integer argument is ignored. For example, Buy1.getBundle(2) yields item_name "buy_1" and
     * item_index "2", while Buy1.getBundle() yields only item_name.
     */
    fun getBundle(integer: Int? = null): Bundle {
        return when(this){
            is REVIEW_DETAIL -> {
                // Sends item_type as the filter's lowerCaseName and the id converted to text, not
                // as an Int.
                bundleOf(
                    "item_name" to itemName,
                    "item_type" to itemType.lowerCaseName,
                    "item_id" to itemId.toString()
                )
            }
            else -> {
                Bundle().apply {
                    putString("item_name", itemName)
                    // item_index is left out entirely when no index is given, rather than being
                    // stored as null.
                    integer?.let {
                        putString("item_index", integer.toString())
                    }
                }
            }
        }
    }
}
