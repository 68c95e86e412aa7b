/*
 * Defines the four boundary queries a segment finder answers, using -1 to mean no boundary; the
 * same value is also exposed through the Companion holder.
 */
package segments;

import org.jetbrains.annotations.NotNull;

public interface SegmentFinder2 {

    @NotNull
    public static final SegmentFinderConstants Companion = SegmentFinderConstants.instance;

    public static final class SegmentFinderConstants {

        static final SegmentFinderConstants instance = new SegmentFinderConstants();

        public static final int DONE = -1;

        /**
         * The private constructor leaves the static instance as the only holder object.
         */
        private SegmentFinderConstants() {
        }
    }

    public int nextStartBoundary(int offset);

    public int nextEndBoundary(int offset);

    public int previousStartBoundary(int offset);

    public int previousEndBoundary(int offset);

    /** Returned when no further boundary exists. */
    public static final int DONE = -1;
}
