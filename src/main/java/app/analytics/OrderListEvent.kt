/*
 * Mirrors the order detail events for the order list screen, with one extra case for opening an
 * order's detail. Here too `bundle` yields a one-key Bundle, and OrderListClicked exposes the
 * event name as a String.
 */
package app.analytics

import analytics.params.UiEventType
import androidx.core.os.bundleOf
import android.os.Bundle
import app.analytics.event.AnalyticsEvent
import app.analytics.event.OrderDetailItem as OrderListItem

/**
 * OrderListItem is OrderDetailItem under an alias. List cases therefore send the same item_name
 * strings as their detail counterparts, and only the event name tells them apart.
 */
sealed class OrderListEvent(val eventName: UiEventType = UiEventType.ORDER_LIST_CLICKED, val item_name: String) {
    object OrderListWriteReview : OrderListEvent(item_name = OrderListItem.WRITE_REVIEW.lowerCaseName)
    object OrderListWriteReviewPopup : OrderListEvent(item_name = OrderListItem.WRITE_REVIEW_POPUP.lowerCaseName)
    object OrderListBackGesture : OrderListEvent(item_name = OrderListItem.BACK_GESTURE.lowerCaseName)
    object OrderListDetail : OrderListEvent(item_name = OrderListItem.ORDER_DETAIL.lowerCaseName)

    val bundle: Bundle get() {
        return when (this) {
            is OrderListBackGesture -> bundleOf("item_name" to item_name)
            is OrderListDetail -> bundleOf("item_name" to item_name)
            is OrderListWriteReview -> bundleOf("item_name" to item_name)
            is OrderListWriteReviewPopup -> bundleOf("item_name" to item_name)
        }
    }

    object OrderListClicked : AnalyticsEvent {
        override val eventName: String
            get() = UiEventType.ORDER_LIST_CLICKED.lowerCaseName
    }
}
