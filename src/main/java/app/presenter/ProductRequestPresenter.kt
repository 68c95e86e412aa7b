/*
 * Drives the exchange and return screens for one order item: two loaders fetch the current request
 * info, and two submitters upload a RequestForm with attached files. Every call follows the same
 * path. It shows the view's progress bar and the listener's loading view, passes a
 * ResponseCallback to an ApiRequests method, and registers the returned handle with addDisposable.
 * Both callbacks hide the two indicators first. Errors then go to handleError, while successes
 * branch on the response status: 1 binds or completes the view, listed status values open a bottom
 * dialog or show a snackbar and refresh, and any other value goes to
 * CouponStatusActions.checkStatus.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.ExchangeRequestView
import app.base.MainView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.OrderItemUpdateInfo
import com.evvivan.model.RequestForm
import com.evvivan.model.RequestInfo
import com.evvivan.model.RequestResult
import java.io.File
import timber.log.Timber

/**
 * The listener is passed to BasePresenter and also kept as a property, because every request here
 * toggles its loading view directly alongside the view's own progress bar.
 */
class ProductRequestPresenter(val mNetworkWaitingListener: NetworkViewListener) :
    BasePresenter<MainView>(mNetworkWaitingListener), ExchangeRequestView {
    /**
     * Sent as fromWho with each EventBus broadcast so the event is tagged with this presenter as
     * its sender.
     */
    val TAG = "ProductRequestPresenter"


    /**
     * Loads exchange info for one order item. Every view call goes through getView()?, so a
     * detached view turns each branch into a no-op.
     */
    override fun onRequestExchangeInfo(orderItemId: Long) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        // The handle returned by ApiRequests is handed to addDisposable, so the base presenter
        // holds the in-flight request until one of the callbacks below runs.
        addDisposable(ApiRequests.onRequestExchangeInfo(orderItemId,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    handleError(error = data as Throwable)
                    Timber.d("result: ${data}")
                }

                override fun onResponseSuccess(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    val r = data as RequestInfo
                    // Only status 1 binds data. One specific status opens the bottom dialog keyed
                    // by that status, and every other value, unknown ones included, goes with the
                    // server message to checkStatus, whose resulting action is applied to the
                    // view.
                    when (r.status) {
                        1 -> getView()?.onBinding(r.data)
                        107240000 -> getView()?.let {
                            CouponStatusActions.showStatusBottomDialog(r.status)
                                .invoke(it)
                        }
                        else -> {
                            getView()?.let {
                                CouponStatusActions.checkStatus(
                                    r.status,
                                    r.message
                                ).invoke(it)
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Same flow as onRequestExchangeInfo, but it calls the return-order endpoint and uses its own
     * status value for the dialog branch.
     */
    override fun onRequestReturnInfo(orderItemId: Long) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestReturnOrderInfo(orderItemId,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    handleError(data as Throwable)
                    Timber.d("result: ${data}")
                }

                override fun onResponseSuccess(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    val r = data as RequestInfo
                    when (r.status) {
                        1 -> getView()?.onBinding(r.data)
                        107140000 -> getView()?.let {
                            CouponStatusActions.showStatusBottomDialog(r.status)
                                .invoke(it)
                        }
                        else -> {
                            getView()?.let {
                                CouponStatusActions.checkStatus(
                                    r.status,
                                    r.message
                                ).invoke(it)
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Submits an exchange request with attached files. orderId and orderItemId are not sent with
     * the request; they are only used to build the broadcast on success.
     */
    override fun onSubmitExchangeInfo(
        requestForm: RequestForm,
        orderId: Long,
        orderItemId: Long,
        files: List<File>
    ) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onSubmitExchangeInfo(requestForm, files,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    handleError(error = data as Throwable)
                    Timber.e("result: ${data}")
                }

                override fun onResponseSuccess(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    val r = data as RequestResult
                    // Unlike the loaders, submission splits failures into three groups: statuses
                    // that open a dialog, statuses that show a snackbar and reload the screen, and
                    // everything else.
                    when (r.status) {
                        1 -> {
                            // The view is completed before the event is broadcast. The item
                            // state sent is 10 for an exchange and 11 for a return.
                            getView()?.onCompleted(r.data)
                            // The OrderItemUpdateInfo carries both ids captured from the call
                            // arguments, a fixed 0, and the resultId taken from the server
                            // response.
                            BrandEventBus.sendData(
                                type = BrandEventBus.EventType.EXCHANGE,
                                fromWho = TAG,
                                data = OrderItemUpdateInfo(
                                    orderId,
                                    orderItemId,
                                    10,
                                    0,
                                    r.data.resultId
                                )
                            )
                        }
                        107110000, 107110001, 107110050 -> {
                            getView()?.let {
                                CouponStatusActions.showStatusBottomDialog(r.status)
                                    .invoke(it)
                            }
                        }
                        // These statuses show a fixed string resource as an error snackbar and
                        // then call refreshActivity, so the screen is reloaded after the message
                        // appears.
                        107110100, 107110200, 107110400 -> {
                            getView()?.apply {
                                showErrorTypeSnackBar(R.string.product_request_presenter_0068)
                            }
                            getView()?.refreshActivity()
                        }
                        else -> {
                            getView()?.let {
                                CouponStatusActions.checkStatus(
                                    r.status,
                                    r.message
                                ).invoke(it)
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Return counterpart of onSubmitExchangeInfo, with the same indicator handling and the same
     * order of completion then broadcast, but sending EventType.RETURN.
     */
    override fun onSubmitReturnInfo(
        requestForm: RequestForm,
        orderId: Long,
        orderItemId: Long,
        files: List<File>
    ) {
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onSubmitReturnInfo(requestForm, files,
            object : ResponseCallback {
                override fun onResponseError(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    handleError(error = data as Throwable)
                    Timber.e("result: ${data}")
                }

                override fun onResponseSuccess(data: Any) {
                    getView()?.onInvisibleProgressBar()
                    mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                    val r = data as RequestResult
                    when (r.status) {
                        1 -> {
                            getView()?.onCompleted(r.data)
                            BrandEventBus.sendData(
                                type = BrandEventBus.EventType.RETURN,
                                fromWho = TAG,
                                data = OrderItemUpdateInfo(
                                    orderId,
                                    orderItemId,
                                    11,
                                    0,
                                    r.data.resultId
                                )
                            )
                        }
                        // Here the bottom dialog also receives the server message, unlike the
                        // exchange submit, which passes only the status.
                        107150000, 107150001, 107150050, 107150080, 107150081 -> {
                            getView()?.let {
                                CouponStatusActions.showStatusBottomDialog(r.status, r.message)
                                    .invoke(it)
                            }
                        }
                        // Four statuses share the snackbar-and-refresh path, using a different
                        // string resource from the exchange case.
                        107150100, 107150200, 107150300, 107150400 -> {
                            getView()?.apply {
                                showErrorTypeSnackBar(R.string.refund_info_presenter_0075)
                            }
                            getView()?.refreshActivity()
                        }
                        else -> {
                            getView()?.let {
                                CouponStatusActions.checkStatus(
                                    r.status,
                                    r.message
                                ).invoke(it)
                            }
                        }
                    }
                }
            }))
    }
}
