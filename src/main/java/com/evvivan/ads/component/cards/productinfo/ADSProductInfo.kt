/*
 * Product info view showing brand, name, like state and count, badges and a price line. XML
 * attributes read in init decide whether the like button and like count start visible. Callers set
 * everything else later through the properties and the two handle methods. handlePrice passes
 * styling to applyPriceStyle, which sets whether the today-delivery icon is enabled, while
 * handleBadgeArea sets whether it is visible.
 */
package com.evvivan.ads.component.cards.productinfo

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ads.databinding.ProductInfoLayoutBinding
import app.format.decimalFormat
import app.format.percentFormat
import app.res.StringRes
import app.resources.ColorResIds
import app.resources.StyleableResIds

class ADSProductInfo @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Although lazy, it is read by the visibility setters in init, so inflation happens during
     * construction; it must stay declared above init, since Kotlin runs initializers in
     * declaration order.
     */
    private val binding by lazy {
        ProductInfoLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    enum class BadgeAreaState {
        DEFAULT,
        GONE,
        HIDDEN
    }

    enum class PriceState {
        DEFAULT,
        SOLD_OUT
    }

    init {
        // Both flags default to true when the attribute is absent; recycle releases the TypedArray
        // and must come after the last read.
        context.obtainStyledAttributes(attributeSet, StyleableResIds.ADSProductInfoComponent, defStyleAttr, 0).run {
            setLikeButtonVisible(
                getBoolean(
                    StyleableResIds.ADSProductInfoComponent_isShowLikeButton, true
                )
            )
            setLikeVisible(
                getBoolean(
                    StyleableResIds.ADSProductInfoComponent_isShowLikeCount, true
                )
            )
            recycle()
        }
    }

    var brandName
        get() = binding.brandTv.text?.toString().orEmpty()
        set(value) {
            binding.brandTv.text = value
        }


    var productName
        get() = binding.productNameTv.text?.toString().orEmpty()
        set(value) {
            binding.productNameTv.text = value
        }

    /**
     * Parses the shown text back, keeping only digits and minus signs, so "1,234" gives 1234;
     * empty or unparseable text yields 0.
     */
    var likeCount
        get() = binding.likeCountTv.text?.toString()?.filter { it.isDigit() || it == '-' }?.toIntOrNull() ?: 0
        set(value) {
            binding.likeCountTv.text = value.decimalFormat()
        }

    var isLike
        get() = binding.likeButtonIv.isSelected
        set(value) {
            binding.likeButtonIv.isSelected = value
        }


    fun onClickLike(onClick: () -> Unit) = binding.likeButtonIv.setOnClickListener {
        onClick()
    }

    private fun setLikeButtonVisible(isVisible: Boolean) = binding.likeButtonIv.run {
        visibility = if (isVisible) VISIBLE else GONE
    }

    private fun setLikeVisible(isVisible: Boolean) {
        binding.likeTv.visibility = if (isVisible) VISIBLE else GONE
        binding.likeCountTv.visibility = if (isVisible) VISIBLE else GONE
    }

    fun handleBadgeArea(areaState: BadgeAreaState, isTodayDelivery: Boolean, isGift: Boolean) {
        binding.apply {
            when (areaState) {
                BadgeAreaState.DEFAULT -> {
                    todayDeliveryIv.isVisible = isTodayDelivery
                    // The gift label becomes invisible rather than gone, so it keeps its space,
                    // unlike the today-delivery icon above.
                    giftLabelTv.isInvisible = !isGift
                    badgeAreaEmptyView.isVisible = false
                }

                BadgeAreaState.GONE -> {
                    todayDeliveryIv.isVisible = false
                    giftLabelTv.isVisible = false
                    badgeAreaEmptyView.isVisible = false
                }

                BadgeAreaState.HIDDEN -> {
                    todayDeliveryIv.isVisible = false
                    giftLabelTv.isVisible = false
                    // Only HIDDEN shows the empty placeholder view in the badge area; DEFAULT and
                    // GONE both hide it.
                    badgeAreaEmptyView.isVisible = true
                }
            }
        }
    }

    fun handlePrice(isShowPrice: Boolean, state: PriceState, salePrice: Int, discountRate: Int) {
        when {
            isShowPrice -> {
                binding.salesPriceTv.isVisible = true
                binding.salesPriceTv.text =
                    resources.getString(StringRes.unit_str, salePrice.decimalFormat())
                binding.discountRateTv.text = discountRate.percentFormat()
                // The discount label's visibility is not set here; applyPriceStyle decides it from
                // the sold-out state and the rate.
                applyPriceStyle(state == PriceState.SOLD_OUT, discountRate)
            }

            else -> {
                binding.apply {
                    salesPriceTv.isVisible = isShowPrice
                    discountRateTv.isVisible = isShowPrice
                }
            }
        }
    }

    private fun applyPriceStyle(isSoldOut: Boolean, discountRate: Int) {

        binding.apply {
            // Sold out adds strikethrough to the current flags; otherwise the flags are replaced
            // by anti-alias alone, which also clears an earlier strikethrough when the view is
            // later set as not sold out.
            salesPriceTv.paintFlags = when {
                isSoldOut -> salesPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else -> Paint.ANTI_ALIAS_FLAG
            }

            val salesPriceColor = when {
                isSoldOut -> ContextCompat.getColor(context, ColorResIds.gray_07)
                else -> ContextCompat.getColor(context, ColorResIds.amz_black)
            }

            salesPriceTv.setTextColor(salesPriceColor)
            // For example, discountRate 15 and not sold out shows the label; a rate of 0 or any
            // sold-out state hides it.
            discountRateTv.isVisible = isSoldOut.not() && discountRate > 0
            // Sold out disables the today-delivery icon, whose visibility handleBadgeArea controls
            // separately.
            todayDeliveryIv.isEnabled = isSoldOut.not()
        }
    }
}
