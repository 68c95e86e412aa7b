package com.evvivan.manager

import android.app.Activity
import android.content.Intent
import api.ApiRequests
import api.LogoutAction
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.MainActivity

/**
 * Signs the user out: the SNS sessions, the stored user and the analytics user id are cleared, and
 * the LOGOUT event tells the screens that wait for it.
 */
object LogoutManager {

    /**
     * Tells the server this device's user left, then clears the user and runs [onComplete]; a
     * failed call still logs out locally.
     */
    fun logout(activity: Activity, onComplete: () -> Unit) {
        val pm = PreferencesManager(activity)
        ApiRequests.logoutNoti(pm.uuid, pm.getUser().userKey.orEmpty()) {
            clearUser(activity)
            onComplete()
        }
    }

    /**
     * Clears the user without asking the server, as for an expired session. With [restartMain]
     * the main screen starts again on a cleared stack.
     */
    fun forceLogout(activity: Activity, restartMain: Boolean) {
        clearUser(activity)
        if (restartMain) {
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }

    private fun clearUser(activity: Activity) {
        LogoutAction.execute(activity)
        PreferencesManager(activity).removeUser()
        AnalyticsUtils.clearUserId()
        EventBus.sendData(EventBus.EventType.LOGOUT, "LogoutManager", null)
    }
}
