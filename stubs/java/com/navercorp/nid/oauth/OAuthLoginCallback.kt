// Stand-in for the Naver login SDK's log-in callback (com.navercorp.nid:oauth).
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()

    fun onFailure(httpStatus: Int, message: String)

    fun onError(errorCode: Int, message: String)
}
