/*
 * Shows a coupon download button in a RecyclerView row and forwards its clicks to the optional
 * callback as a coupon download action. bind chooses between showing and hiding the row by
 * checking whether the state is HiddenState, then sets the button state and click handler. A
 * hidden row is also collapsed to zero height and padding, so it takes no space in the list.
 * Showing restores the size and padding, and the constructor runs that step once before any bind.
 */
package app.coupon.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.DownloadCouponBinding
import app.presenter.ProductDetailView
import com.evvivan.view.widget.product.DownloadCouponButton.ButtonState
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class CouponViewHolder(
    val binding: DownloadCouponBinding,
    val onClickFunc: ((ProductDetailView.ViewAction) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        expand()
    }

    private fun onCouponButtonClick(data: ButtonState, view: View) {
        // When the callback is null, clicks do nothing.
        onClickFunc?.invoke(ProductDetailView.ViewAction.CouponDownloadAction(data))
    }

    private fun collapse() {
        binding.root.let {
            // Only the height of the existing params is changed here; expand() replaces the params
            // entirely, which undoes this.
            it.layoutParams.height = 0
            it.setPadding(0, 0, 0, 0)
        }
    }

    private fun expand() {
        binding.root.let {
            // Fresh params undo the zero height set by collapse().
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // setting padding
            val padding = it.context.resources.getDimension(R.dimen.clp_10).toInt()
            val hPadding = it.context.resources.getDimension(R.dimen.clp_16).toInt()
            // Bottom padding stays zero.
            it.setPadding(hPadding, padding, hPadding, 0)
        }
    }

    fun bind(data: ButtonState) {
        if (data == ButtonState.HiddenState) {
            hide()
        } else {
            show()
        }
        binding.downloadCouponBtn.state = data
        // The handler is set again on every bind, so the action always carries the state from the
        // latest bind.
        binding.downloadCouponBtn.setOnSafeClick {
            onCouponButtonClick(data, it)
        }
    }

    fun hide() {
        binding.root.hide()
        collapse()
    }

    fun show() {
        binding.root.show()
        expand()
    }
}
