/*
 * Shows product notice text collapsed to four lines, with a more button that expands it. onBind
 * makes the row visible, sets the text, and registers a one-shot layout listener. Once the line
 * count is known, that listener either truncates to four lines and shows the button, or shows
 * every line and hides the button. hide collapses the row to zero height.
 */
package app.cart.item

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SectionNoticeBinding
import app.presenter.ProductDetailView
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

/**
 * 고시정보 Holder.
 *
 *
 */
class NoticeViewHolder(val binding: SectionNoticeBinding) :
    RecyclerView.ViewHolder(binding.root)
{
    /**
     * region Bind
     */
    
    fun hide() {
        binding.root.hide()
        binding.root.layoutParams.height = 0
    }
    
    /**
     * 고시정보 내용 설정.
     */
    fun onBind(
        contents: String,
        callback: ((ProductDetailView.ViewAction) -> Unit)?
    ) {
        
        binding.root.show()
        binding.root.layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        
        with(binding.noticeTv) {
            
            setText(contents)
            // lineCount is known only after layout, so the check waits for the next global layout
            // pass.
            viewTreeObserver.addOnGlobalLayoutListener(NoticeLayoutListener(binding, this))
        }
        binding.moreButton.setOnSafeClick { onMoreClicked(binding, callback, it) }
    }
    
    private fun onMoreClicked(
        binding: SectionNoticeBinding,
        callback: ((ProductDetailView.ViewAction) -> Unit)?,
        view: View
    ) {
        
        binding.noticeTv.setMaxLines(Int.MAX_VALUE)
        binding.moreButton.visibility = View.GONE
        
        // The callback is optional; when it is null, the text still expands and the button still
        // hides.
        callback?.invoke(ProductDetailView.ViewAction.CloseAction)
    }
    
    private class NoticeLayoutListener(
        private val binding: SectionNoticeBinding,
        private val noticeTv: TextView
    ) :
        ViewTreeObserver.OnGlobalLayoutListener
    {
        override fun onGlobalLayout() {
            binding.moreButton.visibility = if (binding.noticeTv.lineCount > 4) {
                noticeTv.setMaxLines(4)
                View.VISIBLE
            } else {
                noticeTv.setMaxLines(Int.MAX_VALUE)
                View.GONE
            }
            
            // Removes itself after one run, so each bind registers a listener that checks only
            // once.
            noticeTv.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
    //endregion
}
