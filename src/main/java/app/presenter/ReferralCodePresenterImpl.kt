/*
 * Sends a referral code update and pairs the submitted code with the server Response, so the
 * success handler can pass the code back to the view. The progress bar is shown on subscribe and
 * hidden after a successful emission. Statuses map to a success callback, inline errors, a
 * snackbar, or the generic checkStatus action.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import com.evvivan.R
import com.evvivan.model.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ReferralCodePresenterImpl : BasePresenter<InlineErrorView>(), ReferralCodePresenter {

    override fun referralCodeUpdate(userKey: String, referralCode: String) {
        ApiRequests.service
            .updateReferralCode(userKey, referralCode)
            .map { referralCode to it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.onVisibleProgressBar() }
            .doAfterSuccess { view?.onInvisibleProgressBar() }
            .subscribe(::handleUpdateResponse, ::handleError)
            .addTo(mCompositeDisposable)

    }


    private fun handleUpdateResponse(result: Pair<String, Response>) {
        val (code, info) = result

        // Status 1 reports the submitted code. 112000000 and 112000100 show inline messages under
        // the field, and 112000200 shows a snackbar instead.
        when (info.status) {
            1 -> view?.updateSuccess(code)
            112000000 -> {
                view?.showInlineErrorMessage(R.string.not_exist_invite_code)
            }
            112000100 -> view?.showInlineErrorMessage(R.string.same_invite_code)

            112000200 -> view?.showErrorTypeSnackBar(R.string.h_dupe_exception)

            else -> view?.let { CouponStatusActions.checkStatus(info.status, info.message).invoke(it) }
        }

    }

}
