package com.evvivan.manager

import api.ApiRequests
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import com.evvivan.model.Response

/**
 * Sends the member's (or device's) push settings to the server: app push (marketing) and shopping
 * push. The callback gets true and the reply when the server took them (status 1), else false and
 * the reply or error. With a view, its progress bar shows while the request runs.
 */
class PushStatusUpdater(
    private val view: BaseView?,
    private val networkViewListener: NetworkViewListener?,
) {

    fun updatePushStatus(appPush: Boolean, shoppingPush: Boolean, callback: (Boolean, Any?) -> Unit) {
        view?.onVisibleProgressBar()
        ApiRequests.onRequestUpdatePushStatus(
            if (appPush) 1 else 0,
            if (shoppingPush) 1 else 0,
            object : ResponseCallback {
                override fun onResponseSuccess(response: Any) {
                    view?.onInvisibleProgressBar()
                    callback((response as? Response)?.status == 1, response)
                }

                override fun onResponseError(error: Any) {
                    view?.onInvisibleProgressBar()
                    networkViewListener?.onVisibleNetworkErrorView()
                    callback(false, error)
                }
            }
        )
    }
}
