package app.photofilter

/**
 * 最近照片预览请求。
 */
data class ReviewPhotosPreviewRequest(
    val productId: Int,
    val page: Int = 1,
    val pageSize: Int? = null,
    val sort: String = "-rate,-createDate",
    val rate: Int? = null,
    val isPhotoReview: Boolean = true,
)
