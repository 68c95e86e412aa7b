/*
 * Holds one review's display data, its detail and like callbacks, and a title and contents pair
 * for each criterion.
 */
package product.detail

import java.util.Date

data class ReviewUiState(
    val reviewId: Int,
    val account: String,
    val isMine: Boolean,
    val productOption: String,
    val contents: String,
    val rate: Int,
    val date: Date,
    val likeCount: Int,
    val isLike: Boolean,
    val imgUrls: List<String>,
    val criterion: List<CriterionUiState>,
    val totalCount: Int,

    val onReviewDetail: () -> Unit,
    val onReviewLike: () -> Unit,
) {
    data class CriterionUiState(
        val title: String,
        val contents: String
    )

    /**
     * Returns true for every index except the last, so a divider follows each review but the final
     * one; with totalCount 3, indices 0 and 1 return true and index 2 returns false.
     */
    fun checkDividerVisible(index: Int) = index < totalCount - 1
}
