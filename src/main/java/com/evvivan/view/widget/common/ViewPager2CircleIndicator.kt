package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.pm10.library.CircleIndicator
import com.pm10.library.IndicatorType as a_2

/**
 * CircleIndicator(com.pm10.library) + ViewPager2에 대응하도록 적용
 */
class ViewPager2CircleIndicator(
  context: Context?,
  attrs: AttributeSet
) : CircleIndicator(context, attrs) {

  override fun createStrokePaint(color: Int): Paint {
    return Paint().apply {
      this.color = color
      strokeWidth = this@ViewPager2CircleIndicator.strokeWidth.toFloat()
      isAntiAlias = true
      style = Paint.Style.STROKE
    }
  }

  override fun onDraw(canvas: Canvas) {
    val fillPaint = createFillPaint(defaultColor)
    val selectedPaint = createFillPaint(selectedColor)
    val strokePaint = createStrokePaint(strokeColor)

    if (count <= 0) return

    val bound = canvas.clipBounds
    val y = bound.centerY().toFloat()

    // 원마다 채움 원과 테두리 원을 그린 뒤 다음 위치로 이동
    var x = radius + strokeWidth.toFloat()
    // Each circle is filled first and then outlined one pixel smaller with createStrokePaint's stroke paint, whose
    // width is strokeWidth. The step matches the CIRCLE width set in setupWithViewPager2.
    for (index in 0 until count) {
      canvas.drawCircle(x, y, radius.toFloat(), if (index == currentPosition) selectedPaint else fillPaint)
      canvas.drawCircle(x, y, (radius - 1).toFloat(), strokePaint)
      x += (radius + radius + gap + strokeWidth)
    }
  }

  fun setupWithViewPager2(pager: ViewPager2, indicatorCount: Int? = null) {
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Folds looping pager positions onto count dots. With count 4, position 9 selects 1.
        currentPosition = if (count > 0) position % count else 0
        invalidate()
      }
    })

    // indicatorCount overrides the adapter count when the adapter repeats pages.
    count = indicatorCount ?: pager.adapter?.itemCount ?: 0
    currentPosition = if (count > 0) pager.currentItem % count else 0

    val layoutParams = layoutParams
    when (type) {
      a_2.LINE -> {
        layoutParams.width = (lineWidth + gap) * count - gap + (strokeWidth * 2)
        layoutParams.height = lineHeight
      }

      a_2.CIRCLE -> {
        // With radius 5, gap 4, strokeWidth 1 and count 3, the width is 15 × 3 − 4 + 2 = 43.
        layoutParams.width = (radius * 2 + gap + strokeWidth) * count - gap + (strokeWidth * 2)
        layoutParams.height = radius * 2 + strokeWidth * 2
      }
    }
    this.layoutParams = layoutParams
    invalidate()
  }

}
