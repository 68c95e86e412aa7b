/*
 * Plain text values describing one item ready for review, including its image URL.
 */
package review.ui

data class ReviewReadyItemUiState(
    val brandName: String,
    val productName: String,
    val imgUrl: String,
    val reviewBenefitGuide: String,
    val option: String
)
