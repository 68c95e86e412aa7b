/*
 * Runs the coupon step of a product purchase: it loads the coupons a user has for a product, then
 * applies the chosen one. Each request shows the view's progress bar and the network loading view,
 * runs the call on the IO scheduler and handles the result on the main thread. Each handler first
 * hides both indicators, then branches on the response code. Code 1 means success, listed codes
 * show a warning, and any other code goes to CouponStatusActions. Subscriptions are registered
 * through addDisposable.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.AdapterRefreshNotifier
import app.adapter2.CouponDetailView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import com.evvivan.model.AvailableCoupon
import com.evvivan.model.SimpleCouponInfo
import com.evvivan.model.UsableCoupon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view may be absent, so every view call is null-safe, but the loading listener and adapter
 * model are always called.
 */
class ApplyCouponPresenter(

        val mNetworkWaitingListener: NetworkViewListener,

        val adapterView: AdapterRefreshNotifier,

        val adapterModel: CouponDetailView
) : BasePresenter<CouponView>(mNetworkWaitingListener), ApplyCouponContract {

    override fun requestAvailableCouponList(userKey: String, productId: Int, count: Int, optionId: Int?) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        val param = ApiRequests.defaultParams()
        param["userKey"] = userKey
        param["productId"] = productId
        param["count"] = count
        // A null optionId leaves the key out of the request instead of sending null.
        optionId?.let { param["optionId"] = optionId }
        addDisposable(
                ApiRequests.getService()
                        .onRequestAvailableCouponList(param)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::handleAvailableCouponList, this::handleError)
        )
    }

    /**
     * The indicators are hidden before branching, so every response code clears them.
     */
    override fun handleAvailableCouponList(data: AvailableCoupon) {
        view?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        val (code, msg, couponData) = data
        when (code) {
            // success
            1 -> {
                val (usable, un_usable) = couponData
                view?.onBinding(data)
                // On success, the whole response is bound to the view, and the usable and unusable
                // lists go to the adapter model.
                adapterModel.setData(usable, un_usable)
            }
            103020000 -> {
                view?.warningMessage(code)
            }
            else -> {
                // checkStatus returns an action that is run against the view, and it is skipped
                // when no view is attached.
                view?.let { CouponStatusActions.checkStatus(code, msg).invoke(it) }
            }
        }
    }

    /**
     * The ids are positional: product, option, count. For example, (12, null, 2) sends productId
     * 12, optionId null and count 2. Fewer than three ids throws on indexing.
     */
    override  fun requestApplyCoupon(userKey: String, couponInfo: SimpleCouponInfo, vararg ids: Int?) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // ids: product id, option id, count
        val param = ApiRequests.defaultParams()
        param["userKey"] = userKey
        param["couponId"] = couponInfo.id
        param["productId"] = ids[0]
        param["optionId"] =  ids[1]
        param["count"] =  ids[2]

        addDisposable(
                ApiRequests.getService()
                        .applyCoupon(param)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe( q@{ this.handleApplyCoupon(it!!, couponInfo) }, this::handleError)
        )
    }

    override fun handleApplyCoupon(data: UsableCoupon, couponInfo: SimpleCouponInfo) {
        view?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        val (code, msg, info) = data
        when (code) {
            // success
            1 -> {
                view?.let {
                    // The server result is filled in with the selected coupon's identity, and a
                    // null name becomes an empty string.
                    info.id = couponInfo.id
                    info.uniqueId = couponInfo.uniqueId
                    info.name = couponInfo.name ?: ""
                    it.onApplyCoupon(info)
                }
            }
            // coupon usage limit warnings
            103000000,
            103000100,
            103000200,
            103000300,
            103000400 -> {
                view?.warningMessage(code)
            }
            else -> {
                view?.let { CouponStatusActions.checkStatus(code, msg).invoke(it) }
            }
        }
    }

}
