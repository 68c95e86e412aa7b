/*
 * Holds one ordered item awaiting review, with its product, brand, chosen option and price; the
 * option fields may be null.
 */
package app.entity

data class ReviewReadyItem(
    val orderId: String,
    val orderItemId: String,
    val brandId: Int,
    val brandName: String,
    val productId: Int,
    val productName: String,
    val imgUrl: String,
    val optionName: String?,
    val optionValue: String?,
    val isFirstPhotoReviewAvailable: Boolean,
    val totalPrice: Int
)
