/*
 * Holds secondary categories. Each read of list returns a new copy.
 */
package category.model

data class SecondaryCategories(
    private val secondList: List<SecondaryCategory> = emptyList()
) {
    val list: List<SecondaryCategory>
        get() = secondList.toList()
}
