/*
 * Opens web links in a Custom Tab, and can report whether any installed app handles a given URI.
 * showInnerChromeView builds the tab intent with colors and enter/exit animations. It then calls
 * findCustomTabsPackages to see which installed browsers also provide a Custom Tabs service,
 * before launching. Launch failures are caught and shown as a toast rather than thrown.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.evvivan.R

class BrowserLauncher(val context: Context) {
    val resources: Resources = context.resources

    /**
     * Returns the activities that handle a browsable http VIEW intent and whose package also
     * answers the Custom Tabs service action. The result is empty when no such browser is
     * installed.
     */
    private fun findCustomTabsPackages(): ArrayList<ResolveInfo> {

        // Get default VIEW intent handler.
        val activityIntent: Intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))

        // Get all apps that can handle VIEW intents.
        val pm: PackageManager = context.packageManager
        // Passing 0 as flags returns every matching activity, not only the default handler.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            // Scoping the service intent to one package makes resolveService answer for that
            // browser alone.
            serviceIntent.setPackage(info.activityInfo.packageName)

            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info)
            }
        }
        return packagesSupportingCustomTabs
    }

    /**
     * Returns true when at least one activity can handle ACTION_VIEW for this URI, so callers can
     * check before launching.
     */
    fun canOpenUrl(uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        return intent.resolveActivity(context.packageManager) != null
    }

    fun showInnerChromeView(linkUrl: Uri) {
        val intentBuilder: CustomTabColorSchemeParams.Builder = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(-0x1)

        val customTabsIntent: CustomTabColorSchemeParams = intentBuilder.build()

        val customTabsIntentBuilder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
        customTabsIntentBuilder.setDefaultColorSchemeParams(customTabsIntent)
        customTabsIntentBuilder.setStartAnimations(
            context,
            R.anim.translate_to_left,
            R.anim.translate_from_left
        )
        customTabsIntentBuilder.setExitAnimations(
            context,
            R.anim.translate_from_right,
            R.anim.translate_to_right
        )
        val tabsIntent: CustomTabsIntent = customTabsIntentBuilder.build()

        // Only the first entry of the query result is inspected. If it is Chrome, the tab is
        // pinned to that package; in every other case the system picks the handler.
        val packagesSupportingCustomTabs: ArrayList<ResolveInfo> =
            findCustomTabsPackages()
        if (packagesSupportingCustomTabs.isNotEmpty())
            if (packagesSupportingCustomTabs[0].activityInfo.packageName.equals("com.android.chrome")) {
                tabsIntent.intent.setPackage("com.android.chrome")
            }

        // Any exception from launchUrl, for example when no activity accepts the link, ends in a
        // short toast instead of a crash.
        try {
            tabsIntent.launchUrl(context, linkUrl)
        } catch (e: Exception) {
            context.getString(R.string.browser_name_not_exsit).also { message ->
                val offset = resources.getDimension(R.dimen.padding_container) + resources.getDimension(R.dimen.indicator_tab_height)
                ToastHelper.makeText(context, message, Toast.LENGTH_SHORT, offset.toInt()).show()
            }
        }
    }
}
