/*
 * A RecyclerView created in code whose height wraps its content but never exceeds maxHeight
 * pixels.
 */
package com.evvivan.view.widget.common

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView(context: Context,var maxHeight: Int) : RecyclerView(context) {
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is discarded, so maxHeight wins even over an exact height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
