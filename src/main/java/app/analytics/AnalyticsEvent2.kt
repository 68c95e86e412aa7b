package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.params.UiEventType

/**
 * eventName is the UiEventType itself, unlike BrandEvent.BrandClicked, which stores a lower-case
 * String.
 */
sealed class AnalyticsEvent2(val eventName: UiEventType) {

    val bundle: Bundle?
        get() = when (this) {
            is SubPage -> bundleOf(
                "item_id" to item_id
            )
            is EventDetail2 -> bundleOf(
                "item_id" to item_id
            )
            is WidgetDetail -> bundleOf(
                "item_id" to item_id
            )
            is BrandDetail -> bundleOf(
                "item_id" to item_id
            )

            else -> {
                // Object events carry no item_id and land here. A new data class subclass also
                // lands here, with its parameters dropped, until it gets its own branch.
                null
            }
        }
    object LikeEntered : AnalyticsEvent2(UiEventType.LIKE_ENTERED)
    object ReviewRegisterEntered : AnalyticsEvent2(UiEventType.REVIEW_REGISTER_ENTERED)
    object ReviewDetailEntered : AnalyticsEvent2(UiEventType.REVIEW_DETAIL_ENTERED)
    object OrderListEntered : AnalyticsEvent2(UiEventType.ORDER_LIST_ENTERED)
    object OrderDetailEntered : AnalyticsEvent2(UiEventType.ORDER_DETAIL_ENTERED)
    data class EventDetail2(val item_id: String) : AnalyticsEvent2(UiEventType.EVENT_ENTERED)
    data class SubPage(val item_id: String) : AnalyticsEvent2(UiEventType.SUBPAGE_ENTERED)
    data class BrandDetail(val item_id: String) : AnalyticsEvent2(UiEventType.BRAND_DETAIL_ENTERED)
    data class WidgetDetail(val item_id: String) : AnalyticsEvent2(UiEventType.WIDGET_DETAIL_ENTERED)
}
