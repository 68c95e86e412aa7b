/*
 * Shows refund terms in a collapsible section whose open state is kept in the expandable layout's
 * view tag. Each text falls back to a dash when the ExchangeReturn, its data or that field is
 * null.
 */
package app.cart.item

import android.graphics.Paint
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefundInfoBinding
import com.evvivan.model.ExchangeReturn
import viewutils.setOnSafeClick

class RefundInfoHolder(private val binding: RefundInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    // The layout's tag holds 1 while expanded and 0 while collapsed.
    private fun toggleExpandable(binding: RefundInfoBinding, recyclerView: RecyclerView?, position: Int, view: View) {
        // A tag that was never set is null, which counts as collapsed.
        val visible = binding.expandableLayout.tag == 1
        binding.expandableLayout.tag = if (visible) 0 else 1
        if (binding.expandableLayout.tag == 1) {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                this.scrollToPositionWithOffset(position, this.itemCount)
            }
        }
        binding.expandableLayout.isVisible = binding.expandableLayout.tag == 1
    }

    fun onBind(recyclerView: RecyclerView?, exchangeReturn: ExchangeReturn?, position: Int) {
        with(binding) {
            expandableTv.setOnSafeClick { toggleExpandable(binding, recyclerView, position, it) }
            expandableTv.paintFlags = expandableTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The tag is read here, not reset, so a reused holder keeps whatever open state it
            // last had.
            expandableLayout.isVisible = expandableLayout.tag == 1
            refundBySellerTv.text = exchangeReturn?.data?.refundBySeller ?: "-"
            exchangeRefundGuaranteeTv.text = exchangeReturn?.data?.exchangeRefundGuarantee ?: "-"
            deliveryDelayTv.text = exchangeReturn?.data?.deliveryDelay ?: "-"
            consumerInjuryTv.text = exchangeReturn?.data?.consumerInjury ?: "-"
        }
    }
}
