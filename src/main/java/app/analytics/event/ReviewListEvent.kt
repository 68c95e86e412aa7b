/*
 * Lists review-list analytics events, each exposing its lowercased constant name through both a
 * method and a property.
 */
package app.analytics.event

enum class ReviewListEvent {
    BACK_GESTURE,
    REVIEW_DETAIL_LIKE,
    REVIEW_TAG,
    REVIEW_PRODUCT,
    USER_REVIEW_MORE,
    PRODUCT_REVIEW_MORE;

    fun getLowerCaseName(): String = name.lowercase()

    val lowerCaseName: String
        @JvmName("lowerCaseName") get() = getLowerCaseName()
}
