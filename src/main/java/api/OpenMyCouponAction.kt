/*
 * Button action that opens MyCouponActivity with CLEAR_TOP and REORDER_TO_FRONT, so an existing
 * instance in the task is reused. Unlike the cart action, it sets no custom transition.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.view.activity.mypage.MyCouponActivity

object OpenMyCouponAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        val intent = Intent(activity, MyCouponActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        activity.startActivity(intent)
    }
}
