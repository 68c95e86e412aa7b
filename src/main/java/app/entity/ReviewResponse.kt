/*
 * Flat value type for one review, with its creation date kept as a plain String.
 */
package app.entity

data class ReviewResponse(
    val orderItemId: String,
    val account: String,
    val id: Int,
    val rate: Int,
    val content: String,
    val createDate: String,
    val imgUrls: List<String>,
    val likeCount: Int,
    val likeFlag: Boolean
)
