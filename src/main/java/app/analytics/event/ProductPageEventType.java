/*
 * Enumerates the product-page analytics events: back gesture, opening the filter/sort panel,
 * choosing an item in it, closing it from the dimmed area, product taps and likes, and refresh.
 * Each constant stores its lowercase string, which getValue returns, and getEntries returns all
 * seven in declaration order.
 */
package app.analytics.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Product page events
 */
public enum ProductPageEventType {
    BACK_GESTURE("back_gesture"),
    FILTER_SORT_OPEN("filter_sort_open"),
    FILTER_SORT_ITEM("filter_sort_item"),
    FILTER_SORT_DIMMED_CLOSED("filter_sort_dimmed_closed"),
    PRODUCT_ITEM("product_item"),
    PRODUCT_LIKE("product_like"),
    PAGE_REFRESH("page_refresh")
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProductPageEventType(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ProductPageEventType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
