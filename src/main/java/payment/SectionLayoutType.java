/*
 * Section layouts keyed by int codes grouped by hundreds: grids 0 and 1, swipes 300 and 301,
 * gallery 400, and mixed grids 500 through 507. The codes are sparse, so getValue and the ordinal
 * differ; GALLERY has ordinal 4 but value 400.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SectionLayoutType {
    GRID_2X2(0),
    GRID_3X2(1),
    SWIPE(300),
    SMALL_SWIPE(301),
    GALLERY(400),
    GRID_1X1_AND_1X2(500),
    GRID_1X1_WITHOUT_MARGIN_AND_1X2(501),
    GRID_2X1_AND_1X2(502),
    GRID_2X1_WITHOUT_MARGIN_AND_1X2(503),
    GRID_1X1_AND_2X2(504),
    GRID_1X1_WITHOUT_MARGIN_AND_2X2(505),
    GRID_2X1_AND_2X2(506),
    GRID_2X1_WITHOUT_MARGIN_AND_2X2(507);
    
    private static final EnumEntries<SectionLayoutType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<SectionLayoutType> getEntries() {
        return entries;
    }

    private SectionLayoutType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
