package homeui

import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.ViewItemListEvent
import app.brand.HomeItem
import payment.BannerType

/**
 * The view_item_list event of one home widget, the list counterpart of app.brand.WidgetSelectItem:
 * the widget's tracked items (ranking products, time deals, old ranking, products, banners with
 * link type 16) in their order. Null when the widget holds none of them.
 */
data class WidgetViewItemList(
    val widgetType: BannerType,
    val widgetId: Int,
    val widgetName: String,
    val items: List<HomeItem>,
) {
    val viewItemList: ViewItemListEvent?
        get() {
            val listItems = items.flatMap { item ->
                when (item) {
                    is HomeItem.RankingList -> item.rankingList.map { it.id to (it.name to it.brandName) }
                    is HomeItem.ProductItem -> listOf(item.id to (item.name to item.brandName))
                    is HomeItem.TimeDealItem -> listOf(item.id to (item.name to item.brandName))
                    is HomeItem.OldRankingItem -> listOf(item.id to (item.name to ""))
                    is HomeItem.BannerItem -> if (item.linkType == 16) listOf(item.id to (item.name to "")) else emptyList()
                    else -> emptyList()
                }
            }.mapIndexed { index, (id, nameAndBrand) ->
                ItemListItem(id.toString(), nameAndBrand.first, nameAndBrand.second, index.toLong())
            }
            if (listItems.isEmpty()) return null
            return ViewItemListEvent(
                RecommendSource.RecommendWidget(widgetType.value, widgetId),
                ScreenSource.ScreenWidget(widgetType.value, widgetName),
                listItems,
            )
        }
}
