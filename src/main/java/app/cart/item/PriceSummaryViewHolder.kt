/*
 * Fills the cart total row from amounts the caller passes in and computes only the final total
 * itself. create inflates the layout without attaching it to the parent, leaving attachment to
 * RecyclerView.
 */
package app.cart.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CartProductPriceBinding
import app.format.NumberFormatter

/**
 * 합계 Holder.
 *
 *
 */
class PriceSummaryViewHolder(
    val binding: CartProductPriceBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /**
     * region Bind
     */
    
    /**
     * 합계 결과 설정.
     */
    fun onBind(price: Int, deliveryPrice: Int, couponPrice: Int, showTodayDeliveryMsg: Boolean) {
        binding.cartProductPriceTv.text =
            NumberFormatter.decimalFormat(price)
        
        binding.cartProductDeliveryPriceTv.text =
            NumberFormatter.decimalFormat(deliveryPrice)
        
        // The total is price plus delivery minus coupon; for example, 30000 + 3000 - 5000 gives
        // 28000 before formatting.
        binding.cartProductTotalPriceTv.text =
            NumberFormatter.decimalFormat(price + deliveryPrice - couponPrice)
        
        // The coupon row appears only for a positive coupon amount. At zero or below it is hidden
        // and its text is left as it was.
        val couponVisibility = if (couponPrice > 0) View.VISIBLE else View.GONE
        binding.cartProductCouponPriceLayout.visibility = couponVisibility
        if (couponVisibility == View.VISIBLE) {
            binding.cartProductCouponPriceTv.text =
                NumberFormatter.decimalFormat(couponPrice)
        }
        
        // The line view is shown only when showTodayDeliveryMsg is true.
        binding.line.visibility = if (showTodayDeliveryMsg) View.VISIBLE else View.GONE
    }
    //endregion
    
    companion object {
        fun create(parent: ViewGroup): PriceSummaryViewHolder {
            val binding: CartProductPriceBinding =
                CartProductPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            
            return PriceSummaryViewHolder(
                binding
            )
        }
    }
}
