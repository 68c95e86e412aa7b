/*
 * Shows a product price in one of three states, chosen by the sealed PriceState passed to bind.
 * bind picks which of the discount-rate and origin-price text views to show or hide. It sends the
 * sales price to updateSalesPrice, which formats it and picks its color and strike-through from
 * the sold-out flag. The layout is first inflated when bind first touches binding.
 */
package com.evvivan.view.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PriceBinding
import app.extensions.strikeThrough
import app.format.decimalFormat
import viewutils.getColorCompat
import viewutils.hide

class ProductPriceView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  /**
   * Prices are plain Int values; only Discount carries a rate and an origin price.
   */
  sealed class PriceState {

    data class Default(val salesPrice: Int) : PriceState()

    data class Discount(val discountRate: Int, val salesPrice: Int, val originPrice: Int) : PriceState()

    data class SoldOut(val salesPrice: Int) : PriceState()
  }

  // Inflated lazily and attached to this view on first access
  private val binding: PriceBinding by lazy {
    PriceBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * Every state calls this, so on each bind the text, color and strike-through flag are set again
   * rather than kept from the previous state.
   */
  private fun updateSalesPrice(salesPrice: Int, isSoldOut: Boolean) {
    binding.salesPriceTv.apply {
      text = resources.getString(com.evvivan.presentation.R.string.won).format(
        salesPrice.decimalFormat()
      )
      setTextColor(
        context.getColorCompat(
          if (isSoldOut) com.evvivan.presentation.R.color.color_dbdbdb else
            com.evvivan.presentation.R.color.color_222222
        )
      )
      strikeThrough(isSoldOut)
    }
  }

  fun bind(state: PriceState) {
    when (state) {
      is PriceState.Default -> {
        with(binding) {
          discountRateTv.hide()

          // 판매가
          updateSalesPrice(state.salesPrice, false)

          // 원가(정가)
          originPriceTv.hide()
        }
      }

      is PriceState.Discount -> {
        with(binding) {
          // 할인율
          discountRateTv.apply {
            // A rate of zero or less hides the label, e.g. discountRate 0 gives GONE, though the
            // text is still set.
            visibility = if (state.discountRate > 0) View.VISIBLE else View.GONE
            text = resources.getString(com.evvivan.presentation.R.string.percent).format(
              state.discountRate
            )
          }

          // 판매가
          updateSalesPrice(state.salesPrice, false)

          // 원가(정가)
          originPriceTv.apply {
            // The origin price follows the same positive-only rule and is always struck through in
            // this state.
            visibility = if (state.originPrice > 0) View.VISIBLE else View.GONE
            text = state.originPrice.decimalFormat()
            strikeThrough(true)
          }
        }
      }

      is PriceState.SoldOut -> {
        with(binding) {
          // Sold out hides both extra views and leaves only the greyed, struck-through sales
          // price.
          discountRateTv.hide()

          // 판매가
          updateSalesPrice(state.salesPrice, true)

          // 원가(정가)
          originPriceTv.hide()
        }
      }
    }
  }
}
