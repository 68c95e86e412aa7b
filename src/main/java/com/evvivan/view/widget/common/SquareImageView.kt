/*
 * An ImageView that measures both dimensions against one MeasureSpec chosen by fitType: the width
 * spec for FIT_WIDTH, the height spec for FIT_HEIGHT, or the usual pair for any other value.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * @description: Square ImageView
 */
class SquareImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null, defStyleAttr: Int = 0,
  private val fitType: String = FIT_WIDTH
) : AppCompatImageView(context, attrs, defStyleAttr) {

  /**
   * fitType is set only through the four-argument constructor; XML inflation uses the two-argument
   * one and so always gets FIT_WIDTH.
   */
  companion object {
    const val FIT_WIDTH = "width"
    const val FIT_HEIGHT = "height"
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    when {
      TextUtils.equals(fitType, FIT_WIDTH) -> {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
      }
      TextUtils.equals(fitType, FIT_HEIGHT) -> {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec)
      }
      else -> {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      }
    }
  }
}
