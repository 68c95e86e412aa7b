/*
 * Runs the alarm settings screen: it loads the current push status, sends app and shopping push
 * changes through an RxJava call, and sends SMS/email consent changes through a coroutine call.
 * Each request shows the progress bar and disables the affected switches first, then hides the bar
 * and either reports the new values to the view or re-enables the switches and shows a status
 * message. The instance registers on EventBus under its tag when built and unregisters in
 * detachView, acting only on LOGIN events from other senders.
 */
package app.presenter

import android.os.Parcelable
import api.ApiRequests
import api.ApiHeaders
import api.ApiResponseDistributor
import api.CouponStatusActions
import api.StatusMapper
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import app.format.toBoolean
import app.format.toInt
import timber.log.Timber
import com.evvivan.R
import com.evvivan.http.req.ReqMembersInfo
import com.evvivan.manager.EventBus
import com.evvivan.model.PushStatus
import com.evvivan.model.Response
import com.evvivan.view.activity.mypage.AlarmSettingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import io.reactivex.functions.Consumer
import java.util.Observer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmSettingPresenter(
    val coroutineContext: CoroutineContext,
    mNetworkWaitingListener: NetworkViewListener
) : BasePresenter<BaseView>(mNetworkWaitingListener), PushSettingView, Observer {

    /**
     * Serves as the EventBus registration key and as this presenter's sender identity, which
     * update uses to skip its own events.
     */
    private val tag: String = "AlarmSettingPresenter"

    /**
     * Sent as is, null included, with both the status query and the push update request.
     */
    override var userKey : String? = null

    override fun appPushStatus() {
        (getView()as AlarmSettingView?)?.onVisibleProgressBar()
        addDisposable(
            ApiRequests.appPushStatus(userKey,
                object : ResponseCallback {
                    override fun onResponseError(data: Any) {
                        (getView() as AlarmSettingView?)?.onInvisibleProgressBar()
                        handleError(data as Throwable)
                        Timber.d(data.toString())
                    }

                    override fun onResponseSuccess(data: Any) {
                        val status = data as PushStatus
                        // A status of 1 binds the result; the two listed codes open the bottom
                        // dialog for that code; any other code goes to checkStatus with the server
                        // message.
                        when (status.status) {
                            1 -> {
                                (getView() as AlarmSettingView?)?.onBinding(data as Parcelable)
                            }

                            111000000, 111000100 -> {
                                (getView() as AlarmSettingView?)?.run {
                                    CouponStatusActions.showStatusBottomDialog(status.status).invoke(this)
                                }
                            }

                            else -> {
                                (getView() as AlarmSettingView?)?.run {
                                    CouponStatusActions.checkStatus(status.status, status.message)
                                        .invoke(this)
                                }
                            }
                        }
                        (getView() as AlarmSettingView?)?.onInvisibleProgressBar()
                    }
                })
        )
    }

    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(tag)
    }

    /**
     * Re-enables every switch (ALL_SW) before delegating, so a failed status load or update never
     * leaves switches disabled.
     */
    override fun handleError(error: Throwable) {
        (getView() as AlarmSettingView?)?.setOnEnableSwitches(true, AlarmSettingActivity.SwitchType.ALL_SW)
        super.handleError(error)
    }

    init {
        // Clears any observer left under the same tag before this instance registers, so the key
        // does not keep a stale entry.
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Non-EventBus data casts to null and falls to else; an event whose fromSent equals this
        // tag returns early, so the presenter ignores what it posted itself.
        when ((data as? EventBus.ObservableData)?.also { if (it.fromSent == tag) return }?.type) {
            EventBus.EventType.LOGIN -> {
                (getView() as AlarmSettingView?)?.onLoginState()
            }

            else -> {}

        }
    }

    /**
     * A null flag means that setting is not being changed; enabled is only passed through to
     * onSuccessShoppingUpdate.
     */
    override fun updateAppShoppingPushStatus(
        appPush: Boolean?,
        shoppingPush: Boolean?,
        enabled: Boolean,
    ) {
        (getView() as AlarmSettingView?)?.onVisibleProgressBar()
        // Disables only the switches whose flag is non-null; they are re-enabled on a non-1 status
        // or through handleError.
        setSwitches(false, appPush, shoppingPush)
        val params = ApiRequests.defaultParams()
        params["userKey"] = userKey

        // Only the changed flags go into the request, converted by toInt: with appPush = true and
        // shoppingPush = null, params carry userKey and appPush only.
        appPush?.also {
            params["appPush"] = it.toInt()
        }
        shoppingPush?.also {
            params["shoppingPush"] = it.toInt()
        }

        addDisposable(
            ApiRequests.service.updatePushStatus(
                ApiRequests.defaultHeaders(-1),
                params
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    getConsumer { response ->
                        handleUpdateResponse(appPush, shoppingPush, enabled, response)
                    },
                    getConsumer { error ->
                        (getView() as AlarmSettingView?)?.onInvisibleProgressBar()
                        // Reaches handleError, which re-enables all switches, not just those
                        // disabled at the start.
                        handleError(error)
                    }
                )
        )
    }

    private fun handleUpdateResponse(
        appPush: Boolean?,
        shoppingPush: Boolean?,
        enabled: Boolean,
        response: Response,
    ) {
        (getView() as AlarmSettingView?)?.onInvisibleProgressBar()

        // Handles the update result: 1 reports each non-null flag to the view; 111020000
        // re-enables the switches and asks the user to retry later; any other code re-enables them
        // and hands the code and message to checkStatus.
        when (response.status) {
            1 -> { // success
                appPush?.also {
                    (getView() as AlarmSettingView?)?.onSuccessAppUpdate(it)
                }

                shoppingPush?.also {
                    (getView() as AlarmSettingView?)?.onSuccessShoppingUpdate(it, enabled)
                }
            }

            111020000 -> {// fail
                setSwitches(true, appPush, shoppingPush)
                (getView() as AlarmSettingView?)?.showErrorTypeSnackBar(R.string.please_sorry_retry_over_30seconds)
            }

            else -> {
                setSwitches(true, appPush, shoppingPush)
                (getView() as AlarmSettingView?)?.run {
                    CouponStatusActions.checkStatus(response.status, response.message).invoke(this)
                }
            }
        }
    }

    /**
     * Wraps a Kotlin lambda as an RxJava Consumer, so both subscribe callbacks can be written as
     * lambdas with the type inferred from the stream.
     */
    private fun <T> getConsumer(block: (T) -> Unit) = Consumer<T> { block(it) }

    /**
     * Toggles only the switch types whose flag is non-null, matching the fields that went into the
     * request.
     */
    private fun setSwitches(enabled: Boolean, appPush: Boolean?, shoppingPush: Boolean?) {
        appPush?.also {
            (getView() as AlarmSettingView?)?.setOnEnableSwitches(
                enabled,
                AlarmSettingActivity.SwitchType.APP_SW
            )
        }

        shoppingPush?.also {
            (getView() as AlarmSettingView?)?.setOnEnableSwitches(
                enabled,
                AlarmSettingActivity.SwitchType.SHOPPING_SW
            )
        }
    }

    override fun updateReceiveStatus(smsReceive: Int, emailReceive: Int) {
        (getView() as AlarmSettingView?)?.onVisibleProgressBar()
        (getView() as AlarmSettingView?)?.setOnEnableSwitches(
            false,
            AlarmSettingActivity.SwitchType.SMS_EMAIL_SW
        )
        // The right-hand context wins when contexts are added, so a dispatcher inside
        // coroutineContext would replace Main; a Job in it lets the owner cancel this call.
        CoroutineScope(Dispatchers.Main + coroutineContext).launch {
            try {
                val response =
                    ApiRequests.newService.updateMembers(
                        ApiHeaders.makeHeader("/api/members"),
                        ReqMembersInfo(smsReceive = smsReceive, emailReceive = emailReceive)
                    )

                (getView() as AlarmSettingView?)?.onInvisibleProgressBar()

                ApiResponseDistributor().distributeApi(response) { responseHandler ->
                    responseHandler.apply {
                        onSuccess { httpStatus, resMembersInfo ->
                            run {
                                // The returned member's Int flags become Booleans, and the email
                                // is passed along.
                                resMembersInfo?.also { member ->
                                    (getView() as AlarmSettingView?)?.onSuccessSMSEmailUpdate(
                                        member.smsReceive.toBoolean(),
                                        member.emailReceive.toBoolean(),
                                        member.email
                                    )
                                }
                            }
                        }

                        onClientError { error ->
                            run {
                                (getView() as AlarmSettingView?)?.setOnEnableSwitches(
                                    true,
                                    AlarmSettingActivity.SwitchType.SMS_EMAIL_SW
                                )
                                // Only the first reported error is shown; if the list is empty,
                                // just the switches are re-enabled.
                                error.errors.firstOrNull()?.apply {
                                    (getView() as AlarmSettingView?)?.run {
                                        StatusMapper.checkStatus(code, message).invoke(this)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                (getView() as AlarmSettingView?)?.apply {
                    // Any exception from the call or from response handling re-enables the
                    // SMS/email switches, hides the bar and shows the retry message.
                    setOnEnableSwitches(true, AlarmSettingActivity.SwitchType.SMS_EMAIL_SW)
                    onInvisibleProgressBar()
                    showErrorTypeSnackBar(R.string.please_sorry_retry_over_30seconds)
                }
            }
        }
    }
}
