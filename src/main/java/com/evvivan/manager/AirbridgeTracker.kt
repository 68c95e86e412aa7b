/*
 * Forwards the app's analytics callbacks to the Airbridge SDK. Each AnalyticsSender method maps
 * its arguments onto a standard or custom Airbridge event, putting brand and category in the two
 * string slots after the category and prices in the value slot. The tracker keeps no state of its
 * own, and every call goes to the static Airbridge API. The companion's create must run first,
 * because it builds the config from string resources and calls Airbridge.init before handing back
 * a tracker.
 */
package com.evvivan.manager

import android.net.Uri
import app.format.toInt
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.StandardEventCategory
import co.ab180.airbridge.event.model.Product
import co.ab180.airbridge.event.model.SemanticAttributes
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.CartProduct
import com.evvivan.model.ProductGroup
import com.evvivan.model.ProductPurchase

class AirbridgeTracker : AnalyticsSender {

    /**
     * Currency is fixed to KRW and count becomes the product quantity. Price becomes the event
     * value, not a field of the Product.
     */
    override fun cartAddCompleted(id: String, name: String, brandName: String, categoryName: String, count: Int, price: Int
    ) {
        val product = Product(
            id,
            name,
            "KRW",
            count
        )
        val attributes = SemanticAttributes()
        attributes.products = listOf(product)
        Airbridge.trackEvent(
            StandardEventCategory.ADD_TO_CART,
            brandName,
            categoryName,
            price,
            null,
            attributes
        )
    }

    override fun checkoutEntered(productPurchase: ProductPurchase) {
        // Only the total payment amount is sent; this event carries no product list and no
        // semantic attributes.
        Airbridge.trackEvent("airbridge.initiateCheckout", null, null, productPurchase.totalPaymentPrice)
    }

    override fun homeEntered() {
        Airbridge.trackEvent(StandardEventCategory.HOME_VIEW)
    }

    override fun likeCompleted(id: String, name: String, brandName: String, categoryName: String, value: Int
    ) {
        // Unlike the cart event, this Product carries only id and name, and value passes through
        // as the event value.
        val product = Product(id, name)
        val attributes = SemanticAttributes()
        attributes.products = listOf(product)
        Airbridge.trackEvent("airbridge.addToWishlist", brandName, categoryName, value, null, attributes)
    }

    override fun logoutCompleted(loginType: String) {
        Airbridge.trackEvent(StandardEventCategory.SIGN_OUT, loginType)
    }

    override fun orderCompleted(purchase: ProductPurchase, orderId: Long) {
        val productList: MutableList<Map<String, Any?>> = arrayListOf()
        // Flattens every product of every store group into one list of maps. An order with two
        // stores holding 2 and 3 products gives 5 entries, each tagged with its group's storeId
        // and storeName.
        purchase.productGroupMap.entries.forEach { entry ->
            val productGroup: ProductGroup.Group = entry.value
            val productPurchaseList = productGroup.productList
            val entryProductList = productPurchaseList.map { product: CartProduct ->
                hashMapOf(
                    "productID" to product.productId.toString(),
                    "name" to product.productName,
                    "currency" to "KRW",
                    "price" to product.price,
                    "quantity" to product.count,
                    "brandId" to productGroup.storeId,
                    "brandName" to productGroup.storeName,
                    "categoryId" to product.categoryId,
                    "categoryName" to product.categoryName
                )
            }
            productList.addAll(entryProductList)
        }
        val attributes = SemanticAttributes()
        attributes.transactionId = orderId.toString()
        attributes.currency = "KRW"
        attributes.inAppPurchased = true
        // Set through the indexer with raw maps rather than the products property, so each entry
        // can carry brand and category keys beyond the Product fields used elsewhere.
        attributes["products"] = productList
        // totalPrice goes in the custom attributes while totalPaymentPrice is the event value, so
        // both amounts are reported.
        val additional = hashMapOf(
            "total_sales_price" to purchase.totalPrice
        )
        Airbridge.trackEvent(
            StandardEventCategory.ORDER_COMPLETED,
            null,
            null,
            purchase.totalPaymentPrice,
            additional,
            attributes
        )
    }

    override fun productDetailEntered(id: String, name: String, brandName: String, categoryName: String) {
        val product = Product(id, name)
        val attributes = SemanticAttributes()
        attributes.products = listOf(product)
        Airbridge.trackEvent(
            StandardEventCategory.PRODUCT_DETAILS_VIEW,
            brandName,
            categoryName,
            null,
            null,
            attributes
        )
    }

    override fun productListEntered() {
        Airbridge.trackEvent(StandardEventCategory.PRODUCT_LIST_VIEW)
    }

    override fun pushCompleted(value: Boolean) {
        // The boolean is converted with the app's toInt helper and sent as the string label of a
        // custom push_agreement event.
        val actionForAirbridge = value.toInt()
        Airbridge.trackEvent(Event("push_agreement", "$actionForAirbridge"))
    }

    override fun searchKeywordCompleted(keyword: String) {
        Airbridge.trackEvent(StandardEventCategory.SEARCH_RESULT_VIEW, keyword)
    }

    override fun setEmail(email: String) {
        Airbridge.getCurrentUser().setEmail(email)
    }

    /**
     * Not part of AnalyticsSender, so callers need the concrete AirbridgeTracker type to register
     * a push token.
     */
    fun setPushToken(token: String) {
        Airbridge.registerPushToken(token)
    }

    override fun setUserId(userId: Int) {
        // Airbridge takes the user id as a string, so the Int is converted.
        Airbridge.getCurrentUser().setId(userId.toString())
    }

    override fun signInCompleted(loginType: String) {
        Airbridge.trackEvent(StandardEventCategory.SIGN_IN, loginType)
    }

    override fun signUpCompleted(loginType: String) {
        Airbridge.trackEvent(StandardEventCategory.SIGN_UP, loginType)
    }

    /**
     * Calls Airbridge.init only here, so create has to run with the application before any
     * tracking call.
     */
    companion object AirbridgeInitializer {
        fun create(application: BaseApplication): AirbridgeTracker {
            // App name and SDK token come from string resources. Location collection is enabled,
            // and deferred deep links are routed to acceptDeeplink.
            val airbridge = AirbridgeConfig.Builder(
                application.getString(R.string.airbridge_app_name),
                application.getString(R.string.airbridge_sdk_token)
            )
                .setTrackAirbridgeLinkOnly(true)
                .setLocationCollectionEnabled(true)
                .setOnDeferredDeeplinkReceiveListener { uri ->
                    acceptDeeplink(uri)
                }
                .build()
            Airbridge.init(application, airbridge)
            return AirbridgeTracker()
        }

        private fun acceptDeeplink(uri: Uri): Boolean {
            // Returns true for every URI without inspecting it.
            return true
        }
    }

}
