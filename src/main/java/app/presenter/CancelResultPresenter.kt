/*
 * Sends two cancel-related order requests, one for cancel result info and one to withdraw a
 * cancel, and routes each reply to the view by its status code. Each request shows the progress
 * bar and the network loading view. It sends orderItemId and cancelId with a user-key header, runs
 * on the io scheduler and delivers on the main thread. Its subscription is registered with
 * addDisposable. Both handlers hide the two loading indicators before branching, and errors go to
 * handleError. A successful withdraw also posts a CANCEL event on the event bus.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.OrderCancelResponse
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.WithdrawResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CancelResultPresenter(mNetworkWaitingListener: NetworkViewListener) : BasePresenter<BaseView>(mNetworkWaitingListener),
    OrderCancelPresenter {
    /**
     * Holds the same listener that is also handed to BasePresenter; every request and handler here
     * toggles its loading view directly.
     */
    var mNetworkWaitingListener: NetworkViewListener
    /**
     * Used as the sender tag when the withdraw result is broadcast on the event bus.
     */
    private val tag = "CancelResultPresenter"

    init {
        this.mNetworkWaitingListener = mNetworkWaitingListener
    }

    /**
     * Builds a fresh header map on each request from the stored user, sending an empty string when
     * userKey is null.
     */
    fun defaultUserKeyHeader(): HashMap<String, Any?> {
        val headers = HashMap<String, Any?>()
        headers["user-key"] = PreferencesManager(BaseApplication.globalApplicationContext).user.userKey ?: ""
        return headers
    }

    override fun handleCancelResultResponse(data: OrderCancelResponse) {
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        // Destructuring relies on the component order of OrderCancelResponse: status, message,
        // then order.
        val (status, message, order) = data

        when (status) {
            1 -> {
                getView()?.onBinding(order)
            }
            // For example, status 107250100 opens the status bottom dialog, while any other status
            // except 1 goes to checkStatus together with the server message.
            107250000, 107250100 -> {
                getView()?.let { CouponStatusActions.showStatusBottomDialog(status).invoke(it) }
            }
            else -> {
                getView()?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
            }
        }
    }

    override fun handleCancelWithDrawResponse(orderId: Long, orderItemId: Long, data: WithdrawResponse) {
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        val (status, message, order) = data

        when (status) {
            1 -> {
                getView<CancelWithdrawView>()?.onSuccessCancelWithDraw()
                getView()?.showBlackToast(R.string.toast_message_request_withdraw)
                // Broadcasts the item update with the changeStatus and orderDelay from the
                // response, so other listeners can refresh this order item.
                BrandEventBus.sendData(BrandEventBus.EventType.CANCEL, tag, OrderItemUpdateInfo(orderId, orderItemId, order.changeStatus, 1, orderDelay = order.orderDelay))
            }
            107260000 -> {
                getView()?.let { CouponStatusActions.showStatusBottomDialog(status).invoke(it) }
            }
            107260100, 107260200 -> {
                getView()?.showErrorTypeSnackBar(R.string.message_error_cancel)
            }
            else -> {
                getView()?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
            }
        }
    }

    override fun onRequestCancelResultInfo(orderItemId: Long, cancelId: Int) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        ApiRequests.defaultParams().apply {
            this["orderItemId"] = orderItemId
            this["cancelId"] = cancelId
        }.also {
            // The params come from ApiRequests.defaultParams() with the two ids added by the apply
            // block above.
            ApiRequests.service.onRequestCancelResultInfo(defaultUserKeyHeader(), it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCancelResultResponse, this::handleError)
                .also { addDisposable(it) }
        }
    }

    override fun onRequestCancelWithDraw(orderId: Long, orderItemId: Long, cancelId: Int) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        ApiRequests.defaultParams().apply {
            this["orderItemId"] = orderItemId
            this["cancelId"] = cancelId
        }.also {
            ApiRequests.service.onRequestCancelWithdraw(defaultUserKeyHeader(), it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleCancelWithDrawResponse(orderId, orderItemId, it) }, this::handleError)
                .also { addDisposable(it) }
        }
    }

}
