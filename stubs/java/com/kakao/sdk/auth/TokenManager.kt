// Stand-in for the Kakao SDK's token store (com.kakao.sdk:v2-auth), named by the app by its obfuscated name
// nc.i_2: holds the token of the last log-in, in memory, until log-out.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManager private constructor() {
    @Volatile
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun setToken(token: OAuthToken) {
        this.token = token
    }

    fun clear() {
        token = null
    }

    companion object {
        @JvmStatic
        val instance by lazy { TokenManager() }
    }
}
