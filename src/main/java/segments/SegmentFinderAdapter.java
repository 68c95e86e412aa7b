/*
 * Bridges this package's SegmentFinder2 to the platform's android.text.SegmentFinder, so that
 * platform text APIs can query the same boundaries.
 */
package segments;

import android.text.SegmentFinder;

import platform.PlatformSegmentFinders;

import org.jetbrains.annotations.NotNull;

public final class SegmentFinderAdapter {

    @NotNull
    public static final SegmentFinderAdapter INSTANCE = new SegmentFinderAdapter();

    public static final int $stable = 0;

    private SegmentFinderAdapter() {
    }

    /** Wraps the given finder in a platform {@link SegmentFinder} that forwards every boundary query. */
    @NotNull
    public final SegmentFinder toAndroidSegmentFinder$ui_text_release(@NotNull final SegmentFinder2 segmentFinder) {
        // The anonymous subclass keeps the given finder and calls it on every query, so its
        // answers always match that finder's. This anonymous object is passed to
        // PlatformSegmentFinders.create, and whatever create returns is the result of this method.
        return PlatformSegmentFinders.create(new SegmentFinder() {
            @Override
            public int nextEndBoundary(int offset) {
                return segmentFinder.nextEndBoundary(offset);
            }

            @Override
            public int nextStartBoundary(int offset) {
                return segmentFinder.nextStartBoundary(offset);
            }

            @Override
            public int previousEndBoundary(int offset) {
                return segmentFinder.previousEndBoundary(offset);
            }

            @Override
            public int previousStartBoundary(int offset) {
                return segmentFinder.previousStartBoundary(offset);
            }
        });
    }
}
