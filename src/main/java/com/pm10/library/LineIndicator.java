/*
 * Draws a horizontal row of line segments, one per page, each lineHeight thick and vertically
 * centered. The segment at currentPosition uses selectedColor and the others defaultColor. When
 * strokeWidth is positive, each segment gets a strokeColor outline rectangle spanning the full
 * view height.
 */
package com.pm10.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Line Indicator
 */
public class LineIndicator extends IndicatorBase {

    /**
     * Instantiates a new Line indicator.
     *
     * @param context the context
     */
    public LineIndicator(Context context) {
        super(context);
    }

    /**
     * Instantiates a new Line indicator.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public LineIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IndicatorType getType() {
        return IndicatorType.LINE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint defaultPaintLine = createStrokePaint(defaultColor);
        defaultPaintLine.setStrokeWidth(lineHeight);
        Paint selectedPaintLine = createStrokePaint(selectedColor);
        selectedPaintLine.setStrokeWidth(lineHeight);
        Paint paintStroke = createStrokePaint(strokeColor);
        paintStroke.setStrokeWidth(strokeWidth);

        // Until count is set, nothing is drawn.
        if (count <= 0) {
            return;
        }

        float centerOfVertical = (canvas.getClipBounds().centerY());
        // With strokeWidth 2, lineWidth 24 and gap 12, segments span 2 to 24, 36 to 60 and 72 to
        // 96.
        float start = strokeWidth;
        float end =  lineWidth;

        for (int i = 0; i < count; ++i) {
            canvas.drawLine(start, centerOfVertical, end, centerOfVertical, (i == currentPosition ? selectedPaintLine : defaultPaintLine));

            // A zero stroke width skips the outline rectangles entirely.
            if( strokeWidth > 0 ) {
                canvas.drawRect(start, 0, end, getHeight(), paintStroke);
            }

            // Each next segment starts one gap after the previous end and is exactly lineWidth
            // long.
            start = end + gap;
            end = start + lineWidth;
        }
    }
}
