/*
 * Screens paired with string identifiers from getValue. Several identifiers differ from the
 * constant name; for example, PRODUCT_LIST gives "category" and HOME_TAB gives "home". The entries
 * list is built once and shared.
 */
package payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    HOME_TAB("home"),
    PRODUCT_LIST("category"),
    BRAND_DETAIL("brand-detail"),
    SEARCH_PAGE("search"),
    WIDGET_DETAIL_PAGE("widget-detail"),
    EVENT_PAGE("event-detail");
    
    private static final EnumEntries<ScreenType> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    @NotNull
    public static EnumEntries<ScreenType> getEntries() {
        return entries;
    }

    private ScreenType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
