/*
 * Sends a user key, account and pass to the emailCheck endpoint and routes the reply to the
 * attached view, cast to ProfileView. The request subscribes on the IO scheduler and delivers its
 * result on the main thread. The progress bar is shown on subscribe and hidden after the stream
 * terminates, whether it succeeded or failed.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions

import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener

import com.evvivan.model.member.ProfileResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class PassConfirmPresenterImpl(networkWaitingListener : NetworkViewListener) : BasePresenter<BaseView>(networkWaitingListener),
	PassConfirmPresenter {
	override fun passConfirm(userKey: String, account: String, pass: String) {
		ApiRequests.service.emailCheck(userKey, account, pass)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe {
				(view as ProfileView?)?.onVisibleProgressBar()
			}
			.doAfterTerminate {
				(view as ProfileView?)?.onInvisibleProgressBar()
			}
			.subscribe(
				{ response: ProfileResponse ->
					handleResponse(response)
				},
				{ error: Throwable -> handleError(error) }
			).addTo(mCompositeDisposable)
	}
	
	internal fun handleResponse(response: ProfileResponse) : Unit = with(response) {
		when (status) {
			1 -> {
				(view as ProfileView?)?.onSuccess(data)
				(view as ProfileView?)?.finish()
			}
			// Both of these statuses hand the raw status code to onFailure. Any other status that
			// is not 1 goes to CouponStatusActions.
			107010000 -> (view as ProfileView?)?.onFailure(status)
			107010100 -> (view as ProfileView?)?.onFailure(status)
			else -> {
				(view as ProfileView?)?.let {
					CouponStatusActions.checkStatus(status, message)(it)
				}
			}
		}
	}
}
