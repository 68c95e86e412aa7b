/*
 * Drives the order shipping detail screen. It loads the detail and confirms purchase of a single
 * item, then routes results to the view and to two adapter references that are set from outside.
 * In init it subscribes itself to EventBus under a fixed tag, and detachView removes that
 * subscription. Return, exchange, cancel and review events sent from elsewhere then update the
 * adapters in place without a new request.
 */
package app.presenter

import android.os.Parcelable
import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.OrderItemView
import app.adapter2.OrderShippingView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.OrderShippingDetail
import com.evvivan.model.RequestInform
import com.evvivan.model.Response
import com.evvivan.model.review.ReviewWriteData
import timber.log.Timber
import java.util.Observable
import java.util.Observer

/**
 * desc   : 마이페이지 - 주문결제 - 배송상세정보
 */

class OrderDetailPresenterImpl(mNetworkWaitingListener: NetworkViewListener) : BasePresenter<BaseView>(mNetworkWaitingListener), OrderDetailPresenter, Observer{

    /**
     * This keeps the constructor listener for showing and hiding the loading view; the same object
     * is also passed to BasePresenter.
     */
    var mNetworkWaitingListener: NetworkViewListener = mNetworkWaitingListener
    /**
     * The tag is both the EventBus registration key and the sender id that update uses to ignore
     * this presenter's own events.
     */
    private val presenterTag = "OrderDetailPresenter"

    override fun detachView() {
        super.detachView()
        // Unregisters after the base detach, so a detached presenter stops receiving events.
        EventBus.removeObserver(presenterTag)
    }

    override fun onRequestDetailInfo(userKey: String, orderId: Long) {
        (getView() as OrderPurchaseView?)?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        addDisposable(ApiRequests.onRequestMyOrderShippingDetail(orderId, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                (getView() as OrderPurchaseView?)?.onInvisibleProgressBar()
                // The error payload is expected to be a Throwable.
                handleError(data as Throwable)
                Timber.Forest.d(data.toString())
            }

            override fun onResponseSuccess(data: Any) {
                (data as OrderShippingDetail).let { result ->
                    when(result.status){
                        1 -> {
                            // The adapter model is filled before the view binds. If no adapter
                            // model was set, this step is skipped.
                            adapterModel?.setData(result.data)
                            (getView() as OrderPurchaseView?)?.onBinding(result.data)
                        }
                        // For these status codes, a bottom dialog chosen by the code is shown
                        // instead of the generic status handling.
                        107090000, 107090100 -> {
                            (getView() as OrderPurchaseView?)?.let {
                                CouponStatusActions.showStatusBottomDialog(result.status)(it)
                            }
                        }
                        else -> (getView() as OrderPurchaseView?)?.let { CouponStatusActions.checkStatus(
                            statusCode = result.status,
                            status = result.message
                        )(it) }
                    }
                }

                (getView() as OrderPurchaseView?)?.onInvisibleProgressBar()
                // The indicators are hidden after whichever status branch ran.
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }

        }))
    }

    override fun onRequestDecidePurchase(userKey: String, orderItem: OrderItem) {
        (getView() as OrderPurchaseView?)?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // Only the item's orderItemId is sent, and the whole OrderItem is kept for the success
        // callbacks.
        addDisposable(ApiRequests.onRequestDecidePurchase(userKey, orderItem.orderItemId, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                (getView() as OrderPurchaseView?)?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.Forest.d(data.toString())
            }

            override fun onResponseSuccess(data: Any) {
                (data as Response).let { result ->
                    when(result.status){
                        1 -> {
                            (getView() as OrderPurchaseView?)?.confirmOrderPurchase(orderItem)
                            // The adapter view marks the item as decided; this does nothing if no
                            // adapter view was set.
                            adapterView?.onDecidedPurchase(orderItem)
                        }
                        107120000, 107120010, 107120020 -> {
                            (getView() as OrderPurchaseView?)?.let {
                                CouponStatusActions.showStatusBottomDialog(result.status)(it)
                            }
                        }
                        // For these codes, a fixed snack bar message is shown and the view is
                        // asked to refresh.
                        107120100, 107120101 -> {
                            (getView() as OrderPurchaseView?)?.showErrorTypeSnackBar(R.string.alert_bottom_dialog_order_simple)
                            (getView() as OrderPurchaseView?)?.updateRefresh()
                        }
                        else -> (getView() as OrderPurchaseView?)?.let { CouponStatusActions.checkStatus(
                            statusCode = result.status,
                            status = result.message
                        )(it) }
                    }
                }

                (getView() as OrderPurchaseView?)?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }

        }))
    }

    /**
     * The backing fields for the interface's adapter properties start as null. Until they are set,
     * every adapter call above and in update is skipped by the safe calls.
     */
    private var adapterModelValue: OrderShippingView? = null
    override fun getAdapterModel(): OrderShippingView? = adapterModelValue
    override fun setAdapterModel(value: OrderShippingView?) { adapterModelValue = value }
    private var adapterViewValue: OrderItemView? = null
    override fun getAdapterView(): OrderItemView? = adapterViewValue
    override fun setAdapterView(value: OrderItemView?) { adapterViewValue = value }



    /**
     * This block runs after presenterTag is initialised, because property initialisers and init
     * blocks run in declaration order.
     */
    init {
        // Any earlier registration under the same tag is removed before this instance is added.
        EventBus.removeObserver(presenterTag)
        EventBus.addObserver(presenterTag, this)
    }

    override fun update(o: Observable?, arg: Any?) {
        // Only EventBus payloads from other senders are handled. Anything else is ignored.
        if (arg is EventBus.ObservableData && presenterTag != arg.fromSent) {

            when (arg.type) {
                // Return, exchange and cancel share one path that updates the item's status in the
                // adapter model.
                EventBus.EventType.RETURN, EventBus.EventType.EXCHANGE, EventBus.EventType.CANCEL -> {
                    val data = arg.data
                    var refresh: OrderItemUpdateInfo? = null

                    // Payloads that are not OrderItemUpdateInfo leave refresh null, so nothing is
                    // updated.
                    if(data is OrderItemUpdateInfo)
                        refresh = data

                    refresh?.let {
                        // resultId and statusCode are repackaged as a RequestInform that goes
                        // along with the item id, new status and delay.
                        adapterModel?.onUpdateOrderStatus(it.orderItemId, it.status, RequestInform(id = it.resultId, status = it.statusCode), it.orderDelay)
                    }
                }
                // 상품 리뷰 작성 완료 후 업데이트
                EventBus.EventType.PRODUCT_REVIEW -> {
                    val data = arg.data
                    var refresh: ReviewWriteData? = null

                    // Only a ReviewWriteData payload marks the review as completed.
                    if (data is ReviewWriteData)
                        refresh = data

                    refresh?.let {
                        // Only the review id is passed, and it goes to the adapter view rather
                        // than the adapter model.
                        adapterView?.onCompletedReview(it.reviewId)
                    }
                }
                else -> Unit
            }
        }
    }
}
