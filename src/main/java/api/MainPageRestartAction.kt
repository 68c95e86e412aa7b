/*
 * Restarts the task with MainActivity as its only activity, passing 0 under "move_main_page" and
 * skipping the transition animation.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.view.activity.MainActivity

object MainPageRestartAction : DialogAction {
    override fun execute(activity: Activity) {
        activity.apply {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtra(
                "move_main_page",
                0
            )
            // With CLEAR_TASK, every activity in the task ends before MainActivity starts, so back
            // leaves the app.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity( mainIntent )
            overridePendingTransition(0, 0)
        }
    }
}
