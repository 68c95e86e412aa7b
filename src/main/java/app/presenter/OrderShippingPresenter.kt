/*
 * Drives the order shipping screen: it loads the user's shipping list, sends purchase decisions
 * for single order items, and listens on EventBus for order status and review events. Network
 * calls go through ApiRequests with a ResponseCallback and are kept with addDisposable. Results
 * update the attached view and the adapterModel and adapterView. Those two are set from outside
 * and are skipped while null. Events sent under this presenter's own tag are ignored, and
 * detachView unregisters the observer.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.OrderGroupActions
import app.adapter2.PurchaseReviewView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.manager.EventBus.ObservableData
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.OrderShipping
import com.evvivan.model.Response
import com.evvivan.model.review.ReviewWriteData
import timber.log.Timber
import java.util.Observable
import java.util.Observer

class OrderShippingPresenter(
    var mNetworkWaitingListener: NetworkViewListener
) : BasePresenter<OrderPurchaseView>(mNetworkWaitingListener),
    OrderPurchasePresenter,
    Observer {
    private val tag = "OrderShippingPresenter"

    /**
     * Clears any earlier registration under this tag before adding this instance.
     */
    init {
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    private var adapterModelValue: OrderGroupActions? = null

    override fun getAdapterModel(): OrderGroupActions? = adapterModelValue

    override fun setAdapterModel(value: OrderGroupActions?) { adapterModelValue = value }
    private var adapterViewValue: PurchaseReviewView? = null
    override fun getAdapterView(): PurchaseReviewView? = adapterViewValue
    override fun setAdapterView(value: PurchaseReviewView?) { adapterViewValue = value }

    /**
     * Unregisters from EventBus after the base detach, so no event reaches a presenter whose view
     * is gone.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(tag, this)
    }

    override fun onRequestDecidePurchase(
        userKey: String,
        orderItem: OrderItem
    ) {
        // Both indicators are shown before the call; the success path hides both, while the error
        // path hides the progress bar and leaves the rest to handleError.
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(
            ApiRequests.onRequestDecidePurchase(userKey, orderItem.orderItemId,
                object :
                    ResponseCallback {
                    // Expects a Throwable; the cast throws on any other type.
                    override fun onResponseError(data: Any) {
                        getView()?.onInvisibleProgressBar()
                        handleError(data as Throwable)
                        Timber.Forest.d("$data")
                    }

                    override fun onResponseSuccess(data: Any) {
                        val response = data as Response
                        // Status 1 confirms the purchase in both the view and the adapter. The
                        // listed codes get a bottom dialog, or a snackbar plus refresh. Any other
                        // status goes to CouponStatusActions.checkStatus.
                        when (response.status) {
                            1 -> {
                                getView()?.confirmOrderPurchase(orderItem)
                                adapterView?.onDecidedPurchase()
                            }

                            107120000,
                            107120010,
                            107120020,
                            107120030 -> {
                                getView()?.let {
                                    CouponStatusActions.showStatusBottomDialog(response.status)
                                        .invoke(it)
                                }
                            }

                            // These two codes show a fixed message and reload the screen rather
                            // than a dialog.
                            107120100, 107120101 -> {
                                getView()?.showErrorTypeSnackBar(R.string.status_a1)
                                getView()?.updateRefresh()
                            }

                            else -> {
                                getView()?.let {
                                    CouponStatusActions.checkStatus(
                                        response.status,
                                        response.message
                                    ).invoke(it)
                                }
                            }
                        }
                        // Runs after every status branch, so both indicators are hidden whatever
                        // the outcome.
                        getView()?.onInvisibleProgressBar()
                        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    }
                }
            ))
    }

    override fun onRequestDetailFirst(userKey: String) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestMyOrderShippingFirst(userKey,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    handleError(data as Throwable)
                    Timber.Forest.d("error : $data")
                }

                override fun onResponseSuccess(data: Any) {
                    val shipping = data as OrderShipping
                    if (shipping.status == 1) {
                        // Elvis binds tighter than >, so a null list counts as size 0. A null or
                        // empty list goes to onEmptyData, while a list of, for example, three
                        // entries goes to the adapter and binding.
                        if (shipping.data.orderShippingList?.size ?: 0 > 0) {
                            adapterModel?.setData(shipping.data)
                            getView()?.onBinding(shipping.data)
                        } else {
                            getView()?.onEmptyData()
                        }
                    } else {
                        getView()?.let {
                            CouponStatusActions.checkStatus(shipping.status, shipping.message)
                                .invoke(it)
                        }
                    }
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                }
            }
        ))
    }

    /**
     * Reacts only to ObservableData from a sender other than this tag. Anything else is dropped,
     * including a payload of the wrong type for its event.
     */
    override fun update(o: Observable?, arg: Any?) {
        val eventData = if (arg is ObservableData) arg else null
        if (eventData != null && tag != eventData.fromSent) {
            when (eventData.type) {
                EventType.RETURN,
                EventType.EXCHANGE,
                EventType.CANCEL -> {
                    // Return, exchange and cancel events all carry OrderItemUpdateInfo and update
                    // the matching item's status in the adapter model.
                    val statusRequestInfo =
                        if (eventData.data is OrderItemUpdateInfo) eventData.data else null
                    statusRequestInfo?.let {
                        adapterModel?.onUpdateOrderStatus(
                            it.orderId,
                            it.orderItemId,
                            it.status,
                            it.statusCode
                        )
                    }
                }

                EventType.PRODUCT_REVIEW -> {
                    val reviewWriteData =
                        if (eventData.data is ReviewWriteData) eventData.data else null
                    reviewWriteData?.let {
                        getView()?.completeReviewWrite()
                        // If the adapter throws while marking the review, the view is refreshed as
                        // a fallback.
                        try {
                            adapterView?.onCompletedReview(
                                it.orderId,
                                it.orderItemId,
                                it.reviewId
                            )
                        } catch (e: Exception) {
                            getView()?.updateRefresh()
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
