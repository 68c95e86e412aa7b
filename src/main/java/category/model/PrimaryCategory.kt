package category.model

/**
 * Only defaultSortType has no default, so it must always be passed.
 */
data class PrimaryCategory(
    val id: Int = 1, // Category ID
    val name: String = "", // Category name
    val type: EmphasisLevel = EmphasisLevel.None, // Category emphasis level
    val defaultSortType: Int, // Default sorting
    val secondaryCategories: SecondaryCategories = SecondaryCategories()
)
