/*
 * Button action that first sets the ChannelTalkManager page to the coupon center screen name, then
 * boots Channel Talk.
 */
package api

import android.app.Activity
import com.evvivan.R
import com.evvivan.utils.ChannelTalkManager

object OpenChannelTalkAction: StatusButtonAction {

    override fun execute(activity: Activity) {
        ChannelTalkManager.setPage(activity.getString(R.string.coupon_center_screen_name))
        ChannelTalkManager.bootChannelTalk(activity = activity)
    }
}
