/*
 * Button action that finishes the task's affinity, runs finalization, then ends the process; never
 * returns.
 */
package api

import android.app.Activity
import kotlin.system.exitProcess

object ExitAppAction: StatusButtonAction {
    override fun execute(activity: Activity): Nothing {
        activity.finishAffinity()
        System.runFinalization()
        exitProcess(0)
    }
}
