/*
 * Builds a Korean notice that Jeju and other remote island areas pay extra shipping, with both
 * fees formatted by NumberFormatter.
 */
package app.cart.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShippingInfoBinding
import app.format.NumberFormatter
import com.evvivan.model.ExchangeReturn

class ShippingFeeHolder(
    private val binding: ShippingInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(exchangeReturn: ExchangeReturn?) {
        // When data is null, both amounts read as a dash that is still followed by the won suffix.
        binding.shippingFreeTv.text =
            "제주 및 도서산간 지역은 배송비가 별도로 부과됩니다.\n" +
                "- 제주도 : ${exchangeReturn?.data?.let { NumberFormatter.decimalFormat(it.deliveryChargeJeju) }  ?: "-"}원" +
                " /  그 외 도서산간 지역 : ${exchangeReturn?.data?.let { NumberFormatter.decimalFormat(it.deliveryChargeEtc) } ?: "-"}원"
    }
}
