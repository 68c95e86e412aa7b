/*
 * Drives the refund bank-account screens for cancelled and returned orders. Each of the four
 * methods shows the progress bar and the network loading view, fires one ApiRequests call, and
 * registers the returned disposable through addDisposable. On success the callback hides both
 * indicators, then routes by server status: 1 hands the result to the view, a few specific codes
 * open a status bottom dialog, and anything else goes to CouponStatusActions.checkStatus. Fetch
 * methods bind a RefundBank, while update methods send a Bank and read back a Response. The view
 * is looked up as RefreshView on every use, so UI calls are skipped whenever it is null.
 */
package app.presenter

import android.os.Parcelable
import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.R
import com.evvivan.model.Bank
import com.evvivan.model.RefundBank
import com.evvivan.model.Response
import timber.log.Timber

/**
 * The listener is kept as a property as well as being passed to BasePresenter, because the
 * callbacks below show and hide the loading view directly.
 */
class RefundInfoPresenter(val mNetworkWaitingListener: NetworkViewListener) : BasePresenter<BaseView>(mNetworkWaitingListener), RefundPresenter {
    val TAG: String = RefundInfoPresenter::class.java.simpleName

    /**
     * Loads the saved refund account for a cancelled order. The result reaches the view through
     * onBinding or a status handler, never as a return value.
     */
    override fun onRequestCancelRefundInfo(userKey: String, orderId: Long, type: Int) {
        getView<RefreshView?>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestCancelRefundInfo(userKey, orderId, type,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        // data is cast to Throwable before handling, so this path expects the
                        // callback to pass an exception; any other type would throw
                        // ClassCastException here.
                        handleError(data as Throwable); Timber.e(data.toString())
                    }

                    override fun onResponseSuccess(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                        // The success payload is taken as a RefundBank. For status 1 the same
                        // object is passed to onBinding as a Parcelable, so the model must
                        // implement it or that cast fails.
                        val bank = data as RefundBank
                        when (bank.status) {
                            1 -> getView<RefreshView?>()?.onBinding(data as Parcelable)
                            // These two codes get a bottom dialog built from the status alone.
                            // CouponStatusActions returns a function, which is then invoked with
                            // the view as its argument. For example, status 107300100 takes this
                            // branch, while status 2 falls to checkStatus with the server message.
                            107300000, 107300100 -> getView<RefreshView?>()?.apply { CouponStatusActions.showStatusBottomDialog(bank.status)(this) }
                            else -> getView<RefreshView?>()?.apply { CouponStatusActions.checkStatus(bank.status, bank.message)(this) }
                        }
                    }
                }))
    }

    /**
     * Same flow as the cancel fetch, but against the return endpoint and with its own pair of
     * dialog codes.
     */
    override fun onRequestReturnRefundInfo(userKey: String, orderId: Long, type: Int) {
        getView<RefreshView?>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onRequestReturnRefundInfo(userKey, orderId, type,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        handleError(data as Throwable)
                        Timber.e(data.toString())
                    }

                    override fun onResponseSuccess(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                        val bank = data as RefundBank
                        when (bank.status) {
                            1 -> getView<RefreshView?>()?.onBinding(data as Parcelable)
                            107160000, 107160100 -> getView<RefreshView?>()?.apply { CouponStatusActions.showStatusBottomDialog(bank.status)(this) }
                            else -> getView<RefreshView?>()?.apply { CouponStatusActions.checkStatus(bank.status, bank.message)(this) }
                        }
                    }
                }))
    }

    /**
     * Sends the edited Bank for a cancelled order. Success yields a plain Response rather than a
     * RefundBank, and status 1 only triggers onUpdated.
     */
    override fun onUpdateCancelRefundInfo(userKey: String, orderId: Long, type: Int, bank: Bank) {
        getView<RefreshView?>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onUpdateCancelRefundInfo(userKey, orderId, type, bank,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        handleError(data as Throwable)
                        Timber.e(data)
                    }

                    override fun onResponseSuccess(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                        val response = data as Response
                        when (response.status) {
                            1 -> getView<RefreshView?>()?.onUpdated()
                            // Unlike the fetch methods, the update dialog also receives the server
                            // message.
                            107310000, 107310050 -> getView<RefreshView?>()?.apply { CouponStatusActions.showStatusBottomDialog(response.status, response.message)(this) }
                            // This code shows a fixed snackbar string and then calls
                            // refreshActivity, so the screen reloads after the message is shown.
                            107310100 -> getView<RefreshView?>()?.apply {
                                showErrorTypeSnackBar(R.string.refund_info_presenter_0075)
                                refreshActivity()
                            }
                            else -> getView<RefreshView?>()?.apply { CouponStatusActions.checkStatus(response.status, response.message)(this) }
                        }
                    }
                }))
    }

    /**
     * Return-order counterpart of the cancel update, with the same branch layout but its own
     * status codes and snackbar string.
     */
    override fun onUpdateReturnRefundInfo(userKey: String, orderId: Long, type: Int, bank: Bank) {
        getView<RefreshView?>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.onUpdateReturnRefundInfo(userKey, orderId, type, bank,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        handleError(data as Throwable)
                        Timber.e(data)
                    }

                    override fun onResponseSuccess(data: Any) {
                        getView<RefreshView?>()?.onInvisibleProgressBar()
                        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                        val response = data as Response
                        when (response.status) {
                            1 -> getView<RefreshView?>()?.onUpdated()
                            107170000, 107170050 -> getView<RefreshView?>()?.apply { CouponStatusActions.showStatusBottomDialog(response.status, response.message)(this) }
                            107170100 -> getView<RefreshView?>()?.apply {
                                showErrorTypeSnackBar(R.string.refund_info_presenter_0032)
                                refreshActivity()
                            }
                            else -> getView<RefreshView?>()?.apply { CouponStatusActions.checkStatus(response.status, response.message)(this) }
                        }
                    }
                }))
    }
}
