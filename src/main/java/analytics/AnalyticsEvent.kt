package analytics

/** A click on the product list screen; [value] is what is logged as its item name. */
enum class AnalyticsEvent {
    BACK_GESTURE,
    FILTER_TODAY,
    FILTER_GIFT,
    FILTER_SORT_OPEN,
    FILTER_SORT_ITEM,
    FILTER_SORT_CLOSED,
    FILTER_OPTION_OPEN,
    PRIMARY_CATEGORY_OPEN,
    PRIMARY_CATEGORY_LIST,
    PRIMARY_CATEGORY_DIM_CLOSED,

    SECONDARY_CATEGORY,
    SECONDARY_CATEGORY_OPEN,
    SECONDARY_CATEGORY_LIST,
    SECONDARY_CATEGORY_CLOSE,
    SECONDARY_CATEGORY_DIM_CLOSED,
    EXPLANATORY_WRITING,
    PRODUCT_LIST,
    PRODUCT_LIKE;

    val value: String get() = name.lowercase()
}
