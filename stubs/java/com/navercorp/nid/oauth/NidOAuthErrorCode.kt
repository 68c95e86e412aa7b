// Stand-in for the Naver login SDK's error codes (com.navercorp.nid:oauth).
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel"),
}
