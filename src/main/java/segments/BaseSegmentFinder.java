package segments;

/**
 * Derives start and end boundaries from a plain sequence of boundaries; a boundary only
 * counts as a segment start (or end) when another boundary follows (or precedes) it.
 */
public abstract class BaseSegmentFinder implements SegmentFinder2 {

    public static final int $stable = 0;

    @Override
    public int nextEndBoundary(int offset) {
        return next(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        int next = next(offset);
        if (next == -1) {
            return -1;
        }
        // Example with boundaries 0, 2, 5: nextStartBoundary(2) finds 5, but nothing follows 5, so
        // the answer is -1.
        int nextEnd = next(next);
        return nextEnd == -1 ? -1 : next;
    }

    @Override
    public int previousEndBoundary(int offset) {
        int prev = previous(offset);
        if (prev == -1) {
            return -1;
        }
        // Symmetric: previousEndBoundary(2) finds 0, nothing precedes 0, so -1.
        int prevPrev = previous(prev);
        return prevPrev == -1 ? -1 : prev;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return previous(offset);
    }

    public abstract int next(int offset);

    public abstract int previous(int offset);
}
