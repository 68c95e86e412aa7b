/*
 * Describes clicks on an event detail screen for analytics, with BackGesture, EventItem and
 * ProductLike as the cases. bundle maps each case into string parameters keyed by item_name.
 * NavigationBar is a nested AnalyticsEvent that gives only an event name.
 */
package com.evvivan.model.analytics

import params.ClickType
import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import app.analytics.event.EventItemType
import android.os.Bundle

sealed class EventDetailClickData{
    object  NavigationBar: AnalyticsEvent{
        override val eventName: String = UiEventType.EVENT_CLICKED.getLowerCaseName()
    }

    object BackGesture: EventDetailClickData()

    data class EventItem(val gotItemId: String, val gotClickType: ClickType, val eventId: String): EventDetailClickData()

    data class ProductLike(val item_id:String, val widgetId: String): EventDetailClickData()

    /**
     * Built fresh on every read. BackGesture sets only item_name, so the keys of the other cases
     * are simply absent from its bundle.
     */
    val bundle: Bundle get() {
        val bundle = Bundle()
        when(this){
            is BackGesture ->{
                bundle.putString("item_name", EventItemType.BACK_GESTURE.getValue())
            }
            is EventItem -> {
                bundle.putString("item_name", EventItemType.EVENT_ITEM.getValue())
                // The clicked item id goes under content, and the click type's value goes under
                // content_type.
                bundle.putString("content", this.gotItemId)
                bundle.putString("content_type", this.gotClickType.getValue())
                bundle.putString("group_id", this.eventId)
            }
            is ProductLike -> {
                bundle.putString("item_name", EventItemType.PRODUCT_LIKE.getValue())
                bundle.putString("item_id", this.item_id)
                bundle.putString("group_id", this.widgetId)
            }
        }
        return bundle
    }
}
