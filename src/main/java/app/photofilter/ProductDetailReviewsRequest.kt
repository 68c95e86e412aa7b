/*
 * Builds review query parameters for one product, with companion factories that preset the page
 * size and photo filter for count and preview lookups while keeping page 1 and the
 * "-rate,-createDate" sort as defaults.
 */
package app.photofilter

data class ProductDetailReviewsRequest(
    val productId: Int,
    val page: Int = 1,
    val pageSize: Int? = null,
    val sort: String = "-rate,-createDate",
    val rate: Int? = null,
    val isPhotoReview: Boolean?,
) {
    companion object {
        /**
         * A page size of 1 with a null photo filter applies no photo condition.
         */
        fun countWithAverageRate(productId: Int): ProductDetailReviewsRequest = ProductDetailReviewsRequest(
            productId = productId,
            pageSize = 1,
            isPhotoReview = null,
        )

        fun photoReviewCount(productId: Int): ProductDetailReviewsRequest = ProductDetailReviewsRequest(
            productId = productId,
            pageSize = 1,
            isPhotoReview = PhotoFilterMode.ONLY_PHOTO.value,
        )

        /**
         * Leaves pageSize null, unlike the two count factories.
         */
        fun previewReviews(productId: Int): ProductDetailReviewsRequest = ProductDetailReviewsRequest(
            productId = productId,
            isPhotoReview = PhotoFilterMode.ALL.value,
        )
    }
}
