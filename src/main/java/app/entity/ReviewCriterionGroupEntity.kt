package app.entity

/**
 * A criterion's type comes from its enclosing group, since ReviewCriterion has none.
 */
data class ReviewCriterionGroup(
    val type: String,
    val label: String,
    val criteria: List<ReviewCriterion>
)
