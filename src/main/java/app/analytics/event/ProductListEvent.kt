/*
 * Lists product-list analytics events; each gives its lowercased name, e.g. FILTER_SORT_OPEN
 * becomes "filter_sort_open", through a method or a property.
 */
package app.analytics.event

enum class ProductListEvent {
    BACK_GESTURE,
    BRAND_INFO,
    BRAND_LIKE,
    TAG,
    FILTER_TODAY_DELIVERY,
    FILTER_GIFT,
    FILTER_SORT_OPEN,
    FILTER_SORT_ITEM,
    FILTER_SORT_DIMMED_CLOSED,
    FILTER_OPTION_OPEN,
    PRODUCT_ITEM,
    PRODUCT_LIKE,
    FLOATING_BUTTON;

    fun getLowerCaseName(): String = name.lowercase()

    val lowerCaseName: String
        /**
         * Renamed so the getter's JVM signature differs from getLowerCaseName().
         */
        @JvmName("lowerCaseName") get() = getLowerCaseName()
}
