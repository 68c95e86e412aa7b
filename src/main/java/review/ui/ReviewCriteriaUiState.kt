/*
 * Wraps the list of criterion groups as one state value.
 */
package review.ui

data class ReviewCriteriaUiState(
    val group: List<ReviewCriterionGroupUiState>
)
