/*
 * Immutable value pairing a category id with its name, compared by both fields.
 */
package product

data class PrimaryCategory(
        val id: Int,
        val name: String,
)
