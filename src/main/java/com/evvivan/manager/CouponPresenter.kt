/*
 * Registers a coupon code for a user through the API and handles the result on the main thread.
 * onGenerateCoupon shows both loading indicators, then sends the request on the IO scheduler. It
 * hides the indicators on success or error, passes the status to CouponStatusActions, and then
 * either clears or stores the code in PreferencesManager.
 */
package com.evvivan.manager

import api.ApiRequests
import api.CouponStatusActions
import api.CouponStatusCode
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.CouponRegistResponse
import com.evvivan.utils.AnalyticsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CouponPresenter(
    private val mBaseView: BaseView,
    private val mNetworkWaitingListener: NetworkViewListener,
    private val mPreferencesManager: PreferencesManager
) {
    /**
     * Holds the latest subscription; a second call overwrites it, and the handlers dispose
     * whichever one it holds when they finish.
     */
    private var disposable: Disposable? = null

    fun onGenerateCoupon(userKey: String, code: String) {

        val params = ApiRequests.defaultParams().apply {
            put("code", code)
        }

        mBaseView.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        disposable = ApiRequests.service.generateCoupon(userKey, params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                mBaseView.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()


                // Responses of any other type only hide the indicators and dispose.
                if (response is CouponRegistResponse) {
                    // When the view is already finished, this returns before the status handling
                    // and before the dispose at the end.
                    if(mBaseView.isFinished()) return@subscribe

                    // Status 1 counts as success, so the new coupon id and name are reported to
                    // analytics before the UI handling.
                    if(response.status == 1) {
                        response.data?.run {
                            val couponId = couponId
                            AnalyticsUtils.onAddedCouponList(couponId)
                            AnalyticsUtils.completedCoupon(couponId, response.data?.couponName)
                        }
                    }



                    // Success and the three listed coupon codes go to checkCouponState and clear
                    // the stored code. Any other status goes to checkStatus and keeps the entered
                    // code.
                    when (response.status) {
                        1,
                        CouponStatusCode.EXIST_GENERATED_COUPON.code,
                        CouponStatusCode.NOT_EXIST_COUPON.code,
                        CouponStatusCode.NOT_PERIOD_COUPON.code -> {
                            CouponStatusActions.checkCouponState(
                                response.status,
                                response.message
                            ).invoke(mBaseView)
                            mPreferencesManager.setCouponCode("")
                        }
                        else -> {
                            CouponStatusActions.checkStatus(response.status, response.message)
                                .invoke(mBaseView)
                            mPreferencesManager.setCouponCode(code)
                        }
                    }
                }

                disposable?.dispose()
            }, {
                mBaseView.onInvisibleProgressBar()
                mNetworkWaitingListener.onInVisibleNetworkLoadingView()
                // On any error the entered code is stored, as in the else branch above.
                mPreferencesManager.setCouponCode(code)
                disposable?.dispose()
            })
    }
}
