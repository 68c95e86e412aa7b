/*
 * Names user actions for analytics, each exposing its constant name lowercased.
 */
package analytics.params

enum class UserAction {
    COUPON_LIST_OPEN,
    COUPON_DOWNLOAD_SINGLE,
    COUPON_DOWNLOAD_ALL,
    BACK_GESTURE,
    BACK_NAVIGATIONBAR,
    REVIEW_PHOTO,
    REVIEW_GALLERY_MORE,
    REVIEW_LIKE,
    CART_PRODUCT_QUANTITY_DECREASE,
    CART_PRODUCT_QUANTITY_INCREASE,
    HOME_TAB,
    REVIEW_SORT,
    SHARE,
    CART_SHORTCUT;

    /**
     * Underscores are kept, so BACK_NAVIGATIONBAR gives "back_navigationbar".
     */
    val lowerCaseName: String
        get() = name.lowercase()
}
