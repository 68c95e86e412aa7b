/*
 * Sealed model for brand analytics events whose two data subclasses turn their fields into an
 * Android Bundle through the bundle property, one key per field name. ItemType gives the lowercase
 * text sent as item_type. BrandClicked implements AnalyticsEvent with only an event name and is
 * not a BrandEvent subclass.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.params.UiEventType
import app.analytics.event.AnalyticsEvent

sealed class BrandEvent {
    data class BrandItem
    (
        val item_name: String,
        val item_index: String,
        val item_id: String,
        val item_list_name:String,
        val item_type:ItemType
    ):BrandEvent()

    data class BrandLike
    (
        val item_name: String,
        val item_index: String,
        val item_id: String,
        val item_list_name:String,
    ):BrandEvent()

    object BrandClicked:AnalyticsEvent{
        override val eventName: String = UiEventType.BRAND_CLICKED.getLowerCaseName()
    }



    enum class ItemType(val text: String) {
        SALE("sale"),
        RANKING("ranking")
    }

    /**
     * The when needs no else because BrandItem and BrandLike are the only BrandEvent subclasses.
     * BrandLike's bundle leaves out item_type.
     */
    val bundle: Bundle
        get() = when (this) {
            is BrandItem -> bundleOf(
                "item_name" to item_name,
                "item_index" to item_index,
                "item_id" to item_id,
                "item_list_name" to item_list_name,
                "item_type" to item_type.text
            )

            is BrandLike -> bundleOf(
                    "item_name" to item_name,
                    "item_index" to item_index,
                    "item_id" to item_id,
                    "item_list_name" to item_list_name,
            )
        }

}
