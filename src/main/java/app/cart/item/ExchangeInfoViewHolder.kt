/*
 * Fills four notice views from an ExchangeReturn, using "-" for any null level.
 */
package app.cart.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductNoticeBinding
import com.evvivan.model.ExchangeReturn

class ExchangeInfoViewHolder(private val binding: ProductNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(er : ExchangeReturn?){
        binding.run {
            asContentTv.text = er?.data?.asInform ?: "-"
            cautionTv.text = er?.data?.caution ?: "-"
            qualityAssuranceTv.text = er?.data?.qualityAssurance ?: "-"
           // The fallback is applied to each field separately, so missing data shows "- / -".
           originManufacturerTv.text = (er?.data?.manufacturer ?: "-") + " / " + (er?.data?.origin ?: "-")
        }
    }
}
