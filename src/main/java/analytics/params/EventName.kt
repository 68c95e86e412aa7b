package analytics.params

/** Analytics event names; [value] is the name sent. */
enum class EventName {
    SELECT_CONTENT,
    SELECT_ITEM,
    SELECT_LOG,
    SELECT_PROMOTION,
    VIEW_ITEM_LIST,
    VIEW_PROMOTION,
    REMOVE_FROM_CART;

    val value: String get() = name.lowercase()
}
