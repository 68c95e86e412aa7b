/*
 * Button action that opens CartActivity with the open_in/open_out transition. CLEAR_TOP and
 * REORDER_TO_FRONT make it reuse a cart instance already in the task rather than stacking another.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.R
import com.evvivan.view.activity.cart.CartActivity

object OpenCartAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        val intent = Intent(activity, CartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.open_in, R.anim.open_out)
    }

}
