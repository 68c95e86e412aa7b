/*
 * List styles with int codes grouped by hundreds: grids 0 and 1, scrolls 100 and 101, and swipe
 * 200. The code comes from getValue, not the ordinal, so SWIPE is 200 although its ordinal is 4.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductListStyle {
    GRID_1X4(0),
    GRID_2X2(1),
    SCROLL_NX1_MARGIN(100),
    SCROLL_NX1_WITHOUT_MARGIN(101),
    SWIPE(200);
    
    private static final EnumEntries<ProductListStyle> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<ProductListStyle> getEntries() {
        return entries;
    }

    private ProductListStyle(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
