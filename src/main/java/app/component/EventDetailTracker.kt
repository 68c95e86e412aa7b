package app.component

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the activities that are created and not yet destroyed (BaseApplication limits how many
 * event screens may be stacked on that count).
 */
class EventDetailTracker : Application.ActivityLifecycleCallbacks {
    var runningCount: Int = 0
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        runningCount += 1
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (runningCount > 0) runningCount -= 1
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
