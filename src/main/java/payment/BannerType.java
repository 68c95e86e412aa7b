/*
 * Banner kinds, each paired with an int code from getValue. The codes are not ordinal-based:
 * PRODUCT is 0, while MENU is 900 and OLD_RANKING is 1001.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BannerType {
    MENU(900),
    PRODUCT(0),
    BRAND(1),
    EVENT(2),
    BANNER(3),
    TIMEDEAL(4),
    RANKING(5),
    OLD_RANKING(1001);
    
    private static final EnumEntries<BannerType> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    @NotNull
    public static EnumEntries<BannerType> getEntries() {
        return entries;
    }

    private BannerType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
