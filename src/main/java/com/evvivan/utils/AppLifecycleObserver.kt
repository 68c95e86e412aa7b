/*
 * Tracks whether the lifecycle owner it is registered with has been created and not yet destroyed,
 * exposing the flag through one lazily created shared instance. Create, start and resume set the
 * flag; only destroy clears it, so pause and stop leave it as it was.
 */
package com.evvivan.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AppLifecycleObserver : LifecycleObserver {

    /**
     * Starts false, so it reads false until the first create, start or resume event arrives.
     */
    private var appRunning: Boolean = false

    fun getIsAppRunning(): Boolean = appRunning

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        appRunning = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        appRunning = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        appRunning = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        appRunning = false
    }

    companion object {
        private var instance: AppLifecycleObserver? = null
        /**
         * The instance is created under a lock on the companion at most once; later calls return
         * the stored one without locking.
         */
        fun getInstance(): AppLifecycleObserver =
            instance ?: synchronized(this) {
                instance ?: AppLifecycleObserver().also { instance = it }
            }
    }
}
