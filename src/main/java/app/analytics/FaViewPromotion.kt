/*
 * View-promotion event carrying only the promotion's id and name.
 */
package app.analytics

import analytics.params.EventName
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * [id] 表示したプロモーション
 * [name] 表示したプロモーション
 */
data class FaViewPromotion(
    override val event: EventName = EventName.VIEW_PROMOTION,
    val id: String,
    val name: String,
) : AnalyticsLogEvent {

    /**
     * Both values are already strings and pass through unchanged; no items key is sent.
     */
    override val bundle: Bundle get() = bundleOf(
        "promotion_id" to id,
        "promotion_name" to name,
    )
}
