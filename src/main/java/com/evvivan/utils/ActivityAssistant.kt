package com.evvivan.utils

import android.app.Activity
import android.graphics.Rect
import android.widget.FrameLayout

/**
 * Keeps an activity's content above the soft keyboard: on each layout pass the content's height is set
 * to the visible part of the window, so the keyboard shrinks the screen instead of covering it.
 */
object ActivityAssistant {

    fun assistActivity(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        var previousHeight = 0
        content.viewTreeObserver.addOnGlobalLayoutListener {
            val child = content.getChildAt(0) ?: return@addOnGlobalLayoutListener
            val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }
            val usableHeight = visible.bottom - visible.top
            if (usableHeight > 0 && usableHeight != previousHeight) {
                child.layoutParams.height = usableHeight
                child.requestLayout()
                previousHeight = usableHeight
            }
        }
    }
}
