/*
 * Sends a finished payment's result to the server and routes the reply to a PaymentView. The
 * listener's loading view is shown first. On success the status picks one view action, and then
 * the progress bar and loading view are hidden. On error the progress bar is hidden and the
 * Throwable goes to handleError.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.model.PaymentResult
import timber.log.Timber

class PaymentPresenter(val mNetworkWaitingListener: NetworkViewListener)
    : BasePresenter<BaseView>(mNetworkWaitingListener), CompleteResultPresenter {

    /**
     * Status 1 passes impUID and the response data to onCompleted, and 109000000 opens a status
     * bottom dialog. Any other status goes to checkStatus; these calls are skipped for a view that
     * is not a PaymentView.
     */
    override fun onRequestCompleteResult(
            success: Boolean, impUID: String, merchantUID: String,
            error: Boolean,  extra: String?) {
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestCompletePayment(
            success,impUID, merchantUID, error, extra,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    Timber.e(data.toString())
                    view.let { v -> (v as? PaymentView)?.onInvisibleProgressBar() }
                    handleError(data as Throwable)
                }

                override fun onResponseSuccess(data: Any) {
                    when ((data as PaymentResult).status) {
                        1 -> view.let { v ->
                            (v as? PaymentView)?.onCompleted(impUID, data.data)
                        }
                        109000000 -> view.let { v ->
                            (v as? PaymentView)?.let {
                                CouponStatusActions.showStatusBottomDialog(data.status, data.message).invoke(it)
                            }
                        }
                        else -> view.let { v ->
                            (v as? PaymentView)?.let {
                                CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                            }
                        }
                    }
                    view.let { v -> (v as? PaymentView)?.onInvisibleProgressBar() }
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                }
            }))
    }

}
