package api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.evvivan.manager.ActivityStackChecker

/**
 * Google Play Store를 열어서 앱 페이지로 이동하는 유틸리티 Action
 */
object PlayStoreOpener : DialogAction {
    override fun execute(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        val packageName = ActivityStackChecker.getReleasePackageName(activity)
        // The market: scheme needs a store app. Without one, startActivity throws and the same
        // intent is retried with the web URL.
        try {
            intent.data = Uri.parse("market://details?id=" + packageName)
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
            activity.startActivity(intent)
        }
    }
}
