package com.evvivan.utils

import android.content.pm.PackageManager
import com.evvivan.BaseApplication

/**
 * Questions about other apps on the device.
 */
object PackageUtils {

    /** Whether the app with this package name is installed (and visible to this app). */
    fun isInstallApp(packageName: String): Boolean = try {
        BaseApplication.globalApplicationContext.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
