/*
 * Models the clicks on a product list screen as a closed set of cases and turns each one into an
 * Android Bundle for analytics. Most cases wrap an AnalyticsEvent, and its value is written under
 * "item_name". Cases that also carry an itemListName add it under "item_list_name". BackGesture
 * and PrimaryCategoryOpen carry no data and fall back to fixed AnalyticsEvent constants.
 * NavigationBar sits inside the class but is not a subclass, so the bundle getter never handles
 * it.
 */
package com.evvivan.model.analytics

import analytics.AnalyticsEvent
import analytics.params.UiEventType
import android.os.Bundle
import app.analytics.event.AnalyticsEvent as TrackableEvent

sealed class ProductListClickData {
    /**
     * BackGesture has no payload, so its bundle takes its item_name from the BACK_GESTURE
     * constant.
     */
    object BackGesture : ProductListClickData()
    data class FilterSortOpen(val event: AnalyticsEvent) : ProductListClickData()
    data class FilterSortClose(val event: AnalyticsEvent) : ProductListClickData()
    /**
     * itemListName is sent as a second key, "item_list_name", next to the event value.
     */
    data class FilterSortItem(val event: AnalyticsEvent, val itemListName: String) : ProductListClickData()
    /**
     * Like BackGesture, this case has no payload and uses the PRIMARY_CATEGORY_OPEN constant.
     */
    object PrimaryCategoryOpen : ProductListClickData()
    data class PrimaryCategoryList(val event: AnalyticsEvent, val itemListName: String) :
        ProductListClickData()

    data class PrimaryCategoryDimClose(val event: AnalyticsEvent) : ProductListClickData()
    data class SecondaryCategoryList(val event: AnalyticsEvent, val itemListName: String) :
        ProductListClickData()

    data class SecondaryCategoryClose(val event: AnalyticsEvent) : ProductListClickData()
    data class SecondaryCategoryDimClose(val event: AnalyticsEvent) : ProductListClickData()

    data class ExplanatoryWriting(val event: AnalyticsEvent) : ProductListClickData()
    data class TodayFilter(val event: AnalyticsEvent) : ProductListClickData()
    data class GiftFilter(val event: AnalyticsEvent) : ProductListClickData()
    data class OptionFilter(val event: AnalyticsEvent, val itemListName: String) : ProductListClickData()
    data class SubCategoryExpend(val event: AnalyticsEvent) : ProductListClickData()
    data class SubCategory(val event: AnalyticsEvent, val itemListName: String) : ProductListClickData()
    data class ProductList(val event: AnalyticsEvent) : ProductListClickData()
    data class ProductLike(val event: AnalyticsEvent) : ProductListClickData()

    /**
     * NavigationBar implements the aliased TrackableEvent instead of extending
     * ProductListClickData. It is therefore not a branch of the when below, and it only exposes an
     * event name.
     */
    object NavigationBar : TrackableEvent {
        /**
         * The event name comes from the lowerCaseName of the PRODUCT_LIST_CLICKED type.
         */
        override val eventName: String = UiEventType.PRODUCT_LIST_CLICKED.lowerCaseName
    }


    /**
     * Each read builds a fresh Bundle and nothing is cached. Repeated reads return separate
     * instances that hold the same keys.
     */
    val bundle: Bundle get() {
        return Bundle().apply {
            // The labeled this is needed because, inside apply, plain this is the Bundle. Each
            // is-check smart-casts the labeled receiver so that its event and itemListName can be
            // read. A new subclass needs its own branch here to put any keys in the bundle.
            when (this@ProductListClickData) {
                is BackGesture -> putString("item_name", AnalyticsEvent.BACK_GESTURE.value)
                is FilterSortOpen -> putString("item_name", this@ProductListClickData.event.value)
                is FilterSortClose -> putString("item_name", this@ProductListClickData.event.value)
                is FilterSortItem -> {
                    // For example, FilterSortItem(e, "price") produces item_name = e.value and
                    // item_list_name = "price".
                    putString("item_name", this@ProductListClickData.event.value)
                    putString("item_list_name", this@ProductListClickData.itemListName)
                }
                is PrimaryCategoryOpen -> putString("item_name", AnalyticsEvent.PRIMARY_CATEGORY_OPEN.value)
                is PrimaryCategoryList -> {
                    putString("item_name", this@ProductListClickData.event.value)
                    putString("item_list_name", this@ProductListClickData.itemListName)
                }
                is PrimaryCategoryDimClose -> putString("item_name", this@ProductListClickData.event.value)
                is SecondaryCategoryList -> {
                    putString("item_name", this@ProductListClickData.event.value)
                    putString("item_list_name", this@ProductListClickData.itemListName)
                }
                is SecondaryCategoryClose -> putString("item_name", this@ProductListClickData.event.value)
                is SecondaryCategoryDimClose -> putString("item_name", this@ProductListClickData.event.value)
                is ExplanatoryWriting -> putString("item_name", this@ProductListClickData.event.value)
                is TodayFilter -> putString("item_name", this@ProductListClickData.event.value)
                is GiftFilter -> putString("item_name", this@ProductListClickData.event.value)
                is OptionFilter -> {
                    putString("item_name", this@ProductListClickData.event.value)
                    putString("item_list_name", this@ProductListClickData.itemListName)
                }
                is SubCategoryExpend -> putString("item_name", this@ProductListClickData.event.value)
                is SubCategory -> {
                    putString("item_name", this@ProductListClickData.event.value)
                    putString("item_list_name", this@ProductListClickData.itemListName)
                }
                is ProductList -> putString("item_name", this@ProductListClickData.event.value)
                is ProductLike -> putString("item_name", this@ProductListClickData.event.value)
            }
        }
    }
}
