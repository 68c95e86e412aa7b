/*
 * Shows a ranked product's brand, name, like toggle and price in one inflated layout. Callers push
 * text through the setters and read it back through the getters, which return an empty string when
 * the view holds no text. handlePrice decides whether the price block appears at all, then passes
 * the sold-out flag and discount rate to updatePriceStyle, which sets the strike-through, the
 * colour and whether the discount is visible.
 */
package com.evvivan.ranking.widget.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.format.NumberFormatter
import app.format.empty
import app.ranking.databinding.RankingProductInfoBinding
import app.res.StringRes
import app.resources.ColorResIds
import viewutils.setOnSafeClick

class RankingProductInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr : Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr){

    enum class SaleState{
        DEFAULT,
        SOLD_OUT
    }
    /**
     * Inflated into this view on first access, so the layout is attached only once an accessor,
     * handlePrice or onClickLike is first called.
     */
    private val binding: RankingProductInfoBinding by lazy { RankingProductInfoBinding.inflate(LayoutInflater.from(context), this) }

    fun getBrandName(): String {
        return binding.brandTv.text?.toString() ?: String.empty
    }

    fun setBrandName(value: String) {
        binding.brandTv.text = value
    }

    fun getProductName(): String {
        return binding.productNameTv.text?.toString() ?: String.empty
    }

    fun setProductName(value: String) {
        binding.productNameTv.text = value
    }

    /**
     * The selected state of the like icon is the only record of whether the product is liked, and
     * isLike reads that same state back.
     */
    fun setLike(value: Boolean) {
        binding.likeButtonIv.isSelected = value
    }

    fun isLike(): Boolean {
        return binding.likeButtonIv.isSelected
    }

    /**
     * When the price is shown, updatePriceStyle decides whether discountRateTv is visible. When it
     * is hidden, both price views are hidden whatever the state or rate.
     */
    fun handlePrice(isShowPrice: Boolean, state: SaleState, salePrice: Int, discountRate: Int){
        if (isShowPrice) {
            binding.salesPriceTv.isVisible = true
            binding.salesPriceTv.text = resources.getString(StringRes.unit_str, NumberFormatter.decimalFormat(salePrice))
            binding.discountRateTv.text = NumberFormatter.percentFormat(discountRate)

            updatePriceStyle(state == SaleState.SOLD_OUT, discountRate)
        } else {
            binding.salesPriceTv.isVisible = false
            binding.discountRateTv.isVisible = false
        }
    }

    private fun updatePriceStyle(isSoldOut: Boolean, discountRate: Int) {
        // Sold-out prices are struck through; otherwise the flags are reset to anti-aliasing only
        binding.salesPriceTv.paintFlags = if (isSoldOut) {
            binding.salesPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            Paint.ANTI_ALIAS_FLAG
        }

        binding.salesPriceTv.setTextColor(
            if (isSoldOut) {
                ContextCompat.getColor(context, ColorResIds.gray_07)
            } else {
                ContextCompat.getColor(context, ColorResIds.amz_black)
            }
        )


        // For example, a rate of 20 shows on a DEFAULT item but not on a SOLD_OUT one, and a rate
        // of 0 never shows.
        val showDiscount = !isSoldOut && discountRate > 0
        binding.discountRateTv.isVisible = showDiscount
    }


    fun onClickLike(onClick: () -> Unit) {
        binding.likeButtonIv.setOnSafeClick { onClick() }
    }



}
