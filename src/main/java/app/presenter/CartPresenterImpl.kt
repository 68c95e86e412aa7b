/*
 * Drives the cart screen: it loads the cart list, changes quantities, and deletes one or several
 * products. It keeps the adapter model, the adapter view and the screen view in step with each
 * change. List loading and deletion go through ApiRequests callbacks that are registered with
 * addDisposable. Quantity changes run as coroutines on a use case fetched from a Hilt entry point,
 * so the view must be an Activity by the time the first quantity change happens. CartManager's
 * cart count is moved before the server answers and moved back on failure. A feature flag chooses
 * between the legacy trackingUtils events and the newer AnalyticsSender events.
 */
package app.presenter

import analytics.params.AnalyticsSender
import analytics.params.ProductSource
import analytics.params.ProductSourceByName
import analytics.params.ScreenName
import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.CartProductAdapterView
import app.adapter2.CartView as CartAdapterModel
import app.analytics.SelectContentItemEvent
import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.FaSelectItem as SelectItemEvent
import app.analytics.FaViewItemList as ViewItemListEvent
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import app.cart.update.UpdateCartProductQuantityEntryPoint
import app.cart.update.UpdateCartProductQuantityUseCase
import app.cart2.QuantityAction
import app.error.ErrorType
import app.error.Outcome
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.evvivan.R
import com.evvivan.manager.CartManager
import com.evvivan.model.Cart
import com.evvivan.model.CartProduct
import com.evvivan.model.Response
import com.evvivan.utils.AnalyticsUtils
import dagger.hilt.android.EntryPointAccessors
import app.analytics.event2.SelectItemEvent as SelectItemAnalyticsEvent
import app.analytics.event2.ViewItemListEvent as ViewItemListAnalyticsEvent
import feature.FeatureKeys
import feature.FeatureManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.ecommerce.ItemListItem as TrackingListItem

/**
 * Needs adapterModel and adapterView to be set from outside before the callbacks run; each use
 * goes through a null-safe call, so a missing model or view turns that step into a no-op.
 */
