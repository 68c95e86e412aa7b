// Stand-in for the Kakao SDK's LinkResult (com.kakao.sdk:v2-link): the intent that opens KakaoTalk's share
// screen, with the warning and argument messages.
package com.kakao.sdk.link.model

import android.content.Intent

data class LinkResult(
    val intent: Intent,
    val warningMsg: Map<String, String>,
    val argumentMsg: Map<String, String>,
)
