/*
 * Confirmation dialog with a title, optional content, a confirm button and an optional cancel
 * button, all set up in onCreate before the bound layout becomes the content view. When a callback
 * is given, a click dismisses the dialog and reports true for confirm or false for cancel. Without
 * a callback, confirm is forwarded to the presenter, and nextPage dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.R
import app.databinding.ConfirmDialogBinding
import app.presenter2.ConfirmPresenterImpl
import app.presenter2.PagedView
import dialog.BaseDialog
import viewutils.setOnSafeClick

class ConfirmPopupDialog(
  val ctx: Context,
  private val titleStr: String,
  private val contentStr: String,
  private val confirmStr: String = ctx.getString(R.string.u_ok_text),
  private val cancelStr: String = "",
  private val cancelable: Boolean = false,
  private val callback: ((Boolean) -> Unit)? = null
) : BaseDialog(ctx, R.style.CustomDialogTheme), PagedView {
  /**
   * Lazy, so the layout is inflated on first use; onCreate triggers this through setupViews.
   */
  val binding by lazy { createBinding() }


  private fun createBinding(): ConfirmDialogBinding {
    return ConfirmDialogBinding.inflate(layoutInflater)
  }

  private fun setupViews() {
    setupTitleAndContent()
    setupCancelButton()
    setupConfirmButton()
  }

  private fun setupCancelButton() {
    binding.mCancelButton.apply {
      text = cancelStr
      // An empty cancelStr, which is the default, hides the cancel button entirely.
      visibility = if (cancelStr.isEmpty()) View.GONE else View.VISIBLE
      setOnSafeClick {
        onCancelClicked(it)
      }
    }
  }

  private fun onCancelClicked(view: View) {
    dismiss()
    callback?.invoke(false)
  }

  private fun setupConfirmButton() {
    binding.confirmTv.apply {
      text = confirmStr
      setOnSafeClick { onConfirmClicked(it) }
      // Without a cancel button the confirm button may take the full width
      if (layoutParams is LinearLayout.LayoutParams) {
        val params = layoutParams as LinearLayout.LayoutParams
        // Full width applies only when there is no cancel label and cancelable is true. With the
        // default cancelable=false, the width stays as laid out.
        if((cancelStr.isEmpty() && cancelable)) {
          params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
      }
    }
  }

  private fun onConfirmClicked(view: View) {
    // With a callback, the dialog is dismissed before the callback runs. If the presenter is not a
    // ConfirmPresenterImpl, the safe cast yields null and confirm does nothing.
    if (callback != null) {
      dismiss()
      callback.invoke(true)
    } else {
      (getPresenter() as? ConfirmPresenterImpl)?.confirm()
    }
  }

  override fun nextPage() {
    dismiss()
  }

  private fun setupTitleAndContent() {
    binding.tvTitle.text = titleStr
    binding.tvContent.apply {
      visibility = if (contentStr.isNotEmpty()) View.VISIBLE else View.GONE
    }
    binding.tvContent.text = contentStr
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupViews()
    setContentView(binding.root)
  }

  override fun onCreatePresenter(): ConfirmPresenterImpl {
    return ConfirmPresenterImpl()
  }
}
