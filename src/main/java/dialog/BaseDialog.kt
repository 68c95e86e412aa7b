/*
 * Base dialog that also acts as a presenter-backed view. onCreate builds the presenter from
 * onCreatePresenter, attaches this dialog to it and dims the window behind; dismiss reverses this
 * by detaching the presenter, recycling the decor view tree and requesting garbage collection.
 * Many view callbacks are empty here, and the progress-bar methods do nothing until a bar is
 * handed over through setCustomProgressBar. Toast and snackbar helpers treat a resource id of -1
 * as "show nothing".
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import api.DialogAction
import app.base.BaseContract
import app.base.BaseView
import app.dialog.SnackbarManager
import com.evvivan.R
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.utils.ViewRecycler
import com.evvivan.view.widget.common.CustomHorizontalProgress
import com.evvivan.view.widget.common.ToastHelper
import viewutils.dimen

abstract class BaseDialog : Dialog, BaseView
{
    // With no theme given, the dialog uses the platform's translucent, title-less theme.
    constructor(ctx: Context) : super(ctx, android.R.style.Theme_Translucent_NoTitleBar)

    constructor(ctx: Context, theme: Int) : super(ctx, theme)

    private var presenter : BaseContract? = null

    private var progressBar : CustomHorizontalProgress? = null

    protected fun getPresenter(): BaseContract? = presenter

    /**
     * Creates the presenter that is attached to this dialog in [onCreate], or null for none.
     */
    abstract fun onCreatePresenter(): BaseContract?

    override fun onCreate(data: Bundle?)
    {
        super.onCreate(data)

        // The presenter is created only after super.onCreate, so subclasses read it through
        // getPresenter; if onCreatePresenter returns null, nothing is attached.
        presenter = onCreatePresenter()
        presenter?.attachView(this)

        // A fresh LayoutParams replaces the whole attribute set rather than editing it, so every
        // window attribute other than the dim flag and dim amount of 0.8 falls back to its
        // default.
        window!!.attributes = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.8f
        }
    }

    override fun dismiss()
    {
        // The presenter stays attached until super.dismiss returns, and only then are the decor
        // views recycled.
        super.dismiss()

        presenter?.detachView()
        ViewRecycler.recursiveRecycle(window?.decorView)
        System.gc()
    }

    override fun scrollTop(){}
    // Reports finished whenever the dialog is not showing, which includes before the first show.
    override fun isFinished(): Boolean = !isShowing
    // Returns false when there is no connection, showing the not-ready toast only if showToast is
    // set; otherwise it returns true without any message.
    override fun networkChecked(showToast: Boolean): Boolean {
        return if (!ActivityStackChecker.isNetworkConnection(context))
        {
            if (showToast) setToast(R.string.app_network_not_ready)
            false
        }
        else
        {
            true
        }
    }
    override fun onCouponReceiveDialog(){}
    override fun onStatusChecked(statusCode: Int, requestCode: Int, statusAction: DialogAction){}
    override fun onBinding(data: Parcelable)
    {
        // The bound data is not used here; binding only hides the progress bar.
        onInvisibleProgressBar()
    }

    // The canceled flag is ignored, and this has no effect while no progress bar has been set.
    override fun onVisibleProgressBar(canceled: Boolean) {
        progressBar?.visibility = View.VISIBLE
    }

    override fun onCustomVisibleProgressBar(interval: Long, visible: Boolean) {}
    override fun onInvisibleProgressBar() {
        // Only a bar that is currently VISIBLE is switched to GONE; a bar that is INVISIBLE keeps
        // that state.
        progressBar?.let { bar ->
            if (bar.visibility == View.VISIBLE)
            {
                bar.visibility = View.GONE
            }
        }
    }
    override fun setCustomProgressBar(progressBar: CustomHorizontalProgress) { this.progressBar = progressBar }

    override fun onStatusBottomDialog(
        titleStringRes: Int,
        titleRes: Int?,
        buttonStringRes: Int,
        buttonRes: Int?,
        clickAction1: DialogAction?,
        clickAction2: DialogAction?
    ){}

    override fun onStatusBottomDialog(
        titleStr: String,
        titleRes: Int?,
        clickAction2Resource: Int,
        clickAction1Resource: Int?,
        clickAction1: DialogAction?,
        clickAction2: DialogAction?
    ){}

    override fun setToast(stringRes: Int)
    {
        // -1 is the sentinel for "no message", so no toast is shown for it.
        if (stringRes != -1) Toast.makeText(context, stringRes, Toast.LENGTH_SHORT).show()
    }

    override fun setToast(message: String)
    {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showRefreshErrorTypeSnackBar(viewTypeDisConnectMessageRes: Int) {}

    override fun showErrorTypeSnackBar(viewTypeErrorMessageRes: Int)
    {
        // The resource is resolved to a string before it is passed to SnackbarManager, so -1 must
        // be filtered out first.
        if (viewTypeErrorMessageRes != -1) SnackbarManager.show(context, context.getString(viewTypeErrorMessageRes))
    }

    override fun showBlackToast(messageRes : Int)
    {
        if (messageRes != -1) ToastHelper.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT).show()
    }

    override fun showBlackToast(message: String)
    {
        ToastHelper.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showBlackToast(message: String, drawableRes : Int)
    {
        //  the offset is the given dimension plus the default margin
        if (drawableRes != -1)
        {
            // The argument is read through context.dimen. Passing -1 shows no toast at all, even
            // though the message string is present.
            ToastHelper.makeText(context, message, Toast.LENGTH_SHORT, (context.dimen(drawableRes) + context.dimen(R.dimen.global_margin_pad_1))).show()
        }
    }
}
