/*
 * Product list layouts coded as ints grouped by hundreds: swipe variants 0 to 3, grids 100 and
 * 101, and scroll 200. getValue returns the code, which differs from the ordinal; GRID_1X2 has
 * ordinal 4 but value 100.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductListLayout {
    SWIPE_MARGIN(0),
    SWIPE_WITHOUT_MARGIN(1),
    SWIPE_1_5XN(2),
    SWIPE_2_5XN(3),
    GRID_1X2(100),
    GRID_2X2(101),
    SCROLL_NX1(200);
    
    private static final EnumEntries<ProductListLayout> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<ProductListLayout> getEntries() {
        return entries;
    }

    private ProductListLayout(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
