/*
 * Dialog action that, only on a ReviewReportActivity, sets RESULT_OK and then finishes it so the
 * caller receives that result.
 */
package api

import android.app.Activity
import com.evvivan.view.activity.review.ReviewReportActivity

object ReviewReportCloseAction : DialogAction {
    override fun execute(activity: Activity) {
        if (activity is ReviewReportActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
