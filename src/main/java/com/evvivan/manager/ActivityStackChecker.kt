/*
 * Answers questions about the app's own task, the network, the screen and the installed package by
 * reading system services on each call. Only isTopActivity needs an instance; the rest are
 * companion functions.
 */
package com.evvivan.manager

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PowerManager
import androidx.core.content.pm.PackageInfoCompat

/** Questions about the app's task, package and device state. */
class ActivityStackChecker {

    /** Whether the activity on top of this app's task is the one named [className]. */
    fun isTopActivity(context: Context, className: String): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // No task, or a task without a top activity, gives false.
        val top = activityManager.appTasks.firstOrNull()?.taskInfo?.topActivity ?: return false
        // className must be the fully qualified name for this to match.
        return top.className == className
    }

    companion object {

        fun isNetworkConnection(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No capabilities for the active network, as when there is none, means not connected.
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
            // The INTERNET capability means the network claims internet access, not that access
            // has been checked.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        fun isScreenOn(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        fun getAppVerCode(context: Context): Int {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // toInt keeps only the low 32 bits of the long version code.
            return PackageInfoCompat.getLongVersionCode(info).toInt()
        }

        /**
         * A missing versionName gives an empty string instead of null.
         */
        fun getAppVerName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        /** The package the store lists the app under. */
        fun getReleasePackageName(context: Context): String = context.packageName
    }
}
