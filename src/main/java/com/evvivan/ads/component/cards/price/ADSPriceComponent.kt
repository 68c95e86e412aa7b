/*
 * Shows a card's price as two text views side by side: a discount rate and the sale price. bind()
 * maps each PriceState to a rate and a price, hides the rate when it is zero, and turns the
 * strike-through on only for sold-out items.
 */
package com.evvivan.ads.component.cards.price

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import app.format.decimalFormat
import app.format.percentFormat
import app.res.StringRes

/**
 * Price line of the design system's cards: discount rate (when there is one) and the sale price,
 * struck through when sold out.
 */
class ADSPriceComponent @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    sealed class PriceState {
        data class Default(val salesPrice: Int) : PriceState()
        data class Discount(val discountRate: Int, val salesPrice: Int) : PriceState()
        data class SoldOut(val salesPrice: Int) : PriceState()
    }

    private val discountRateTv = TextView(context)
    private val salesPriceTv = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(discountRateTv)
        addView(salesPriceTv)
    }

    fun bind(priceType: PriceState) {
        // Default and SoldOut both give a rate of 0. For example, Discount(15, 29000) shows the
        // rate and 29000, while SoldOut(29000) hides the rate and strikes 29000.
        val (discountRate, salesPrice) = when (priceType) {
            is PriceState.Default -> 0 to priceType.salesPrice
            is PriceState.Discount -> priceType.discountRate to priceType.salesPrice
            is PriceState.SoldOut -> 0 to priceType.salesPrice
        }
        // A rate of zero or below hides the view, yet its text is still set on the next line.
        discountRateTv.isVisible = discountRate > 0
        discountRateTv.text = discountRate.percentFormat()
        salesPriceTv.text = resources.getString(StringRes.unit_str, salesPrice.decimalFormat())
        // The strike flag is set or cleared on every bind, so a view bound again after SoldOut
        // loses the strike. The or and and-inv keep the other paint flags as they were.
        salesPriceTv.paintFlags = if (priceType is PriceState.SoldOut) {
            salesPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            salesPriceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
