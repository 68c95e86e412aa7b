package review.ui

/**
 * The purchased item a review is written for, as plain display strings.
 */
data class OrderItemUiState(
    val name: String,
    val option: String,
    val imgUrl: String,
    val brandName: String,
)
