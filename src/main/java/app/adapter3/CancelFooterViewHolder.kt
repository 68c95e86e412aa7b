/*
 * Shows a count and a toggle that switches its label and arrow between the collapsed and expanded
 * resources on each tap, then forwards the tap to itemClickListener with the root view. The
 * expanded flag lives in the holder, and onBind never resets it or redraws the label. The toggle
 * state therefore carries over when the same holder is rebound.
 */
package app.adapter3

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.CancelFooterBinding

import viewutils.setOnSafeClick

class CancelFooterViewHolder(
    private val parent: ViewGroup,
    private val binding: CancelFooterBinding,
    private val itemClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts true, so the first tap shows the collapsed label and the down arrow.
     */
    private var expanded = true

    private fun setFooterCollapsed() {
        val c = binding
        c.mCancelFooterBtn.text = c.root.resources.getString(R.string.btn_footer_collapsed)
        c.mCancelFooterIv.setBackgroundResource(R.drawable.footer_arrow_down)
    }

    private fun setFooterExpanded() {
        val c = binding
        c.mCancelFooterBtn.text = c.root.resources.getString(R.string.btn_footer_expanded)
        c.mCancelFooterIv.setBackgroundResource(R.drawable.footer_arrow_up)
    }

    fun getParent(): ViewGroup {
        return parent
    }

    fun getBinding(): CancelFooterBinding {
        return binding
    }

    fun onBind(count: Int) {
        val c = binding

        // count
        c.mCancelFooterCount.text = "$count"
        // button

        binding.root.setOnSafeClick {
            if (expanded) {
                setFooterCollapsed()
            } else {
                setFooterExpanded()
            }

            expanded = !expanded

            itemClickListener.onClick(binding.root)
        }
    }
}
