/*
 * Shows the after-sales phone and Kakao account from an ExchangeReturn, printing "-" whenever the
 * object, its data or the field is null.
 */
package app.cart.item

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountLoginOptionsBinding
import com.evvivan.model.ExchangeReturn

class ExchangeContactViewHolder(private val binding: AccountLoginOptionsBinding) : RecyclerView.ViewHolder(binding.root){
    fun onBind(er : ExchangeReturn?) {
        binding.run {
            asPhoneTv.text = er?.data?.asPhone ?: "-"
            kakaoAccountTv.text = er?.data?.kakaoAccount ?: "-"

        }
    }
}
