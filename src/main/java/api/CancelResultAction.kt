/*
 * Button action that sets result code 318, then performs a back press.
 */
package api

import android.app.Activity

object CancelResultAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        activity.setResult(318)
        activity.onBackPressed()
    }
}
