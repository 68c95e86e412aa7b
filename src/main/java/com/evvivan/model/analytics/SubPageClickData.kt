/*
 * Models each click on a sub page as one case of a closed set and turns it into an Android Bundle
 * of analytics parameters. A caller builds the matching case with its string fields and reads
 * bundle. Each bundle holds an "item_name" taken from WidgetEventType, plus that case's own fields
 * under keys spelled like its property names.
 */
package com.evvivan.model.analytics

import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import app.analytics.event.WidgetEventType
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The class is sealed, so the when in bundle must list every subclass; adding a case without a
 * branch there stops the build.
 */
sealed class SubPageClickData {

    /**
     * The cases with no data are singletons, and their bundle holds only item_name.
     */
    object BackGesture: SubPageClickData()
    /**
     * Content and Like have the same fields and differ only in the item_name value they send.
     */
    data class Content(
        val item_index: String,
        val item_id: String,
        val item_list_name: String,
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val group_name: String?
    ): SubPageClickData()
    /**
     * Top and Bottom have no item index or id; Bottom also has the list name.
     */
    data class Top(
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val group_name: String?
    ): SubPageClickData()

    data class Bottom(
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val group_name: String?,
        val item_list_name: String
    ): SubPageClickData()

    data class Like(
        val item_index: String,
        val item_id: String,
        val item_list_name: String,
        val item_section: String,
        val item_type: String,
        val group_id: String,
        val group_name: String?
    ): SubPageClickData()

    object PageRefresh: SubPageClickData()

    /**
     * It is not a SubPageClickData subtype, so bundle does not cover it; it only gives an event
     * name from UiEventType.
     */
    object NavigationBar: AnalyticsEvent {
        override val eventName: String = UiEventType.SUBPAGE_CLICKED.lowerCaseName
    }

    /**
     * A getter, so each read builds a new Bundle.
     */
    val bundle get() = when (this) {

        is BackGesture -> {
            Bundle().apply {
                putString("item_name", WidgetEventType.BACK_GESTURE.value)
            }
        }

        is PageRefresh -> {
            // bundleOf makes the same one-entry bundle as the Bundle().apply form in the other
            // branches.
            bundleOf(
                "item_name" to WidgetEventType.PAGE_REFRESH.value
            )
        }

        is Like -> {
            Bundle().apply {
                putString("item_name", WidgetEventType.WIDGET_ITEM_LIKE.value)
                putString("item_index", item_index)
                putString("item_list_name", item_list_name)
                putString("item_id", item_id)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                // A null group_name is still written, as the key with a null value; the same holds
                // in the Content, Top and Bottom branches.
                putString("group_name", group_name)
            }
        }
        is Content -> {
            Bundle().apply {
                putString("item_name", WidgetEventType.WIDGET_ITEM.value)
                putString("item_index", item_index)
                putString("item_list_name", item_list_name)
                putString("item_id", item_id)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                putString("group_name", group_name)

            }
        }
        is Top -> {
            Bundle().apply {
                putString("item_name", WidgetEventType.WIDGET_TOPIMAGE.value)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                putString("group_name", group_name)
            }
        }
        is Bottom -> {
            Bundle().apply {
                putString("item_name", WidgetEventType.WIDGET_MORE.value)
                putString("item_section", item_section)
                putString("item_type", item_type)
                putString("group_id", group_id)
                putString("group_name", group_name)
                putString("item_list_name", item_list_name)
            }
        }
    }


}
