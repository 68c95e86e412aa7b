/*
 * Builds an analytics select-item event for an item inside a widget, or null when that item kind
 * is not tracked. selectItem is recomputed on every read from widgetId, widgetName, item and
 * index. These become the recommend source, the screen source and one list entry.
 */
package app.brand

import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.SelectItemEvent

data class WidgetSelectItem(
    val widgetId: Int,
    val widgetName: String,
    val item: HomeItem,
    val index: Long,
) {
    val selectItem: SelectItemEvent? get() {
        val selectable = when (item) {
            is HomeItem.RankingList,
            is HomeItem.TimeDealItem,
            is HomeItem.OldRankingItem,
            is HomeItem.ProductItem,
            -> true
            // banners only count with link type 16
            is HomeItem.BannerItem -> item.linkType == 16
            else -> false
        }
        if (!selectable) return null
        // The same grid number feeds both the recommend source and the screen source.
        val gridNumber = item.findByType().value
        return SelectItemEvent(
            RecommendSource.RecommendWidget(gridNumber, widgetId),
            ScreenSource.ScreenWidget(gridNumber, widgetName),
            listOf(
                ItemListItem(
                    item.id.toString(),
                    item.name,
                    displayNameOf(item),
                    index,
                )
            )
        )
    }

    /**
     * Kinds with no brand or name branch here, such as BannerItem or RankingList, get an empty
     * string.
     */
    private fun displayNameOf(item: HomeItem): String {
        return when (item) {
            is HomeItem.ProductItem -> item.brandName
            is HomeItem.TimeDealItem -> item.brandName
            is HomeItem.BrandItem -> item.name
            else -> ""
        }
    }
}
