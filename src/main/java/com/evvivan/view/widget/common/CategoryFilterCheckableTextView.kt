/*
 * A checkable text row whose colours, typeface and text size come from one of four item styles.
 * The style is read from the item_style attribute and defaults to the sub-category style. Setting
 * itemStyle applies that style's unchecked look. setChecked then switches between a checked look
 * and the style's unchecked look; the checked look has a check mark, the style's checked colour
 * and the medium typeface. Both methods read the same colour fields, so the colours a style sets
 * are the ones checking uses.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.res.ResourcesCompat
import com.evvivan.utils.TextHelper
import viewutils.getDp

class CategoryFilterCheckableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    AppCompatCheckedTextView(context, attrs, defStyle) {

    /**
     * The setter always applies the unchecked colour and typeface, whatever the current checked
     * state, so call setChecked after changing the style to restore a checked look.
     */
    var itemStyle = 0
        set(value) {
            field = value
            when (field) {
                ITEM_FILTER_OPTION -> {
                    uncheckedColor = Color.parseColor("#333333")
                    checkedColor = Color.parseColor("#333333")
                    setTextColor(uncheckedColor)
                    typeface = boldTypeface

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                ITEM_FILTER_RECOMMEND_BRAND -> {
                    uncheckedColor = Color.parseColor("#000000")
                    checkedColor = Color.parseColor("#000000")
                    setTextColor(uncheckedColor)
                    typeface = mediumTypeface

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                ITEM_FILTER_BASIC_BRAND -> {
                    uncheckedColor = Color.parseColor("#333333")
                    checkedColor = Color.parseColor("#333333")
                    setTextColor(uncheckedColor)
                    typeface = boldTypeface

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                else /*ITEM_SUB_CATEGORY*/ -> {
                    uncheckedColor = Color.parseColor("#bcbcbc")
                    checkedColor = Color.parseColor("#333333")
                    setTextColor(uncheckedColor)
                    typeface = regularTypeface

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }
        }
    /**
     * Both colours are overwritten by the itemStyle setter during init; setChecked reads them.
     */
    private var uncheckedColor: Int = Color.parseColor("#bcbcbc")
    private var checkedColor = Color.parseColor("#333333")

    /**
     * These are declared before init, so they are already loaded when init sets itemStyle; with
     * init placed first, the setter would assign null typefaces.
     */
    private val boldTypeface = ResourcesCompat.getFont(context, R.font.spoqahansansneo_bold)
    private val regularTypeface = ResourcesCompat.getFont(context, R.font.spoqahansansneo_regular)
    private val mediumTypeface = ResourcesCompat.getFont(context, R.font.spoqahansansneo_medium)

    init {
        // The style is read before the typed array is recycled; without the attribute it is
        // ITEM_SUB_CATEGORY.
        context
            .obtainStyledAttributes(
                attrs, R.styleable.CategoryFilterCheckableTextView,
                defStyle, 0
            )
            .also { typedArray ->
                itemStyle = typedArray.getInt(R.styleable.CategoryFilterCheckableTextView_item_style, ITEM_SUB_CATEGORY)
            }
            .recycle()

        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        TextHelper.setLetterSpacing(this, -0.02f)
        includeFontPadding = false

        minHeight = context.getDp(24f)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)

        if (checked) {
            setCheckMarkDrawable(R.drawable.common_ic_check)
            setTextColor(checkedColor)
            // Every style uses the medium typeface when checked.
            typeface = mediumTypeface
        } else {
            // This matches the typefaces the itemStyle setter picks: regular for sub-category,
            // medium for recommended brand, and bold for the other two styles.
            typeface = when (itemStyle) {
                ITEM_SUB_CATEGORY -> regularTypeface
                ITEM_FILTER_RECOMMEND_BRAND -> mediumTypeface
                else -> boldTypeface
            }
            setCheckMarkDrawable(null)
            setTextColor(uncheckedColor)
        }
    }

    companion object {
        /**
         * The integer read from item_style is compared against these values.
         */
        const val ITEM_SUB_CATEGORY = 0
        const val ITEM_FILTER_OPTION = 1
        const val ITEM_FILTER_RECOMMEND_BRAND = 2
        const val ITEM_FILTER_BASIC_BRAND = 3
    }
}
