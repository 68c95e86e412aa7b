package com.evvivan.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    /** Whether the device lets this app post notifications. */
    fun getDeviceAlarmStatus(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** The system screen with this app's notification settings. */
    fun notificationSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}
