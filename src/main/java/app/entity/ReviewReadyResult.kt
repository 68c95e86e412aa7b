package app.entity

import app.error.ApiFailure

/**
 * Either a page of review-ready entries or an API failure; callers must handle both cases.
 */
sealed class ReviewReadyResult {
    data class Data(
        val totalCount: Int,
        val items: List<Item>
    ) : ReviewReadyResult() {
        data class Item(
            val reviewId: Int,
            val url: String,
            val index: Int
        )
    }

    data class Error(
        val error: ApiFailure
    ) : ReviewReadyResult()
}
