/*
 * Decides the target position of an item within a layout for snapping. CenterArrangement ignores
 * the item index and count and centers the item in the space left after padding.
 */
package ui.snap;

import org.jetbrains.annotations.NotNull;

public interface Arrangement {
    public int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount);
    
    public final class CenterArrangement implements ui.snap.Arrangement {
        
        @NotNull
        public static final ui.snap.Arrangement.CenterArrangement INSTANCE = new ui.snap.Arrangement.CenterArrangement();
        public static final int $stable = 0;
        
        private CenterArrangement() {
            super();
        }
        
        @java.lang.Override
        public int position(int layoutSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex,
        int itemCount) {
            // Example: layoutSize 1000, paddings 100 and 100, and itemSize 200 give 800 / 2 - 100
            // = 300. Integer division truncates, so itemSize 201 also gives 300.
            return (layoutSize - beforeContentPadding - afterContentPadding) / 2 - itemSize / 2;
        }
        
        @NotNull
        @java.lang.Override
        public java.lang.String toString() {
            return "Center";
        }
    }
}
