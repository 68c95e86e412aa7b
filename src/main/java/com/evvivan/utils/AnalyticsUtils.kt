/*
 * Fans each app action out to several analytics back ends: Braze, Amplitude and Firebase Analytics
 * directly, plus AnalyticsLogger and the EventTracker and AirbridgeTracker held in fields. A
 * public on…/set… method receives a domain object and a private build… helper flattens it into a
 * HashMap or Bundle. The same HashMap is wrapped in JSONObject for both Braze and Amplitude, while
 * a separate Bundle with its own key names goes to Firebase or AnalyticsLogger. The only shared
 * state is three lateinit trackers, so initUtils must run before any method that touches braze,
 * zaiManager or airbridgeManager. Braze user attributes for wishlists and the cart are kept in
 * step by set, append and unset calls, some of them on Dispatchers.IO.
 */
package com.evvivan.utils

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import analytics.ecommerce.BeginOrderItem
import analytics.ecommerce.Item
import analytics.ecommerce.CartItem
import analytics.ecommerce.PurchaseItem
import analytics.ecommerce.ViewItem
import app.analytics.ScreenEnteredEvent
import app.analytics.AnalyticsLogEvent
import app.analytics.AnalyticsEvent as BrandDetailClickData
import app.analytics.BrandEvent
import app.analytics.FaContents
import app.analytics.OrderDetailEvent
import app.analytics.OrderListEvent
import app.analytics.RemoveFromCart
import app.analytics.ReviewDetailEvent
import app.analytics.ReviewListEvent
import app.analytics.TrackingEvent
import app.brand.HomeItem
import app.analytics.event.NavigationBarEvent
import app.analytics.event.AnalyticsEvent as NavigationEventName
import com.evvivan.BaseApplication
import com.evvivan.manager.AirbridgeTracker
import com.evvivan.manager.EventTracker
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.BrandItem
import com.evvivan.model.CartProduct
import com.evvivan.model.EventDetail
import com.evvivan.model.FromPage
import com.evvivan.model.Option
import com.evvivan.model.Order
import com.evvivan.model.OrderItem
import com.evvivan.model.Product
import com.evvivan.model.ProductCategory
import com.evvivan.model.ProductGroup
import com.evvivan.model.ProductPurchase
import com.evvivan.model.SectionItem
import com.evvivan.model.analytics.CategoryTabClickData
import com.evvivan.model.analytics.EventDetailClickData
import com.evvivan.model.analytics.HomeClickData
import com.evvivan.model.analytics.ProductListClickData
import com.evvivan.model.analytics.ProductPurchaseReviewListClickData
import com.evvivan.model.analytics.ReviewRegisterClickData
import com.evvivan.model.analytics.SubPageClickData
import com.evvivan.model.analytics.WidgetDetailClickData
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.amplitude.api.Revenue
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import payment.AnalyticsEvent
import payment.InquiryClickSource
import payment.OrderCancelButton
import payment.OrderCompleteButton
import payment.PaymentMethod
import payment.ScreenType
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * Singleton object; apart from the three trackers below, each call builds its maps and bundles
 * fresh and keeps nothing between calls.
 */
object AnalyticsUtils {
    /**
     * Suspending wrapper that runs the per-product purchase logging in the caller's own coroutine
     * instead of launching a new one, as onCompletedPurchase does.
     */
    suspend fun purchaseRecordCoroutine(context: Context, productPurchase: ProductPurchase, orderInfo: Order.OrderInfo) {
        logPurchasedProducts(context, productPurchase, orderInfo)
    }

    suspend fun brandWishlistClearCoroutine(context: Context) {
        // Suspends for 1000 ms without blocking the thread, then removes both brand wishlist
        // attributes; if Braze has no current user the safe calls skip the removal.
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist")
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist_by_name")
    }

    suspend fun productWishlistNameClearCoroutine(context: Context) {
        // Same 1000 ms suspend as the brand variant, then removes only the name array;
        // productWishlistClearCoroutine removes the id array.
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist_by_name")
    }

    suspend fun productWishlistClearCoroutine(context: Context) {
        // Waits 1000 ms, then removes the product id array; a null current user means nothing is
        // removed.
        delay(1000L)
        Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist")
    }

    /**
     * Sent as af_content_type when a category list is entered.
     */
    const val VALUE_PRODUCT_GROUP = "product_group"

    /**
     * Tab names for onTappedMainTab; only MAIN_TAB_HOME is compared there, to add a HOME_TAB page
     * view.
     */
    const val MAIN_TAB_HOME = "Home"
    const val MAIN_TAB_CATEGORY = "Category"
    const val MAIN_TAB_BRAND = "Brand"
    const val MAIN_TAB_TAG = "Tag"
    const val MAIN_TAB_MY = "MyPage"


    /**
     * Assigned only in initUtils; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException, so every method that uses braze, zaiManager or
     * airbridgeManager depends on initUtils having run first.
     */
    private lateinit var braze: BrazeTracker
    private lateinit var airbridgeManager: AirbridgeTracker

    private lateinit var zaiManager: EventTracker

    //region Initialize
    /**
     * AnalyticsUtils 초기화
     */
    fun initUtils(application: BaseApplication) {
        braze = BrazeTracker(application.applicationContext)
        zaiManager = EventTracker.create(application.applicationContext)
        airbridgeManager = AirbridgeTracker.create(application)
    }
    //endregion

