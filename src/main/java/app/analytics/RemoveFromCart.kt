package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import analytics.ecommerce.Item
import analytics.params.EventName

/**
 * 카트에서 아이템 삭제
 *
 * currency	string	Type: text
 * value	number	Type: number
 * items	array	Type: array
 */
data class RemoveFromCart(
    override val event: EventName = EventName.REMOVE_FROM_CART,
    val items: List<Item>,
    val value: Double,
) : AnalyticsLogEvent {
    /**
     * Currency is always "KRW". Items become an array of Bundles, which bundleOf stores as a
     * parcelable array; it rejects a List.
     */
    override val bundle: Bundle get() {
        return bundleOf(
            "currency" to "KRW",
            "value" to value,
            "items" to items.map { it.toBundle() }.toTypedArray(),
        )
    }

    override fun toString(): String {
        return "FaRemoveFromCart(event=$event, items=$items, value=$value)"
    }
}
