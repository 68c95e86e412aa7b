/*
 * Converts analytics events into an event name and Bundle parameters. Item selection and item-list
 * viewing map to select_item and view_item_list, and screen views map to screen_view. SearchEvent
 * gets a null name and an empty Bundle.
 */
package analytics.convert

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.event2.AnalyticsEvent
import app.analytics.event2.ScreenViewEvent
import app.analytics.event2.SearchEvent
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent

object FirebaseConverter : EventConverter {
    override fun convertToEventName(event: AnalyticsEvent): String? {
        return when (event) {
            is SelectItemEvent -> "select_item"
            is ViewItemListEvent -> "view_item_list"
            is ScreenViewEvent -> "screen_view"
            is SearchEvent -> null
        }
    }

    /**
     * SelectItemEvent and ViewItemListEvent build the same shape. The list id and name are turned
     * into strings with toString(), and the items are mapped in order to one Bundle each holding
     * id, name, brand and index. toTypedArray gives an Array<Bundle>, which bundleOf stores as a
     * Parcelable array; for example, two items yield an items array of length 2, and an empty list
     * yields an empty array.
     */
    override fun convertToParameters(event: AnalyticsEvent): Bundle {
        return when (event) {
            is SelectItemEvent -> {
                // itemList
                bundleOf(
                    "item_list_id" to event.item_list_id.toString(),
                    "item_list_name" to event.item_list_name.toString(),
                    "items" to
                            event.items.map { item ->
                                bundleOf(
                                    "item_id" to item.item_id,
                                    "item_name" to item.item_name,
                                    "item_brand" to item.item_brand,
                                    "index" to item.index
                                )
                            }.toTypedArray()
                )
            }
            is ViewItemListEvent -> {
                // itemList
                bundleOf(
                    "item_list_id" to event.item_list_id.toString(),
                    "item_list_name" to event.item_list_name.toString(),
                    "items" to
                            event.items.map { item ->
                                bundleOf(
                                    "item_id" to item.item_id,
                                    "item_name" to item.item_name,
                                    "item_brand" to item.item_brand,
                                    "index" to item.index
                                )
                            }.toTypedArray()
                )
            }
            is ScreenViewEvent -> {
                // screenView
                bundleOf(
                    "screen_class" to event.screen_class,
                    "screen_name" to event.screen_name
                )
            }
            is SearchEvent -> bundleOf()
        }
    }
}
