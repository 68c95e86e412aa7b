package com.evvivan.model.analytics

import analytics.params.ReviewPreviewSource
import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import app.analytics.event.EventItemType
import android.os.Bundle

sealed class EventDetailClickData{
    /**
     * NavigationBar does not extend this sealed class, so getBundle never builds a bundle for it.
     */
    object  NavigationBar: AnalyticsEvent{
        override val eventName: String = UiEventType.EVENT_CLICKED.getLowerCaseName()
    }

    object BackGesture: EventDetailClickData()

    data class EventItem(val content: String, val content_type: ReviewPreviewSource, val group_id: String): EventDetailClickData()

    data class ProductLike(val item_id:String, val group_id: String): EventDetailClickData()

    val bundle: Bundle get() {
        val bundle = Bundle()
        /**
         * Every branch sets item_name from EventItemType; the other keys depend on the subclass.
         */
        when(this){
            is BackGesture ->{
                // A back gesture carries no keys beyond item_name.
                bundle.putString("item_name", EventItemType.BACK_GESTURE.getValue())
            }
            is EventItem -> {
                bundle.putString("item_name", EventItemType.EVENT_ITEM.getValue())
                bundle.putString("content", this.content)
                // The enum is stored as its getValue() string, not its name.
                bundle.putString("content_type", this.content_type.getValue())
                bundle.putString("group_id", this.group_id)
            }
            is ProductLike -> {
                bundle.putString("item_name", EventItemType.PRODUCT_LIKE.getValue())
                bundle.putString("item_id", this.item_id)
                bundle.putString("group_id", this.group_id)
            }
        }
        return bundle
    }
}
