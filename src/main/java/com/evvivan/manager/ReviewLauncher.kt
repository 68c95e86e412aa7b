package com.evvivan.manager

import android.app.Activity
import timber.log.Timber

/**
 * Asks for a store review of the app after a good experience (a well-rated review, the first
 * order). The store's in-app review sheet is a Play service this build does not have, so the
 * request is only logged and nothing is shown.
 */
object ReviewLauncher {
    suspend fun launchReview(activity: Activity) {
        Timber.d("in-app review requested from ${activity.javaClass.simpleName}")
    }
}
