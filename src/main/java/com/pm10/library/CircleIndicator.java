/*
 * Draws a row of circles, one per page, with the circle at currentPosition filled in selectedColor
 * and the rest in defaultColor, each outlined in strokeColor. Sizes, count and position come from
 * IndicatorBase, which redraws on page changes.
 */
package com.pm10.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 *
 * Circle Indicator
 */
public class CircleIndicator extends IndicatorBase {

    /**
     * Instantiates a new Circle indicator.
     *
     * @param context the context
     */
    public CircleIndicator(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Circle indicator.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IndicatorType getType() {
        return IndicatorType.CIRCLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint defaultPaintFill = createFillPaint( defaultColor);
        Paint selectedPaintFill = createFillPaint( selectedColor);
        Paint paintStroke = createStrokePaint( strokeColor);

        // Until count is set, for example before setupWithViewPager, nothing is drawn.
        if (count <= 0) {
            return;
        }

        float centerOfVertical = (canvas.getClipBounds().centerY());

        final float diameter = (2 * radius);
        // The first center is offset by stroke width plus radius so its outline fits the left
        // edge. With radius 8, gap 16 and strokeWidth 2, centers fall at 10, 42 and 74.
        float start = strokeWidth + radius;

        for (int i = 0; i < count; ++i) {

            canvas.drawCircle(start, centerOfVertical, radius, (i == currentPosition ? selectedPaintFill : defaultPaintFill));
            // The outline is drawn after the fill so it stays on top.
            canvas.drawCircle(start, centerOfVertical, radius, paintStroke);
            start += diameter + gap;
        }

    }
}