class CartPresenterImpl(
    private val mNetworkWaitingListener: NetworkViewListener,
    private val trackingUtils: AnalyticsUtils,
    private val analyticsSender: AnalyticsSender
) : BasePresenter<CartView>(mNetworkWaitingListener), CartPresenter {

    /**
     * Holds the cart data that quantity lookups, removal states, brand names and list indices are
     * all read from.
     */
    private var adapterModelValue: CartAdapterModel? = null

    override fun getAdapterModel(): CartAdapterModel? = adapterModelValue

    override fun setAdapterModel(value: CartAdapterModel?) { adapterModelValue = value }
    private var adapterViewValue: CartProductAdapterView? = null
    override fun getAdapterView(): CartProductAdapterView? = adapterViewValue
    override fun setAdapterView(value: CartProductAdapterView?) { adapterViewValue = value }
    private var mIdentifyValue: String = ""
    override fun getMIdentify(): String = mIdentifyValue
    override fun setMIdentify(value: String) { mIdentifyValue = value }

    /**
     * Registered under the CoroutineExceptionHandler key, so when it is added to a context it
     * catches uncaught exceptions from quantity coroutines and sends them to handleError.
     */
    private val coroutineExceptionHandler = CartExceptionHandler(CoroutineExceptionHandler)

    /**
     * Built on the first quantity update and then cached, so it stays tied to the lifecycleScope
     * of the view present at that moment.
     */
    private val quantityCoroutineContext by lazy { createCoroutineContext() }

    /**
     * Resolved once, on first use, from the view's Activity through Hilt; it fails if the view is
     * not an Activity at that point.
     */
    private val updateCartProductQuantityUseCase by lazy {
        createUseCase()
    }

    /**
     * The progress bar and the network loading view are both shown before the request; the success
     * callback hides both.
     */
    override fun getList() {
        showProgress()

        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        addDisposable(
            ApiRequests.onRequestCartList(object : ResponseCallback {
                // The callback passes untyped data, so the error is cast to Throwable before it
                // reaches the shared error handling.
                override fun onResponseError(data: Any) {
                    hideProgress()
                    handleError(data as Throwable)
                }

                override fun onResponseSuccess(data: Any) {
                    // Destructures Cart in component order into status, message and cartGroup.
                    val (status, message, cartGroup) = data as Cart
                    // Status 1 means success; any other status is handed to CouponStatusActions,
                    // which acts on the view.
                    if (status == 1) {
                        // The adapter model is filled before onBinding so that the view reads a
                        // populated model; a cart with no groups shows the empty state instead.
                        if (cartGroup.cartList.size > 0) {
                            adapterModel?.setData(cartGroup)
                            getView()?.onBinding(cartGroup)
                        } else {
                            getView()?.onEmptyData(cartGroup.name)
                        }
                        // Flattens the products of every group in order, so analytics indices run
                        // across the whole cart; groups of 2 and 3 products give indices 0 to 4.
                        val cartItemList: MutableList<CartProduct> = ArrayList()
                        for (cartList in cartGroup.cartList) {
                            cartItemList.addAll(cartList.productList)
                        }
                        // With the flag off, the legacy view_item_list event is logged; with it
                        // on, events go through AnalyticsSender.
                        if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1493).not()) {
                            logCartItems(cartItemList)
                        } else {
                            sendCartItems(cartItemList)
                        }
                    } else {
                        getView()?.let {
                            CouponStatusActions.checkStatus(status, message).invoke(it)
                        }
                    }
                    hideProgress()

                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                }
            })
        )
    }

    /**
     * The bounds check uses the count passed in, but the new count is derived from the model's own
     * entry. For example, ADD on a model count of 5 sends 6.
     */
    override fun onCartProductQuantityChanged(
        userKey: String,
        position: Int,
        product: CartProduct,
        type: QuantityAction
    ) {
        if (canChangeQuantity(product.count, type).not()) {
            return
        }

        showProgress()

        // The entry is matched by productId and optionId; if none matches, the progress is hidden
        // and nothing is sent.
        val originProduct = findCartProduct(product) ?: return hideProgress()

        // CartManager is changed right away; revertCartCount undoes this on an error outcome or on
        // a non-1 status.
        val newCount = when (type) {
            QuantityAction.ADD -> {
                CartManager.cartPlus()
                originProduct.count + 1
            }

            QuantityAction.SUBTRACT -> {
                CartManager.cartMinus()
                originProduct.count - 1
            }
        }

        launchQuantityUpdate(
            guid = userKey,
            product = originProduct,
            newCount = newCount,
            position = position,
            quantityType = type
        )
    }

    /**
     * Deletes one cart entry by cart id, product id and option id; on success the local state and
     * the list are updated without reloading.
     */
    override fun onDeleteCartProduct(
        userKey: String,
        cartProduct: CartProduct,
        position: Int
    ) {
        showProgress()

        addDisposable(
            ApiRequests.onRequestDeleteCartProduct(
                userKey,
                cartId = cartProduct.id,
                productId = cartProduct.productId,
                optionId = cartProduct.optionId,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        hideProgress()
                        handleError(data as Throwable)
                    }

                    override fun onResponseSuccess(data: Any) {
                        val response = data as Response
                        when (response.status) {
                            1 -> {
                                // Lowers the cart count by the entry's full quantity, not by one.
                                CartManager.cartMinus(cartProduct.count)
                                // Removal state and tracking are set before the adapter is told
                                // which position to drop.
                                onRemoveProduct(cartProduct)
                                adapterView?.notifyProductItemRemoved(position)
                                hideProgress()
                            }

                            // This status code and the next one show dedicated message resources
                            // in the network error view, instead of going through
                            // CouponStatusActions.
                            102000000 -> {
                                mNetworkWaitingListener.onVisibleNetworkErrorView(R.string.products_count_expire)
                            }

                            102000100 -> {
                                mNetworkWaitingListener.onVisibleNetworkErrorView(R.string.cart_product_soldout_and_delete)
                            }

                            else -> {
                                getView()?.let {
                                    CouponStatusActions.checkStatus(response.status, response.message).invoke(it)
                                }
                                hideProgress()
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Counts the model entries that share the removed productId. One entry gives state 0 and more
     * than one gives state 1; with none, it returns and nothing changes. For example, a product
     * held in two options gives 1.
     */
    override fun onRemoveProduct(cartProduct: CartProduct) {
        val state = adapterModel?.cartProductList?.let { productList ->
            val productCount = productList.count { item -> item.productId == cartProduct.productId }
            return@let if (0 < productCount) {
                if (1 == productCount) 0 else 1
            } else {
                null
            }
        } ?: return

        // The state is written onto the passed object before the view is told, so the view reads
        // the new value.
        cartProduct.deleteCartState = state

        getView()?.onChangeRemoveItemStatus(cartProduct)
        getView()?.showToast()

        onRemoveProductInCart(listOf(cartProduct))
    }

    /**
     * Groups the removed items by productId. For each product it sets state 1 if entries stay
     * after removal and 0 if none stay. For example, 3 entries with 2 removed gives 1, and 3
     * removed gives 0.
     */
    override fun onRemoveProducts(cartProducts: List<CartProduct>) {
        val tempRemoveMap: Map<Int, Int> = cartProducts.groupingBy { it.productId }.eachCount()

        for ((productId, removeCount) in tempRemoveMap) {
            adapterModel?.cartProductList?.let { productList ->
                productList.filter { it.productId == productId }.let {
                    // Expects each removed productId to still be in the model list, since first()
                    // throws on an empty match.
                    val first = it.first()
                    val productCount = it.size

                    val newState = if (0 < productCount - removeCount) 1 else 0

                    // Only the first matching entry carries the new state for that product.
                    first.deleteCartState = newState

                    getView()?.onChangeRemoveItemStatus(first)
                }
            }
        }

        getView()?.showToast()

        onRemoveProductInCart(cartProducts)
    }

    /**
     * Deletes the selected entries in one request; on success every selected entry is removed
     * locally.
     */
    override fun onSelectedDeleteCartProduct(userKey: String, cartProductList: ArrayList<CartProduct>) {
        showProgress()

        addDisposable(
            ApiRequests.onRequestMultiDeleteCartProduct(
                userKey,
                cartProductList,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        hideProgress()
                        handleError(data as Throwable)
                    }

                    override fun onResponseSuccess(data: Any) {
                        val response = data as Response
                        when (response.status) {
                            1 -> {
                                // Lowers the cart count by the sum of all removed quantities; for
                                // example, counts 2 and 3 lower it by 5.
                                CartManager.cartMinus(cartProductList.sumOf { it.count })

                                // Removal states are updated before the adapter notifications, as
                                // in single deletion.
                                onRemoveProducts(cartProductList)

                                cartProductList.let {
                                    for (product in it) {
                                        adapterView?.apply {
                                            // Each removal position is looked up by the adapter
                                            // view per product, not taken from the caller.
                                            notifyProductItemRemoved(getRemoveItemIndex(product))
                                        }
                                    }
                                }

                                // Select-all is turned back on after a batch removal.
                                getView()?.setAllSelect(true)

                                // Re-sends the item list tracking with the groups that remain in
                                // the model.
                                adapterModel?.cartGroup?.let { cartGroup ->
                                    getView()?.onTrackingItemList(cartGroup.cartList)
                                }

                                hideProgress()
                            }

                            102000000 -> {
                                mNetworkWaitingListener.onVisibleNetworkErrorView(R.string.products_count_expire)
                            }

                            102000100 -> {
                                mNetworkWaitingListener.onVisibleNetworkErrorView(R.string.cart_product_soldout_and_delete)
                            }

                            else -> {
                                getView()?.let {
                                    CouponStatusActions.checkStatus(response.status, response.message).invoke(it)
                                }
                                hideProgress()
                            }
                        }
                    }
                }
            )
        )
    }

    private fun onRemoveProductInCart(list: List<CartProduct>) {
        trackingUtils.onRemovedProductInCart(list)
    }

    /**
     * Requires the view to be a ComponentActivity; its lifecycleScope context is joined with the
     * exception handler, so coroutines are cancelled with that lifecycle.
     */
    private fun createCoroutineContext(): CoroutineContext {
        val scope = (getView() as ComponentActivity).lifecycleScope
        return scope.coroutineContext + coroutineExceptionHandler
    }

    /**
     * Pulls the use case from the Activity-scoped Hilt entry point.
     */
    private fun createUseCase(): UpdateCartProductQuantityUseCase {
        val view = getView() as Activity
        return EntryPointAccessors.fromActivity(
            view,
            UpdateCartProductQuantityEntryPoint::class.java
        ).provideUpdateCartProductQuantityUseCase()
    }

    /**
     * Returns the first model entry with the same productId and optionId, or null when the model
     * or list is missing or no entry matches.
     */
    private fun findCartProduct(cartProduct: CartProduct) =
        adapterModel?.cartProductList?.firstOrNull { product ->
            product.productId == cartProduct.productId && product.optionId == cartProduct.optionId
        }

    // Quantity stays within 1..99
    private fun canChangeQuantity(qtty: Int, q: QuantityAction): Boolean = when (q) {
        // ADD is allowed only below 99, so 98 can go to 99 but 99 is refused.
        QuantityAction.ADD -> 99 > qtty
        // SUBTRACT is allowed only above 1, so 2 can go to 1 but 1 is refused.
        QuantityAction.SUBTRACT -> 1 < qtty
    }

    private fun launchQuantityUpdate(
        guid: String,
        product: CartProduct,
        newCount: Int,
        position: Int,
        quantityType: QuantityAction
    ) {
        // Dispatchers.Main replaces the lifecycle context's dispatcher, while the Job and the
        // exception handler are kept.
        CoroutineScope(quantityCoroutineContext + Dispatchers.Main).launch {
            // The request carries a copy with the new count; the model entry itself keeps its old
            // count here.
            val updated = product.copy(count = newCount)
            when (val result = updateCartProductQuantityUseCase.invoke(guid, updated)) {
                is Outcome.ErrorOutcome -> {
                    // On an error outcome the cart count is rolled back before the error is
                    // reported.
                    revertCartCount(quantityType)
                    handleErrorCode(result.error)
                }
                is Outcome.SuccessOutcome<*> -> handleSuccess(
                    result.data as Response,
                    position,
                    newCount,
                    product,
                    quantityType
                )
            }
        }
    }

    /**
     * newItemCount is the action taken, not a count; it decides the analytics event and the
     * direction of the rollback.
     */
    private fun handleSuccess(
        response: Response,
        position: Int,
        newCount: Int,
        product: CartProduct,
        newItemCount: QuantityAction
    ) {
        // Only status 1 updates the view and logs; any other status rolls back the count and goes
        // to CouponStatusActions.
        if (response.status == 1) {
            notifyQuantityChanged(position, product, newCount)
            logQuantityEvent(newItemCount)
            hideProgress()
        } else {
            revertCartCount(newItemCount)
            handleResponseFailure(response)
        }
    }

    private fun handleErrorCode(err: ErrorType) {
        // The ErrorType is wrapped in an Exception through its string form so that it can use the
        // same handleError path.
        handleError(Exception(err.toString()))
    }

    /**
     * Applies the opposite CartManager step to the one taken in onCartProductQuantityChanged.
     */
    private fun revertCartCount(type: QuantityAction) {
        when (type) {
            QuantityAction.ADD -> CartManager.cartMinus()
            QuantityAction.SUBTRACT -> CartManager.cartPlus()
        }
    }

    private fun handleResponseFailure(response: Response) {
        // Progress is hidden before the status action runs on the view.
        hideProgress()
        getView()?.let { view ->
            CouponStatusActions.checkStatus(response.status, response.message).invoke(view)
        }
    }

    private fun notifyQuantityChanged(position: Int, product: CartProduct, count: Int) {
        // The view gets the new count with the original product object and its list position.
        getView()?.onCartProductQuantityChanged(count, product, position)
    }

    /**
     * Logged only after the server accepts the change, with an increase or decrease event for the
     * cart screen.
     */
    private fun logQuantityEvent(changedQuantity: QuantityAction) {
        when (changedQuantity) {
            QuantityAction.ADD -> {
                trackingUtils.setLogEvent(
                    SelectContentItemEvent.CartProductQuantityIncrease(
                        screenName = ScreenName.CART,
                    )
                )
            }

            QuantityAction.SUBTRACT -> {
                trackingUtils.setLogEvent(
                    SelectContentItemEvent.CartProductQuantityDecrease(
                        screenName = ScreenName.CART,
                    )
                )
            }
        }
    }

    /**
     * Legacy view_item_list event with id, name and flattened index; no brand is sent.
     */
    private fun logCartItems(itemList: List<CartProduct>) {
        val products = itemList.mapIndexed { index, product ->
            TrackingListItem(
                id = product.productId.toString(),
                name = product.productName,
                index = index.toLong(),
            )
        }

        trackingUtils.setLogEvent(
            ViewItemListEvent(
                itemListId = ProductSource.CartSource,
                itemListName = ProductSourceByName.CartSourceByName,
                items = products
            )
        )
    }

    /**
     * The same item list is sent twice, once under the cart source and once under the cart
     * checkout source. The brand is looked up by cart entry id, and orEmpty covers a missing model
     * or a null name.
     */
    private fun sendCartItems(itemList: List<CartProduct>) {
        val products = itemList.mapIndexed { index, product ->
            ItemListItem(
                item_id = product.productId.toString(),
                item_name = product.productName,
                item_brand = adapterModel?.getBrandNameByCartId(product.id).orEmpty(),
                index = index.toLong(),
            )
        }

        analyticsSender.send(
            ViewItemListAnalyticsEvent(
                RecommendSource.RecommendCart,
                ScreenSource.ScreenCart,
                products
            )
        )

        analyticsSender.send(
            ViewItemListAnalyticsEvent(
                RecommendSource.RecommendCartCheckout,
                ScreenSource.ScreenCartCheckout,
                products
            )
        )
    }

    private fun showProgress() {
        getView()?.onVisibleProgressBar()
    }

    fun hideProgress() {
        getView()?.onInvisibleProgressBar()
    }

    /**
     * An inner class, so the handler can reach the presenter's handleError.
     */
    private inner class CartExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(exception)
        }
    }

    /**
     * The argument is matched against the cart entry id, not productId. That same value is used as
     * the cart id for the brand lookup.
     */
    fun sendProductSelectItem(productId: Int) {
        val product = adapterModel?.cartProductList?.firstOrNull {
            it.id == productId
        } ?: return

        // The index is the entry's position in the flattened model list; it matches the indices
        // sent by the list events.
        val selectedProductIndex = adapterModel?.cartProductList?.indexOf(product) ?: return
        if (selectedProductIndex < 0) return

        if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1493).not()) {
            trackingUtils.setLogEvent(
                SelectItemEvent(
                    itemListId = ProductSource.CartSource,
                    itemListName = ProductSourceByName.CartSourceByName,
                    items = listOf(
                        TrackingListItem(
                            id = product.productId.toString(),
                            name = product.productName,
                            index = selectedProductIndex.toLong()
                        )
                    )
                )
            )
        } else {
            analyticsSender.send(
                SelectItemAnalyticsEvent(
                    RecommendSource.RecommendCart,
                    ScreenSource.ScreenCart,
                    listOf(
                        ItemListItem(
                            item_id = product.productId.toString(),
                            item_name = product.productName,
                            item_brand = adapterModel?.getBrandNameByCartId(productId) ?: "",
                            index = selectedProductIndex.toLong()
                        )
                    )
                )
            )
        }
    }

    fun sendPurchaseButtonSelectItem() {
        // This event exists only on the new analytics path; with the flag off, nothing is sent.
        if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1493).not()) return

        // Indices count positions among the selected items only. A missing model gives an empty
        // item list, which is still sent.
        val itemList = adapterModel?.selectedItems?.mapIndexed { index, product ->
            return@mapIndexed ItemListItem(
                item_id = product.productId.toString(),
                item_name = product.productName,
                item_brand = adapterModel?.getBrandNameByCartId(product.id) ?: "",
                index = index.toLong(),
            )
        } ?: emptyList()

        analyticsSender.send(
            SelectItemAnalyticsEvent(
                RecommendSource.RecommendCartCheckout,
                ScreenSource.ScreenCartCheckout,
                itemList
            )
        )
    }
}
