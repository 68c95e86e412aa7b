/*
 * Defines the two brand-page analytics event kinds, each paired with the lowercase string that
 * getValue returns.
 */
package app.analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Brand page events
 */
public enum BrandEventType {
    BRAND_ITEM("brand_item"),
    BRAND_LIKE("brand_like")
    ;

    /**
     * Built once at class load from values(), so getEntries hands every caller the same list in
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    BrandEventType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<BrandEventType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
