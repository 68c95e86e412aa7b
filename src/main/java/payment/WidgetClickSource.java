package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant maps to a lowercase string from getValue; the string, not the constant name, is
 * what getValue hands out.
 */
public enum WidgetClickSource {
    MENU("menu"),
    WIDGET_ITEM("widget_item"),
    WIDGET_MORE("widget_more"),
    WIDGET_ITEM_LIKE("widget_item_like"),
    WIDGET_TOPIMAGE("widget_topimage"),
    PAGE_REFRESH("page_refresh");
    
    private static final EnumEntries<WidgetClickSource> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public static EnumEntries<WidgetClickSource> getEntries() {
        return entries;
    }

    private WidgetClickSource(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
