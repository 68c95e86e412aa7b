/*
 * A GridView that measures its full content height when its height is wrap_content, so it can sit
 * inside a scrolling parent without an inner scroll.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class MeasureHeightGridView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GridView(context, attributeSet, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adjustedHeightMeasureSpec = when (layoutParams.height) {
            // A huge AT_MOST spec lets GridView measure every row. Shifting right by 2 keeps the
            // size within the 30 bits a MeasureSpec can hold.
            LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            else -> heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, adjustedHeightMeasureSpec)
    }
}
