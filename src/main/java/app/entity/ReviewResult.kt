package app.entity

import app.error.ApiFailure

/**
 * Sealed, so a when over Data and Error must cover both cases.
 */
sealed class ReviewResult {

    data class Data(
        val items: List<Item>
    ) : ReviewResult() {

        data class Item(
            val reviewId: Int,
            val photoId: Int,
            val url: String,
            val index: Int
        )
    }

    data class Error(

        val error: ApiFailure

    ) : ReviewResult()

}
