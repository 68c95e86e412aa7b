/*
 * Signs a user in with the Naver ID login SDK and reports the outcome to a ResultCallback as
 * either a token or an error string. login initialises the SDK once per helper. It returns the
 * SDK's cached access token if one exists and otherwise starts the SDK's interactive
 * authentication. Results travel as an (error, token) pair, which is turned into onSuccess or
 * onFailed based only on whether the token is blank.
 */
package naver

import android.content.Context
import app.brand.data.ResultCallback
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback
import payment.LoginProvider
import timber.log.Timber

class NaverLoginHelper(private val context: Context) {

    private var initialized = false

    val authToken: String? get() = NaverIdLoginSDK.getAccessToken()
    /**
     * Also logs the last error code and description. For example, a user cancel yields an empty
     * string, so login reports onFailed with an empty message.
     */
    val authError: String
        get() {
            // a user cancel is reported as an empty error code
            val errorCode = NaverIdLoginSDK.getLastErrorCode().code.let {
                if (it == NidOAuthErrorCode.CLIENT_USER_CANCEL.code) "" else it
            }
            val errorDescription = NaverIdLoginSDK.getLastErrorDescription()
            Timber.d("authenticate Fail, [$errorCode]: $errorDescription")
            return errorCode
        }

    // callback receives (error, token); exactly one of them is non-empty
    private fun requestAccessToken(context: Context, callback: (Pair<String, String>) -> Unit) {
        val accessToken = NaverIdLoginSDK.getAccessToken()
        // A cached token skips the interactive sign-in entirely.
        if (accessToken != null) {
            callback(Pair("", accessToken))
        } else {
            NaverIdLoginSDK.authenticate(context, object : OAuthLoginCallback {
                override fun onError(errorCode: Int, message: String) {
                    // Errors are handled exactly like failures.
                    onFailure(errorCode, message)
                }

                override fun onFailure(errorCode: Int, message: String) {
                    callback(Pair(this@NaverLoginHelper.authError, ""))
                }

                override fun onSuccess() {
                    Timber.d("authenticate Success")
                    val token = this@NaverLoginHelper.authToken
                    if (token != null) {
                        callback(Pair("", token))
                    } else {
                        // Covers the case where authentication reports success but no token is
                        // stored.
                        callback(Pair("token is null", ""))
                    }
                }
            })
        }
    }

    private fun initSdk(context: Context) {
        // The flag belongs to this helper instance, so each new helper initialises the SDK again.
        if (initialized) {
            return
        }

        NaverIdLoginSDK.initialize(
            context,
            context.resources.getString(com.evvivan.app.R.string.naverCallClientId),
            context.resources.getString(com.evvivan.app.R.string.naverCallClientSecret),
            "네이버 아이디 로그인"
        )
        initialized = true
    }

    fun login(listener: ResultCallback) {
        initSdk(context)
        requestAccessToken(context) { tokenResult ->
            notifyLoginResult(listener, tokenResult)
        }
    }

    fun logout() {
        initSdk(context)
        NaverIdLoginSDK.logout()
        Timber.d("logout")
    }

    companion object {
        private val NAVER_LOGIN_SERVICE = LoginProvider.NAVER.value

        private fun notifyLoginResult(
            listener: ResultCallback,
            result: Pair<String, String>,
        ) {
            val (errorMsg, token) = result
            // Only the token decides the outcome; the error text is passed through unchanged, even
            // when empty.
            when (token.isBlank()) {
                true -> {
                    listener.onFailed(errorMsg)
                }
                else -> {
                    listener.onSuccess(NAVER_LOGIN_SERVICE, token)
                }
            }
        }
    }
}
