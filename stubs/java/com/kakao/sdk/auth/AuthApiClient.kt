// Stand-in for the Kakao SDK's AuthApiClient (com.kakao.sdk:v2-auth), named by the app by its obfuscated name
// nc.b_2: tells whether a log-in token is held (see TokenManager).
package com.kakao.sdk.auth

class AuthApiClient private constructor() {
    fun hasToken(): Boolean = TokenManager.instance.getToken() != null

    companion object {
        @JvmStatic
        val instance by lazy { AuthApiClient() }
    }
}
