/*
 * Slides a view in or out over 200 ms by animating its LinearLayout bottom margin between 0 and
 * minus its measured height. Each frame rewrites the margin and requests layout. The last frame
 * pins the end value, and a collapsed view is set to GONE.
 */
package com.evvivan.view.widget.common

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout

class ExpandCollapseAnimation(private var targetView: View, private var mode: Int) : Animation() {

  companion object {
    const val EXPAND = 0
    const val COLLAPSE = 1
  }

  /**
   * Read once at construction, so the view must already be measured. A height of 0 makes the
   * animation move nothing.
   */
  private var measuredHeight = targetView.measuredHeight
  private var layoutParams = targetView.layoutParams as LinearLayout.LayoutParams

  init {
    if (COLLAPSE == mode) {
      layoutParams.bottomMargin = 0
    } else {
      layoutParams.bottomMargin = -measuredHeight
    }
    duration = 200L
    targetView.visibility = View.VISIBLE
  }

  override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
    super.applyTransformation(interpolatedTime, t)
    if (interpolatedTime < 1.0F) {
      if (COLLAPSE == mode) {
        layoutParams.bottomMargin = -((measuredHeight * interpolatedTime).toInt())
      } else {
        layoutParams.bottomMargin = -measuredHeight + (measuredHeight * interpolatedTime).toInt()
      }
    } else {
      if (COLLAPSE == mode) {
        layoutParams.bottomMargin = -measuredHeight
        targetView.visibility = View.GONE
      } else {
        layoutParams.bottomMargin = 0
      }
    }
    targetView.requestLayout()
  }
}
