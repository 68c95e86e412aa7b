/*
 * Finds grapheme cluster boundaries with a character BreakIterator; BaseSegmentFinder turns its
 * next and previous results into start and end boundaries.
 */
package segments;

import java.text.BreakIterator;

import org.jetbrains.annotations.NotNull;

public final class BreakIteratorSegmentFinder extends BaseSegmentFinder {

    private final CharSequence text;
    private final BreakIterator breakIterator;

    @Override
    public int next(int offset) {
        return breakIterator.following(offset);
    }

    @Override
    public int previous(int offset) {
        return breakIterator.preceding(offset);
    }

    public static final int $stable = 8;

    public BreakIteratorSegmentFinder(@NotNull CharSequence text) {
        this.text = text;
        BreakIterator bi = BreakIterator.getCharacterInstance();
        // The iterator reads a String copy of the text, so later edits to mutable text are not
        // seen.
        bi.setText(text.toString());
        this.breakIterator = bi;
    }
}
