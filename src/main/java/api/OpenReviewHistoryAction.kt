/*
 * Opens the review history screen on its first tab, bringing an existing instance forward and
 * clearing the activities above it, then closes the calling activity with a fade-in and
 * horizontal-out transition.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.R
import com.evvivan.view.activity.mypage.ReviewHistoryActivity

object OpenReviewHistoryAction : DialogAction {
    override fun execute(activity: Activity) {
        activity.startActivity(
            Intent(activity, ReviewHistoryActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra("TAB_MODE_KEY", 0)
            }
        )
        activity.finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.horizontal_out)
    }
}
