/*
 * Finds boundaries as the cursor positions the paint reports after or before an offset, measured
 * over the whole text with left-to-right direction.
 */
package segments;

import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;

public final class TextPaintSegmentFinder extends BaseSegmentFinder {

    private final CharSequence text;
    private final TextPaint paint;

    @Override
    public int next(int offset) {
        // getTextRunCursor returns -1 when no valid cursor position exists, which
        // BaseSegmentFinder treats as no boundary.
        return paint.getTextRunCursor(text, 0, text.length(), false, offset,
                TextPaint.CURSOR_AFTER);
    }

    public static final int $stable = 8;

    public TextPaintSegmentFinder(@NotNull CharSequence text, @NotNull TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int previous(int offset) {
        return paint.getTextRunCursor(text, 0, text.length(), false, offset,
                TextPaint.CURSOR_BEFORE);
    }
}
