/*
 * Pairs a secondary category id with its name. Equality compares both.
 */
package category.model

data class SecondaryCategory(
    val id: Int,
    val name: String
)
