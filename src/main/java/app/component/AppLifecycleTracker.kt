/*
 * Writes one debug log line when a screen is created, resumed or destroyed; the other four
 * lifecycle callbacks do nothing.
 */
package app.component

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import timber.log.Timber

/**
 * Leaves a log trail of the app's screens as they are created, resumed and destroyed.
 */
class AppLifecycleTracker(private val context: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * Tagged with the package name, so the creation of MainActivity logs as "MainActivity
     * created".
     */
    private fun track(activity: Activity, event: String) {
        Timber.tag(context.packageName).d("%s %s", activity.javaClass.simpleName, event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity, "created")
    override fun onActivityResumed(activity: Activity) = track(activity, "resumed")
    override fun onActivityDestroyed(activity: Activity) = track(activity, "destroyed")
    /**
     * Start, pause, stop and state saving are left empty and never logged.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
