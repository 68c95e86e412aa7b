/*
 * Holds one criterion as a numeric id paired with a label.
 */
package app.entity

data class ReviewCriterion(
    val id: Int,
    val label: String,
)
