package app.entity

import app.error.ApiFailure

/**
 * Sealed, so a when over ReviewItemsResult and ReviewErrorResult must cover both cases.
 */
sealed class ReviewResult {

    data class ReviewItemsResult(
        val items: List<ReviewPhotoItem>
    ) : ReviewResult() {

        data class ReviewPhotoItem(
            val reviewId: Int,
            val photoId: Int,
            val url: String,
            val index: Int
        )
    }

    data class ReviewErrorResult(

        val error: ApiFailure

    ) : ReviewResult()

}
