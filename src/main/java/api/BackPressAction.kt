/*
 * Button action that makes the given activity handle a back press.
 */
package api

import android.app.Activity

object BackPressAction: StatusButtonAction {
    override fun execute(activity: Activity) {
        activity.onBackPressed()
    }
}
