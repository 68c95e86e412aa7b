package app.ranking2

/**
 * What a tap on a ranking product reports: the product, its widget, the list it was picked from
 * and whether the list is a recommendation.
 */
data class ClickData(
    val id: Int,
    val widgetId: Int,
    val content: ClickContent?,
    val isRecommend: Boolean,
)

data class ClickContent(val itemList: ItemList?)

data class ItemList(val id: String, val name: String)
