/*
 * Drives the referral screen through three requests: updating a user's referral code, registering
 * an invitation code and loading referral info. Each goes through an ApiRequests call whose result
 * is observed on the main thread. Each request shows the view's progress bar on subscribe, hides
 * it after a success, and adds its disposable to mCompositeDisposable. Each handler maps a numeric
 * status to an InvitationView callback. Status 1 means success, and unmatched statuses are sent to
 * CouponStatusActions.checkStatus.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.model.Response
import com.evvivan.model.referral.ReferralInfoResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ReferralPresenter(networkWaitingListener: NetworkViewListener) : BasePresenter<BaseView>(networkWaitingListener),
    ReferralInfoPresenter {

    /**
     * Pairs the submitted code with the reply before it reaches the main thread. The success
     * handler can then report which code was stored without keeping extra state.
     */
    override fun referralCodeUpdate(userKey: String, referralCode: String) {
        ApiRequests.service.updateReferralCode(userKey, referralCode)
            .map { response -> referralCode to response }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                (view as InvitationView?)?.onVisibleProgressBar()
            }
            .doAfterSuccess {
                (view as InvitationView?)?.onInvisibleProgressBar()
            }
            .subscribe(
                { response: Pair<String, Response> -> handleUpdateResponse(response) },
                { error: Throwable -> handleError(error) }
            ).addTo(mCompositeDisposable)
    }

    /**
     * Destructures the pair built in referralCodeUpdate. For example, status 112000100 calls
     * updateFailure with msg_no_recommend, while 112000200 shows a snackbar instead of an update
     * failure.
     */
    private fun handleUpdateResponse(pair: Pair<String, Response>) {
        val (referralCode, response) = pair
        with(response) {
            when (status) {
                // 코드 등록 성공
                1 -> (view as InvitationView?)?.updateSuccess(referralCode)
                112000000 -> (view as InvitationView?)?.updateFailure(R.string.msg_referral_code_updated)
                112000100 -> (view as InvitationView?)?.updateFailure(R.string.msg_no_recommend)
                112000200 -> (view as InvitationView?)?.showErrorTypeSnackBar(R.string.msg_same_recommend)
                else -> (view as InvitationView?)?.let {
                    // Runs only when a view is attached; with no view, the status is dropped.
                    CouponStatusActions.checkStatus(response.status, response.message)(it)
                }
            }
        }
    }

    /**
     * Unlike referralCodeUpdate, the success callback needs no code, so the reply is passed on
     * without mapping.
     */
    override fun registerInvitationCode(userKey: String, referralCode: String) {
        ApiRequests.service.registerInvitationCode(userKey, referralCode)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                (view as InvitationView?)?.onVisibleProgressBar()
            }
            .doAfterSuccess {
                (view as InvitationView?)?.onInvisibleProgressBar()
            }
            .subscribe(
                { response: Response -> handleInvitationResponse(response) },
                { error: Throwable -> handleError(error) }
            ).addTo(mCompositeDisposable)
    }

    private fun handleInvitationResponse(response: Response) {
        when (response.status) {
            // 초대 코드 등록 성공
            1 -> (view as InvitationView?)?.registerInvitationSuccess()
            112020100 -> (view as InvitationView?)?.registerInvitationFailure(R.string.msg_invalid_coupon)
            112020200 -> (view as InvitationView?)?.registerInvitationFailure(R.string.msg_invitation_fail)
            112020300 -> (view as InvitationView?)?.registerInvitationFailure(R.string.msg_refers_not_coupon)
            // Like the three statuses above, this failure status picks a string resource for
            // registerInvitationFailure, here msg_notify_reward.
            112020000 -> {
                (view as InvitationView?)?.registerInvitationFailure(R.string.msg_notify_reward)
            }
            else -> (view as InvitationView?)?.let {
                CouponStatusActions.checkStatus(response.status, response.message)(it)
            }
        }
    }


    /**
     * Loads referral data for a user key, and only status 1 passes that data to onBinding.
     */
    override fun requestReferralInfo(userKey: String) {
        ApiRequests.service.requestReferralInfo(userKey)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                (view as InvitationView?)?.onVisibleProgressBar()
            }
            .doAfterSuccess {
                (view as InvitationView?)?.onInvisibleProgressBar()
            }
            .subscribe(
                { response: ReferralInfoResponse -> handleReferralInfoResponse(response) },
                { error: Throwable -> handleError(error) }
            ).addTo(mCompositeDisposable)
    }

    private fun handleReferralInfoResponse(response: ReferralInfoResponse) : Unit = with(response) {
        when (status) {
            // success
            1 -> (view as InvitationView?)?.onBinding(data)
            // This status opens a status bottom dialog through CouponStatusActions instead of
            // taking the generic checkStatus path.
            112010000 -> (view as InvitationView?)?.let {
                CouponStatusActions.showStatusBottomDialog(status)(it)
            }
            // error
            else -> (view as InvitationView?)?.let {
                // checkStatus returns a function of the view, which is invoked at once with the
                // non-null view.
                CouponStatusActions.checkStatus(status, message)(it)
            }
        }
    }
}
