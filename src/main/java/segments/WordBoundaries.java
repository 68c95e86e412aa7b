/*
 * Widens an offset to the start or end of the word or punctuation run around it, using a
 * WordBoundaryScanner.
 */
package segments;

import org.jetbrains.annotations.NotNull;

public abstract class WordBoundaries {

    /** Falls back to the given offset when no word or punctuation boundary is found. */
    public static final int getWordStart(@NotNull WordBoundaryScanner wordBoundaries, int offset) {
        // Tests the boundary before offset: if it lies on punctuation, the punctuation start is
        // used; otherwise the start of the earlier word at a two-word boundary is used.
        int expanded = wordBoundaries.isOnPunctuation(wordBoundaries.prevBoundary(offset))
                ? wordBoundaries.getPunctuationBeginning(offset)
                : wordBoundaries.getPrevWordBeginningOnTwoWordsBoundary(offset);
        return expanded != -1 ? expanded : offset;
    }

    public static final int getWordEnd(@NotNull WordBoundaryScanner wordBoundaries, int offset) {
        // Mirrors getWordStart, testing the next boundary and using the punctuation end or the
        // next word's end.
        int expanded = wordBoundaries.isAfterPunctuation(wordBoundaries.nextBoundary(offset))
                ? wordBoundaries.getPunctuationEnd(offset)
                : wordBoundaries.getNextWordEndOnTwoWordBoundary(offset);
        // When the scanner gives -1, offset is returned unchanged.
        return expanded != -1 ? expanded : offset;
    }
}
