/*
 * Turns user actions into Android Bundles of string parameters for analytics. Each TrackingEvent
 * subtype holds the values for one kind of action, and the bundle getter copies them under keys
 * that match the property names. BackGestureEvent has no fields and always reports a fixed
 * item_name from ClickTargetType. LikeClickedEvent implements AnalyticsEvent rather than
 * TrackingEvent, so the getter does not handle it. It only supplies an event name.
 */
package app.analytics

import android.os.Bundle
import analytics.params.UiEventType
import androidx.core.os.bundleOf
import app.analytics.event.AnalyticsEvent
import app.analytics.event.ClickTargetType

sealed class TrackingEvent {
    /**
     * A singleton, so every back gesture yields the same bundle.
     */
    object BackGestureEvent : TrackingEvent()

    data class TabName(
        val item_name: String,
        val item_list_name: String
    ) : TrackingEvent()

    /**
     * Its eventName is the lowerCaseName of UiEventType.LIKE_CLICKED.
     */
    object LikeClickedEvent : AnalyticsEvent {
        override val eventName: String = UiEventType.LIKE_CLICKED.lowerCaseName
    }

    /**
     * item_index is a String, so the bundle stores it as text, for example "3", and not as a
     * number.
     */
    data class ProductItem(
        val item_name: String,
        val item_id: String,
        val item_list_name: String,
        val item_index: String
    ) : TrackingEvent()

    data class ProductLike(
        val item_name: String,
        val item_id: String,
        val item_list_name: String,
        val item_index: String
    ) : TrackingEvent()

    data class BrandItem(
        val item_name: String,
        val item_id: String,
        val item_list_name: String,
        val item_index: String,
    ) : TrackingEvent()

    /**
     * This is the only subtype that also writes a group_id key.
     */
    data class BrandProduct(
        val item_name: String,
        val item_id: String,
        val item_list_name: String,
        val item_index: String,
        val group_id: String
    ) : TrackingEvent()

    data class BrandLike(
        val item_name: String,
        val item_id: String,
        val item_list_name: String,
        val item_index: String
    ) : TrackingEvent()

    /**
     * The getter builds a new Bundle on every read. Because the when is a returned expression over
     * a sealed class, it needs no else branch. Any new TrackingEvent subtype will fail to compile
     * until a branch is added here.
     */
    val bundle: Bundle get() {
        return when (this) {
            is BackGestureEvent -> bundleOf(
                "item_name" to ClickTargetType.BACK_GESTURE.value
            )
            is TabName -> bundleOf(
                "item_name" to this.item_name,
                "item_list_name" to this.item_list_name
            )
            is ProductItem -> bundleOf(
                "item_name" to this.item_name,
                "item_id" to this.item_id,
                "item_list_name" to this.item_list_name,
                "item_index" to this.item_index
            )
            is ProductLike -> bundleOf(
                "item_name" to this.item_name,
                "item_id" to this.item_id,
                "item_list_name" to this.item_list_name,
                "item_index" to this.item_index
            )
            is BrandItem -> bundleOf(
                "item_name" to this.item_name,
                "item_id" to this.item_id,
                "item_list_name" to this.item_list_name,
                "item_index" to this.item_index
            )
            is BrandProduct -> bundleOf(
                "item_name" to this.item_name,
                "item_id" to this.item_id,
                "item_list_name" to this.item_list_name,
                "item_index" to this.item_index,
                "group_id" to this.group_id
            )
            is BrandLike -> bundleOf(
                "item_name" to this.item_name,
                "item_id" to this.item_id,
                "item_list_name" to this.item_list_name,
                "item_index" to this.item_index
            )
        }
    }
}
