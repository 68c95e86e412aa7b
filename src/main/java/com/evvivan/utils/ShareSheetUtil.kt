package com.evvivan.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object ShareSheetUtil {

    /**
     * 딥링크로 실행할 수 있도록 실행할 수 있도록 한다.
     * @param context activity context
     * @param deepLink url
     * @param intent shareSheet broadcast intent
     * @param startActivity deepLink 공유를 위한 startAvtivity
     */
    fun showShareSheet(context: Context, deepLink: String, intent: Intent, startActivity: (Intent) -> Unit) {

        val shareIntent: Intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, deepLink)
            type = "text/plain"
        }

        // FLAG_MUTABLE lets the system add the chosen target to the broadcast. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent per matching intent and replaces its
        // extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
        )

        // The broadcast fires when a target is picked; a null title keeps the system default.
        val shareSheetIntent = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
        startActivity(shareSheetIntent)
    }

}
