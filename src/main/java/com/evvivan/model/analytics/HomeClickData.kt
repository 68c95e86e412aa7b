/*
 * Models home-screen clicks as a sealed hierarchy in which each subtype carries the string fields
 * of one kind of click. The bundle property turns any subtype into an analytics Bundle. Each
 * branch tags the click kind by setting item_name from a WidgetClickSource value, then copies its
 * fields into keys that several branches share. NavigationBar is nested here but implements
 * AnalyticsEvent instead of extending the class, so it carries only an event name and has no
 * bundle.
 */
package com.evvivan.model.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import payment.WidgetClickSource

sealed class HomeClickData {

    /**
     * This is not a HomeClickData subtype, so the bundle mapping never reaches it; its event name
     * is UiEventType.HOME_CLICKED's lowerCaseName.
     */
    object NavigationBar : AnalyticsEvent {
        override val eventName = UiEventType.HOME_CLICKED.lowerCaseName
    }

    data class Menu(
        val position: String,
        val title: String
    ) : HomeClickData()

    data class Content(
        val clickIndex: String,
        val productId: String,
        val productName: String,
        val modulePosition: String,
        val widgetType: String,
        val widgetId: String,
        val widgetName: String
    ) : HomeClickData()

    data class Top(
        val modulePosition: String,
        val widgetType: String,
        val widgetId: String,
    ) : HomeClickData()

    data class Bottom(
        val modulePosition: String,
        val widgetType: String,
        val widgetId: String,
        val buttonText: String
    ) : HomeClickData()

    data class Like(
        val clickIndex: String,
        val productId: String,
        val modulePosition: String,
        val widgetType: String,
        val widgetId: String
    ) : HomeClickData()

    /**
     * Has no fields, so its bundle holds nothing but the item_name tag.
     */
    object PageRefresh : HomeClickData()

    val bundle: Bundle get() {
        /**
         * No else branch is needed because the class is sealed; adding a subtype will not compile
         * until it gets a branch here.
         */
        return when (this) {
            is Bottom -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_MORE.value)
                putString("item_section", modulePosition)
                putString("item_type", widgetType)
                putString("group_id", widgetId)
                // item_list_name holds the button text here but the product name for Content, so
                // only item_name tells the two meanings apart.
                putString("item_list_name", buttonText)
            }

            is Content -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_ITEM.value)
                putString("item_index", clickIndex)
                putString("item_id", productId)
                putString("item_list_name", productName)
                putString("item_section", modulePosition)
                putString("item_type", widgetType)
                putString("group_id", widgetId)
                putString("group_name", widgetName)
            }

            is Like -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_ITEM_LIKE.value)
                putString("item_index", clickIndex)
                putString("item_id", productId)
                putString("item_section", modulePosition)
                putString("item_type", widgetType)
                putString("group_id", widgetId)
            }

            is Menu -> Bundle().apply {
                putString("item_name", WidgetClickSource.MENU.value)
                // The menu position reuses item_index, the key that Content and Like fill with
                // their click index.
                putString("item_index", position)
                putString("group_name", title)
            }

            is PageRefresh -> bundleOf("item_name" to WidgetClickSource.PAGE_REFRESH.value)

            is Top -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_TOPIMAGE.value)
                putString("item_section", modulePosition)
                putString("item_type", widgetType)
                putString("group_id", widgetId)
            }
        }
    }
}
