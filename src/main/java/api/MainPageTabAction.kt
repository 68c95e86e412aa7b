/*
 * Brings MainActivity to the front with the MainActivity.MYPAGE value under "move_main_page",
 * staying in the current task.
 */
package api

import android.app.Activity
import android.content.Intent
import com.evvivan.view.activity.MainActivity

/**
 * 메인 페이지 탭으로 이동하는 유틸리티 Action
 */
object MainPageTabAction : DialogAction {
    override fun execute(activity: Activity) {
        val mainIntent = Intent(activity, MainActivity::class.java).apply {
            putExtra("move_main_page", MainActivity.MYPAGE)
            // If MainActivity is already in the task, the activities above it are finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        activity.startActivity(mainIntent)
    }
}
