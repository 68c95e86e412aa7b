/*
 * Measures how far an item is from its snap target as its current offset minus the arrangement's
 * position. For example, offset 450 with a centered position of 300 gives 150.
 */
package ui.snap;

import org.jetbrains.annotations.NotNull;

public abstract class SnapUtils {
    
    public static final float calculateDistanceToDesiredSnapPosition(int layoutSize, int beforeContentPadding, int afterContentPadding, int itemSize, int itemOffset, int itemIndex, @NotNull
    Arrangement arrangement, int itemCount) {
        return (float) itemOffset - arrangement.position(layoutSize, itemSize, beforeContentPadding, afterContentPadding, itemIndex, itemCount);
    }
}
