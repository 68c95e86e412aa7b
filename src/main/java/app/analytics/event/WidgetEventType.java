/*
 * Enumerates six widget analytics events, each storing the lowercase string that getValue returns.
 * getEntries exposes them as one list built at class load.
 */
package app.analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Widget events
 */
public enum WidgetEventType {
    BACK_GESTURE("back_gesture"),
    WIDGET_ITEM("widget_item"),
    WIDGET_ITEM_LIKE("widget_item_like"),
    WIDGET_MORE("widget_more"),
    /**
     * The string is widget_topimage, with no underscore between top and image, so anything
     * matching on it must use that exact form.
     */
    WIDGET_TOPIMAGE("widget_topimage"),
    PAGE_REFRESH("page_refresh")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    WidgetEventType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<WidgetEventType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
