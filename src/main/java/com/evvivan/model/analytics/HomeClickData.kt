package com.evvivan.model.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import payment.WidgetClickSource

sealed class HomeClickData {

    /**
     * Implements AnalyticsEvent rather than extending HomeClickData, so it is not a case of the
     * sealed hierarchy and getBundle has no branch for it.
     */
    object NavigationBar : AnalyticsEvent {
        override val eventName = UiEventType.HOME_CLICKED.lowerCaseName
    }

    data class Menu(
        val item_index: String,
        val group_name: String
    ) : HomeClickData()

    data class Content(
        val item_index: String,
        val item_id: String,
        val item_list_name: String,
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val group_name: String
    ) : HomeClickData()

    data class Top(
        val item_section: String,
        val item_type: String,
        val group_id: String,
    ) : HomeClickData()

    data class Bottom(
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val item_list_name: String
    ) : HomeClickData()

    data class Like(
        val item_index: String,
        val item_id: String,
        val item_section: String,
        val item_type: String,
        val group_id: String
    ) : HomeClickData()

    object PageRefresh : HomeClickData()

    /**
     * Every bundle starts with "item_name" naming the click source, then holds only that case's
     * own fields under keys equal to the property names.
     */
    fun getBundle(): Bundle {
        /**
         * The when is exhaustive over the sealed subclasses, so adding a case fails to compile
         * until it gets a branch here.
         */
        return when (this) {
            is Bottom -> Bundle().apply {
                // Bottom reports the WIDGET_MORE source, while Top reports WIDGET_TOPIMAGE.
                putString("item_name", WidgetClickSource.WIDGET_MORE.value)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                putString("item_list_name", item_list_name)
            }

            is Content -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_ITEM.value)
                putString("item_index", item_index)
                putString("item_id", item_id)
                putString("item_list_name", item_list_name)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                putString("group_name", group_name)
            }

            is Like -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_ITEM_LIKE.value)
                putString("item_index", item_index)
                putString("item_id", item_id)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
            }

            is Menu -> Bundle().apply {
                putString("item_name", WidgetClickSource.MENU.value)
                putString("item_index", item_index)
                putString("group_name", group_name)
            }

            is PageRefresh -> bundleOf("item_name" to WidgetClickSource.PAGE_REFRESH.value)

            is Top -> Bundle().apply {
                putString("item_name", WidgetClickSource.WIDGET_TOPIMAGE.value)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
            }
        }
    }
}
