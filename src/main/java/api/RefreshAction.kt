/*
 * Dialog action that refreshes the activity if it is a BaseActivity, and does nothing otherwise.
 */
package api

import android.app.Activity
import com.evvivan.view.activity.BaseActivity

object RefreshAction : DialogAction {
    override fun execute(activity: Activity) {
        if (activity is BaseActivity<*, *>) {
            activity.refresh()
        }
    }
}
