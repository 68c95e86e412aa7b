// Stand-in for the Naver login SDK (com.navercorp.nid:oauth), which no registry here serves. Only the members
// the app calls, no Naver server. authenticate completes through the SDK's own OAuthLoginCallback: onSuccess,
// with getAccessToken() giving the token of the test account named by the system property
// "evvivan.test.snsToken" (the token is the property's value); without that property it reports a cancel
// (onFailure, last error CLIENT_USER_CANCEL). logout forgets the token.
package com.navercorp.nid

import android.content.Context
import com.navercorp.nid.oauth.NidOAuthErrorCode
import com.navercorp.nid.oauth.OAuthLoginCallback

object NaverIdLoginSDK {
    private const val TOKEN_SETTING = "evvivan.test.snsToken"

    @Volatile
    private var accessToken: String? = null
    private var lastErrorCode = NidOAuthErrorCode.NONE
    private var lastErrorDescription: String? = null

    /** There is no Naver server to register the client with. */
    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
    }

    @JvmStatic
    fun authenticate(context: Context, launcher: OAuthLoginCallback) {
        val token = System.getProperty(TOKEN_SETTING)
        if (token.isNullOrEmpty()) {
            lastErrorCode = NidOAuthErrorCode.CLIENT_USER_CANCEL
            lastErrorDescription = "user_cancel"
            launcher.onFailure(-1, lastErrorDescription!!)
        } else {
            accessToken = token
            lastErrorCode = NidOAuthErrorCode.NONE
            lastErrorDescription = null
            launcher.onSuccess()
        }
    }

    @JvmStatic
    fun getAccessToken(): String? = accessToken

    @JvmStatic
    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    @JvmStatic
    fun getLastErrorDescription(): String? = lastErrorDescription

    @JvmStatic
    fun logout() {
        accessToken = null
    }
}
