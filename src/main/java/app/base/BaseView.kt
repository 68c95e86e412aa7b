/*
 * Declares what a presenter may ask of its screen: network checks, binding parcelable data,
 * showing or hiding progress, status dialogs driven by server status codes, toasts and snack bars.
 * BasePresenter calls onInvisibleProgressBar both on detach and on error, so an implementation can
 * get that call while no progress bar is showing.
 */
package app.base

import api.DialogAction
import android.os.Parcelable
import com.evvivan.view.widget.common.CustomHorizontalProgress

interface BaseView{

    //View
    fun networkChecked(check: Boolean = true): Boolean
    fun onBinding(data: Parcelable)
    fun onCustomVisibleProgressBar(delay: Long, cancelable: Boolean = true)
    fun onVisibleProgressBar(cancelable: Boolean = true)
    fun onInvisibleProgressBar()
    fun scrollTop()
    fun setCustomProgressBar(progressBar: CustomHorizontalProgress)
    fun onStatusChecked(status: Int, msgCode: Int, action: DialogAction)
    /**
     * Both overloads take the same trailing arguments; this one starts from a status and message
     * code.
     */
    fun onStatusBottomDialog(
            status: Int,
            msgCode: Int?,
            position: Int,
            btnName: Int?,
            yesClick: DialogAction?,
            noClick: DialogAction?)

    /**
     * This overload starts from a ready message string and an Int passed as imgUrl.
     */
    fun onStatusBottomDialog(
            msgName: String,
            imgUrl: Int?,
            position: Int,
            btnName: Int?,
            yesClick: DialogAction?,
            noClick: DialogAction?)

    fun onCouponReceiveDialog()
    fun isFinished(): Boolean

    fun setToast(resId: Int)
    fun setToast(msg: String)
    fun showBlackToast(resId: Int)
    fun showBlackToast(msg: String)
    fun showBlackToast(msg: String, gravity: Int)
    fun showErrorTypeSnackBar(resId: Int)
    fun showRefreshErrorTypeSnackBar(resId: Int)
}
