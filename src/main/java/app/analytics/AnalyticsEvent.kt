/*
 * Models product-list UI analytics events as a closed set of subtypes and turns each one into an
 * Android Bundle of parameters. Objects stand for events that carry no data. Data classes carry
 * the string values that go into the bundle. The bundle getter builds a new Bundle on each read by
 * matching the concrete subtype, so callers only create an event and read bundle. One nested
 * object instead implements a separate event interface and exposes only an event name.
 */
package app.analytics

import analytics.params.UiEventType
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.event.ProductListEvent

sealed class AnalyticsEvent {
    /**
     * Every branch sets "item_name" from a ProductListEvent constant, and data-class branches add
     * their fields under keys named like the properties. Because the when is used as an expression
     * over a sealed class, adding a new subtype will not compile until it gets a branch here.
     */
    val bundle: Bundle
        get() = when (this) {
            is BackGesture -> bundleOf("item_name" to ProductListEvent.BACK_GESTURE.lowerCaseName)

            is BrandInfo -> bundleOf("item_name" to ProductListEvent.BRAND_INFO.lowerCaseName)

            is BrandLike -> bundleOf(
                "item_name" to ProductListEvent.BRAND_LIKE.lowerCaseName,
                "item_id" to item_id,
                "item_list_name" to item_list_name
            )

            is Tag -> bundleOf(
                "item_name" to ProductListEvent.TAG.lowerCaseName,
                "item_id" to item_id,
                "group_id" to group_id,
                "item_list_name" to item_list_name
            )

            is FilterTodayDelivery -> bundleOf(
                "item_name" to ProductListEvent.FILTER_TODAY_DELIVERY.lowerCaseName
            )

            is FilterGift -> bundleOf(
                "item_name" to ProductListEvent.FILTER_GIFT.lowerCaseName
            )

            is FilterSortOpen -> bundleOf(
                "item_name" to ProductListEvent.FILTER_SORT_OPEN.lowerCaseName
            )

            is FilterSortItemClick -> bundleOf(
                "item_name" to ProductListEvent.FILTER_SORT_ITEM.lowerCaseName,
                "item_list_name" to item_list_name
            )

            is FilterSortClosedClick -> bundleOf(
                "item_name" to ProductListEvent.FILTER_SORT_DIMMED_CLOSED.lowerCaseName
            )

            is FilterOptionOpen -> bundleOf(
                "item_name" to ProductListEvent.FILTER_OPTION_OPEN.lowerCaseName
            )

            is ProductItem -> bundleOf(
                "item_name" to ProductListEvent.PRODUCT_ITEM.lowerCaseName,
                "item_id" to item_id,
                "item_index" to item_index,
                "product_item_name" to product_item_name,
                "group_id" to group_id
            )

            is ProductLike -> bundleOf(
                "item_name" to ProductListEvent.PRODUCT_LIKE.lowerCaseName,
                "item_id" to item_id,
                "item_index" to item_index,
                "product_item_name" to product_item_name,
                "group_id" to group_id
            )

            is FloatingButton -> bundleOf(
                "item_name" to ProductListEvent.FLOATING_BUTTON.lowerCaseName
            )
        }

    /**
     * This object is not a subclass of this sealed class, so it has no bundle and no branch in the
     * getter. It only supplies eventName from UiEventType.
     */
    internal object BrandDetailClick : app.analytics.event.AnalyticsEvent {
        override val eventName: String = UiEventType.BRAND_DETAIL_CLICKED.lowerCaseName
    }

    object BackGesture : AnalyticsEvent()

    object BrandInfo : AnalyticsEvent()

    data class BrandLike(
        val item_id: String,
        val item_list_name: String
    ) : AnalyticsEvent()

    data class Tag(
        val item_id: String,
        val group_id: String,
        val item_list_name: String
    ) : AnalyticsEvent()

    object FilterTodayDelivery : AnalyticsEvent()
    object FilterGift : AnalyticsEvent()
    object FilterSortOpen : AnalyticsEvent()
    data class FilterSortItemClick(
        val item_list_name: String
    ) : AnalyticsEvent()
    /**
     * Its bundle uses FILTER_SORT_DIMMED_CLOSED, not a constant named after this class.
     */
    object FilterSortClosedClick : AnalyticsEvent()
    object FilterOptionOpen : AnalyticsEvent()

    /**
     * item_index is a String, so the bundle stores it as text rather than a number; for example,
     * index 3 goes in as "3".
     */
    data class ProductItem(
        val item_id: String,
        val item_index: String,
        val product_item_name: String,
        val group_id: String
    ) : AnalyticsEvent()

    object FloatingButton : AnalyticsEvent()

    /**
     * It has the same fields and keys as ProductItem; only its item_name constant, PRODUCT_LIKE,
     * is different.
     */
    data class ProductLike(
        val item_id: String,
        val item_index: String,
        val product_item_name: String,
        val group_id: String
    ) : AnalyticsEvent()
}
