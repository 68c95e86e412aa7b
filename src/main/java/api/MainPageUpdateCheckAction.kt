/*
 * Restarts the task at MainActivity the same way MainPageRestartAction does, then starts a version
 * check.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.view.activity.MainActivity

object MainPageUpdateCheckAction : DialogAction {
    override fun execute(activity: Activity) {
        activity.apply {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra(
                "move_main_page",
                0
            )
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity( mainIntent )
            overridePendingTransition(0, 0)

            // The check and any update dialog it shows are tied to this activity, not to the
            // MainActivity just started.
            UpdateChecker.execute(this)
        }
    }
}
