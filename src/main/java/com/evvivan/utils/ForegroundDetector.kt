/*
 * Counts started activities and tells one listener when the count goes from zero to one, the
 * moment the app returns to the foreground. One shared detector comes from the companion's lazily
 * built instance.
 */
package com.evvivan.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundDetector : Application.ActivityLifecycleCallbacks {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; a value of 0 means no
     * activity is started.
     */
    private var foregroundCount = 0
    private var listener: ForegroundListener? = null

    fun addForegroundDetectListener(listener: ForegroundListener) {
        this.listener = listener
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        foregroundCount += 1
        // Only the step from 0 to 1 notifies, so a second started activity adds no callback.
        if (foregroundCount == 1) {
            listener?.onBecomeForeground()
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        foregroundCount -= 1
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    interface ForegroundListener {
        fun onBecomeForeground()
    }

    companion object {
        private var instance: ForegroundDetector? = null
            /**
             * Builds the detector on first access with double-checked locking, so getInstance
             * always returns the same object.
             */
            @JvmName("instanceValue") get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = ForegroundDetector()
                        }
                    }
                }
                return field
            }

        fun getInstance(): ForegroundDetector {
            return instance!!
        }
    }
}
