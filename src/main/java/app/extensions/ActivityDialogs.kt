/*
 * Builds ConfirmDialog instances for an Activity and clears Glide's caches. Each dialog builder
 * creates the dialog with ConfirmDialog.newInstance, attaches callbacks that receive the calling
 * activity, and returns the dialog without showing it, so the caller must show it. The
 * two-callback variant also finishes the activity when the dialog is dismissed, but only for
 * CouponGenerateActivity. The ActivityDialogs object forwards to these extensions for callers that
 * pass the activity as an argument.
 */
package app.extensions

import android.app.Activity
import api.DialogAction
import app.dialog.ConfirmDialog
import com.evvivan.R
import com.evvivan.view.activity.CouponGenerateActivity
import com.bumptech.glide.Glide
import kotlin.concurrent.thread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Glide requires clearMemory on the main thread and clearDiskCache off it. The memory cache is
 * cleared at once, and the disk cache is cleared on a new thread. The function returns before the
 * disk clear finishes.
 */
fun Activity.clearGlideCache() {
    val glide = Glide.get(applicationContext)
    glide.clearMemory()
    thread {
        glide.clearDiskCache()
    }
}

/**
 * The single action is registered as the any-button callback, so it runs whichever button is
 * pressed and gets this activity as its argument.
 */
fun Activity.commonBottomSheetDialog(
    title: String,
    subTitle: String = "",
    yesButtonText: String,
    noButtonText: String = "",
    action: DialogAction
): ConfirmDialog {
    val dialog = ConfirmDialog.newInstance(
        title,
        subTitle,
        yesButtonText,
        noButtonText
    )
    dialog.setAnyBtnCallback { action.execute(this) }
    return dialog
}

/**
 * Each button gets its own nullable callback, and a null callback is simply skipped when its
 * button is pressed.
 */
fun Activity.commonBottomSheetDialog(
    title: String,
    subTitle: String = "",
    yesButtonText: String,
    noButtonText: String = "",
    yesCallback: DialogAction?,
    noCallback: DialogAction?
): ConfirmDialog {
    val dialog = ConfirmDialog.newInstance(
        title,
        subTitle,
        yesButtonText,
        noButtonText,
    )
    dialog.setYesBtnCallback { yesCallback?.execute(this) }
    dialog.setNoBtnCallback { noCallback?.execute(this) }
    // With no text for the second button, the yes callback is also set as the any-button callback.
    if(noButtonText.isEmpty()) {
        dialog.setAnyBtnCallback { yesCallback?.execute(this) }
    }
    // This is an exact class comparison, so a subclass of CouponGenerateActivity does not finish
    // on dismiss. Every other activity stays open.
    dialog.setDismissCallback {
        val isFromCouponGenerated = this.javaClass == CouponGenerateActivity::class.java
        if (isFromCouponGenerated) finish()
    }
    return dialog
}

// Reads an intent extra by key (or the property name), falling back to defaultValue
inline fun <reified T> Activity.extraDelegate(
    key: String? = null,
    defaultValue: T
) : ReadOnlyProperty<Activity, T> = object : ReadOnlyProperty<Activity, T> {
    // The extra is looked up again on every property access and is not cached. A missing key, a
    // null value or a value of another type all give defaultValue. For example, an Int property
    // whose extra holds the String "5" returns defaultValue.
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val k = key ?: property.name
        return this@extraDelegate.intent.extras?.get(k) as? T ?: defaultValue
    }
}

fun Activity.showPreventSignUpCancelDialog(noBtnCallback: () -> Unit): ConfirmDialog {
    val title = getString(R.string.str_cancel_sign_up_title)
    val subTitle = getString(R.string.str_cancel_sign_up_subtitle)
    val yesButtonText = getString(R.string.str_continue_sign_up)
    val noButtonText = getString(R.string.str_cancel)

    val dialog = ConfirmDialog.newInstance(
        title, subTitle, yesButtonText, noButtonText
    )
    // Back presses and outside taps cannot close the dialog, so the user must choose one of the
    // two buttons.
    dialog.isCancelable = false
    // "Continue sign-up" only closes the dialog, and leaving the flow is left to noBtnCallback.
    dialog.setYesBtnCallback { dialog.dismiss() }
    dialog.setNoBtnCallback { noBtnCallback.invoke() }
    return dialog
}

/** The dialogs above, for callers that pass the activity. */
object ActivityDialogs {
    fun clearGlideCache(activity: Activity) = activity.clearGlideCache()

    fun commonBottomSheetDialog(
        activity: Activity,
        title: String,
        subTitle: String = "",
        yesText: String,
        noText: String = "",
        action: DialogAction
    ): ConfirmDialog = activity.commonBottomSheetDialog(title, subTitle, yesText, noText, action)

    /**
     * Unlike the overload above, this one has no default arguments, so empty texts must be passed
     * explicitly.
     */
    fun commonBottomSheetDialog(
        activity: Activity,
        title: String,
        subTitle: String,
        yesText: String,
        noText: String,
        yesCallback: DialogAction?,
        noCallback: DialogAction?
    ): ConfirmDialog = activity.commonBottomSheetDialog(title, subTitle, yesText, noText, yesCallback, noCallback)

    fun showPreventSignUpCancelDialog(activity: Activity, noBtnCallback: () -> Unit): ConfirmDialog =
        activity.showPreventSignUpCancelDialog(noBtnCallback)
}
