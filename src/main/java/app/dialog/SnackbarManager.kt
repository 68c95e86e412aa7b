/*
 * Singleton that shows one custom message at a time as an indefinite, top-aligned Snackbar and
 * hides it after three seconds or when tapped. show stores the message, dismisses any current bar
 * and builds a new Snackbar around an inflated layout. It then shows the bar and schedules
 * dismissRunnable on the main looper. isShown tracks visibility and is cleared by dismiss. The
 * bar's own onShown and onDismissed callbacks do nothing.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.databinding.DialogBinding as SnackbarBinding
import com.evvivan.utils.KeyboardUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import viewutils.dip
import viewutils.setOnSafeClickListener

object SnackbarManager : BaseTransientBottomBar.BaseCallback<Snackbar>(), View.OnClickListener {
  private var snackbar: Snackbar? = null
  @Volatile
  var isShown = false
  private var message: String = ""
  @Volatile
  private var dismissAction: () -> Unit = {
    // clear
    isShown = false
  }

  private var handler = Handler(Looper.getMainLooper(), null)
  private val dismissRunnable = Runnable { dismiss() }

  private fun bindSnackbarLayout(context: Context) {
    val dialogBinding = SnackbarBinding.inflate(LayoutInflater.from(context))
    dialogBinding.mDialogLayout.setOnSafeClickListener(this)
    var view: View? = null
    // The context must be an Activity; otherwise the cast throws and show's catch only prints the
    // stack trace.
    val window = (context as Activity).window
    if (window != null && window.decorView != null) {
      view = window.decorView.findViewById<FrameLayout>(android.R.id.content)
    }
    if (view != null) {
      // The bar is attached to the content frame's parent, so it sits over the Activity's content.
      val snackParent = view.parent as ViewGroup
      snackbar = makeSnackbar(context, snackParent, dialogBinding.root)
    }
    snackbar?.view?.animation = null
    snackbar?.addCallback(this)
    dialogBinding.mDialogTitle.text = message
  }

  private fun makeSnackbar(context: Context, parent: ViewGroup, dialogView: View): Snackbar {
    val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)
    val snackLayout = snackbar.view as ViewGroup
    val margin = context.dip(15)
    snackLayout.background = ColorDrawable(Color.TRANSPARENT)
    val params = snackLayout.layoutParams as FrameLayout.LayoutParams
    params.setMargins(margin, margin, margin, 0)
    // Width is the device width minus both side margins. For example, a 1080 px screen with a 15
    // dp margin of 45 px gives 990 px.
    params.width = KeyboardUtils.getDeviceSize(context).x - margin * 2
    params.height = context.dip(48)
    params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
    snackLayout.setPadding(0, 0, 0, 0)
    // The custom layout goes in at index 0 of the Snackbar's own layout, whose background was made
    // transparent above.
    snackLayout.addView(dialogView, 0)
    snackLayout.elevation = 0f

    snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)
    return snackbar
  }

  override fun onClick(v: View?) {
    dismiss()
  }

  override fun onDismissed(snackbar: Snackbar?, event: Int) {
  }

  override fun onShown(snackbar: Snackbar?) {}

  fun dismiss() {
    try {
      dismissAction()
      snackbar?.dismiss()
      isShown = false
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun show(context: Context, message: String) {
    try {
      this.message = message

      snackbar?.dismiss()
      bindSnackbarLayout(context)
      dismiss()

      // Hide automatically after three seconds
      handler.removeCallbacks(dismissRunnable)
      snackbar?.show()
      handler.postDelayed(dismissRunnable, 3000)
      isShown = true
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
