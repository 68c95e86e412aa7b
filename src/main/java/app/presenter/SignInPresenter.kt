/*
 * Handles social sign-in. The facebook, naver and kakao helpers are handed this presenter, whose
 * ResultCallback methods onSuccess and onFailed take the outcome. On success, the token and login
 * type form a ReqMemberSNS, which requestSnsLogin posts to the member SNS endpoint inside a new
 * coroutine. ApiResponseDistributor splits the response into a success branch, which tells the
 * view whether the account already joined, and a client-error branch, which maps the first error
 * through StatusMapper.
 */
package app.presenter

import api.ApiHeaders
import api.ApiRequests
import api.ApiResponseDistributor
import api.ResponseHandler
import api.StatusMapper
import app.base.BasePresenter
import app.brand.data.ResultCallback
import app.presenter.SnsLoginView as SignInView
import android.content.Intent
import com.evvivan.http.req.ReqMemberSNS
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.ResMemberSNS
import com.evvivan.manager.PushStatusUpdater
import com.evvivan.model.User
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import naver.FacebookShare
import naver.KakaoShare
import naver.NaverLoginHelper
import timber.log.Timber

class SignInPresenter(
    private val coroutineContext: CoroutineContext,
    private val kakao: KakaoShare,
    private val naver: NaverLoginHelper,
    private val facebook: FacebookShare
) : BasePresenter<SignInView>(), ResultCallback, SearchDetailContract {


    override fun evvivanLogin(data: User) {}

    override fun facebookLogin() {
        facebook.login(this)
    }

    override fun naverLogin() {
        naver.login(this)
    }

    override fun kakaoLogin() {
        kakao.hasToken(this)
    }

    /**
     * The hosting screen passes its activity results here, and they go unchanged to the facebook
     * helper.
     */
    fun onFacebookActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebook.onActivityResult(requestCode, resultCode, data)
    }



    override fun updatePushStatus(
        hasApp: Boolean,
        hasAds: Boolean,
        callback: ((Boolean) -> Unit)?
    ) {
        // A new PushStatusUpdater is built on every call with the current view and null. Its
        // second callback value is dropped, so callers receive only the Boolean result.
        PushStatusUpdater(getView(), null).updatePushStatus(hasApp, hasAds) { result, _ ->
            callback?.invoke(result)
        }
    }

    /**
     * Failure only logs the message and sets preventButtonsClick(true); no message is shown to the
     * user from here.
     */
    override fun onFailed(message: String) {
        Timber.d("onFailed, $message")
        getView()?.preventButtonsClick(true)
    }

    override fun onSuccess(snsType: Int, token: String) {
        // Regist member
        val reqMemberSNS = ReqMemberSNS(
            loginType = snsType,
            socialLoginAccessToken = token
        )
        Timber.d("onSuccess, snsType: $snsType, reqMemberSNS: $reqMemberSNS")
        requestSnsLogin(reqMemberSNS, snsType)
    }

    private fun requestSnsLogin(reqMemberSNS: ReqMemberSNS, snsType: Int) {
        // Each call creates its own scope. Where the injected coroutineContext also holds a
        // dispatcher, it overrides Dispatchers.Main, because the right-hand context wins on
        // overlap.
        CoroutineScope(Dispatchers.Main + coroutineContext).launch {
            try {
                try {
                    getView()?.onVisibleProgressBar()
                    val service = ApiRequests.newService
                    val headers = ApiHeaders.makeHeader(
                        "/api/members/sns"
                    )
                    val response = service.requestMemberSNS(headers, reqMemberSNS)
                    getView()?.onInvisibleProgressBar()
                    // The distributor calls back with a ResponseHandler, on which bindHandler
                    // registers the success and client-error branches.
                    ApiResponseDistributor().distributeApi(response as retrofit2.Response<Any>) {
                        bindHandler(snsType, reqMemberSNS, it)
                    }
                } catch (e: CancellationException) {
                    getView()?.onInvisibleProgressBar()
                    throw e
                } catch (e: Exception) {
                    Timber.e(e, "requestSnsLogin failed")
                    getView()?.onInvisibleProgressBar()
                    onFailed(e.message ?: e.toString())
                }
            } finally {
                // Runs after success, failure and cancellation alike, so preventButtonsClick(true)
                // is the last view call of every request.
                getView()?.preventButtonsClick(true)
            }
        }
    }

    private fun bindHandler(snsType: Int, reqMemberSNS: ReqMemberSNS, handler: ResponseHandler<Any>) {
        // resultCode is forwarded but onLoginResult ignores it. The body is cast to ResMemberSNS,
        // and a null body ends the flow with no view call.
        handler.onSuccess { resultCode, res ->
            onLoginResult(snsType, reqMemberSNS, resultCode, res as ResMemberSNS?)
        }
        handler.onClientError { error ->
            onApiError(error)
        }
    }

    private fun onLoginResult(
        snsType: Int,
        reqMemberSNS: ReqMemberSNS,
        resultCode: Int,
        res: ResMemberSNS?
    ) {
        if (res == null) {
            return
        }
        // alreadyJoin equal to 1 completes login; any other value sends the view to the unsigned
        // flow with the login type from the request.
        if (res.alreadyJoin == 1) {
            getView()?.loginComplete(res, snsType)
        } else {
            getView()?.onUnsigned(reqMemberSNS.loginType)
        }
    }

    private fun onApiError(error: ApiError) {
        // Only the first reported error is mapped, and an empty error list leaves the view
        // unchanged.
        val e = error.errors.firstOrNull()
        if (e != null) {
            getView()?.apply {
                StatusMapper.checkStatus(e.code, e.message)(this)
            }
        }
    }

    companion object {
        val TAG: String = SignInPresenter::class.java.simpleName


    }
}
