/*
 * Describes category tab clicks for analytics: Emphasis and Normal carry a tab's index, id and
 * name, and bundle turns either into string parameters. NavigationBar is a nested AnalyticsEvent,
 * not a subclass, that only supplies an event name.
 */
package com.evvivan.model.analytics

import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import android.os.Bundle

sealed class CategoryTabClickData{

    object  NavigationBar: AnalyticsEvent{
        override val eventName: String = UiEventType.CATEGORY_LIST_CLICKED.getLowerCaseName()
    }


    data class Emphasis(val index: Int, val item_id:Int, val category_item_name: String ): CategoryTabClickData()

    data class Normal(val index: Int, val item_id: Int, val category_item_name: String ): CategoryTabClickData()

    /**
     * Builds a new Bundle on every read. Both cases write the same four keys and differ only in
     * the item_name value, with numbers stored as text, so index 3 becomes "3".
     */
    val bundle: Bundle get() {
        val bundle = Bundle()
        when(this){
            is Emphasis -> {
                bundle.putString("item_name", "emphasis")
                bundle.putString("item_index", this.index.toString())
                bundle.putString("item_id", this.item_id.toString())
                bundle.putString("category_item_name", this.category_item_name)
            }
            is Normal -> {
                bundle.putString("item_name", "general")
                bundle.putString("item_index", this.index.toString())
                bundle.putString("item_id", this.item_id.toString())
                bundle.putString("category_item_name", this.category_item_name)
            }
        }
        return bundle
    }
}
