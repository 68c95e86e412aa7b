// Stand-in for the Braze SDK's BrazeActivityLifecycleCallbackListener (com.braze:android-sdk-ui): Braze's
// session tracking per activity, skipping the excluded activity classes. Sessions are recorded in the local
// log (tag "Braze"); nothing is sent anywhere.
package com.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class BrazeActivityLifecycleCallbackListener(
    private val sessionHandlingBlocklist: Set<Class<*>>,
) : Application.ActivityLifecycleCallbacks {

    private fun tracked(activity: Activity) = activity.javaClass !in sessionHandlingBlocklist

    override fun onActivityStarted(activity: Activity) {
        if (tracked(activity)) Log.d("Braze", "session open ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        if (tracked(activity)) Log.d("Braze", "session close ${activity.javaClass.simpleName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
