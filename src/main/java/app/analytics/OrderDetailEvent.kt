/*
 * Turns taps and back gestures on an order detail screen into analytics data. Each singleton
 * subclass fixes an item name, and `bundle` wraps that name as the single "item_name" entry. The
 * nested OrderDetailClicked supplies the matching event name as a String through AnalyticsEvent.
 */
package app.analytics

import analytics.params.UiEventType
import androidx.core.os.bundleOf
import android.os.Bundle
import app.analytics.event.AnalyticsEvent
import app.analytics.event.OrderDetailItem

/**
 * No subclass passes eventName, so every case reports ORDER_DETAIL_CLICKED.
 */
sealed class OrderDetailEvent(val eventName: UiEventType = UiEventType.ORDER_DETAIL_CLICKED, val item_name: String) {
    object OrderDetailWriteReview : OrderDetailEvent(item_name = OrderDetailItem.WRITE_REVIEW.lowerCaseName)
    object OrderDetailWriteReviewPopup : OrderDetailEvent(item_name = OrderDetailItem.WRITE_REVIEW_POPUP.lowerCaseName)
    object OrderDetailBackGesture : OrderDetailEvent(item_name = OrderDetailItem.BACK_GESTURE.lowerCaseName)

    val bundle: Bundle get() {
        return when (this) {
            is OrderDetailBackGesture -> bundleOf("item_name" to item_name)
            is OrderDetailWriteReview -> bundleOf("item_name" to item_name)
            is OrderDetailWriteReviewPopup -> bundleOf("item_name" to item_name)
        }
    }

    object OrderDetailClicked : AnalyticsEvent {
        override val eventName: String
            get() = UiEventType.ORDER_DETAIL_CLICKED.lowerCaseName
    }
}
