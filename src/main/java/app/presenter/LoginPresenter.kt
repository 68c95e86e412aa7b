/*
 * Signs a user in by email and password. evvivanLogin shows the progress bar and sends the login
 * request off the main thread. The reply goes to onResponseSuccess, which acts on the status code
 * and then hides the bar. An error goes to handleError instead. The request is kept through
 * addDisposable, and every view call is null-safe in case the view has gone.
 */
package app.presenter

import android.content.Context
import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.brand.data.ResponseCallback
import app.presenter.LoginView as LoginViewContract
import com.evvivan.R
import com.evvivan.manager.CartManager
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.User
import com.evvivan.model.UserResponse
import com.evvivan.utils.AnalyticsUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import payment.LoginProvider
import timber.log.Timber

class LoginPresenter(ctx: Context) : BasePresenter<LoginViewContract>(), LoginContract,
    ResponseCallback {

    val ctx = ctx

    val TAG = LoginPresenter::class.java.simpleName

    override fun evvivanLogin(data: User) {

        val options = ApiRequests.defaultParams()
        options["email"] = data.email
        options["password"] = data.pass

        // Shown before the request starts; onResponseSuccess hides it again whatever status comes
        // back.
        view?.onVisibleProgressBar()

        // The network call runs on the io scheduler and the reply arrives on the main thread, so
        // the callbacks can touch the view.
        addDisposable(ApiRequests.getService()
            .loginV3(options)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::onResponseSuccess) { e -> handleError(e) })

    }

    /**
     * Expects a Throwable; any other type fails the cast.
     */
    override fun onResponseError(data: Any) {
        Timber.d(data.toString())
        handleError(data as Throwable)
    }

    override fun onResponseSuccess(data: Any) {
        val response = data as UserResponse
        when (response.status) {
            //정상적으로 로그인이 되었습니다.
            1 -> {
                AnalyticsUtils.setUserFirstName(response.user.name)
                // A missing user or cart count sets the shared count to 0.
                CartManager.cartCount.set(response.user?.cartCount ?: 0)
                PreferencesManager(ctx).setUser(response.user)
                PreferencesManager(ctx).setLoginType(LoginProvider.EMAIL.value)
                view?.loginComplete()
            }
            //이메일 계정이 존재하지 않습니다. 회원가입을 해주세요.
            106010000 -> {
                view?.failLoginEmailInline(R.string.unregistered_user_text)
            }
            //비밀번호가 일치하지 않습니다.
            106010100 -> {
                view?.failLoginPasswordInline(R.string.login_presenter_008e)
            }
            else -> {
                // Any other status is passed, with the server's message, to CouponStatusActions,
                // which acts on the view.
                view?.let { CouponStatusActions.checkStatus(response.status, response.message).invoke(it) }
            }

        }

        view?.onInvisibleProgressBar()
    }

}
