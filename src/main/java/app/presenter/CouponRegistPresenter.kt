/*
 * Registers a coupon code and loads the user's coupon list. Each request shows the view's progress
 * bar and the network loading view, then builds the default API parameters. It runs the call on
 * the io scheduler, delivers the result on the Android main thread, and hands the subscription to
 * addDisposable. Both response handlers hide the indicators first, then branch on the status,
 * where 1 means success.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import api.CouponStatusCode
import app.adapter2.AdapterRefresher
import app.adapter2.CouponView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.Coupon
import com.evvivan.model.CouponRegistResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * desc   : 쿠폰 등록
 */

class CouponRegistPresenter(val mNetworkWaitingListener: NetworkViewListener, val adapterView: AdapterRefresher, val adapterModel: CouponView) : BasePresenter<BaseView>(mNetworkWaitingListener), CouponPresenter {

    override fun registerCoupon(userKey: String, code: String){
        (getView() as CouponRegisterView?)?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        val params: java.util.HashMap<String, Any?> = ApiRequests.defaultParams()
        // The entered code goes into the parameters, while userKey is passed to generateCoupon as
        // its own argument.
        params["code"] = code

        val call = ApiRequests.service.generateCoupon(userKey, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        addDisposable(call.subscribe({ handleRegisterResponse(it) }, { handleError(it) }))
    }

    override fun requestCouponList(userKey: String) {
        (getView() as CouponRegisterView?)?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        

        val params: java.util.HashMap<String, Any?> = ApiRequests.defaultParams()
        // Unlike registerCoupon, the list request carries userKey inside the parameter map.
        params["userKey"] = userKey

        val call = ApiRequests.service.myCouponList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        addDisposable(call.subscribe({ handleResponse(it) }, { handleError(it) }))
    }


    override fun handleRegisterResponse(data: CouponRegistResponse){

        (getView() as CouponRegisterView?)?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        // The destructuring follows the component order of CouponRegistResponse: status, then
        // message, then the registration data.
        val (status, message, registData) = data
        // Codes other than 1 and the three named invalid-code statuses fall through to
        // CouponStatusActions.checkStatus, which yields an action that is then applied to the
        // view.
        when(status){
            1 -> {
                (getView() as CouponRegisterView?)?.let { view ->
                    val couponId: Int = registData?.couponId ?: 0
                    val couponName: String = registData?.couponName ?: ""
                    view.onSuccessRegisterCoupon(couponId, couponName)
                }
                // The adapter model is told whether the entered code was usable.
                adapterModel.setIsAvailableCouponCode(true)
            }
            // These three statuses mark the code as unavailable and pass the status along, with no
            // status dialog.
            CouponStatusCode.EXIST_GENERATED_COUPON.code, CouponStatusCode.NOT_PERIOD_COUPON.code, CouponStatusCode.NOT_EXIST_COUPON.code -> adapterModel.setIsAvailableCouponCode(false, status)
            else -> (getView() as CouponRegisterView?)?.let { CouponStatusActions.checkStatus(status, message)(it) }
        }
    }

    override fun handleResponse(data: Coupon){

        (getView() as CouponRegisterView?)?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        val (status, message, info) = data
        when(status){
            1 -> {
                (getView() as CouponRegisterView?)?.onBinding(data)
                // The view binds the whole response, and the adapter model gets only the
                // destructured info part.
                adapterModel.setData(info)
            }
            else -> (getView() as CouponRegisterView?)?.let { CouponStatusActions.checkStatus(status, message)(it) }
        }

    }
}
