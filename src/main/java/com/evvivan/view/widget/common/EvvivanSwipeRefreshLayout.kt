/*
 * Swipe-to-refresh layout whose detach step catches and discards any Exception thrown by the base
 * class, so removal from the window continues.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class EvvivanSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null): SwipeRefreshLayout(context, attrs) {
    
    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: Exception) {
        }
    }
}
