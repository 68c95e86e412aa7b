/*
 * Each subclass stands for one screen whose entry is logged under its UiEventType; the four data
 * classes carry the id of the shown item, and the objects carry nothing.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.params.UiEventType

sealed class ScreenEnteredEvent(val eventName: UiEventType) {

    /**
     * Built anew on each read: the four screens with an id get a bundle holding only "item_id", so
     * SubPage("12") gives item_id = "12", while the objects get null.
     */
    val bundle: Bundle?
        get() = when (this) {
            is SubPage -> bundleOf(
                "item_id" to item_id
            )
            is EventDetail -> bundleOf(
                "item_id" to item_id
            )
            is WidgetDetail -> bundleOf(
                "item_id" to item_id
            )
            is BrandDetail -> bundleOf(
                "item_id" to item_id
            )

            else -> {
                null
            }
        }
    object LikeEntered : ScreenEnteredEvent(UiEventType.LIKE_ENTERED)
    object ReviewRegisterEntered : ScreenEnteredEvent(UiEventType.REVIEW_REGISTER_ENTERED)
    object ReviewDetailEntered : ScreenEnteredEvent(UiEventType.REVIEW_DETAIL_ENTERED)
    object OrderListEntered : ScreenEnteredEvent(UiEventType.ORDER_LIST_ENTERED)
    object OrderDetailEntered : ScreenEnteredEvent(UiEventType.ORDER_DETAIL_ENTERED)
    data class EventDetail(val item_id: String) : ScreenEnteredEvent(UiEventType.EVENT_ENTERED)
    data class SubPage(val item_id: String) : ScreenEnteredEvent(UiEventType.SUBPAGE_ENTERED)
    data class BrandDetail(val item_id: String) : ScreenEnteredEvent(UiEventType.BRAND_DETAIL_ENTERED)
    data class WidgetDetail(val item_id: String) : ScreenEnteredEvent(UiEventType.WIDGET_DETAIL_ENTERED)
}
