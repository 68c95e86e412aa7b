/*
 * Lists the targets of general click events. Each constant carries the lowercase snake-case string
 * that getValue returns, and several of these strings also appear in the other event enums.
 */
package app.analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Click target types for general click events
 */
public enum ClickTargetType {
    BACK_GESTURE("back_gesture"),
    TAB_NAME("tab_name"),
    PRODUCT_ITEM("product_item"),
    PRODUCT_LIKE("product_like"),
    BRAND_ITEM("brand_item"),
    BRAND_PRODUCT("brand_product"),
    BRAND_LIKE("brand_like")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor; getValue exposes this string, not the constant name.
     */
    private final String value;

    ClickTargetType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ClickTargetType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
