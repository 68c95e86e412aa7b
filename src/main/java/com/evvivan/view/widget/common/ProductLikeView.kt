/*
 * Builds a like button in code: a heart image followed by a count text, laid out horizontally in a
 * clickable LinearLayout with a ripple background. The init block styles the container and then
 * creates both child views, which setState and isState read afterwards. isState reports the
 * heart's selected flag. Counts of 1000 and more are shortened to a whole number with at most one
 * truncated decimal and a unit string.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.evvivan.R
import com.evvivan.utils.TextHelper
import app.extensions.setFont
import viewutils.DimenUtil
import viewutils.getColorCompat
import viewutils.getDrawableCompat

class ProductLikeView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    init {
        configureContainer()
        initViews()
    }

    private lateinit var img: ImageView
    private lateinit var countTv: TextView

    private fun formatCount(count: Int): SpannableStringBuilder {
        return when {
            // Branches run from the largest threshold down, so each count takes the first unit it
            // reaches; below 1000 the plain number is shown.
            count >= 10_000_000 -> formatCountWithUnit(count, 10_000_000, "천만")

            count >= 1_000_000 -> formatCountWithUnit(count, 1_000_000, "백만")

            count >= 10_000 -> formatCountWithUnit(count, 10_000, "만")

            count >= 1000 -> formatCountWithUnit(count, 1000, "천")

            else -> SpannableStringBuilder(count.toString())
        }
    }

    // Shortens the count to one decimal place followed by the unit, which gets its own typeface and size
    private fun formatCountWithUnit(count: Int, max: Int, unit: String): SpannableStringBuilder {
        val quotient = count / max
        // The decimal digit is truncated, not rounded: 12,345 with max 10,000 gives quotient 1 and
        // decimal 2345 / 1000 = 2, so "1.2"; 10,050 gives decimal 0, so the dot is skipped and
        // only "1" and the unit remain.
        val decimal = (count - quotient * max) / (max / 10)
        val strCount = StringBuilder().apply {
            append(quotient)
            if (decimal > 0) {
                append(".")
                append(decimal)
            }
            append(unit)
        }.toString()
        return TextHelper.getCustomTypefaceAndFontSizeSpannable(
            context,
            strCount,
            unit,
            R.font.notosansr,
            13
        )
    }

    private fun initViews() {
        // Clearing existing children means the layout ends up with exactly these two views, the
        // image first and the count second.
        removeAllViews()
        val verticalPadding = DimenUtil.getDp(context, 24f)
        img = ImageView(context).apply {
            setImageDrawable(context.getDrawableCompat(R.drawable.ic_heart_product_list))
            // The heart is a fixed 24dp square.
            layoutParams = LayoutParams(verticalPadding, verticalPadding)
        }
        countTv = TextView(context).apply {
            setFont(R.font.notosansm)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.body_text_5))
            setTextColor(context.getColorCompat(R.color.base_black))
        }
        addView(img)
        addView(countTv)
    }

    private fun configureContainer() {
        minimumWidth = DimenUtil.getDp(context, 36f)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        background = context.getDrawableCompat(R.drawable.ripple_product_like_btn)
    }

    data class LikeUiState(
        val isLike: Boolean, val count: Int
    )

    val isState: Boolean
        get() = img.isSelected

    fun setState(uiState: LikeUiState) {
        img.isSelected = uiState.isLike
        // A count of zero or less hides the text and drops the side padding, leaving just the
        // heart inside the 36dp minimum width.
        countTv.isVisible = uiState.count > 0
        countTv.text = formatCount(uiState.count)
        val isShowCount = uiState.count > 0
        setPadding(
            if (isShowCount) DimenUtil.getDp(context, 8f) else 0,
            0,
            if (isShowCount) DimenUtil.getDp(context, 12f) else 0,
            0
        )
    }

}
