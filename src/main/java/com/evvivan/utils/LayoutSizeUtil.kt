/*
 * Derives image widths in pixels from the device width that KeyboardUtils reports, minus side
 * margins and grid gaps, divided by the column count; it also checks whether an Activity is usable
 * and resolves a theme background id.
 */
package com.evvivan.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue

import com.evvivan.R
object LayoutSizeUtil {

    // 양쪽 동일 여백 제외 기기넓이 기준 이미지 너비 결정
    fun getImageWidthByDevice(context: Context, margin: Int): Int {
        return KeyboardUtils.getDevicePixels(context).widthPixels - margin * 2
    }

    // 여백 제외 기기넓이 기준 이미지 너비 결정
    fun getImageWidthByDevice(context: Context, startMargin: Int = 0, endMargin: Int = 0): Int {
        // A call with one positional Int margin resolves to the overload above, because Kotlin
        // prefers the candidate that needs no default arguments.
        return KeyboardUtils.getDevicePixels(context).widthPixels - (startMargin + endMargin)
    }

    // 그리드 갯수에 따른 넓이 가져오기, 여백 제외
    fun getBrandImageWidthByGrid(
        context: Context,
        margin : Int = context.resources.getDimensionPixelSize(R.dimen.layout_size_util_0275),
        columns: Int = 2,
    ): Int {
        // grid 아이템간 간격 결정
        var itemSpaceWidthDimen = context.resources.getDimension(R.dimen.layout_size_util_0268)
        // One column has no gap, four columns use a separate gap dimension, and every other count
        // uses the default gap.
        when (columns) {
            1 -> itemSpaceWidthDimen = 0f
            4 -> itemSpaceWidthDimen = context.resources.getDimension(R.dimen.layout_size_util_0269) // 브랜드 2번째
        }

        val deviceWidth = KeyboardUtils.getDevicePixels(context).widthPixels
        val imageWidth = deviceWidth - margin * 2 - itemSpaceWidthDimen * (columns - 1)
        // toInt truncates the fraction and integer division then drops any leftover pixels: a 1080
        // px device with margin 40, gap 24 and two columns gives (1080 - 80 - 24) / 2 = 488.
        return imageWidth.toInt() / columns
    }

    // Default : 2그리드 기준
    fun getImageWidthByGrid(
        context: Context,
        margin : Int = context.resources.getDimensionPixelSize(R.dimen.layout_size_util_0275),
        columns: Int = 2,
    ): Int {
        val resources = context.resources
        // grid 아이템간 간격 결정
        val itemSpaceWidthDimenId = if (columns == 3) R.dimen.layout_size_util_0276 else R.dimen.layout_size_util_0275
        val deviceWidth = KeyboardUtils.getDevicePixels(context).widthPixels
        val imageWidth = deviceWidth - margin * 2 - resources.getDimension(itemSpaceWidthDimenId) * (columns - 1)
        return imageWidth.toInt() / columns
    }

    /**
     * True only for a non-null Activity that is neither finishing nor destroyed.
     */
    fun isActivityAvailable(activity : Activity?) : Boolean {
        return when {
            activity == null -> {
                false
            }
            activity.isFinishing -> {
                false
            }
            else -> {
                !activity.isDestroyed
            }
        }
    }

    fun getSelectItemBackgroundId(context: Context) : Int {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // Stays 0 if the attribute does not resolve, since a new TypedValue starts with no
        // resource id.
        return outValue.resourceId
    }

}
