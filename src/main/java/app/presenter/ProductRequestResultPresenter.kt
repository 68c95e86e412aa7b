/*
 * Sends order-item requests through ApiRequests and turns each response status into view actions:
 * a purchase decision, a shipping-delay lookup, exchange and return result lookups, and exchange
 * and return withdrawals. Every method shows a progress bar, passes the returned disposable to
 * addDisposable, and handles the reply in an anonymous ResponseCallback. Status 1 is the success
 * path; listed codes open a status bottom dialog or show a snackbar and refresh; every other
 * status goes to CouponStatusActions.checkStatus with the server message. Withdrawal successes
 * also post an OrderItemUpdateInfo on EventBus so other listeners can update the same item.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.OrderItem
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.OrderShippingDelay
import com.evvivan.model.RequestResult
import com.evvivan.model.Response
import com.evvivan.model.WithdrawResponse
import timber.log.Timber

class ProductRequestResultPresenter(var mNetworkWaitingListener: NetworkViewListener) : BasePresenter<OrderView>(mNetworkWaitingListener), OrderPresenter {
    /**
     * Sender name passed with every EventBus.sendData call from this presenter.
     */
    private val tag = "ProductRequestResultPresenter"

    /**
     * The caller's orderItem is kept in the closure, so a successful reply confirms that same
     * object rather than anything built from the response.
     */
    override fun onRequestDecidePurchase(userKey: String, orderItem : OrderItem) {
        getView()?.onVisibleProgressBar()
        addDisposable(ApiRequests.onRequestDecidePurchase(userKey, orderItem.orderItemId, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                // The error payload must be a Throwable; any other type makes this cast throw
                // before handleError or the log line runs.
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                // The cast smart-casts data, so the branches below read status and message as
                // Response fields; a payload of another type throws here.
                data as Response
                // getView() is read again in each branch, so a view detached while the request was
                // pending makes these calls no-ops instead of failures.
                when (data.status) {
                    1 -> {
                        getView()?.confirmOrderPurchase(orderItem)
                    }
                    107120000, 107120010, 107120020 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    // These two codes show the already-decided message and reload the screen so it
                    // reflects the server's current state.
                    107120100, 107120101 -> {
                        getView()?.showErrorTypeSnackBar(R.string.text_already_decide)
                        getView()?.refreshActivity()
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                // Runs after whichever branch was taken, so the progress bar is hidden for success
                // and for every failure status alike.
                getView()?.onInvisibleProgressBar()
            }
        }))
    }

    override fun onRequestDelayShippingInfo(orderItemId : Long, type : Int) {
        getView()?.onVisibleProgressBar()
        // Only this request also shows the shared network loading view, which the success path
        // hides again after the status branch.
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestDelayShippingInfo(orderItemId, type, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                data as OrderShippingDelay
                when(data.status) {
                    1 -> {
                        // On success the whole OrderShippingDelay response is bound, unlike the
                        // result lookups below, which bind only its data field.
                        getView()?.onBinding(data)
                    } 107080000 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                getView()?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }
        }))
    }

    override fun onRequestExchangeResultInfo(orderItemId: Long, type: Int) {
        getView()?.onVisibleProgressBar()
        addDisposable(ApiRequests.onRequestExchangeResult(orderItemId, type, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                data as RequestResult
                when(data.status) {
                    1 -> {
                        // Binds the nested data payload of the RequestResult, not the wrapper with
                        // its status and message.
                        getView()?.onBinding(data.data)
                    }
                    107100000, 107100100 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                getView()?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }
        }))
    }

    override fun onRequestExchangeWithDraw(orderItemId : Long, withdrawId: Long, type: Int) {
        getView()?.onVisibleProgressBar()
        // The server call needs only withdrawId; orderItemId is carried in the closure solely to
        // build the EventBus update on success.
        addDisposable(ApiRequests.onRequestExchangeWithdraw(withdrawId, type, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                data as WithdrawResponse
                when(data.status) {
                    1 -> {
                        getView()?.onSuccessExchangeWithDraw()
                        getView()?.showBlackToast(R.string.text_request_withdraw)
                        // Broadcasts under EXCHANGE the item id, the withdrawal id and the
                        // changeStatus the server returned, so screens listening for this item can
                        // update without refetching.
                        EventBus.sendData(EventBus.EventType.EXCHANGE, tag, OrderItemUpdateInfo(orderItemId, withdrawId, data.data.changeStatus, 1))
                    }
                    107190000 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    // Either code means the withdrawal was already requested, so the message is
                    // shown and the activity refreshed to reload its state.
                    107190100, 107190200 -> {
                        getView()?.showErrorTypeSnackBar(R.string.text_already_request)
                        getView()?.refreshActivity()
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                getView()?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }
        }))
    }

    override fun onRequestReturnResultInfo(orderItemId: Long, type: Int) {
        getView()?.onVisibleProgressBar()
        // Same flow as the exchange lookup, but against the refund-result endpoint with its own
        // bottom-dialog codes.
        addDisposable(ApiRequests.onRequestRefundResult(orderItemId, type, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                data as RequestResult
                when(data.status) {
                    1 -> {
                        getView()?.onBinding(data.data)
                    }
                    107130000, 107130100 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                getView()?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }
        }))
    }

    override fun onRequestReturnWithDraw(orderItemId : Long, withdrawId: Long, type: Int) {
        getView()?.onVisibleProgressBar()
        // Mirrors the exchange withdrawal: the request sends withdrawId and type, and orderItemId
        // is used only for the event below.
        addDisposable(ApiRequests.onRequestReturnWithdraw(withdrawId, type, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                getView()?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e("$data")
            }

            override fun onResponseSuccess(data: Any) {
                data as WithdrawResponse
                when(data.status) {
                    1 -> {
                        getView()?.onSuccessReturnWithDraw()
                        getView()?.showBlackToast(R.string.text_return_request_withdraw)
                        // Posts under RETURN instead of EXCHANGE, so listeners can tell a return
                        // withdrawal from an exchange withdrawal for the same item.
                        EventBus.sendData(EventBus.EventType.RETURN, tag, OrderItemUpdateInfo(orderItemId, withdrawId, data.data.changeStatus, 1))
                    }
                    107180000 -> {
                        getView()?.run {
                            CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                        }
                    }
                    // Either code means the return was already requested; the screen shows the
                    // matching message and refreshes.
                    107180100, 107180200 -> {
                        getView()?.showErrorTypeSnackBar(R.string.text_already_request_return)
                        getView()?.refreshActivity()
                    }
                    else -> {
                        getView()?.run {
                            CouponStatusActions.checkStatus(data.status, data.message).invoke(this)
                        }
                    }
                }
                getView()?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
            }
        }))
    }
}
