/*
 * Finds word start and end boundaries by stepping through the boundaries of a WordBoundaryScanner
 * and skipping any that touch whitespace on the wrong side. An end needs a non-whitespace
 * character just before it; a start needs one just after it.
 */
package segments;

import org.jetbrains.annotations.NotNull;

/** Word segment finder that skips boundaries adjoining whitespace. */
public final class WhitespaceSkippingSegmentFinder implements SegmentFinder2 {

    private final CharSequence text;
    private final WordBoundaryScanner wordBoundaries;

    public static final int $stable = 8;

    public WhitespaceSkippingSegmentFinder(@NotNull CharSequence text,
                                           @NotNull WordBoundaryScanner wordBoundaries) {
        this.text = text;
        this.wordBoundaries = wordBoundaries;
    }

    @Override
    public int nextEndBoundary(int offset) {
        int boundary = offset;
        while (true) {
            // Example: in "ab cd", if the scanner reports boundaries 3 and 5 after offset 2, then
            // 3 is skipped because a space precedes it, and 5 is returned because 'd' precedes it.
            boundary = wordBoundaries.nextBoundary(boundary);
            if (boundary == -1) {
                return -1;
            }
            char prev = text.charAt(boundary - 1);
            if (!Character.isWhitespace(prev)) {
                break;
            }
        }
        return boundary;
    }

    @Override
    public int nextStartBoundary(int offset) {
        int boundary = offset;
        while (true) {
            boundary = wordBoundaries.nextBoundary(boundary);
            // A boundary at the text length has no character after it, so it cannot start a word,
            // and the search stops.
            if (boundary == -1 || boundary == text.length()) {
                return -1;
            }
            char cur = text.charAt(boundary);
            if (!Character.isWhitespace(cur)) {
                break;
            }
        }
        return boundary;
    }

    @Override
    public int previousEndBoundary(int offset) {
        int boundary = offset;
        while (true) {
            boundary = wordBoundaries.prevBoundary(boundary);
            // A boundary at 0 has no character before it, so it cannot end a word, and the search
            // stops.
            if (boundary == -1 || boundary == 0) {
                return -1;
            }
            char prev = text.charAt(boundary - 1);
            if (!Character.isWhitespace(prev)) {
                break;
            }
        }
        return boundary;
    }

    @Override
    public int previousStartBoundary(int offset) {
        int boundary = offset;
        while (true) {
            // Moves backward until the character at the boundary is not whitespace; in "ab cd", a
            // boundary at 2 would be skipped because it sits on the space.
            boundary = wordBoundaries.prevBoundary(boundary);
            if (boundary == -1) {
                return -1;
            }
            char cur = text.charAt(boundary);
            if (!Character.isWhitespace(cur)) {
                break;
            }
        }
        return boundary;
    }
}
