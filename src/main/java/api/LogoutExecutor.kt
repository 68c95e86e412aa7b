/*
 * Logs the user out from a dialog: execute(activity) calls forceLogout, the overload calls logout
 * and runs callback from it, and both clear Glide's cache.
 */
package api

import android.app.Activity
import app.extensions.clearGlideCache
import com.evvivan.manager.LogoutManager

object LogoutExecutor : DialogAction {
    override fun execute(activity: Activity) {
        LogoutManager.forceLogout(activity, true)
        activity.clearGlideCache()
    }

    fun execute(activity: Activity, callback: () -> Unit) {
        LogoutManager.logout(activity) {
            callback()
        }
        activity.clearGlideCache()
    }
}
