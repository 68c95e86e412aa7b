/*
 * Lifecycle callbacks that ignore every activity except the one passed in, turning its create and
 * destroy events into two abstract hooks; all other callbacks do nothing. On destroy the adapter
 * unregisters itself before running the hook, so the hook fires at most once per registration.
 */
package app.keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter(private val targetActivity: Activity) : Application.ActivityLifecycleCallbacks {
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }
    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (targetActivity == activity) {
            onActivityCreated()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (targetActivity == activity) {
            // Unregistering drops the application's reference to this callback, which would
            // otherwise outlive the destroyed activity.
            targetActivity.application.unregisterActivityLifecycleCallbacks(this)
            onActivityDestroyed()
        }
    }

    /**
     * Called when the [targetActivity] is destroyed
     */
    abstract fun onActivityDestroyed()

    /**
     * Called when the [targetActivity] is created
     */
    abstract fun onActivityCreated()

}
