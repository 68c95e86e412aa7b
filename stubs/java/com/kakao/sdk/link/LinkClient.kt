// Stand-in for the Kakao SDK's LinkClient (com.kakao.sdk:v2-link), which no registry here serves; the app named
// it by its obfuscated name sc.c_2. Sharing through KakaoTalk needs the KakaoTalk app; the result hands back
// the intent that opens KakaoTalk's share screen with the template (the app starts it). Nothing is sent.
package com.kakao.sdk.link

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.gson.Gson
import com.kakao.sdk.link.model.LinkResult
import com.kakao.sdk.template.model.DefaultTemplate

class LinkClient private constructor() {

    fun isKakaoLinkAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun defaultTemplate(
        context: Context,
        defaultTemplate: DefaultTemplate,
        serverCallbackArgs: Map<String, String>? = null,
        callback: (linkResult: LinkResult?, error: Throwable?) -> Unit,
    ) {
        val uri = Uri.Builder().scheme("kakaolink").authority("send")
            .appendQueryParameter("template_json", Gson().toJson(defaultTemplate))
            .build()
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(KAKAO_TALK_PACKAGE)
        callback(LinkResult(intent, emptyMap(), serverCallbackArgs ?: emptyMap()), null)
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance by lazy { LinkClient() }
    }
}
