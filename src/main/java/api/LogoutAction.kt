/*
 * Dialog action that calls logout on KakaoShare, NaverLoginHelper and FacebookShare, each built on
 * the given activity.
 */
package api

import android.app.Activity
import naver.FacebookShare
import naver.KakaoShare
import naver.NaverLoginHelper

object LogoutAction : DialogAction {
    override fun execute(activity: Activity) {
        KakaoShare(activity).logout()
        NaverLoginHelper(activity).logout()
        FacebookShare(activity).logout()
    }
}
