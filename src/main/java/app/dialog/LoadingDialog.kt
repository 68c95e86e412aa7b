/*
 * Full-screen loading overlay that appears only after a delay, so a dismiss within that delay
 * means it never shows. progressDialog marks a show as pending and posts a runnable on the main
 * looper. When the runnable fires, the dialog is shown with its tinted background and animation
 * only if the show is still pending, the dialog is not already showing and the host Activity is
 * not finishing. dismiss clears the pending mark, removes the queued runnable and resets the views
 * to transparent and hidden.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.R
import com.airbnb.lottie.LottieAnimationView
import java.util.concurrent.atomic.AtomicBoolean

class LoadingDialog(private val mContext: Context) : Dialog(mContext, R.style.LoadingDialog) {
  companion object {
    const val TAG = "NetworkLoadingProgressDialog"
  }

  /**
   * Pending flag shared by progressDialog, the delayed runnable and dismiss.
   */
  private val showPending = AtomicBoolean(false)
  private var contentLayout: LinearLayout? = null
  private var lottieView: LottieAnimationView? = null
  var delayTime = 1000L
  private val handler = Handler(Looper.getMainLooper())
  private val showRunnable = Runnable { showIfPending() }

  private fun resetViews() {
    contentLayout?.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    lottieView?.visibility = View.GONE
  }

  private fun showLoadingViews() {
    contentLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.defaultBackground60))
    lottieView?.visibility = View.VISIBLE
  }

  /**
   * A context that is not an Activity counts as finishing, so for such a context the runnable
   * never shows the dialog.
   */
  private fun isActivityFinishing(): Boolean = (mContext as? Activity)?.isFinishing ?: true

  private fun showIfPending() {
    if (showPending.get() && !isActivityFinishing() && !isShowing) {
      show()
      showLoadingViews()
    }
  }

  override fun dismiss() {
    super.dismiss()
    showPending.set(false)
    handler.removeCallbacks(showRunnable)
    resetViews()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.loading_indicator_view)
    window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.setStatusBarColor(Color.WHITE)
    contentLayout = findViewById(R.id.root_layout)
    lottieView = findViewById(R.id.animationView)
    setCanceledOnTouchOutside(false)
    setCancelable(false)
  }

  // The loader only appears if it is still pending once the delay has passed
  fun progressDialog(time: Long = delayTime) {
    if (isShowing) {
      return
    }
    // The given delay becomes the new default. For example, progressDialog(500) makes later calls
    // without an argument also wait 500 ms.
    delayTime = time
    resetViews()
    showPending.set(true)
    if (showPending.get()) {
      handler.postDelayed(showRunnable, delayTime)
    }
  }
}
