/*
 * Handles email sign-up. emailJoin copies the User's fields into request params, shows a progress
 * bar and calls joinEmail. handleUserResponse then dispatches on the returned status. On status 1,
 * the server-assigned identifiers are copied into that same User before the view is told login
 * completed. Other known codes show a warning or snackbar or replace the response message with a
 * localized string, and unknown codes go to CouponStatusActions.checkStatus. Every path ends by
 * invoking endCallback, with the response on a server reply or null on a stream error.
 * onResponseSuccess applies the same pattern to a separate 10603xxxx family of codes.
 */
package app.presenter

import android.content.Context
import android.net.Uri
import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import timber.log.Timber
import com.evvivan.R
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.User
import com.evvivan.model.UserResponse
import com.evvivan.utils.AnalyticsUtils
import app.brand.data.NetworkViewListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JoinPresenter(
    private val endCallback: (UserResponse?) -> Unit,
    private val ctx: Context,
    mNetworkWaitingListener: NetworkViewListener
) : BasePresenter<BaseView>(mNetworkWaitingListener), EmailJoinPresenter {
    var uri: Uri? = null
    var mCellPhone: String = ""

    companion object {
        val TAG: String = JoinPresenter::class.java.simpleName
    }

    override fun emailJoin(user: User) {
        val preferencesManager = PreferencesManager(ctx)

        val params = ApiRequests.defaultParams()
        params["cellPhone"] = user.cellPhone
        params["email"] = user.email
        params["password"] = user.pass
        params["birthday"] = user.birthDay
        params["gender"] = user.gender
        params["referralCode"] = user.referralCode
        params["emailReceive"] = user.emailReceive
        params["smsReceive"] = user.smsReceive

        getView<JoinView>()?.onCustomVisibleProgressBar(100L)

        // The position of subscribeOn in the chain does not matter, so the request still runs on
        // io. observeOn places both callbacks on the main thread.
        addDisposable(
            ApiRequests.service.joinEmail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response -> handleUserResponse(response, user) }, { error -> onResponseError(error) })
        )
    }

    private fun handleUserResponse(response: UserResponse, user: User) {
        getView<JoinView>()?.onInvisibleProgressBar()

        when (response.status) {
            1 -> {
                AnalyticsUtils.setUserFirstName(user.name)
                // This mutates the caller's User in place, so the object passed to
                // onCompletedLogin carries the server's userKey, userId, joinCode and
                // referralConnectId.
                user.userKey = response.user.userKey
                user.userId = response.user.userId
                user.joinCode = response.user.joinCode
                user.referralConnectId = response.user.referralConnectId

                getView<JoinView>()?.onCompletedLogin(user)
            }
            106000000 -> getView<JoinView>()?.warningMessage(response.status)
            // For these three codes the view is not called here. Only the message is replaced with
            // a localized string, and it reaches the caller through endCallback below.
            106000001 -> response.message = ctx.getString(R.string.error_existent_cell_phone)
            106000002 -> response.message = ctx.getString(R.string.error_existent_email)
            106000050 -> response.message = ctx.getString(R.string.error_already_sign_up)
            106000060 -> getView<JoinView>()?.warningMessage(response.status)
            106000200 -> getView<JoinView>()?.showErrorTypeSnackBar(R.string.error_not_supported)
            106000300 -> getView<JoinView>()?.warningMessage(response.status)
            // status handlers return an action that is applied to the view
            else -> getView<JoinView>()?.let { CouponStatusActions.checkStatus(response.status, response.message)(it) }
        }

        // This runs for every status, so the callback always sees the response after any message
        // rewrite above.
        endCallback.invoke(response)
    }

    override fun onResponseError(data: Any) {
        getView<JoinView>()?.onInvisibleProgressBar()

        // Callers must pass a Throwable, because this cast throws otherwise.
        val errorMessage: Throwable = data as Throwable
        handleError(errorMessage)
        Timber.d(""+errorMessage)

        // A null argument tells the callback that no server response was received.
        endCallback.invoke(null)
    }

    override fun onResponseSuccess(data: Any, user: User) {
        getView<JoinView>()?.onInvisibleProgressBar()

        // Data that is not a UserResponse skips the status dispatch entirely, but the progress bar
        // is still hidden and the callback still runs.
        val response = if (data is UserResponse) data else null

        if(response != null) {
            when (response.status) {
                1 -> {
                    AnalyticsUtils.setUserFirstName(user.name)
                    user.userKey = response.user.userKey
                    user.userId = response.user.userId
                    user.joinCode = response.user.joinCode
                    user.referralConnectId = response.user.referralConnectId

                    getView<JoinView>()?.onCompletedLogin(user)
                }
                106030000 -> {
                    getView<JoinView>()?.let { CouponStatusActions.showStatusBottomDialog(response.status)(it) }
                }
                106030100-> {
                    getView<JoinView>()?.joinedContacts(response)
                }
                // This code produces two signals, a snackbar and the warning for the same status.
                106030200 -> {
                    getView<JoinView>()?.showErrorTypeSnackBar(R.string.error_already_joined)
                    getView<JoinView>()?.warningMessage(response.status)
                }
                else -> {
                    getView<JoinView>()?.let { CouponStatusActions.checkStatus(response.status, response.message)(it) }
                }
            }
        }

        // This repeats the type check, so the callback gets the response only when it is a
        // UserResponse and null otherwise.
        endCallback.invoke(if (data is UserResponse) data else null)
    }

}
