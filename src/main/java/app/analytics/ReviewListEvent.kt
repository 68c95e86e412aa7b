/*
 * Describes review list actions for analytics, all under REVIEWLIST_ACTION. `bundle` turns each
 * case into the parameters to log.
 */
package app.analytics

import analytics.params.ProductFilter
import analytics.params.UiEventType
import androidx.core.os.bundleOf
import android.os.Bundle

sealed class ReviewListEvent(val eventName: UiEventType = UiEventType.REVIEWLIST_ACTION, val itemName: String) {
    object ReviewListLike : ReviewListEvent(itemName = "reviewlist_reviewlike")
    object ReviewListOnlyPhoto : ReviewListEvent(itemName = "reviewlist_onlyphoto")
    /**
     * Each instance carries the opened review's filter type and id, which `bundle` adds as
     * "item_type" and "item_id".
     */
    data class ReviewDetail(val itemType: ProductFilter, val itemId: String) :
        ReviewListEvent(itemName = "reviewlist_reviewdetail")

    val bundle: Bundle get() {
        return when (this) {
            // Objects are matched by equality rather than `is`.
            ReviewListLike -> bundleOf("item_name" to itemName)
            ReviewListOnlyPhoto -> bundleOf("item_name" to itemName)
            is ReviewDetail -> bundleOf(
                "item_name" to itemName,
                "item_type" to itemType.lowerCaseName,
                "item_id" to itemId
            )
        }
    }
}
