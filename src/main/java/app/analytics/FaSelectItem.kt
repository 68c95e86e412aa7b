/*
 * Select-item analytics event recording which product list the chosen items came from, exposed as
 * a Bundle.
 */
package app.analytics

import analytics.ecommerce.ItemListItem
import analytics.params.EventName
import analytics.params.ProductSource
import analytics.params.ProductSourceByName
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * [itemListId] 商品を含む `item_list` 識別子
 * [itemListName] 商品を含む`item_list` の名前
 * [items] 選択されたアイテム
 */
data class FaSelectItem(
    override val event: EventName = EventName.SELECT_ITEM,
    val itemListId: ProductSource,
    val itemListName: ProductSourceByName,
    val items: List<ItemListItem>,
) : AnalyticsLogEvent {
    /**
     * Recomputed on each read; items become an array of their toBundle results, which is empty for
     * an empty list.
     */
    override val bundle: Bundle get() = bundleOf(
        "item_list_id" to itemListId.lowerCaseName,
        "item_list_name" to itemListName.lowerCaseName,
        "items" to items.map { it.toBundle() }.toTypedArray(),
    )
}
