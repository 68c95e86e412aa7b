/*
 * Runs a version check through VersionUtils. An update dialog appears only when the returned item
 * is a Version.Data with needUpdate 1. A forceUpdate of 1 gives the forced dialog, whose action
 * clears the Glide cache before it opens the store. The other dialog's action only opens the
 * store. Both actions then finish the activity.
 */
package api

import android.app.Activity
import com.evvivan.model.Version
import com.evvivan.utils.UpdateChecker as VersionUtils
import app.extensions.ActivityDialogs

/**
 * 버전 체크 다이얼로그를 Action으로 처리하는 유틸리티
 */
object UpdateChecker : DialogAction {

    /**
     * 버전 체크 다이얼로그 표시
     */
    private fun showUpdateDialog(
        activity: Activity,
        isForce: Boolean,
        checkItem: Any?
    ) {
        // checkItem is untyped, so any other type, including null, shows no dialog.
        if (checkItem is Version.Data) {
            if (checkItem.needUpdate == 1) {
                val data = checkItem

                // 강제 업데이트면 캐시를 비운 뒤 스토어로 이동
                val dialog = if (data.forceUpdate == 1) {
                    VersionUtils.makeUpdateDialog(activity, true) {
                        clearCacheAndOpenStore(activity)
                    }
                } else {
                    VersionUtils.makeUpdateDialog(activity, false) {
                        openStoreAndFinish(activity)
                    }
                }
                dialog.show()
            }
        }
    }


    private fun clearCacheAndOpenStore(activity: Activity) {
        ActivityDialogs.clearGlideCache(activity)
        PlayStoreOpener.execute(activity)
        // finish runs after the store intent is started, so the store opens before this activity
        // closes.
        activity.finish()
    }

    private fun openStoreAndFinish(activity: Activity) {
        PlayStoreOpener.execute(activity)
        activity.finish()
    }

    /**
     * showUpdateDialog is reached only through the callback passed to versionCheck.
     */
    override fun execute(activity: Activity) {
        VersionUtils.versionCheck(activity, { isForce, checkItem ->
            showUpdateDialog(activity, isForce, checkItem)
        })
    }
}
