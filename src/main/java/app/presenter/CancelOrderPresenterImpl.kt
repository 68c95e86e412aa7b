/*
 * Loads cancel details for an order item and submits a cancel request. Both calls show progress on
 * the view and on the network listener, pass a ResponseCallback to ApiRequests, and hand the
 * returned disposable to addDisposable. On success the payload is cast to its model and routed by
 * status: 1 goes to the view, listed codes open a bottom dialog or a snackbar, and any other code
 * goes to CouponStatusActions.checkStatus. A completed cancel is also posted as a CANCEL event on
 * the brand event bus.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.OrderCancelInfo
import com.evvivan.model.OrderCancelResponse
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.RequestForm
import timber.log.Timber

class CancelOrderPresenterImpl(val mNetworkWaitingListener: NetworkViewListener) :
    BasePresenter<CancelResultView>(mNetworkWaitingListener), CancelOrderPresenter {

    override fun onRequestCancelOrderInfo(orderItemId: Long) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        // The disposable returned by ApiRequests is registered through addDisposable from the base
        // presenter.
        addDisposable(ApiRequests.onRequestCancelOrderInfo(orderItemId, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                view?.onInvisibleProgressBar()
                // The error payload is cast to Throwable for handleError and is also logged with
                // Timber.
                handleError(data as Throwable)
                Timber.e(data.toString())
            }

            override fun onResponseSuccess(data: Any) {
                view?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                val info = data as OrderCancelInfo
                // Status 1 binds info.data, and 107060000 opens a bottom dialog built from the
                // status alone. Any other status runs the action that checkStatus returns for the
                // status and message. view?.let skips the action when no view is attached.
                when (info.status) {
                    1 -> view?.onBinding(info.data)
                    107060000 -> view?.let { CouponStatusActions.showStatusBottomDialog(info.status).invoke(it) }
                    else -> {
                        view?.let {
                            CouponStatusActions.checkStatus(
                                info.status,
                                info.message
                            ).invoke(it)
                        }
                    }
                }
            }
        }))
    }

    /**
     * curOrderItemId and curOptionId are not sent with the request; they are only used in the
     * event posted after a successful cancel.
     */
    override fun onSubmitCancelOrderInfo(
        requestForm: RequestForm,
        curOrderItemId : Long,
        curOptionId : Long
    ) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onSubmitCancelOrderInfo(requestForm, object : ResponseCallback {
            override fun onResponseError(data: Any) {
                view?.onInvisibleProgressBar()
                handleError(data as Throwable)
                Timber.e(data.toString())
            }

            override fun onResponseSuccess(data: Any) {
                view?.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                val answer = data as OrderCancelResponse
                when (answer.status) {
                    1 -> {
                        val info = answer.data
                        view?.onCompleted(info)
                        val cancelResultType = info.cancelResultType
                        // Maps the result type to a refresh type for the event: 0 gives 3, 1 gives
                        // 4, and any other value gives 0. For example, cancelResultType 1 yields
                        // refreshType 4.
                        val refreshType = when (cancelResultType) {
                            0 -> 3
                            1 -> 4
                            else -> 0
                        }

                        // Posted only after onCompleted has received the result. It carries the
                        // item id, the option id, the fixed value 9, refreshType and the cancelId,
                        // with tag as the sender.
                        BrandEventBus.sendData(
                            BrandEventBus.EventType.CANCEL,
                            tag,
                            OrderItemUpdateInfo(
                                curOrderItemId,
                                curOptionId,
                                9,
                                refreshType,
                                info.cancelId
                            )
                        )
                    }
                    // These ten codes open a bottom dialog that uses both the status and the
                    // server message.
                    107070000, 107070001, 107070002, 107070003, 107070100, 107070101, 107070102,
                    107070110, 107070400, 107070403 -> {
                        view?.let { CouponStatusActions.showStatusBottomDialog(answer.status, answer.message).invoke(it) }
                    }
                    // These eight codes show the may_be_can_not_update snackbar and then call
                    // backActivityRefresh on the view.
                    107070150, 107070200, 107070210, 107070220, 107070300, 107070301,
                    107070401, 107070402 -> {
                        view?.showErrorTypeSnackBar(R.string.may_be_can_not_update)
                        view?.backActivityRefresh()
                    }
                    else -> {
                        view?.let { CouponStatusActions.checkStatus(answer.status, answer.message).invoke(it) }
                    }
                }
            }

        }))
    }

    /**
     * Sent as the sender tag with the CANCEL event.
     */
    private val tag : String = "CancelRequestPresenter"

}
