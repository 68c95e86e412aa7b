/*
 * Select-promotion event naming the promotion and the one product picked in it.
 */
package app.analytics

import analytics.params.EventName
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * [id] 選択したプロモーション。
 * [name] 選択したプロモーション。
 * [itemId] このプロモーション内で選択した商品のid
 */
data class FaSelectPromotion(
    override val event: EventName = EventName.SELECT_PROMOTION,
    val id: Int,
    val name: String,
    val itemId: Int,
) : AnalyticsLogEvent {
    /**
     * Ids go out as strings; items is one nested Bundle holding item_id, not an array.
     */
    override val bundle: Bundle get() = bundleOf(
        "promotion_id" to id.toString(),
        "promotion_name" to name,
        "items" to bundleOf(
            "item_id" to itemId.toString(),
        ),
    )
}
