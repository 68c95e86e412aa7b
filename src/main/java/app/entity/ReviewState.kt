/*
 * Models review data as a sealed hierarchy, so a when over ReviewState can cover review lists, the
 * photo review guide and errors exhaustively.
 */
package app.entity

import app.error.ApiFailure
import java.util.Date

sealed class ReviewState {
    /**
     * totalCount is kept apart from items, and nothing requires it to equal items.size.
     */
    data class Reviews(val totalCount: Int, val items: List<Review>): ReviewState() {
        data class Review(
            val id: Int,
            val account: String,
            val isMine: Boolean,
            val createDate: Date,
            val rate: Int,
            val option: String?,
            val criteria: List<Criterion>,
            val contents: String,
            val imgUrls: List<String>,
            val isLike: Boolean,
            val likeCount: Int,
        ) {
            data class Criterion(
                val title: String,
                val contents: String,
            )
        }
    }

    data class PhotoReviewGuide(
        val count: Int, // 기준상품의 글,포토리뷰 갯수
        val isExistReview: Boolean, // 기존에 글 리뷰작성한게 있는지
        val isExistPhotoReview: Boolean, // 기존에 포토리뷰 한게 있는지
        val firstPhotoReviewBenefit: Int,
    ): ReviewState()

    /**
     * Wraps an ApiFailure so failures travel through the same state type.
     */
    data class Error(val error: ApiFailure): ReviewState()
}
