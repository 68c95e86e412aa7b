/*
 * Draws a row of circle dots from the inherited radius, gap, stroke and colour values, and sizes
 * the view to fit them. setupIndicator stores the count and position and sets width and height.
 * selectedPosition moves the highlight. Both wrap the position by count and invalidate, so onDraw
 * repaints.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import com.pm10.library.CircleIndicator
import com.pm10.library.IndicatorType

class CustomCircleIndicator(context: Context?, attrs: AttributeSet) : CircleIndicator(context, attrs) {
    override fun createStrokePaint(color: Int): Paint = Paint().apply {
        this.color = color
        strokeWidth = this@CustomCircleIndicator.strokeWidth.toFloat()
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        val mPaintFill = createFillPaint(defaultColor)
        val mPaintFillSelect = createFillPaint(selectedColor)
        val mPaintStroke = createStrokePaint(strokeColor)
        if (count <= 0) return
        val clipBounds = canvas.clipBounds
        val centerY = clipBounds.centerY().toFloat()
        // The first centre sits a radius plus one stroke width in, and each later centre steps by
        // 2·radius + gap + stroke. With radius 5, gap 4 and stroke 1, the centres fall at 6, 21
        // and 36.
        var nextCircleX = radius.toFloat() + strokeWidth
        for (i in 0 until count) {
            canvas.drawCircle(
                nextCircleX,
                centerY,
                radius.toFloat(),
                if (i == currentPosition) mPaintFillSelect else mPaintFill
            )
            canvas.drawCircle(nextCircleX, centerY, radius.toFloat() - 1, mPaintStroke)
            nextCircleX += (2 * radius + gap + strokeWidth).toFloat()
        }
    }

    fun selectedPosition(position: Int) {
        if (count <= 0)
            return
        // The position wraps by count, so position 5 with 3 dots selects index 2.
        currentPosition = position % count
        invalidate()
    }

    fun setupIndicator(indicatorCount: Int, currentPosition: Int = 0) {
        count = indicatorCount
        // With a count of 0 the previous position is kept and no dot is drawn.
        if (count != 0)
            this.currentPosition = currentPosition % count

        // The view must already have layout params, because the non-null declared type throws when
        // there are none.
        val layoutParams: ViewGroup.LayoutParams = this.layoutParams
        when (type) {
            IndicatorType.LINE -> {
                layoutParams.width = (lineWidth + gap) * count - gap + strokeWidth * 2
                layoutParams.height = lineHeight
            }
            IndicatorType.CIRCLE -> {
                // With radius 5, gap 4, stroke 1 and 3 dots, the width is (10 + 4 + 1)·3 − 4 + 2 =
                // 43 px and the height is 12 px.
                layoutParams.width = (2 * radius + gap + strokeWidth) * count - gap + strokeWidth * 2
                layoutParams.height = 2 * radius + strokeWidth * 2
            }
        }
        this.layoutParams = layoutParams
        invalidate()
    }
}
