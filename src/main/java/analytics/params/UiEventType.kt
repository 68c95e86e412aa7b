/*
 * Enumerates UI click, enter and action event types, exposing each lowercased name to both Kotlin
 * and Java callers.
 */
package analytics.params

enum class UiEventType {
    HOME_CLICKED,
    CATEGORY_LIST_CLICKED,
    PRODUCT_LIST_CLICKED,
    SUBPAGE_CLICKED,
    EVENT_CLICKED,
    WIDGET_DETAIL_CLICKED,
    LIKE_CLICKED,
    BRAND_CLICKED,
    BRAND_DETAIL_CLICKED,
    ORDER_LIST_CLICKED,
    ORDER_DETAIL_CLICKED,
    BRAND_DETAIL_ENTERED,
    EVENT_ENTERED,
    SUBPAGE_ENTERED,
    WIDGET_DETAIL_ENTERED,
    LIKE_ENTERED,
    ORDER_LIST_ENTERED,
    ORDER_DETAIL_ENTERED,
    REVIEW_DETAIL_CLICKED,
    REVIEW_DETAIL_ENTERED,
    REVIEW_REGISTER_ENTERED,
    PRODUCT_ACTION,
    REVIEWLIST_ACTION,
    AB_TEST_APPSTART;

    val lowerCaseName: String
        /**
         * JvmName compiles this getter as lowerCaseName(), avoiding a JVM signature clash with the
         * explicit getLowerCaseName() below.
         */
        @JvmName("lowerCaseName") get() = name.lowercase()

    /**
     * Gives Java callers the conventional getter name; it returns the same value, e.g.
     * "ab_test_appstart".
     */
    fun getLowerCaseName(): String = lowerCaseName
}
