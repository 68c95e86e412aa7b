/*
 * Button action that only finishes the given activity, nothing more.
 */
package api

import android.app.Activity

object FinishAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        activity.finish()
    }

}
