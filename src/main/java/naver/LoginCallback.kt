/*
 * Adapts Facebook login results to ResultCallback: success passes the provider and access token,
 * an error passes its text, and a cancel reports failure with an empty message.
 */
package naver

import app.brand.data.ResultCallback
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class LoginCallback(private val listener: ResultCallback) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        listener.onFailed("")
    }

    override fun onError(error: FacebookException) {
        listener.onFailed(error.toString())
    }

    override fun onSuccess(result: LoginResult) {
        listener.onSuccess(FacebookShare.provider, result.accessToken.token)
    }
}
