package com.evvivan.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat

/** Soft keyboard and screen metrics. */
object KeyboardUtils {

    /** Wait before showing the keyboard, so the view is laid out and focusable. */
    private const val SHOW_KEYBOARD_DELAY = 200L

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun showKeyboardDelay(context: Context, view: View) {
        view.postDelayed({ showKeyboard(context, view) }, SHOW_KEYBOARD_DELAY)
    }

    /** Height of the status bar in px, 0 when the system defines none. */
    fun statusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getDevicePixels(context: Context): DisplayMetrics = context.resources.displayMetrics

    /** Width and height of the app's window in px. */
    fun getDeviceSize(context: Context): Point {
        val metrics = getDevicePixels(context)
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    fun getAppUsableScreenSize(context: Context): Point = getDeviceSize(context)

    /** The whole display in px, including the system bars. */
    fun getRealScreenSize(context: Context): Point {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            Point(bounds.width(), bounds.height())
        } else {
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
            size
        }
    }

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    /** Whether the system lets this app post notifications. */
    fun getDeviceAlarmStatus(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
