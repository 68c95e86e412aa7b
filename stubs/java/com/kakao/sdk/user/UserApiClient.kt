// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user), which no registry here serves; the app
// named it by its obfuscated name uc.b_2. Only the members the app calls, no Kakao server.
// Log-in (KakaoTalk or Kakao account) completes through the SDK's own callback with the access token of the
// test account named by the system property "evvivan.test.snsToken" (the token is the property's value), and
// keeps it in TokenManager; without that property the log-in reports a cancel (ClientError Cancelled).
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo

class UserApiClient private constructor() {

    /** KakaoTalk log-in needs the KakaoTalk app on the device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        login(callback)

    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit,
    ) = login(callback)

    private fun login(callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val accessToken = System.getProperty(TOKEN_SETTING)
        if (accessToken.isNullOrEmpty()) {
            callback(null, ClientError(ClientErrorCause.Cancelled, "user cancelled"))
        } else {
            val token = OAuthToken(accessToken)
            TokenManager.instance.setToken(token)
            callback(token, null)
        }
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        if (TokenManager.instance.getToken() == null) {
            callback(null, ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist"))
        } else {
            callback(AccessTokenInfo(), null)
        }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        TokenManager.instance.clear()
        callback(null)
    }

    companion object {
        private const val TOKEN_SETTING = "evvivan.test.snsToken"
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}
