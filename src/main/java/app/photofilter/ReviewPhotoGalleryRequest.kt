package app.photofilter

/**
 * 买家照片墙请求。
 */
data class ReviewPhotoGalleryRequest(
    val productId: Int,
    val page: Int,
    val pageSize: Int,
    val sort: String = "-rate,-createDate",
    val rate: Int? = null,
    val isPhotoReview: Boolean = true,
)
