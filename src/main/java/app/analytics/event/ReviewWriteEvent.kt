/*
 * Lists review-writing analytics events, each yielding its lowercased constant name.
 */
package app.analytics.event

enum class ReviewWriteEvent {
    BACK_GESTURE,
    WRITE_REVIEW,
    WRITE_REVIEW_POPUP;

    fun getLowerCaseName(): String = name.lowercase()

    val lowerCaseName: String
        @JvmName("lowerCaseName") get() = getLowerCaseName()
}
