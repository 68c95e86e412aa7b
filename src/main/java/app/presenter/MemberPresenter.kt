/*
 * Handles member-account actions (SNS profile lookup, leaving, password change and profile update)
 * by calling the backend and routing each outcome to the attached MemberView. Three actions use Rx
 * singles observed on the Android main thread, each added to mCompositeDisposable. Profile update
 * instead runs in a coroutine on the injected context and reads its result through
 * ApiResponseDistributor. Every path shows the progress bar before the call. Status codes map to
 * specific view messages, and unlisted codes go to CouponStatusActions or StatusMapper.
 */
package app.presenter

import api.ApiHeaders
import api.ApiRequests
import api.ApiResponseDistributor
import api.CouponStatusActions
import api.StatusMapper
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.http.req.ReqMembersInfo
import com.evvivan.http.res.ResMembersInfo
import com.evvivan.model.Response
import com.evvivan.model.member.ProfileResponse
import com.evvivan.model.member.UpdatePasswordRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import kotlin.coroutines.CoroutineContext

/**
 * View calls made inside updateProfile run on whatever dispatcher coroutineContext carries, unlike
 * the Rx methods, which switch to the main thread themselves.
 */
class MemberPresenter(
    val coroutineContext: CoroutineContext,
    val networkWaitingListener: NetworkViewListener
) : BasePresenter<MemberView>(networkWaitingListener),
    MemberContract {
    override fun getSNSProfile(userKey: String, type: Int) {
        ApiRequests.getService().snsSelect(userKey, type)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onVisibleProgressBar() }
            .doAfterSuccess { view?.onInvisibleProgressBar() }
            .subscribe(this::handleSelectSNSResponse, this::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun leaveMember(uuid: String, userKey: String) {
        ApiRequests.getService().leaveMember(uuid, userKey)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onVisibleProgressBar() }
            .doAfterSuccess { view?.onInvisibleProgressBar() }
            .subscribe(this::handleLeaveMemberResponse, this::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun updatePassword(userKey: String, request: UpdatePasswordRequest) {
        ApiRequests.getService().updatePassword(userKey, request)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onVisibleProgressBar() }
            .doAfterSuccess { view?.onInvisibleProgressBar() }
            .subscribe(this::handleUpdatePasswordResponse, this::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun updateProfile(userKey: String, memberInfo: ReqMembersInfo) {
        view?.onVisibleProgressBar()

        // A new scope is built on every call and is not tracked by mCompositeDisposable, so only a
        // Job inside coroutineContext can cancel this work.
        CoroutineScope(coroutineContext).launch {
            try {
                val headers = ApiHeaders.makeHeader("/api/members")
                val response = ApiRequests.getNewService().updateMembers(headers, memberInfo)

                // The bar is hidden before the response is distributed, so it is hidden for both
                // success and client errors; a thrown exception skips this line.
                view?.onInvisibleProgressBar()

                ApiResponseDistributor().distributeApi(response) {

                    // A null response body produces no view callback at all.
                    onSuccess { result, response ->
                        if (response != null) {
                            view?.updateProfileComplete(response)
                        }

                    }

                    onClientError { errorResponse ->
                        if (errorResponse.status == HttpURLConnection.HTTP_BAD_REQUEST) {
                            errorResponse.errors.firstOrNull()?.let {
                                view?.showInlineMessage(it.code)
                            }
                        } else {
                            // Other client errors go through StatusMapper, again using only
                            // the first error.
                            errorResponse.errors.firstOrNull()?.let { error ->
                                view?.let { StatusMapper.checkStatus(error.code, error.message)(it) }
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the generic
                // Exception branch below.
                throw e
            } catch (e: Exception) {
                handleError(e.fillInStackTrace())
            }
        }
    }


    private fun handleLeaveMemberResponse(response: Response) {
        when (response.status) {
            // Status 1 is the only success value; any unlisted status falls through to
            // CouponStatusActions.
            1 -> view?.leaveMemberCompleted()
            // This code gets a retry snackbar instead of the generic coupon-status handling.
            107030000 -> view?.showErrorTypeSnackBar(R.string.ment_basic_retry_requset)
            else -> view?.let { CouponStatusActions.checkStatus(response.status, response.message)(it) }
        }
    }

    private fun handleSelectSNSResponse(response: ProfileResponse) {
        if (response.status == 1) {
            view?.onConfirmSNSLoginInfo(response.data)
        } else {
            when (response.status) {
                // warningMessage receives the raw status code rather than a string resource.
                107040000 -> view?.warningMessage(response.status)
                else -> view?.let { CouponStatusActions.checkStatus(response.status, response.message)(it) }
            }
        }
    }

    private fun handleUpdatePasswordResponse(response: Response) {
        when (response.status) {
            1 -> view?.updatePasswordComplete()
            // These three codes are shown inline next to the form, while the next three open a
            // bottom dialog; a status in neither group falls through to checkStatus.
            107330000, 107330100, 107330300 -> view?.showInlineMessage(
                response.status
            )
            107330200, 107330400, 107330500 -> view?.let {
                CouponStatusActions.showStatusBottomDialog(response.status)(it)
            }
            else -> view?.let { CouponStatusActions.checkStatus(response.status, response.message)(it) }
        }
    }

}
