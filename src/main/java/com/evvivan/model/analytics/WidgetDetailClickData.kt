/*
 * Describes the click events of a widget detail screen as a sealed hierarchy and turns each one
 * into an Android Bundle of string parameters. Each subclass carries only the values its event
 * needs. The bundle getter switches on the concrete type, always writes an item_name key, and adds
 * keys for the list name or product fields. NavigationBar stands apart: it implements
 * AnalyticsEvent with a fixed event name instead of extending the sealed class, so it has no
 * bundle.
 */
package com.evvivan.model.analytics

import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent
import app.analytics.event.ProductPageEventType
import android.os.Bundle

sealed class WidgetDetailClickData {

    object NavigationBar : AnalyticsEvent {
        override val eventName: String = UiEventType.WIDGET_DETAIL_CLICKED.lowerCaseName
    }

    data class FilterSortOpen(val event: ProductPageEventType) : WidgetDetailClickData()

    data class FilterSortItem(val item_list_name: String) : WidgetDetailClickData()

    data class FilterSortDimmedClosed(val event: ProductPageEventType) : WidgetDetailClickData()

    object PageRefresh : WidgetDetailClickData()

    data class ProductItem(
        val item_index: String,
        val item_id: String,
        val product_item_name: String,
    ) : WidgetDetailClickData()

    object BackGesture : WidgetDetailClickData()

    data class ProductLike(
        val item_index: String,
        val item_id: String,
        val product_item_name: String,
    ) : WidgetDetailClickData()

    // Builds the analytics parameters for this click event.
    val bundle get() = Bundle().also {
        /**
         * A new Bundle is built on every read of the property, so callers never share an instance.
         * item_name comes from the carried event for the two filter-sort open and close cases, and
         * from a fixed ProductPageEventType constant otherwise.
         */
        when (this) {
            is BackGesture -> {
                it.putString("item_name", ProductPageEventType.BACK_GESTURE.value)
            }

            is FilterSortDimmedClosed -> {
                it.putString("item_name", event.value)
            }

            is FilterSortItem -> {
                it.putString("item_name", ProductPageEventType.FILTER_SORT_ITEM.value)
                it.putString("item_list_name", item_list_name)
            }

            is FilterSortOpen -> {
                it.putString("item_name", event.value)
            }

            is PageRefresh -> {
                it.putString("item_name", ProductPageEventType.PAGE_REFRESH.value)
            }

            is ProductItem -> {
                it.putString("item_name", ProductPageEventType.PRODUCT_ITEM.value)
                // ProductItem and ProductLike write the same three item keys and differ only in
                // item_name.
                it.putString("item_index", item_index)
                it.putString("item_id", item_id)
                it.putString("product_item_name", product_item_name)
            }

            is ProductLike -> {
                it.putString("item_name", ProductPageEventType.PRODUCT_LIKE.value)
                it.putString("item_index", item_index)
                it.putString("item_id", item_id)
                it.putString("product_item_name", product_item_name)
            }
        }
    }
}
