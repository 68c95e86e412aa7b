/*
 * Wraps primary categories. Each read of list returns a fresh copy, and size counts the entries.
 */
package category.model

data class PrimaryCategories(
    private val primaryList: List<PrimaryCategory> = emptyList()
) {
    val list: List<PrimaryCategory>
        get() = primaryList.toList()

    val size
        get() = primaryList.size
}
