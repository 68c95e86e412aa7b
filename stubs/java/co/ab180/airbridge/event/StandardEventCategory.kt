// Stand-in for the Airbridge SDK's standard event categories (io.airbridge:sdk-android).
package co.ab180.airbridge.event

/**
 * Event category strings for Airbridge.trackEvent; this stub's trackEvent only writes them to the
 * local log, while the SDK sends the events.
 */
object StandardEventCategory {
    const val SIGN_UP = "airbridge.user.signup"
    const val SIGN_IN = "airbridge.user.signin"
    const val SIGN_OUT = "airbridge.user.signout"
    const val HOME_VIEW = "airbridge.ecommerce.home.viewed"
    const val PRODUCT_LIST_VIEW = "airbridge.ecommerce.productList.viewed"
    const val SEARCH_RESULT_VIEW = "airbridge.ecommerce.searchResults.viewed"
    const val PRODUCT_DETAILS_VIEW = "airbridge.ecommerce.product.viewed"
    const val ADD_TO_CART = "airbridge.ecommerce.product.addedToCart"
    const val ORDER_COMPLETED = "airbridge.ecommerce.order.completed"
}
