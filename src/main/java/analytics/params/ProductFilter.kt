/*
 * Enumerates product list filters, each exposing its constant name lowercased as a string.
 */
package analytics.params

enum class ProductFilter {
    DOWNLOAD,
    OWNED,
    ENABLE,
    DISABLE,
    NO_PHOTO,
    EXIST_PHOTO,
    HIGH_RATE,
    LOW_RATE,
    LATEST;

    /**
     * Kotlin's lowercase() uses the invariant locale, so the value does not change with device
     * language.
     */
    val lowerCaseName: String
        get() = name.lowercase()
}
