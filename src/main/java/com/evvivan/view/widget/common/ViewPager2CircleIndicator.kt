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

  override fun b(color: Int): Paint {
    return Paint().apply {
      this.color = color
      strokeWidth = this@ViewPager2CircleIndicator.h.toFloat()
      isAntiAlias = true
      style = Paint.Style.STROKE
    }
  }

  override fun onDraw(canvas: Canvas) {
    val fillPaint = a(e)
    val selectedPaint = a(f)
    val strokePaint = b(g)

    if (c <= 0) return

    val bound = canvas.clipBounds
    val y = bound.centerY().toFloat()

    // 원마다 채움 원과 테두리 원을 그린 뒤 다음 위치로 이동
    var x = j + h.toFloat()
    // Each circle is filled first and then outlined one pixel smaller with b's stroke paint, whose
    // width is h. The step matches the CIRCLE width set in setupWithViewPager2.
    for (index in 0 until c) {
      canvas.drawCircle(x, y, j.toFloat(), if (index == d) selectedPaint else fillPaint)
      canvas.drawCircle(x, y, (j - 1).toFloat(), strokePaint)
      x += (j + j + i + h)
    }
  }

  fun setupWithViewPager2(pager: ViewPager2, indicatorCount: Int? = null) {
    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // Folds looping pager positions onto c dots. With c 4, position 9 selects 1.
        d = position % c
        invalidate()
      }
    })

    // indicatorCount overrides the adapter count when the adapter repeats pages.
    c = indicatorCount ?: pager.adapter?.itemCount ?: 0
    d = pager.currentItem % c

    val layoutParams = layoutParams
    when (m) {
      a_2.LINE -> {
        layoutParams.width = (k + i) * c - i + (h * 2)
        layoutParams.height = l
      }

      a_2.CIRCLE -> {
        // With j 5, i 4, h 1 and c 3, the width is 15 × 3 − 4 + 2 = 43.
        layoutParams.width = (j * 2 + i + h) * c - i + (h * 2)
        layoutParams.height = j * 2 + h * 2
      }
    }
    this.layoutParams = layoutParams
    invalidate()
  }

}
