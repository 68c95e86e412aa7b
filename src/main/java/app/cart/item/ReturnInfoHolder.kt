/*
 * Fills three return-policy texts from ExchangeReturn data, showing a dash for each when the
 * object, its data or that field is null.
 */
package app.cart.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReturnInfoBinding
import com.evvivan.model.ExchangeReturn

class ReturnInfoHolder(
    private val binding: ReturnInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(exchangeReturn: ExchangeReturn?) {
        with(binding) {
            returnInfoTv.text = exchangeReturn?.data?.returnInfo ?: "-"
            cancelLimitTv.text = exchangeReturn?.data?.cancelLimit ?: "-"
            returnAddrTv.text = exchangeReturn?.data?.returnAddress ?: "-"
        }
    }
}
