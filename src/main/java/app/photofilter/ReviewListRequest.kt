package app.photofilter

/**
 * 商品评论列表请求，isOnlyPhotoReviews 用于“仅看有图”筛选。
 */
data class ReviewListRequest(
    val productId: Int,
    val page: Int?,
    val pageSize: Int = 20,
    val sort: String,
    val rate: Int? = null,
    val isOnlyPhotoReviews: Boolean,
)
