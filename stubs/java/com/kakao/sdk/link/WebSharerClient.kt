// Stand-in for the Kakao SDK's WebSharerClient (com.kakao.sdk:v2-link), named by the app by its obfuscated
// name sc.d_2: the web address of Kakao's share page for a template, for when KakaoTalk is not installed.
package com.kakao.sdk.link

import android.net.Uri
import com.google.gson.Gson
import com.kakao.sdk.template.model.DefaultTemplate

class WebSharerClient private constructor() {

    fun defaultTemplateUri(defaultTemplate: DefaultTemplate): Uri =
        Uri.Builder().scheme("https").authority("sharer.kakao.com").path("talk/friends/picker/easylink")
            .appendQueryParameter("validation_action", "default")
            .appendQueryParameter("validation_params", Gson().toJson(defaultTemplate))
            .build()

    companion object {
        @JvmStatic
        val instance by lazy { WebSharerClient() }
    }
}
