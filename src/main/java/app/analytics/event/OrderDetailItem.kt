/*
 * Lists order-detail analytics items, each exposing its lowercased constant name through both a
 * method and a property.
 */
package app.analytics.event

enum class OrderDetailItem {
    BACK_GESTURE,
    ORDER_DETAIL,
    WRITE_REVIEW,
    WRITE_REVIEW_POPUP;

    fun getLowerCaseName(): String = name.lowercase()

    val lowerCaseName: String
        /**
         * The JVM name keeps this getter's signature apart from getLowerCaseName(), which would
         * otherwise clash.
         */
        @JvmName("lowerCaseName") get() = getLowerCaseName()
}
