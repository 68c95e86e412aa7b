/*
 * Models a review result as either a success, carrying a count and review photos, or an error
 * wrapping an ApiFailure, so a `when` can match it exhaustively.
 */
package app.entity

import app.error.ApiFailure

sealed class ReviewReadyResult {
    data class ReviewReadySuccess(
        val totalCount: Int,
        val items: List<ReviewPhoto>
    ) : ReviewReadyResult() {
        data class ReviewPhoto(
            val reviewId: Int,
            val url: String,
            val index: Int
        )
    }

    data class ReviewReadyError(
        val error: ApiFailure
    ) : ReviewReadyResult()
}
