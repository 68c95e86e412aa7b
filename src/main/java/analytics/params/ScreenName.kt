/*
 * Lists app screens for analytics, each exposing its lowercased name, e.g. PRODUCT_DETAIL gives
 * "product_detail".
 */
package analytics.params

enum class ScreenName {
    PRODUCT_DETAIL,
    PRODUCT_COUPON_LIST,
    REVIEW_PHOTO_GALLERY,
    REVIEW_LIST,
    CART,
    HOME,
    EVENT_DETAIL,
    REFERRAL;

    val lowerCaseName: String
        get() = name.lowercase()
}