    //region 구매 100%
    fun onCompletedPurchase(
        context: Context,
        productPurchase: ProductPurchase,
        order: Order.OrderInfo,
        faContents: FaContents? = null
    ) {
        // A null or unrecognised payment type becomes an empty string, as it does everywhere
        // through resolvePaymentType.
        val paymentType = resolvePaymentType(productPurchase.paymentType)

        val eventMap = buildPurchaseListParams(productPurchase).apply {
            put("af_revenue", productPurchase.totalPaymentPrice)
            put("af_receipt_id", order.impUID)
            put("af_order_id", order.orderId)
            put("af_payment_method", paymentType)
            put("af_point", productPurchase.totalUsedPoint)
            put("af_content_type", "product")
        }

        // Adds this order's totals to the Amplitude user properties once per order, before the
        // per-product events are launched.
        Amplitude.getInstance().identify(buildRevenueIdentify(productPurchase))
        // The per-product Braze and Amplitude logging runs in a new IO scope that is not tied to
        // any screen, so it can finish after this method returns; the EventTracker,
        // AirbridgeTracker and purchase calls below do not wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            logPurchasedProducts(
                context,
                productPurchase,
                order
            )
        }

        // One (productId, price) pair per cart line across all store groups; quantity is not
        // passed, so a line with 3 units still gives a single pair.
        val zaiItemList = productPurchase.productGroupMap.values
            .flatMap { it.productList }
            .map { it.productId to it.price }
        zaiManager.purchase(zaiItemList)

        airbridgeManager.orderCompleted(productPurchase, order.orderId)
        // Flattens every group into purchase item bundles, taking the brand from the group's
        // storeName and empty strings where option, category or coupon are missing.
        val googleAnalyticsItems = productPurchase.productGroupMap.values.flatMap { group ->
            group.productList.map { product ->
                PurchaseItem(
                    id = product.productId.toString(),
                    name = product.productName,
                    option = product.optionText.orEmpty(),
                    category = product.categoryName.orEmpty(),
                    brand = group.storeName,
                    quantity = product.count.toLong(),
                    coupon = product.usableCouponInfo?.name.orEmpty(),
                    price = product.price.toDouble()
                ).toBundle()
            }
        }

        val params = Bundle().apply {
            putString("transaction_id", order.orderId.toString())
            putString("payment_type", paymentType)
            putString("currency", "KRW")
            // value is the amount actually paid, totalPaymentPrice, not totalPrice.
            putDouble("value", productPurchase.totalPaymentPrice.toDouble())
            putParcelableArray("items", googleAnalyticsItems.toTypedArray())
            // Promotion and item list keys are added only when faContents carries them.
            addPromotionInfo(this, faContents)
        }
        AnalyticsLogger.logEvent("purchase", params)
    }

    /**
     * 구매한 상품마다 Braze 구매/Amplitude 매출 및 구매 이벤트 전송
     * @param context Context
     * @param productPurchase ProductPurchase
     * @param order OrderInfo
     */
    private fun logPurchasedProducts(
        context: Context,
        productPurchase: ProductPurchase,
        order: Order.OrderInfo
    ) {
        // Each product in each store group gets four calls sharing one eventMap: a Braze purchase,
        // an Amplitude revenue, and an af_purchase custom event on both; e.g. two groups holding 2
        // and 1 products send 3 of each.
        productPurchase.productGroupMap.values.forEach { group ->
            group.productList.forEach { product ->
                val productId = product.productId.toString()
                val price = product.price
                val count = product.count
                val eventMap = buildPurchaseProductParams(
                    order.orderId,
                    resolvePaymentType(productPurchase.paymentType),
                    group.storeId,
                    group.storeName,
                    productPurchase.isGift,
                    product
                )
                // Braze receives the unit price and the count, so a line of 3 units at 10000 is
                // logged as quantity 3 at 10000, not as 30000.
                Braze.getInstance(context).logPurchase(
                    productId,
                    "KRW",
                    BigDecimal(price),
                    count,
                    BrazeProperties(JSONObject(eventMap))
                )
                // The Amplitude revenue carries the same unit price and count, with the full
                // eventMap attached as its properties.
                Amplitude.getInstance().logRevenueV2(buildRevenue(productId, count, price.toDouble(), eventMap))
                Braze.getInstance(context).logCustomEvent("af_purchase", BrazeProperties(JSONObject(eventMap)))
                Amplitude.getInstance().logEvent("af_purchase", JSONObject(eventMap))
            }
        }
    }
    //endregion

    //region View
    //region Entered
    /**
     * 진입한 메인 화면 Screen name 로 설정하는 함수
     * @param screenName String
     * @param className String
     */
    fun onEnteredScreen(screenName: String, className: String) {
        // An empty screen name is dropped silently, so no screen_view is logged.
        if (screenName.isNotEmpty()) {
            val params = Bundle().apply {
                putString("screen_class", className)
                putString("screen_name", screenName)
            }
            Firebase.analytics.logEvent("screen_view", params)
        }
    }

    /**
     * 홈/마이탭 진입 관련 함수
     * @param context Context
     */
    fun onBeginMainView(context: Context) {
        Braze.getInstance(context).logCustomEvent("begin_main")
        AnalyticsLogger.setBeginMain()
        airbridgeManager.homeEntered()
    }

    /**
     * 알림에 진입하는 함수(브레이즈 알림 등록)
     * @param context Context
     */
    fun onEnteredAlarm(context: Context) {
        Braze.getInstance(context).logCustomEvent("view_alarm")
    }

    /**
     * 홈 에서 WidgetId 별 진입 유저 세팅
     * @param context Context
     * @param widgetId Int
     */
    fun onEnteredHomeDetail(context: Context, widgetId: Int) {
        // The widget id is sent as a string to Braze and Amplitude and is also passed to the
        // ScreenEnteredEvent below.
        val eventProperties = hashMapOf<String, String>()
        eventProperties["af_widget_id"] = widgetId.toString()

        Braze.getInstance(context)
            .logCustomEvent("view_widget", BrazeProperties(JSONObject(eventProperties)))

        Amplitude.getInstance().logEvent("view_widget", JSONObject(eventProperties))
        setLogZaiPageView(ScreenType.WIDGET_DETAIL_PAGE)
        entered(ScreenEnteredEvent.WidgetDetail(widgetId.toString()))
    }

    /**
     * 브랜드 상세 진입 유저
     * @param context Context
     * @param brandItem BrandItem
     */
    fun onEnteredBrandDetail(context: Context, brandItem: BrandItem) {
        val eventProperties = hashMapOf<String, String>()
        eventProperties["af_content_type"] = "brand"
        eventProperties["af_seller"] = brandItem.storeName
        eventProperties["af_seller_id"] = brandItem.storeId.toString()

        Braze.getInstance(context)
            .logCustomEvent(
                "view_brand_detail",
                BrazeProperties(JSONObject(eventProperties))
            )

        Amplitude.getInstance().logEvent(
            "view_brand_detail",
            JSONObject(eventProperties)
        )

        // Firebase gets its own key names and the store id as an int, while Braze and Amplitude
        // get the af_ map with the id as a string.
        Firebase.analytics.logEvent(
            "view_brand_detail", Bundle().apply {
                putString("content_type", "brand")
                putString("item_brand", brandItem.storeName)
                putInt("item_id", brandItem.storeId)
            }
        )

        setLogZaiPageView(ScreenType.BRAND_DETAIL)

        zaiManager.brandDetail(brandItem.storeId)
    }

    /**
     * QNA 화면 진입 유저
     * @param context Context
     */
    fun onEnteredQnA(context: Context) {
        Braze.getInstance(context).logCustomEvent("view_qna")
        Amplitude.getInstance().logEvent("view_qna")
    }

    /**
     * 프로모션 상세 진입 유저
     * @param context Context
     * @param eventName String
     * @param eventId Int
     */
    fun onEnteredEventDetail(context: Context, eventName: String, eventId: Int) {
        val eventProperties = hashMapOf<String, String>()
        eventProperties["af_event_name"] = eventName
        eventProperties["af_event_id"] = eventId.toString()
        eventProperties["af_content_type"] = "event"
        Braze.getInstance(context)
            .logCustomEvent("view_event", BrazeProperties(JSONObject(eventProperties)))
        Amplitude.getInstance().logEvent("view_event", JSONObject(eventProperties))
        // event_id goes to Firebase as a long; Braze and Amplitude get it as a string.
        Firebase.analytics.logEvent(
            "view_event", Bundle().apply {
                putString("event_name", eventName)
                putLong("event_id", eventId.toLong())
            }
        )
        setLogZaiPageView(ScreenType.EVENT_PAGE)
        entered(ScreenEnteredEvent.EventDetail(eventId.toString()))
    }

    /**
     * 서브페이지 진입 유저
     * @param subId Int
     * @param subPageName String
     */
    fun onEnteredSubPage(subId: Int, subPageName: String) {
        // Amplitude is logged directly here, while the Braze side goes through
        // BrazeTracker.onEnteredSubPage with the raw id and name.
        val eventProperties = hashMapOf<String, String>()
        eventProperties["af_sub_id"] = subId.toString()
        eventProperties["af_sub_name"] = subPageName
        Amplitude.getInstance().logEvent("view_subpage", JSONObject(eventProperties))

        braze.onEnteredSubPage(subId, subPageName)

        entered(ScreenEnteredEvent.SubPage(subId.toString()))
    }

    /**
     * 장바구니화면 진입 유저
     * @param context Context
     */
    fun onEnteredCart(context: Context) {
        // A null bundle logs view_cart with no parameters.
        Firebase.analytics.logEvent("view_cart", null)
        Braze.getInstance(context).logCustomEvent("view_cart")
        Amplitude.getInstance().logEvent("view_cart")
    }

    fun onEnteredMembershipInfo() {
        braze.enteredMemberGrade()
    }

    /**
     * 결제화면 진입 유저
     * @param context Context
     * @param productPurchase ProductPurchase
     */
    fun onEnteredPayment(context: Context, productPurchase: ProductPurchase) {
        val paymentType = resolvePaymentType(productPurchase.paymentType)

        // Two lists aligned with the products in group order, holding an empty string in both
        // wherever a product has no usable coupon.
        val (couponUniqueIds, couponNames) = collectCouponInfo(productPurchase)

        // Starts from the per-product parallel lists of buildPurchaseListParams and adds checkout
        // totals and coupons; this map goes only to Braze and Amplitude.
        val eventMap = buildPurchaseListParams(productPurchase).apply {
            put("af_total_price", productPurchase.totalPrice)
            put("af_total_count", productPurchase.totalCount)
            put("af_payment_method", paymentType)
            put("af_point", productPurchase.totalUsedPoint)
            put("af_coupon_id", couponUniqueIds)
            put("af_coupon_name", couponNames)
        }

        Braze.getInstance(context).logCustomEvent(
            "af_initiated_checkout",
            BrazeProperties(JSONObject(eventMap))
        )
        Amplitude.getInstance().logEvent("af_initiated_checkout", JSONObject(eventMap))

        // These items carry only id and name, unlike the purchase items, which also carry price,
        // quantity, option and coupon.
        val googleAnalyticsItems = productPurchase.productGroupMap.values.flatMap { group ->
            group.productList.map { product ->
                Item(
                    itemId = product.productId.toString(),
                    itemName = product.productName
                ).toBundle()
            }
        }

        AnalyticsLogger.logEvent(
            "add_payment_info", Bundle().apply {
                putString("payment_type", paymentType)
                putString("currency", "KRW")
                // add_payment_info reports totalPaymentPrice as its value, while the Braze and
                // Amplitude map above carries totalPrice as af_total_price.
                putDouble("value", productPurchase.totalPaymentPrice.toDouble())
                putParcelableArray("items", googleAnalyticsItems.toTypedArray())
            }
        )

        airbridgeManager.checkoutEntered(productPurchase)
    }

    /**
     * 결제 결과를 기록하는 함수
     * @param isSuccess Boolean
     * @param impUID String
     * @param merchantUID String
     * @param errorMessage String?
     */
    fun onResultPayment(isSuccess: Boolean, impUID: String, merchantUID: String, errorMessage: String?) {
        // Every field is a string: isSuccess becomes "true" or "false", and a null errorMessage is
        // sent as an empty string.
        val params = Bundle().apply {
            putString("is_success", isSuccess.toString())
            putString("imp_uid", impUID)
            putString("merchant_uid", merchantUID)
            putString("error_msg", errorMessage ?: "")
        }
        Firebase.analytics.logEvent("payment_result", params)
    }

    /**
     * 카테고리 Tab 들어올
     * @param cateGoryId Int
     * @param tabName String
     * @param subCategory List<String>
     */
    fun onEnteredProductCategory(cateGoryId: Int, tabName: String, subCategory: List<String>) {
        // subCategory is stored as a list, which JSONObject(map) turns into a JSON array; the
        // category id is sent as a string.
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["af_category"] = cateGoryId.toString()
        eventProperties["af_category_name"] = tabName
        eventProperties["af_sub_category_name"] = subCategory
        eventProperties["af_content_type"] = VALUE_PRODUCT_GROUP

        braze.enteredProductCategory(JSONObject(eventProperties))

        Amplitude.getInstance().logEvent("af_list_view", JSONObject(eventProperties))
        airbridgeManager.productListEntered()
    }

    /**
     * 제품상세 화면 들어올
     * @param product Product
     * @param widgetId Int
     */
    fun sendEnteredProductDetail(product: Product, widgetId: Int, faContents: FaContents?, faFromPage: FromPage? = null) {
        val eventParams = buildProductViewParams(product)
        // Only a positive widgetId is added, and only to the map sent to BrazeTracker;
        // logProductDetailView builds its own map, so the Amplitude af_content_view event never
        // carries af_widget_id.
        if (widgetId > 0) {
            eventParams["af_widget_id"] = widgetId.toString()
        }

        braze.enteredProductDetail(JSONObject(eventParams))
        logProductDetailView(product, faContents, faFromPage)
    }
    //endregion
    //endregion

    //product/상품 이벤트 처리 부분
    /**
     * 장바구니에서 물건을 제거 시
     * @param products List<CartProduct>
     */
    fun onRemovedProductInCart(products: List<CartProduct>) {
        // Each removed product goes to BrazeTracker on its own; an empty list sends nothing there
        // and logs RemoveFromCart with no items and a value of 0.0.
        products.forEach {
            braze.removeFromCart(it.productId, it.productName)
        }

        val items = products.map {
            Item(
                itemId = it.productId.toString(),
                itemName = it.productName
            )
        }
        // The event value is the sum of each cart line's sumPrice, e.g. lines of 12000 and 8000
        // give 20000.0.
        val totalPrice = products.sumOf { it.sumPrice }
        setLogEvent(RemoveFromCart(items = items, value = totalPrice.toDouble()))
    }

    //region Wishlist
    /**
     * 브랜드 위시리스트에서 제거 시
     * @param brandId Int
     * @param name String
     */
    fun onRemovedToBrandWishlist(brandId: Int, name: String) {
        braze.completeUnLikeBrand(name, brandId.toString())
    }

    /**
     * 상품 위시리스트에서 제거 시
     * @param productName String
     * @param productId Int
     */
    fun onRemovedToProductWishlist(productName: String, productId: Int) {
        braze.completeUnLikeProduct(productName, productId.toString())
    }

    /**
     * 브랜드 위시리스트에 저장 시
     * @param context Context
     */
    fun setBrandWishlist(context: Context, brandWishlist: ArrayList<BrandItem>?) {
        // Null and empty both count as no wishlist: the two attributes are removed on an IO
        // coroutine, and the method returns at once without waiting for it.
        if ((brandWishlist?.size ?: 0) <= 0) {
            CoroutineScope(Dispatchers.IO).launch {
                Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist")
                Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("brand_wishlist_by_name")
            }
            return
        }

        // Ids and names are written as two separate arrays built from the same list in the same
        // order, each one set as a whole array.
        brandWishlist?.map { it.storeId.toString() }?.let {
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("brand_wishlist", it.toTypedArray())
        }

        brandWishlist?.map { it.storeName }?.let {
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("brand_wishlist_by_name", it.toTypedArray())
        }
    }

    /**
     * 상품 위시리스트에 저장 시
     * @param context Context
     */
    fun setProductWishlist(context: Context, productWishlist: ArrayList<Product>?) {
        // Null or empty removes both product attributes in two independent IO coroutines whose
        // order relative to each other is not fixed.
        if ((productWishlist?.size ?: 0) <= 0) {
            CoroutineScope(Dispatchers.IO).launch {
                Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist_by_name")
            }
            CoroutineScope(Dispatchers.IO).launch {
                Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("product_wishlist")
            }
            return
        }

        // Names and ids come from the same list, so index i in each array refers to the same
        // product.
        productWishlist?.map { it.name }?.let {
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("product_wishlist_by_name", it.toTypedArray())
        }

        productWishlist?.map { it.id.toString() }?.let {
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("product_wishlist", it.toTypedArray())
        }
    }

    /**
     * 장바구니 목록 저장 시
     * @param context Context
     */
    fun setCartList(context: Context, cartList: ArrayList<ProductGroup.Group>?) {
        // Unlike the wishlist setters, both branches here run on the calling thread with no
        // coroutine.
        if ((cartList?.size ?: 0) > 0) {
            val cartNames = mutableListOf<String>()
            val cartIds = mutableListOf<String>()
            // Flattens every group's products in order and appends name and id together, so the
            // two arrays stay index-aligned; e.g. groups of 2 and 1 products give two 3-entry
            // arrays.
            cartList?.forEach { group ->
                group.productList.forEach { product ->
                    cartNames.add(product.productName)
                    cartIds.add(product.productId.toString())
                }
            }
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("cart_list_by_name", cartNames.toTypedArray())
            Braze.getInstance(context).currentUser
                ?.setCustomAttributeArray("cart_list", cartIds.toTypedArray())
        } else {
            Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("cart_list_by_name")
            Braze.getInstance(context).currentUser?.unsetCustomUserAttribute("cart_list")
        }
    }
    //endregion

    //region Share
    /***
     * 공유시 호출되는 함수
     * @param context Context
     * @param shareType String
     * @param target: data class
     * @param snsType String
     * @param refKey String?
     */
    fun onShare(
        context: Context,
        shareType: String,
        target: Parcelable?,
        snsType: String,
        refKey: String? = null
    ) {
        // Declared var because share_product replaces the Braze and Amplitude maps with freshly
        // built ones instead of filling the empty ones.
        var brazeParams = hashMapOf<String, Any>()
        var amplitudeParams = hashMapOf<String, Any>()
        var firebaseParams = Bundle()

        // An unknown shareType, a null refKey or a target of the wrong type leaves all three
        // containers empty, so the events still fire with only the description, or with an empty
        // bundle for Firebase.
        when (shareType) {
            "share_referral" -> {
                if (refKey != null) {
                    brazeParams["af_referral_code"] = refKey
                    brazeParams["af_content_type"] = "referral"

                    amplitudeParams["content"] = refKey
                    amplitudeParams["content_type"] = "referral"

                    firebaseParams.putString("content_type", "referral")
                    firebaseParams.putString("item_id", refKey)
                    firebaseParams.putString("method", snsType)
                }
            }

            "share_event" -> {
                // The is check smart-casts target, so its fields are read without a cast;
                // Amplitude gets the event id as an Int, Braze as a string.
                if (target != null && target is EventDetail.Data) {
                    val eventData = target
                    brazeParams["af_event_name"] = eventData.title.orEmpty()
                    brazeParams["af_event_id"] = eventData.id.toString()
                    brazeParams["af_content_type"] = "event"

                    amplitudeParams["event_name"] = eventData.title.orEmpty()
                    amplitudeParams["event_id"] = eventData.id
                    amplitudeParams["content_type"] = "event"

                    firebaseParams.putString("content_type", "event")
                    firebaseParams.putString("item_id", eventData.id.toString())
                    firebaseParams.putString("method", snsType)
                }
            }

            "share_product" -> {
                // Braze receives the af_-keyed share map, while Amplitude receives
                // buildProductEventMap's unprefixed keys with a fixed currency.
                if (target != null && target is Product) {
                    brazeParams = buildShareParams(target)
                    amplitudeParams = buildProductEventMap(target)
                    firebaseParams.putString("content_type", "product")
                    firebaseParams.putString("item_id", target.id.toString())
                    firebaseParams.putString("method", snsType)
                }
            }
        }
        // Added after the when, so every share type, unmatched ones included, carries the SNS type
        // to Braze and Amplitude.
        brazeParams["af_description"] = snsType
        //브레이즈 처리
        Braze.getInstance(context)
            .logCustomEvent("af_share", BrazeProperties(JSONObject(brazeParams)))

        amplitudeParams["description"] = snsType

        Amplitude.getInstance().logEvent("af_share", JSONObject(amplitudeParams))
        Firebase.analytics.logEvent("share", firebaseParams)
    }

    //region Action
    /**
     * 장바구니 일반상품 담았을 때 함수
     * @param context Context
     * @param product Product
     * @param purchaseCount Int
     */
    fun onAddedNormalProductInCart(
        context: Context,
        product: Product,
        purchaseCount: Int,
        faContents: FaContents? = null
    ) {
        // The total is the unit salesPrice times the count, e.g. 15000 × 2 = 30000; the same
        // number becomes the add_to_cart value.
        val purchaseAmount = product.salesPrice * purchaseCount
        val addToCartParams = buildAddToCartParams(product).apply {
            // Quantity and option are lists even for a single product, giving the same shape as
            // onAddedOptionProductInCart, e.g. [2] and an empty option list.
            put("af_quantity", listOf(purchaseCount))
            put("af_total_price", purchaseAmount)
            put("af_content_option", emptyList<String>())
            put("af_delivery_type", product.isTodayDelivery.toString())
        }

        Braze.getInstance(context).logCustomEvent(
            "af_add_to_cart",
            BrazeProperties(JSONObject(addToCartParams))
        )
        Amplitude.getInstance().logEvent("af_add_to_cart", JSONObject(addToCartParams))

        // Appends the name and id to the Braze cart arrays one item at a time; setCartList is the
        // path that rewrites both arrays from the whole cart.
        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("cart_list_by_name", product.name)

        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("cart_list", product.id.toString())

        val items = CartItem(
            id = product.id.toString(),
            name = product.name,
            category = product.categoryName,
            brand = product.storeName,
            quantity = purchaseCount.toLong()
        ).toBundle()
        val params = Bundle().apply {
            putString("currency", "KRW")
            putDouble("value", purchaseAmount.toDouble())
            putParcelableArray("items", arrayOf(items))

            addPromotionInfo(this, faContents)
        }
        AnalyticsLogger.logEvent("add_to_cart", params)
        zaiManager.addToCart(product.id)
        // Sends originPrice when it is positive and salesPrice otherwise, e.g. originPrice 0 with
        // salesPrice 9000 sends 9000 for both prices.
        airbridgeManager.cartAddCompleted(
            product.id.toString(),
            product.name,
            product.storeName,
            product.categoryName,
            if (product.originPrice > 0) product.originPrice else product.salesPrice,
            product.salesPrice
        )
    }

    /**
     * 장바구니 옵션상품 담았을 때 함수
     * @param context Context
     * @param product Product
     * @param list ArrayList<OptionDetail>
     */
    fun onAddedOptionProductInCart(
        context: Context,
        product: Product,
        list: ArrayList<Option.OptionDetail>,
        faContents: FaContents? = null
        ) {
        // Totals across all options: the count is the sum of selectCount, and the amount adds each
        // option's extraPrice to the base salesPrice before multiplying.
        var totalAmount = 0
        var totalCount = 0
        val optionNames = mutableListOf<String?>()
        val optionCounts = mutableListOf<Int>()
        val optionTodayDelivery = mutableListOf<Int>()

        list.forEach { detail ->
            optionNames.add(detail.name)
            totalCount += detail.selectCount
            optionCounts.add(detail.selectCount)
            // e.g. salesPrice 10000 with options (extra 0, count 2) and (extra 2000, count 1)
            // gives 20000 + 12000 = 32000, totalCount 3 and af_quantity [2, 1].
            totalAmount += (product.salesPrice + detail.extraPrice) * detail.selectCount
            optionTodayDelivery.add(detail.isTodayDelivery)
        }

        val eventMap = buildAddToCartParams(product).apply {
            put("af_quantity", optionCounts)
            put("af_total_price", totalAmount)
            put("af_content_option", optionNames)
            // The per-option today-delivery flags are joined with commas in list order, e.g. "1,0"
            // for two options.
            put("af_delivery_type", optionTodayDelivery.joinToString(","))
        }

        Braze.getInstance(context).logCustomEvent(
            "af_add_to_cart",
            BrazeProperties(JSONObject(eventMap))
        )
        Amplitude.getInstance().logEvent("af_add_to_cart", JSONObject(eventMap))
        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("cart_list_by_name", product.name)

        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("cart_list", product.id.toString())

        // The add_to_cart event gets one item for the product with the summed quantity, not one
        // item per option.
        val items = CartItem(
            id = product.id.toString(),
            name = product.name,
            category = product.categoryName,
            brand = product.storeName,
            quantity = totalCount.toLong()
        ).toBundle()
        val params = Bundle().apply {
            putString("currency", "KRW")
            putDouble("value", totalAmount.toDouble())
            putParcelableArray("items", arrayOf(items))

            addPromotionInfo(this, faContents)
        }
        AnalyticsLogger.logEvent("add_to_cart", params)
        zaiManager.addToCart(product.id)
        airbridgeManager.cartAddCompleted(
            product.id.toString(),
            product.name,
            product.storeName,
            product.categoryName,
            if (product.originPrice > 0) product.originPrice else product.salesPrice,
            product.salesPrice
        )
    }

    /**
     * 쿠폰 다운시 호출되는 함수
     * @param couponId Int
     */
    fun onAddedCouponList(couponId: Int) {
        braze.addCouponList(couponId.toString())
    }

    //좋아요 완료 했을 때 호출되는 함수
    /**
     * 브랜드 좋아요 됬을 때 호출되는 함수
     * @param brandItem BrandItem
     */
    fun onCompletedBrandLike(brandItem: BrandItem) {

        val eventProperties = hashMapOf<String, String>()
        eventProperties["af_content_type"] = "brand"
        eventProperties["af_seller"] = brandItem.storeName
        eventProperties["af_seller_id"] = brandItem.storeId.toString()

        // 브랜드이름과 ID 문자열을 전달
        braze.completeLikeBrand(
            JSONObject(eventProperties),
            brandItem.storeName,
            brandItem.storeId.toString()
        )
        // A brand like uses the same af_add_to_wishlist event name as a product like, told apart
        // by af_content_type brand.
        Amplitude.getInstance().logEvent("af_add_to_wishlist", JSONObject(eventProperties))

        Firebase.analytics.logEvent(
            "add_to_wishlist",
            Bundle().apply {
                putString("item_brand", brandItem.storeName)
                putInt("item_id", brandItem.storeId)
                putString("content_type", "brand")
            }
        )
        zaiManager.brandLike(brandItem.storeId)
    }

    /**
     * 상품 좋아요 됬을 때 호출되는 함수
     * @param product Product
     */
    fun onCompletedLike(product: Product) {
        // The map goes to BrazeTracker together with the name and id; the add_to_wishlist bundle
        // is the flat single-product form because no options are passed.
        val eventProperties = buildWishlistParams(product)
        braze.completeLikeProduct(
            JSONObject(eventProperties),
            product.name,
            product.id.toString()
        )
        Amplitude.getInstance().logEvent("af_add_to_wishlist", JSONObject(eventProperties))
        Firebase.analytics.logEvent(
            "add_to_wishlist",
            buildProductBundle(product)
        )
        zaiManager.productLike(product.id)
        airbridgeManager.likeCompleted(
            product.id.toString(),
            product.name,
            product.storeName,
            product.categoryName,
            product.salesPrice
        )
    }

    /**
     * 리뷰 작성이 완료 됬을 때 호출되는 함수
     * @param data OrderItem
     * @param reviewRating Int
     */
    fun onCompletedReview(
        context: Context,
        data: OrderItem,
        reviewRating: Int,
        reviewMaxRating: Int
    ) {
        // Nullable name, image and store name become empty strings; price and both ratings keep
        // their numeric types in the Braze and Amplitude map.
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["af_price"] = data.price
        eventProperties["af_content_name"] = data.productName ?: ""
        eventProperties["af_image_url"] = data.imgUrl ?: ""
        eventProperties["af_content_id"] = data.productId.toString()
        eventProperties["af_seller_id"] = data.storeId.toString()
        eventProperties["af_seller"] = data.storeName ?: ""
        eventProperties["af_rating_value"] = reviewRating
        eventProperties["af_max_rating_value"] = reviewMaxRating
        Braze.getInstance(context).logCustomEvent(
            "af_rate",
            BrazeProperties(JSONObject(eventProperties))
        )
        Amplitude.getInstance().logEvent("af_rate", JSONObject(eventProperties))
        Firebase.analytics.logEvent(
            "af_rate", Bundle().apply {
                putString("item_id", data.productId.toString())
                putString("item_name", data.productName ?: "")
                putString("image_url", data.imgUrl ?: "")
                putDouble("price", data.price.toDouble())
                putString("seller_id", data.storeId.toString())
                putString("seller", data.storeName)
                // Ratings go to Firebase as longs; the maximum comes from the caller rather than
                // being fixed here.
                putLong("review_value", reviewRating.toLong())
                putLong("max_review_value", reviewMaxRating.toLong())
            }
        )
    }

    /**
     * 회원가입이 완료 됬을 때 호출되는 함수
     * @param loginMethod String
     * @param englishLoginMethod String
     * @param isMarketingAgreed Boolean
     * @param isSmsAgreed Boolean
     */
    fun onCompletedSignUp(
        loginMethod: String,
        englishLoginMethod: String,
        isMarketingAgreed: Boolean,
        isSmsAgreed: Boolean
    ) {
        // Amplitude, BrazeTracker and airbridgeManager get the English login method name, while
        // Firebase's sign_up gets loginMethod as given.
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["af_registration_method"] = englishLoginMethod
        eventProperties["af_push_agree"] = isMarketingAgreed
        eventProperties["af_sms_agree"] = isSmsAgreed
        Amplitude.getInstance()
            .logEvent("af_complete_registration", JSONObject(eventProperties))

        braze.completeSignUp(englishLoginMethod, isSmsAgreed)

        // The marketing choice made at sign-up is applied through the same consent setter that
        // login uses.
        setIsPushNotificationsCA(isMarketingAgreed)

        Firebase.analytics.logEvent(
            "sign_up", Bundle().apply {
                putString("method", loginMethod)
                putString("push_agree", isMarketingAgreed.toString())
                putString("sms_agree", isSmsAgreed.toString())
            }
        )
       airbridgeManager.signUpCompleted(englishLoginMethod)
    }

    /**
     * 이벤트 응모 완료 시 호출되는 함수
     * @param code String
     */
    @Throws(JSONException::class)
    fun onCompletedApplyEvent(code: String) {
        // @Throws declares JSONException so Java callers must handle it; the method itself only
        // forwards the code to BrazeTracker.
        braze.completeApplyEvent(code)
    }
    //endregion

    //region Search
    /**
     * 주문 취소 했을 때 호출되는 함수
     * @param orderItem OrderItem
     */
    fun amplitudeCancelRequest(orderItem: OrderItem) {
        // cancel, exchange and refund share the same four-field map, in which the product and
        // store ids keep their raw numeric values instead of being turned into strings.
        val eventValue = buildOrderItemParams(orderItem)
        Amplitude.getInstance().logEvent("cancel", JSONObject(eventValue))
    }

    /**
     * 주문 교환 했을 때 호출되는 함수
     * @param orderItem OrderItem
     */
    fun amplitudeExchangeRequest(orderItem: OrderItem) {
        val eventValue = buildOrderItemParams(orderItem)
        Amplitude.getInstance().logEvent("exchange", JSONObject(eventValue))
    }

    /**
     * 주문 환불 했을 때 호출되는 함수
     * @param orderItem OrderItem
     */
    fun amplitudeRefundRequest(orderItem: OrderItem) {
        val eventValue = buildOrderItemParams(orderItem)
        Amplitude.getInstance().logEvent("refund", JSONObject(eventValue))
    }

    /**
     *  로그인 완료 기록 함수
     */
    fun onCompletedLogin(isSuccess: Boolean, isMarketingAgreed: Boolean, loginMethod: String) {
        // Failed logins are logged as well; isSuccess is a boolean for Amplitude and a string for
        // Firebase, and Firebase gets no login method.
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["af_registration_method"] = loginMethod
        eventProperties["af_success"] = isSuccess
        Amplitude.getInstance().logEvent("af_login", JSONObject(eventProperties))

        braze.completeLogin(loginMethod, isSuccess)

        // Consent is reapplied on every login attempt, whether or not it succeeded.
        setIsPushNotificationsCA(isMarketingAgreed)

        Firebase.analytics.logEvent(
            "login", Bundle().apply {
                putString("success", isSuccess.toString())
            }
        )

        airbridgeManager.signInCompleted(loginMethod)
    }

    /**
     * 검색에 호출 되었을 때 호출 되는 함수
     * @param context Context
     * @param searchWord String
     * @param isSuccess Boolean
     */
    fun onCompletedSearch(context: Context, searchWord: String, isSuccess: Boolean) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["af_search_string"] = searchWord
        eventProperties["af_success"] = isSuccess
        Braze.getInstance(context)
            .logCustomEvent("af_search", BrazeProperties(JSONObject(eventProperties)))

        // Every search, successful or not, appends its term to the search_word_list Braze
        // attribute.
        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("search_word_list", searchWord)

        Amplitude.getInstance().logEvent("af_search", JSONObject(eventProperties))

        Firebase.analytics.logEvent(
            "search", Bundle().apply {
                putString("search_term", searchWord)
                putString("success", isSuccess.toString())
            }
        )
        airbridgeManager.searchKeywordCompleted(searchWord)
    }
    //endregion

    //region User Action
    /**
     * 딥링크 정보 설정하는 함수
     * @param link String
     */
    fun setDeeplink(link: String?) {
        AnalyticsLogger.setDeeplink(link)
    }

    /**
     * 각 분석 도구에 유저 ID 를 설정하는 함수
     * @param userId Int
     */
    fun setUserId(context: Context, userId: Int = 0) {
        // The default 0 passes this check; only a negative id skips Firebase, Crashlytics,
        // AnalyticsLogger, Amplitude and Braze, while airbridgeManager.setUserId below runs for
        // any id.
        if (userId >= 0) {
            Firebase.analytics.setUserId(userId.toString())
            Firebase.crashlytics.setUserId(userId.toString())
            AnalyticsLogger.validId()
            Amplitude.getInstance().setUserId(userId.toString(), true)

            // The alias is added to whichever Braze user is current before changeUser switches to
            // this id.
            Braze.getInstance(context).currentUser?.addAlias(userId.toString(), "EVVIVAN_ID")

            Braze.getInstance(context).changeUser(userId.toString())
            // Asks Braze to send its queued data now rather than at its next scheduled flush.
            Braze.getInstance(context).requestImmediateDataFlush()
        }
        airbridgeManager.setUserId(userId)
    }

    /**
     * 유저 setId 값을 지우는 함수
     */
    fun clearUserId() {
        // Uses the application context, so no screen is needed; only Amplitude and
        // airbridgeManager are reset here, and the ids that setUserId gave Firebase, Crashlytics
        // and Braze stay as they are.
        val context = BaseApplication.globalApplicationContext
        val preferenceManager = PreferencesManager(context)

        Amplitude.getInstance().setUserId(null)
        Amplitude.getInstance().regenerateDeviceId()

        // The SNS name passed to airbridgeManager is derived from the login type stored in
        // preferences.
        val snsType =
            TextHelper.getSNSEnglishNameByType(context, preferenceManager.user.loginType)
        airbridgeManager.logoutCompleted(snsType)
    }

    /***
     * airbridgeManager 푸시 토큰 설정
     * @param token String
     */
    fun setPushToken(token: String) {
        airbridgeManager.setPushToken(token)
    }
    //endregion

    //region Amplitude - Identify 설정 함수
    /**
     * 구매에 성공 했을 때 호출 identify
     * purchaseData ProductPurchase
     */
    private fun buildRevenueIdentify(purchaseData: ProductPurchase): Identify {
        // Identify.add increments numeric user properties, so each completed order adds its totals
        // and 1; e.g. two orders paying 30000 and 20000 leave total_revenue at 50000 and
        // revenue_count at 2.
        return Identify()
            .add("total_price", purchaseData.totalPrice)
            .add("total_revenue", purchaseData.totalPaymentPrice) // 결제 총금액 설정
            .add("revenue_count", 1) // 결제 횟수
            .add("prodcut_revenue_count", purchaseData.totalCount) // 결제 상품 개수
    }

    /**
     * 세션 카운트 identify
     */
    private fun buildSessionIdentify(): Identify {
        // Adds 1 to session_count each time amplitudeAddSession sends it.
        return Identify().add("session_count", 1)
    }
    //endregion

    //region Amplitude - BuildRevenue 설정 함수
    /**
     * 구매에 성공 했을 때 호출 하여 정보 전송
     * @param productId String
     * @param purchaseCount Int
     * @param salePrice Double
     * @param eventMap Map<String, Any?>
     */
    private fun buildRevenue(
        productId: String,
        purchaseCount: Int,
        salePrice: Double,
        eventMap: Map<String, Any?>
    ): Revenue {
        // price is the unit price and quantity the count, both passed from logPurchasedProducts,
        // with that product's eventMap as properties.
        return Revenue()
            .setProductId(productId)
            .setPrice(salePrice)
            .setQuantity(purchaseCount)
            .setEventProperties(JSONObject(eventMap))
    }

    /**
     * 구매 상품의 쿠폰 ID / 이름 목록을 만드는 함수
     * @param productPurchase ProductPurchase
     */
    private fun collectCouponInfo(productPurchase: ProductPurchase): Pair<ArrayList<String>, ArrayList<String>> {
        // Flattens the products in group order; each product adds one entry to both lists, an
        // empty string when it has no coupon, e.g. three products where only the second has coupon
        // 12 give ids ["", "12", ""].
        val productList = arrayListOf<CartProduct>()

        productPurchase.productGroupMap.values.forEach { group ->
            productList.addAll(group.productList)
        }

        val couponUniqueIds = arrayListOf<String>()
        val couponNames = arrayListOf<String>()

        productList.forEach { product ->
            product.usableCouponInfo.let {
                couponUniqueIds.add(it?.uniqueId?.toString() ?: "")
                couponNames.add(it?.name ?: "")
            }
        }

        return Pair(couponUniqueIds, couponNames)
    }
    //endregion

    //region Parameter 설정 함수
    /**
     * 주문 내역 파라메터 설정하는 함수
     * @param orderItem OrderItem
     */
    private fun buildOrderItemParams(orderItem: OrderItem): HashMap<String, Any> {
        val eventProperties: HashMap<String, Any> = HashMap()
        eventProperties["af_content_id"] = orderItem.productId
        eventProperties["af_content_name"] = orderItem.productName ?: ""
        eventProperties["af_seller_id"] = orderItem.storeId
        eventProperties["af_seller"] = orderItem.storeName ?: ""
        return eventProperties
    }

    /**
     * 구매 정보에서 todayDelivery 를 ","로 연결 시키는 함수
     * @param productPurchase ProductPurchase
     */
    private fun joinTodayDeliveryFlags(productPurchase: ProductPurchase): String {
        // Joins each product's isTodayDelivery in group-then-product order, e.g. values 1, 0 and 1
        // give "1,0,1"; with no products the result is an empty string.
        val productList = arrayListOf<CartProduct>()
        productPurchase.productGroupMap.values.forEach { group ->
            productList.addAll(group.productList)
        }
        return productList.map { it.isTodayDelivery }.joinToString(",")
    }

    /**
     * 구매 성공한 상품 구매 내역 파라메터 설정 하는 함수
     * @param orderId Long
     * @param paymentType String
     * @param storeId Int
     * @param groupName String
     * @param isGift Boolean
     * @param product CartProduct
     */
    private fun buildPurchaseProductParams(
        orderId: Long,
        paymentType: String,
        storeId: Int,
        groupName: String,
        isGift: Boolean,
        product: CartProduct
    ): HashMap<String, Any> {
        // Revenue starts from the coupon's resultPrice when a coupon applies and from the line's
        // sumPrice otherwise, then subtracts the expected points (0 when null); e.g. sumPrice
        // 30000, no coupon and 1000 points give af_revenue 29000.
        val usableCouponInfo = product.usableCouponInfo
        val price = usableCouponInfo?.resultPrice ?: product.sumPrice
        val point = product.expectedDiscountPoint ?: 0
        val revenue = price - point

        return hashMapOf<String, Any>().apply {
            put("af_category", product.categoryId.toString())
            put("af_category_name", product.categoryName.orEmpty())
            // The sub-category is always sent as an empty string for purchases.
            put("af_sub_category_name", "")
            put("af_content_id", product.productId.toString())
            put("af_content_name", product.productName)
            put("af_content_option", product.optionText.orEmpty())
            put("af_coupon_name", usableCouponInfo?.name.orEmpty())
            put("af_coupon_id", usableCouponInfo?.uniqueId?.toString().orEmpty())
            put("af_image_url", product.imgUrl)
            put("af_order_id", orderId.toString())
            put("af_payment_method", paymentType)
            put("af_point", point)
            put("af_price", product.price)
            put("af_quantity", product.count)
            put("af_revenue", revenue)
            put("af_seller_id", storeId.toString())
            put("af_seller", groupName)
            // The user id is read from stored preferences on every call, not taken from the order.
            put(
                "af_user_id",
                PreferencesManager(BaseApplication.globalApplicationContext).user.userId.toString()
            )
            put("af_delivery_type", product.isTodayDelivery.toString())
            put("is_gift", isGift)
        }
    }

    /***
     * 제품 상세보기
     * @param product Parcelable
     */
    private fun buildProductViewParams(product: Parcelable): HashMap<String, Any> {
        val deliveryGroup = mutableListOf<String>()
        // Destructuring works because ProductViewData is a data class whose ten components are
        // taken in declaration order; renaming or reordering its fields changes which value lands
        // in which name here.
        val (id, name, imgUrl, price, category, categoryName, storeName, storeId, discountRate, subCategory) =
            when (product) {
                is Product -> {
                    // Only Product and SectionItem add a delivery flag, so af_delivery_type is a
                    // one-entry list for them and an empty list for any other Parcelable.
                    deliveryGroup.add(product.isTodayDelivery.toString())
                    ProductViewData(
                        id = product.id.toString(),
                        name = product.name,
                        imgUrl = product.imgUrl,
                        price = product.salesPrice,
                        category = product.categoryId.toString(),
                        categoryName = product.categoryName,
                        storeName = product.storeName,
                        storeId = product.storeId.toString(),
                        discountRate = product.discountRate,
                        subCategory = product.productCategoryList?.map { it.name } ?: emptyList()
                    )
                }

                is SectionItem -> {
                    deliveryGroup.add(product.isTodayDelivery.toString())
                    // Nullable SectionItem fields become empty strings, and a null categoryId
                    // becomes an empty category.
                    ProductViewData(
                        id = product.id.toString(),
                        name = product.name.orEmpty(),
                        imgUrl = product.imgUrl.orEmpty(),
                        price = product.salesPrice,
                        category = product.categoryId?.toString().orEmpty(),
                        categoryName = product.categoryName.orEmpty(),
                        storeName = product.storeName.orEmpty(),
                        storeId = product.storeId.toString(),
                        discountRate = product.discountRate,
                        subCategory = product.productCategoryList?.map { it.name } ?: emptyList()
                    )
                }

                else -> ProductViewData()
            }

        // Uses the same af_ keys as the other product builders, except that af_delivery_type is a
        // list here and a string in the cart and purchase maps.
        return hashMapOf(
            "af_content_id" to id,
            "af_content_name" to name,
            "af_price" to price,
            "af_content_type" to "product",
            "af_image_url" to imgUrl,
            "af_category" to category,
            "af_category_name" to categoryName,
            "af_seller" to storeName,
            "af_seller_id" to storeId,
            "af_delivery_type" to deliveryGroup,
            "discount_rate" to discountRate,
            "af_sub_category_name" to subCategory
        )
    }

    /***
     * 공유할 상품 데이터 빌드
     * @param product Product
     */
    private fun buildShareParams(product: Product): HashMap<String, Any> {
        // Same key set as buildAddToCartParams and buildWishlistParams; a null productCategoryList
        // gives an empty sub-category list.
        return hashMapOf<String, Any>().apply {
            put("af_content_id", product.id.toString())
            put("af_content_name", product.name)
            put("af_price", product.salesPrice)
            put("af_content_type", "product")
            put("af_image_url", product.imgUrl)
            put("af_category", product.categoryId.toString())
            put("af_category_name", product.categoryName)
            put("af_seller", product.storeName)
            put("af_seller_id", product.storeId.toString())
            put("discount_rate", product.discountRate)
            put(
                "af_sub_category_name",
                product.productCategoryList?.map { it.name } ?: emptyList<String>()
            )
        }
    }

    /***
     * 장바구니 담기 데이터 빌드
     * @param value Product
     */
    private fun buildAddToCartParams(value: Product): HashMap<String, Any> {
        // The two cart methods add quantity, total, options and delivery type on top of these
        // shared product fields.
        return hashMapOf<String, Any>().apply {
            put("af_content_id", value.id.toString())
            put("af_content_name", value.name)
            put("af_price", value.salesPrice)
            put("af_content_type", "product")
            put("af_image_url", value.imgUrl)
            put("af_category", value.categoryId.toString())
            put("af_category_name", value.categoryName)
            put("af_seller", value.storeName)
            put("af_seller_id", value.storeId.toString())
            put("discount_rate", value.discountRate)
            put(
                "af_sub_category_name",
                value.productCategoryList?.map { it.name } ?: emptyList<String>()
            )
        }
    }

    /***
     * 상품 좋아요 데이터 빌드
     * @param product Product
     */
    private fun buildWishlistParams(product: Product): HashMap<String, Any> {
        // Used by both onCompletedLike overloads, so Product and home-item likes produce the same
        // map.
        return hashMapOf<String, Any>().apply {
            put("af_content_id", product.id.toString())
            put("af_content_name", product.name)
            put("af_price", product.salesPrice)
            put("af_content_type", "product")
            put("af_image_url", product.imgUrl)
            put("af_category", product.categoryId.toString())
            put("af_category_name", product.categoryName)
            put("af_seller", product.storeName)
            put("af_seller_id", product.storeId.toString())
            put("discount_rate", product.discountRate)
            put(
                "af_sub_category_name",
                product.productCategoryList?.map { it.name } ?: emptyList<String>()
            )
        }
    }

    /***
     * 공유 상품 Amplitude 데이터 빌드
     * @param product Parcelable
     */
    private fun buildProductEventMap(product: Parcelable): HashMap<String, Any> {
        val id: Int
        val name: String
        val imgUrl: String
        val salesPrice: Int
        val categoryId: Int
        val categoryName: String
        val storeName: String
        val storeId: Int
        // Each val is assigned exactly once in every branch, which Kotlin requires before the map
        // below reads them; any new branch must assign all eight.
        when (product) {
            is Product -> {
                id = product.id
                name = product.name
                imgUrl = product.imgUrl
                salesPrice = product.salesPrice
                categoryId = product.categoryId
                categoryName = product.categoryName
                storeName = product.storeName
                storeId = product.storeId
            }

            is SectionItem -> {
                // SectionItem supplies no category here, so the category is sent as "0" with an
                // empty name.
                id = product.id
                name = product.name.orEmpty()
                imgUrl = product.imgUrl.orEmpty()
                salesPrice = product.salesPrice
                storeName = product.storeName.orEmpty()
                storeId = product.storeId
                categoryId = 0
                categoryName = ""
            }

            else -> {
                id = 0
                name = ""
                imgUrl = ""
                salesPrice = 0
                categoryId = 0
                categoryName = ""
                storeName = ""
                storeId = 0
            }
        }

        // Unprefixed keys and numeric ids, unlike the af_ maps, with the currency fixed to KRW.
        return hashMapOf<String, Any>().apply {
            put("currency", "KRW")
            put("category", categoryId.toString())
            put("category_name", categoryName)
            put("content_id", id)
            put("content", name)
            put("image_url", imgUrl)
            put("price", salesPrice)
            put("seller", storeName)
            put("seller_id", storeId)
            put("content_type", "product")
        }
    }

    /***
     * 상품 GA 번들 빌드 (옵션 목록이 있으면 옵션별 items 로 구성)
     * @param product Parcelable
     * @param optionList ArrayList<OptionDetail>?
     */
    private fun buildProductBundle(
        product: Parcelable,
        optionList: ArrayList<Option.OptionDetail>? = null
    ): Bundle {
        val id: Int
        val name: String
        val salesPrice: Int
        val categoryId: Int
        val categoryName: String
        val todayDelivery: String
        val imgUrl: String
        val storeName: String
        val storeId: Int
        when (product) {
            is Product -> {
                id = product.id
                name = product.name
                imgUrl = product.imgUrl
                salesPrice = product.salesPrice
                categoryId = product.categoryId
                categoryName = product.categoryName
                storeName = product.storeName
                storeId = product.storeId
                todayDelivery = product.isTodayDelivery.toString()
            }

            is SectionItem -> {
                id = product.id
                name = product.name.orEmpty()
                imgUrl = product.imgUrl.orEmpty()
                salesPrice = product.salesPrice
                storeName = product.storeName.orEmpty()
                storeId = product.storeId
                todayDelivery = product.isTodayDelivery.toString()
                categoryId = 0
                categoryName = ""
            }

            else -> {
                id = 0
                salesPrice = 0
                categoryId = 0
                storeId = 0
                todayDelivery = ""
                name = ""
                categoryName = ""
                storeName = ""
                imgUrl = ""
            }
        }

        val bundle = Bundle()
        // With options, the top-level bundle holds only an items list, one bundle per option with
        // its own name, id and selectCount as a string; without options the product fields sit at
        // the top level. Both calls in this object pass no options, so they get the flat form.
        if (optionList != null) {
            val items = arrayListOf<Bundle>()
            optionList.forEach { detail ->
                items.add(Bundle().apply {
                    putString("content_option", detail.name)
                    putString("content_option_id", detail.id.toString())
                    putString("currency", "KRW")
                    putString("item_id", id.toString())
                    putDouble("price", salesPrice.toDouble())
                    putString("item_name", name)
                    putString("item_category", categoryName)
                    putString("group_id", categoryId.toString())
                    putString("quantity", detail.selectCount.toString())
                    putString("content_type", "product")
                    putString("image_url", imgUrl)
                    putString("seller", storeName)
                    putLong("seller_id", storeId.toLong())
                    putString("is_today_delivery", todayDelivery)
                })
            }
            bundle.putParcelableArrayList("items", items)
        } else {
            bundle.putString("currency", "KRW")
            bundle.putString("item_id", id.toString())
            bundle.putDouble("price", salesPrice.toDouble())
            bundle.putString("item_name", name)
            bundle.putString("item_category", categoryName)
            bundle.putString("group_id", categoryId.toString())
            bundle.putString("image_url", imgUrl)
            bundle.putString("seller", storeName)
            bundle.putLong("seller_id", storeId.toLong())
            bundle.putString("is_today_delivery", todayDelivery)
        }
        return bundle
    }

    /**
     * 구매 상품 목록 파라메터 데이터 빌드
     * @param productPurchase ProductPurchase
     */
    private fun buildPurchaseListParams(productPurchase: ProductPurchase): HashMap<String, Any> {

        // Builds parallel lists with one entry per product for ids, prices, names and the like,
        // but one entry per store group for seller ids and names; e.g. groups of 2 and 1 products
        // give 3-entry product lists and 2-entry seller lists.
        val productIds = arrayListOf<String>()
        val productPrices = arrayListOf<Int>()
        val productNames = arrayListOf<String>()
        val productImgs = arrayListOf<String>()

        val productCateGories = arrayListOf<String>()
        val productCateGoresName = arrayListOf<String>()
        val productOptions = arrayListOf<String>()
        val productCounts = arrayListOf<Int>()
        val subCategoryNames = arrayListOf<String>()

        val productGroupIds = arrayListOf<String>()
        val productGroupNames = arrayListOf<String>()

        // 결제 상품 parsing
        productPurchase.productGroupMap.values.forEach { groupItem ->
            val groupId: Int = groupItem.storeId
            val groupName: String = groupItem.storeName

            productGroupIds.add(groupId.toString())
            productGroupNames.add(groupName)

            groupItem.productList.forEach { product ->
                productIds.add(product.productId.toString())
                productPrices.add(product.price)            // 구매가격
                productNames.add(product.productName)       // 상품 이름
                productImgs.add(product.imgUrl) // 상품 이미지

                productOptions.add(product.optionText.orEmpty()) // 선택한 옵션값
                productCounts.add(product.count)            // 구매자 설정 개수

                productCateGories.add(product.categoryId.toString())         // 카테고리 ID
                productCateGoresName.add(product.categoryName.orEmpty())      // 카테고리 이름

                // One empty entry per product keeps af_sub_category_name the same length as the
                // other product lists.
                subCategoryNames.add("")
            }
        }

        // The lists are stored as collections; JSONObject(map) at the call sites turns them into
        // JSON arrays.
        return hashMapOf<String, Any>().apply {
            put("af_content_id", productIds)
            put("af_price", productPrices)
            put("af_content_name", productNames)
            put("af_image_url", productImgs)

            put("af_category", productCateGories)
            put("af_category_name", productCateGoresName)

            put("af_sub_category_name", subCategoryNames)

            put("af_content_option", productOptions)
            put("af_quantity", productCounts)
            put("af_seller", productGroupNames)
            put("af_seller_id", productGroupIds)
            put("af_delivery_type", joinTodayDeliveryFlags(productPurchase))
            put("is_gift", productPurchase.isGift)
        }
    }

    /***
     * 결제 수단 타입 문자열을 반환하는 함수
     * @param paymentType String?
     */
    private fun resolvePaymentType(paymentType: String?): String {
        // Returns the matching PaymentMethod's type, or an empty string when the input is null or
        // matches none.
        return PaymentMethod.findByType(paymentType)?.type ?: ""
    }

    /**
     * Forwards the ScreenType's value to zaiManager as a page view; several enter methods and
     * onTappedMainTab call it.
     */
    fun setLogZaiPageView(pageViewLog: ScreenType) {
        zaiManager.pageView(pageViewLog.value)
    }

    /***
     * 애널리틱스 이벤트
     * @param data AnalyticsLogEvent
     */
    fun setLogEvent(data: AnalyticsLogEvent) {
        // Logs under the event's value as its name, with the event's prebuilt bundle;
        // onRemovedProductInCart uses this path.
        AnalyticsLogger.logEvent(data.event.value, data.bundle)
    }

    fun setLogProductPurchaseReviewList(data: ProductPurchaseReviewListClickData) {
        AnalyticsLogger.productPurchaseReviewListClicked(data.bundle)
    }

    fun setLogOrderSheetClicked(type: OrderCancelButton) {
        AnalyticsLogger.setOrderSheetClicked(type)
    }

    fun setLogFaOrderComplete(click: OrderCompleteButton, idx: Int? = null) {
        AnalyticsLogger.setLogOrderComplete(click, idx)
    }

    fun setLogFaProductDetail(data: AnalyticsEvent, productId: Int? = null) {
        // A given productId is handed to the event, which builds the bundle from it.
        AnalyticsLogger.logEvent(data.eventName, data.getBundle(productId))
    }

    fun setLogFaBrandInquiryList(type: InquiryClickSource) {
        AnalyticsLogger.setLogBrandInquiry(type)
    }

    fun setNavigationClicked(event: NavigationEventName, data: NavigationBarEvent) {
        AnalyticsLogger.navigationClicked(event.lowerCaseName, data.bundle)
    }

    fun entered(enteredData: ScreenEnteredEvent) {
        // Logs under the lower-case event name; the widget, event and sub-page enter methods call
        // this after their own events.
        AnalyticsLogger.entered(enteredData.eventName.lowerCaseName, enteredData.bundle)
    }

    fun clickSubPage(subPageClickData: SubPageClickData) {
        AnalyticsLogger.subPageClicked(subPageClickData.bundle)
    }

    fun clickHome(homeClickData: HomeClickData) {
        AnalyticsLogger.homeClicked(homeClickData.bundle)
    }

    fun clickEventDetail(eventDetailClickData: EventDetailClickData) {
        AnalyticsLogger.eventDetailClicked(eventDetailClickData.bundle)
    }

    fun clickWidget(data: Int) {
        // Only Amplitude receives widget clicks, and the id stays an Int in the JSON.
        val eventProperties: HashMap<String, Any> = HashMap()
        eventProperties["af_widget_id"] = data
        Amplitude.getInstance().logEvent("click_widget", JSONObject(eventProperties))
    }

    fun clickWidgetDetail(widgetDetailClickData: WidgetDetailClickData) {
        AnalyticsLogger.widgetDetailClicked(widgetDetailClickData.bundle)
    }

    fun clickCategoryTab(tabClickData: CategoryTabClickData) {
        AnalyticsLogger.categoryTabClicked(tabClickData.bundle)
    }

    fun clickBrandTab(brandTabClickData: BrandEvent) {
        AnalyticsLogger.brandTabClicked(brandTabClickData.bundle)
    }

    fun clickProductList(productListClickData: ProductListClickData) {
        AnalyticsLogger.productListClicked(productListClickData.bundle)
    }

    fun clickBrandDetail(brandDetailClickData: BrandDetailClickData) {
        AnalyticsLogger.brandDetailClicked(brandDetailClickData.bundle)
    }

    fun setReviewRegisterClicked(data: ReviewRegisterClickData) {
        AnalyticsLogger.reviewRegisterClicked(data.bundle)
    }

    fun clickOrderDetail(data: OrderDetailEvent) {
        // The order and review click methods share one pattern: the event supplies both its
        // lower-case name and its bundle.
        AnalyticsLogger.logEvent(data.eventName.lowerCaseName, data.bundle)
    }

    fun clickOrderList(data: OrderListEvent) {
        AnalyticsLogger.logEvent(data.eventName.lowerCaseName, data.bundle)
    }

    fun clickReviewDetail(data: ReviewDetailEvent) {
        AnalyticsLogger.logEvent(data.eventName.lowerCaseName, data.bundle)
    }

    fun clickReviewList(data: ReviewListEvent) {
        AnalyticsLogger.logEvent(data.eventName.lowerCaseName, data.bundle)
    }

    fun clickLikePage(likePageClickData: TrackingEvent) {
        AnalyticsLogger.likePageClicked(likePageClickData.bundle)
    }

    fun setCouponList(ids: List<String>) {
        braze.setCouponList(ids)
    }

    fun onRemovedToCouponList(ids: List<String>) {
        braze.removeToCouponList(ids)
    }
    /**
     * Builds a Product from the home item so the shared wishlist and bundle helpers can be reused;
     * brand fields fill the store fields, and the boolean delivery flag becomes 1 or 0.
     */
    fun onCompletedLike(context: Context, homeItem: HomeItem.ProductItem) {
        val product = Product(
            id = homeItem.id,
            name = homeItem.name,
            imgUrl = homeItem.imgUrl,
            salesPrice = homeItem.salesPrice,
            storeName = homeItem.brandName,
            storeId = homeItem.brandId,
            isTodayDelivery = if (homeItem.isTodayDelivery) 1 else 0,
            discountRate = homeItem.discountRate,
            categoryId = homeItem.categoryId,
            categoryName = homeItem.categoryName,
            status = 2,
            productCategoryList = homeItem.productCategoryList.map {
                ProductCategory(
                    it.id,
                    it.name
                )
            },
        )
        val eventProperties = buildWishlistParams(product)
        // Unlike the Product overload, which hands the map to BrazeTracker, this logs the Braze
        // event itself and appends the name and id to the wishlist arrays directly.
        Braze.getInstance(context).logCustomEvent(
            "af_add_to_wishlist",
            BrazeProperties(JSONObject(eventProperties))
        )
        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("product_wishlist_by_name", product.name)

        Braze.getInstance(context).currentUser
            ?.addToCustomAttributeArray("product_wishlist", product.id.toString())

        Amplitude.getInstance().logEvent("af_add_to_wishlist", JSONObject(eventProperties))
        Firebase.analytics.logEvent(
            "add_to_wishlist",
            buildProductBundle(product)
        )
        zaiManager.productLike(product.id)
        airbridgeManager.likeCompleted(
            product.id.toString(),
            product.name,
            product.storeName,
            product.categoryName,
            product.salesPrice
        )
    }

    /**
     * Applies one consent value to BrazeTracker's push subscription, to its shopping push
     * attribute and to airbridgeManager; sign-up and login both call it.
     */
    fun setIsPushNotificationsCA(isChecked: Boolean) {
        braze.setPushSubscriptionStatus(isChecked)
        braze.setShoppingPushAgreementCA(isChecked)
        airbridgeManager.pushCompleted(isChecked)
    }

    fun completedCoupon(couponId: Int,code: String?) {
        braze.completeCoupon(couponId,code)
    }

    fun setUserFirstName(memberName:String?) {
        braze.setMemberName(memberName)
    }

    fun setMemberName(memberName:String?) {
        braze.setMemberName(memberName)
    }

    fun setMemberGrade(grade:String) {
        braze.setMemberGrade(grade)
    }

    fun sendEmailAgreement(context: Context, isChecked: Boolean, email: String?) {
        // A null or empty email leaves the stored Braze and airbridgeManager email as it is; the
        // subscription state below is set either way.
        if (!email.isNullOrEmpty()) {
            Braze.getInstance(context).currentUser?.setEmail(email)
            airbridgeManager.setEmail(email)
        }

        // true opts the user in, and false marks them unsubscribed rather than leaving the state
        // unset.
        val notificationSubscriptionType = if (isChecked) {
            NotificationSubscriptionType.OPTED_IN
        } else {
            NotificationSubscriptionType.UNSUBSCRIBED
        }

        Braze.getInstance(context).currentUser?.setEmailNotificationSubscriptionType(
            notificationSubscriptionType
        )

        val eventProperties = hashMapOf<String, Any>()
        eventProperties["is_agree"] = isChecked

        Braze.getInstance(context)
            .logCustomEvent(
                "email_agreement",
                BrazeProperties(JSONObject(eventProperties))
            )

        Amplitude.getInstance().logEvent("email_agreement", JSONObject(eventProperties))
    }

    fun setIsShoppingPushAgreementCE(context: Context, isChecked: Boolean) {
        val eventProperties = hashMapOf<String, Any>()
        eventProperties["is_agree"] = isChecked

        // Braze records shopping_push_agreement while Amplitude and Firebase record push_agreement
        // for the same choice.
        Braze.getInstance(context)
            .logCustomEvent(
                "shopping_push_agreement",
                BrazeProperties(JSONObject(eventProperties))
            )
        Amplitude.getInstance().logEvent("push_agreement", JSONObject(eventProperties))

        Firebase.analytics.logEvent(
            "push_agreement", Bundle().apply {
                putBoolean("push_agreement", isChecked)
            }
        )
    }

    fun setIsSMSAgreement(context: Context, isChecked: Boolean) {
        // Only a Braze attribute is set here; no event is logged.
        Braze.getInstance(context).currentUser?.setCustomUserAttribute(
            "sms_agreement",
            isChecked
        )
    }

    fun onBeginRegistration(context: Context) {
        Braze.getInstance(context).logCustomEvent("af_begin_registration")
        Amplitude.getInstance().logEvent("af_begin_registration")

        Firebase.analytics.logEvent("begin_registration", null)
    }

    // 세션 카운트 identify 전송
    fun amplitudeAddSession() {
        Amplitude.getInstance().identify(buildSessionIdentify())
    }

    fun onClickBrandInsta(context: Context) {
        Braze.getInstance(context).logCustomEvent("click_brand_insta")
        Amplitude.getInstance().logEvent("click_brand_insta")
    }
    /**
     * 앱 업데이트 결과를 기록하는 함수
     * @param isSuccess Boolean
     * @param version String
     */
    fun onSuccessAppUpdate(isSuccess: Boolean, version: String) {
        Firebase.analytics.logEvent(
            "update_app",
            Bundle().apply {
                // Both values are sent as strings; UpdateChecker, for one, passes the installed
                // version name.
                putString("af_success", isSuccess.toString())
                putString("af_description", version)
            }
        )
    }
    /**
     * 메인 탭을 눌렀을 때 호출 함
     * @param context Context
     * @param type String
     */
    fun onTappedMainTab(context: Context, type: String) {
        val eventProperties = HashMap<String, Any>()
        eventProperties["af_content_type"] = type

        Braze.getInstance(context)
            .logCustomEvent("mainTab", BrazeProperties(JSONObject(eventProperties)))

        Amplitude.getInstance().logEvent("mainTab", JSONObject(eventProperties))

        Firebase.analytics.logEvent(
            "mainTab", Bundle().apply {
                putString("item_name", type)
            }
        )

        // An exact, case-sensitive match; any other string, other MAIN_TAB values included, logs
        // only the three tab events.
        if (type == MAIN_TAB_HOME) {
            setLogZaiPageView(ScreenType.HOME_TAB)
        }
    }

    fun onBeginOrder(context: Context, productPurchase: ProductPurchase, faContents: FaContents? = null) {
        // Uses the same per-product lists as checkout, plus totals and a product content type, but
        // no payment method or coupons.
        val eventMap = buildPurchaseListParams(productPurchase).apply {
            put("af_total_price", productPurchase.totalPrice)
            put("af_total_count", productPurchase.totalCount)
            put("af_content_type", "product")
        }
        Braze.getInstance(context).logCustomEvent(
            "af_begin_order",
            BrazeProperties(JSONObject(eventMap))
        )
        Amplitude.getInstance().logEvent("af_begin_order", JSONObject(eventMap))

        val items = arrayListOf<Bundle>()

        // Each product's BeginOrderItem bundle is appended to items in group-then-product order.
        productPurchase.productGroupMap.values.forEach { groupItem ->
            groupItem.productList.map { product ->
                val eventItem = BeginOrderItem(
                    id = product.productId.toString(),
                    name = product.productName,
                    category = product.categoryName.orEmpty(),
                    brand = groupItem.storeName,
                    price = product.price.toDouble(),
                    quantity = product.count.toLong()
                )
                items.add(eventItem.toBundle())
            }
        }
        val params = Bundle().apply {
            putString("currency", "KRW")
            // begin_checkout reports totalPrice as its value, whereas add_payment_info and
            // purchase use totalPaymentPrice.
            putDouble("value", productPurchase.totalPrice.toDouble())
            putParcelableArray("items", items.toTypedArray())

            addPromotionInfo(this, faContents)
        }
        AnalyticsLogger.logEvent("begin_checkout", params)
    }

    private fun logProductDetailView(product: Product, faContents: FaContents?, page: FromPage?) {
        val contentParams = buildProductViewParams(product)
        Amplitude.getInstance().logEvent("af_content_view", JSONObject(contentParams))

        val items = ViewItem(
            id = product.id.toString(),
            name = product.name,
            category = product.categoryName,
            brand = product.storeName,
            price = product.salesPrice.toDouble()
        ).toBundle()

        val params = Bundle().apply {
            putString("currency", "KRW")
            putDouble("value", product.salesPrice.toDouble())
            putParcelableArray("items", arrayOf(items))

            addPromotionInfo(this, faContents)
        }
        AnalyticsLogger.logEvent("view_item", params)
        // Only a recommendation source is passed on: Home or ProductDetail with isRecommend gives
        // "home" or "product_detail_page", and anything else gives null. The when has no else, so
        // it compiles only while Home and ProductDetail are FromPage's only subtypes; a new
        // subtype needs a branch here.
        val zaiPage = when (page) {
            is FromPage.Home -> {
                if (page.isRecommend) {
                    "home"
                } else {
                    null
                }
            }
            is FromPage.ProductDetail -> {
                if (page.isRecommend) {
                    "product_detail_page"
                } else {
                    null
                }
            }
            null -> null
        }
        zaiManager.showProductDetail(product.id.toString(), zaiPage)
        airbridgeManager.productDetailEntered(
            product.id.toString(),
            product.name,
            product.storeName,
            product.categoryName
        )
    }

    /**
     * Changes and returns the same bundle, and callers run it inside apply and ignore the result;
     * each pair of keys is added only when its part of faContents is non-null.
     */
    private fun addPromotionInfo(bundle: Bundle, faContents: FaContents?): Bundle {
        return bundle.apply {
            faContents?.promotion?.let { promotion ->
                putString("promotion_id", promotion.id)
                putString("promotion_name", promotion.name)
            }

            faContents?.itemList?.let { itemList ->
                putString("item_list_id", itemList.id)
                putString("item_list_name", itemList.name)
            }
        }
    }

    // 상품 상세 파라메터 구성용 값 묶음
    private data class ProductViewData(
        val id: String = "",
        val name: String = "",
        val imgUrl: String = "",
        val price: Int = 0,
        val category: String = "",
        val categoryName: String = "",
        val storeName: String = "",
        val storeId: String = "",
        val discountRate: Int = 0,
        val subCategory: List<String?> = emptyList()
    )
}
