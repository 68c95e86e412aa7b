/*
 * View-item-list event: the shown list's id and name from the product-source types plus every
 * displayed item, as a Bundle.
 */
package app.analytics

import analytics.ecommerce.ItemListItem
import analytics.params.EventName
import analytics.params.ProductSource
import analytics.params.ProductSourceByName
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * 商品リストの表示
 *
 * [itemListId] 商品を含む `item_list` 識別子
 * [itemListName] 商品を含む`item_list` の名前
 * [items] リストに表示されたアイテム
 */
data class FaViewItemList(
    override val event: EventName = EventName.VIEW_ITEM_LIST,
    val itemListId: ProductSource,
    val itemListName: ProductSourceByName,
    val items: List<ItemListItem>,
) : AnalyticsLogEvent {
    /**
     * Uses the same keys as the select-item bundle; rebuilt on each read, with one toBundle result
     * per item.
     */
    override val bundle: Bundle get() = bundleOf(
        "item_list_id" to itemListId.lowerCaseName,
        "item_list_name" to itemListName.lowerCaseName,
        "items" to items.map { it.toBundle() }.toTypedArray(),
    )
}
