/*
 * Picks a grapheme cluster finder by platform level: from Android Q onward it uses the paint's
 * cursor positions, and below Q it uses a character BreakIterator, ignoring textPaint.
 */
package segments;

import android.os.Build;
import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;

public abstract class SegmentFinderFactory {

    @NotNull
    public static final SegmentFinder2 createGraphemeClusterSegmentFinder(
            @NotNull CharSequence text, @NotNull TextPaint textPaint) {
        int sdkInt = Build.VERSION.SDK_INT;
        return sdkInt >= Build.VERSION_CODES.Q
                ? new TextPaintSegmentFinder(text, textPaint)
                : new BreakIteratorSegmentFinder(text);
    }
}
