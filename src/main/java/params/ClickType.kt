package params

/**
 * What a tap on the event page opened; logged as content_type of the event item click.
 */
enum class ClickType(private val value: String) {
    REVIEW_DETAIL("review_detail"),
    BRAND_DETAIL("brand_detail"),
    PRODUCT_DETAIL("product_detail"),
    CATEGORY_DETAIL("category_detail"),
    BRAND_LIST("brand_list"),
    LOGIN("login"),
    TRACKING_LINK("tracking_link"),
    ONELINK("onelink"),
    OTHER("other");

    fun getValue(): String = value
}
