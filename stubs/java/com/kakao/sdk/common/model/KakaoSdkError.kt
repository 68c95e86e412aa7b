// Stand-in for the Kakao SDK's errors (com.kakao.sdk:v2-common): KakaoSdkError and the client-side
// ClientError with its causes. A stand-in log-in's token never expires, so no error here is an
// invalid-token error.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(message: String) : RuntimeException(message) {
    val isInvalidTokenError: Boolean
        get() = false
}

class ClientError(val reason: ClientErrorCause, message: String) : KakaoSdkError(message)

enum class ClientErrorCause {
    Cancelled,
    TokenNotFound,
}
