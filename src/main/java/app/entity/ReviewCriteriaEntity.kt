/*
 * Wraps the criterion groups, each carrying its own type and criteria.
 */
package app.entity

data class ReviewCriteria(
    val group: List<ReviewCriterionGroup>,
)
