// Stand-in for the Zaikorea recommender client's events (org.zaikorea:zaiclient): what ZaiClient.addEventLog
// records, each with the user, the event type, the item and the event value.
package org.zaikorea.ZaiClient.request

abstract class Event(val userId: String, val eventType: String) {
    protected abstract val items: List<Pair<String, String>>

    override fun toString() = "$eventType user $userId ${items.joinToString { "${it.first}=${it.second}" }}"
}

class ProductDetailViewEvent @JvmOverloads constructor(userId: String, itemId: String, listId: String? = null) :
    Event(userId, "product_detail_view") {
    override val items = listOf(itemId to (listId ?: "null"))
}

class CustomEvent(userId: String, itemId: String, eventType: String, eventValue: String) : Event(userId, eventType) {
    override val items = listOf(itemId to eventValue)
}

class PageViewEvent(userId: String, pageType: String) : Event(userId, "page_view") {
    override val items = listOf("null" to pageType)
}

class LikeEvent(userId: String, itemId: String) : Event(userId, "like") {
    override val items = listOf(itemId to "null")
}

class CartaddEvent(userId: String, itemId: String) : Event(userId, "cartadd") {
    override val items = listOf(itemId to "null")
}

class PurchaseEventBatch(userId: String) : Event(userId, "purchase") {
    override val items = ArrayList<Pair<String, String>>()

    fun addEventItem(itemId: String, count: Int) {
        items.add(itemId to count.toString())
    }
}
