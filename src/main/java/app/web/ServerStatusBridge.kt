/*
 * Turns failure statuses sent by the page into UI reactions. Four known codes each show a
 * ConfirmDialog with a status-specific title whose button callback calls onBackPressed. One code
 * triggers no UI, and any other code goes through CouponStatusActions. After every branch,
 * including the empty one, the optional statusCallback receives the raw status and message, and
 * the pair is logged at error level.
 */
package app.web

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import api.CouponStatusActions
import app.R
import app.base.BaseView
import app.dialog.ConfirmDialog
import timber.log.Timber

/**
 * JavaScript bridge receiving failure statuses reported by the web page.
 */
class ServerStatusBridge(
    var ctx: Context,
    private val statusCallback: ((status: Int, msg: String) -> Unit)? = null
) {

    @JavascriptInterface
    fun receiveFailStatus(status: Int, msg: String) {
        when (status) {
            200000000 -> {
                (ctx as? AppCompatActivity)?.let {
                    val confirmDialog = ConfirmDialog.newInstance(
                        titleStr = it.getString(R.string.toast_sign_in_error),
                        yesBtnStr = ctx.getString(R.string.npoints_dialog_confirm_btn_cancel)
                    )
                    confirmDialog.setAnyBtnCallback { it.onBackPressed() }
                    confirmDialog.show(it.supportFragmentManager, "ServerStatusBridge")
                }

            }
            201000000 -> {
                (ctx as? AppCompatActivity)?.let {
                    val confirmDialog = ConfirmDialog.newInstance(
                        titleStr = it.getString(R.string.toast_other_account_error),
                        yesBtnStr = ctx.getString(R.string.npoints_dialog_confirm_btn_cancel)
                    )
                    confirmDialog.setAnyBtnCallback { it.onBackPressed() }
                    confirmDialog.show(it.supportFragmentManager, "ServerStatusBridge")
                }
            }
            // This status shows no dialog and runs no action, but it still reaches statusCallback
            // and the log below.
            203000000 -> {
            }
            204000000 -> {
                (ctx as? AppCompatActivity)?.let {
                    val confirmDialog = ConfirmDialog.newInstance(
                        titleStr = it.getString(R.string.toast_nickname_error_long),
                        yesBtnStr = ctx.getString(R.string.npoints_dialog_confirm_btn_cancel)
                    )
                    confirmDialog.setAnyBtnCallback { it.onBackPressed() }
                    confirmDialog.show(it.supportFragmentManager, "ServerStatusBridge")
                }
            }
            204000001 -> {
                (ctx as? AppCompatActivity)?.let {
                    val confirmDialog = ConfirmDialog.newInstance(
                        titleStr = it.getString(R.string.toast_nickname_error_failed),
                        yesBtnStr = ctx.getString(R.string.npoints_dialog_confirm_btn_cancel)
                    )
                    confirmDialog.setAnyBtnCallback { it.onBackPressed() }
                    confirmDialog.show(it.supportFragmentManager, "ServerStatusBridge")
                }
            }
            else -> {
                // Other codes are mapped by CouponStatusActions; a null action or a context that
                // is not BaseView does nothing.
                val baseView: BaseView? = ctx as? BaseView
                if (baseView != null) {
                    CouponStatusActions.checkStatus(status, msg)?.let { action ->
                        action(baseView)
                    }
                }
            }
        }

        // Runs for every status, so the host sees the raw values whichever branch above handled
        // them.
        statusCallback?.let { it(status, msg) }
        Timber.e("{\"status\":$status: \"$msg\"}")
    }

}
