// Stand-in for the Kakao SDK's KakaoCustomTabsClient (com.kakao.sdk:v2-common), named by the app by its
// obfuscated name rc.d_2: opens a web address in a Custom Tabs browser (openWithDefault, which throws
// UnsupportedOperationException when no browser on the device offers Custom Tabs) or in any browser (open,
// which throws ActivityNotFoundException when there is none).
package com.kakao.sdk.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService

object KakaoCustomTabsClient {

    @JvmStatic
    fun openWithDefault(context: Context, uri: Uri) {
        val browser = context.packageManager
            .queryIntentServices(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION), 0)
            .firstOrNull()?.serviceInfo?.packageName
            ?: throw UnsupportedOperationException("No browser supports custom tabs")
        val tabs = CustomTabsIntent.Builder().build()
        tabs.intent.setPackage(browser)
        tabs.launchUrl(context, uri)
    }

    @JvmStatic
    fun open(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) {
            throw ActivityNotFoundException("No browser for $uri")
        }
        context.startActivity(intent)
    }
}
