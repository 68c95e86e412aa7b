/*
 * Shows a price with currency, an optional discount rate, option text and a today-delivery badge,
 * all taken from the view_product_price layout inflated in init. Each child view is looked up
 * lazily on first use, which comes after inflation, so the lookups find the inflated views.
 * setPrice switches the group between a normal and a sold-out look. Badge visibility is set
 * separately by setTodayDeliveryBadge, while setPrice only picks the badge image.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.evvivan.R
import app.format.NumberFormatter
import viewutils.hide
import viewutils.show

class ProductPriceView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * Each Lazy caches its findViewById result, so every child is searched for at most once.
     */
    private val discountRateTextViewHolder = lazy { findViewById<TextView>(R.id.tv_discount_rate) }
    private val priceTextViewHolder = lazy { findViewById<TextView>(R.id.tv_price) }
    private val optionTextViewHolder = lazy { findViewById<TextView>(R.id.tv_option) }
    private val currencyTextViewHolder = lazy { findViewById<TextView>(R.id.tv_currency) }
    private val todayDeliveryBadgeHolder = lazy { findViewById<ImageView>(R.id.iv_today_delivery_badge) }

    private val discountRateTextView: TextView get() = discountRateTextViewHolder.value
    private val priceTextView: TextView get() = priceTextViewHolder.value
    private val optionTextView: TextView get() = optionTextViewHolder.value
    private val currencyTextView: TextView get() = currencyTextViewHolder.value
    private val todayDeliveryBadge: ImageView get() = todayDeliveryBadgeHolder.value

    init {
        inflate(context, R.layout.view_product_price, this)
    }

    fun setOptionText(option: String) {
        optionTextView.also { textView ->
            if (option.isNotEmpty()) {
                textView.text = option
                textView.show()
            } else {
                textView.hide()
            }
        }
    }

    fun setPrice(price: Int, discountRate: Int = 0, isSoldOut: Boolean = false) {
        val colorRes = if (isSoldOut) {
            R.color.item_not_sale_gray
        } else {
            R.color.oneMinusGreen
        }
        val color = ContextCompat.getColor(context, colorRes)
        priceTextView.also {
            it.text = NumberFormatter.decimalFormat(price)
            it.paintFlags =
                if (isSoldOut) it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
            it.setTextColor(color)
            currencyTextView.setTextColor(color)
        }
        discountRateTextView.also {
            // The rate is shown only when it is positive and the item is not sold out; a rate of 0
            // or a sold-out item hides it.
            if (discountRate > 0 && !isSoldOut) {
                it.text = String.format(it.resources.getString(R.string.format_discount_rate_d), discountRate)
                it.show()
            } else {
                it.hide()
            }
        }
        todayDeliveryBadge.setImageResource(
            if (isSoldOut) {
                R.drawable.ic_today_delivery_badge_off
            } else {
                R.drawable.ic_today_delivery_badge_on
            }
        )
    }

    fun setTodayDeliveryBadge(isVisible: Boolean) {
        todayDeliveryBadge.isVisible = isVisible
    }
}
