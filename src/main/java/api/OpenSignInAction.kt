/*
 * Button action that opens SignInActivity with CLEAR_TOP, which clears activities above an
 * existing sign-in instance in the task.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.view.activity.SignInActivity

object OpenSignInAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        val intent = Intent(activity, SignInActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }
}
