/*
 * Names three miscellaneous analytics events, each mapped by its constructor to a fixed lowercase
 * string that getValue reads.
 */
package app.analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Other events
 */
public enum EventItemType {
    BACK_GESTURE("back_gesture"),
    EVENT_ITEM("event_item"),
    PRODUCT_LIKE("product_like")
    ;

    /**
     * enumEntries wraps the values() array once, giving getEntries a list in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    EventItemType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<EventItemType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
