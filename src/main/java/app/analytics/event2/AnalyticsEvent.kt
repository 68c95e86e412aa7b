package app.analytics.event2

import app.analytics.ItemListItem

/**
 * The events the app sends through its AnalyticsSender; each sink turns them into its own
 * service's names and parameters (analytics.convert).
 */
sealed class AnalyticsEvent

/** A product picked from a list: the list's id and name and the picked item. */
data class SelectItemEvent(
    val item_list_id: Any?,
    val item_list_name: Any?,
    val items: List<ItemListItem>,
) : AnalyticsEvent()

/** A list of products shown: the list's id and name and its items. */
data class ViewItemListEvent(
    val item_list_id: Any?,
    val item_list_name: Any?,
    val items: List<ItemListItem>,
) : AnalyticsEvent()

/** A screen shown: its name and class. */
data class ScreenViewEvent(
    val screen_name: String,
    val screen_class: String,
) : AnalyticsEvent()

/** A search: whether it found something, the keyword and the kind of search. */
data class SearchEvent(
    val isSuccess: Boolean,
    val keyword: String,
    val type: String,
) : AnalyticsEvent()
