/*
 * Loads a delivery's recipient details and submits edits to them through ApiRequests.service. Each
 * request shows the view's progress bar and the network loading view, runs on the io scheduler and
 * delivers its result on the main thread. The handler hides both indicators before reading the
 * status code. Status 1 binds the data or completes the update, a few listed codes open a status
 * bottom dialog, and every other code goes to CouponStatusActions.checkStatus, whose returned
 * action is applied to the view. Stream errors go to handleError, and each subscription is
 * registered with addDisposable.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import com.evvivan.model.RecipientInfo
import com.evvivan.model.Response
import com.evvivan.utils.TextHelper
import app.brand.data.NetworkViewListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeliveryPresenterImpl(private val mNetworkWaitingListener: NetworkViewListener) :
    BasePresenter<BaseView>(mNetworkWaitingListener), DeliveryPresenter {

    fun getMNetworkWaitingListener(): NetworkViewListener {
        return mNetworkWaitingListener
    }

    override fun handleDeliveryInfoResponse(data: RecipientInfo) {
        // Both indicators are hidden before the status dispatch, so every branch ends with them
        // off. If no view is attached, only the listener's loading view is hidden.
        getView<DeliveryView>()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        // Positional destructuring, so the names follow RecipientInfo's component order (status,
        // message, payload) and not its property names.
        val(status, message, response) = data
        when (status) {
            1 -> getView<DeliveryView>()?.onBinding(response)
            107270000 -> {
                getView<DeliveryView>()?.let { CouponStatusActions.showStatusBottomDialog(status)(it) }
            }
            // status handlers return an action that is applied to the view
            else -> getView<DeliveryView>()?.let { CouponStatusActions.checkStatus(status, message)(it) }
        }
    }

    override fun handleDeliveryUpdateResponse(data: Response) {
        getView<DeliveryView>()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        // Only the first two components of Response are taken, as status and message.
        val(status, message) = data
        when (status) {
            1 -> getView<DeliveryView>()?.completeDeliveryUpdate()
            107280000, 107280100, 107280200 ->
                getView<DeliveryView>()?.let { CouponStatusActions.showStatusBottomDialog(status)(it) }
            else -> getView<DeliveryView>()?.let { CouponStatusActions.checkStatus(status, message)(it) }
        }
    }

    override fun onRequestDeliveryInfo(userKey: String, orderItemId: Long) {
        getView<DeliveryView>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        val params = ApiRequests.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId

        // Because of subscribeOn the request runs off the main thread, and because of observeOn
        // the handlers can touch the view.
        addDisposable(
            ApiRequests.service.onRequestDeliveryInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeliveryInfoResponse, this::handleError)
        )
    }

    override fun onRequestDeliveryUpdate(
        userKey: String,
        orderItemId: Long,
        zoneCode: String,
        newRecipient: RecipientInfo.Data
    ) {
        getView<DeliveryView>()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // This overwrites addressLine2 on the caller's object before it is copied into params
        // below, so the request sends the normalized value.
        newRecipient.addressLine2 = TextHelper.replaceWhiteSpace(newRecipient.addressLine2)

        val params = ApiRequests.defaultParams()
        params["userKey"] = userKey
        params["orderItemId"] = orderItemId
        params["recipient"] = newRecipient.recipient
        params["cellPhone"] = newRecipient.cellPhone
        params["addressLine1"] = newRecipient.addressLine1
        params["addressLine2"] = newRecipient.addressLine2
        // The post code comes from the separate zoneCode argument, passed through
        // TextHelper.getCodeText, and not from newRecipient.
        params["postCode"] = TextHelper.getCodeText(zoneCode)
        params["message"] = newRecipient.message

        addDisposable(
            ApiRequests.service.onRequestDeliveryUpdate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDeliveryUpdateResponse, this::handleError)
        )
    }
}
