/*
 * A titled group of criterion names, with a mutable error flag and an Int callback.
 */
package review.ui

data class ReviewCriterionGroupUiState(
    val typeTitle: String,
    val criteriaTitles: List<String>,
    var isShowError: Boolean = false,
    val onSelected: (Int) -> Unit
)
