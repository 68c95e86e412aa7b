/*
 * Builds analytics data for the review detail screen. Six singleton cases each carry an item name,
 * and `bundle` packs that name as the sole "item_name" entry. ReviewDetailClicked reports
 * REVIEW_DETAIL_CLICKED as a String through AnalyticsEvent.
 */
package app.analytics

import analytics.params.UiEventType
import androidx.core.os.bundleOf
import android.os.Bundle
import app.analytics.event.AnalyticsEvent
import app.analytics.event.ReviewListEvent as ReviewDetailItem

/**
 * ReviewDetailItem is the ReviewListEvent from app.analytics.event, not the sealed class of that
 * name in this package.
 */
sealed class ReviewDetailEvent(
    val eventName: UiEventType = UiEventType.REVIEW_DETAIL_CLICKED,
    val item_name: String
) {
    object ReviewDetailLike : ReviewDetailEvent(item_name = ReviewDetailItem.REVIEW_DETAIL_LIKE.lowerCaseName)
    object ReviewDetailReviewTag : ReviewDetailEvent(item_name = ReviewDetailItem.REVIEW_TAG.lowerCaseName)
    object ReviewDetailReviewProduct : ReviewDetailEvent(item_name = ReviewDetailItem.REVIEW_PRODUCT.lowerCaseName)
    object ReviewDetailUserReviewMore : ReviewDetailEvent(item_name = ReviewDetailItem.USER_REVIEW_MORE.lowerCaseName)
    object ReviewDetailProductReviewMore : ReviewDetailEvent(item_name = ReviewDetailItem.PRODUCT_REVIEW_MORE.lowerCaseName)
    object ReviewDetailBackGesture : ReviewDetailEvent(item_name = ReviewDetailItem.BACK_GESTURE.lowerCaseName)

    /**
     * The `when` covers every sealed case, so a new subclass without a branch fails to compile.
     * ReviewDetailClicked does not extend this class and needs no branch.
     */
    val bundle: Bundle get() {
        return when (this) {
            is ReviewDetailBackGesture -> bundleOf("item_name" to item_name)
            is ReviewDetailLike -> bundleOf("item_name" to item_name)
            is ReviewDetailReviewTag -> bundleOf("item_name" to item_name)
            is ReviewDetailReviewProduct -> bundleOf("item_name" to item_name)
            is ReviewDetailUserReviewMore -> bundleOf("item_name" to item_name)
            is ReviewDetailProductReviewMore -> bundleOf("item_name" to item_name)
        }
    }

    object ReviewDetailClicked : AnalyticsEvent {
        override val eventName: String
            get() = UiEventType.REVIEW_DETAIL_CLICKED.lowerCaseName
    }
}
