package app.entity

/**
 * A criterion's type comes from its enclosing group, since ReviewCriterionEntity has none.
 */
data class ReviewCriterionGroupEntity(
    val type: String,
    val label: String,
    val criteria: List<ReviewCriterionEntity>
)
