package com.evvivan.manager

import java.util.Observable
import java.util.Observer

/**
 * App-wide event bus. Screens and presenters register an [Observer] under their own key and get
 * every event sent afterwards, as an [ObservableData] that names the sender, so a receiver can skip
 * the events it sent itself. Delivery runs on the sender's thread, in registration order.
 */
object EventBus : Observable() {

    enum class EventType {
        LOGIN,
        LOGOUT,
        PRODUCT,
        PRODUCT_DETAIL,
        PRODUCT_REVIEW,
        REVIEW_LIKE,
        BRAND,
        TAG_COUNT,
        TAG_LIKE,
        CART,
        CANCEL,
        EXCHANGE,
        RETURN,
        UPDATE_COUPON_LOWEST_PRICE,
        SELECT_RECIPIENT,
        RESET_RECIPIENT,
        EMPTY_RECIPIENT
    }

    data class ObservableData(val type: EventType, val fromSent: String, val data: Any?)

    private val observers = LinkedHashMap<String, Observer>()

    /** A second observer under the same key replaces the first. */
    @Synchronized
    fun addObserver(key: String, observer: Observer) {
        observers[key] = observer
    }

    @Synchronized
    fun removeObserver(key: String) {
        observers.remove(key)
    }

    /** Removes [observer] only while it is still the one under [key], so a newer one stays. */
    @Synchronized
    fun removeObserver(key: String, observer: Observer) {
        observers.remove(key, observer)
    }

    fun sendData(type: EventType, fromWho: String, data: Any?) {
        val event = ObservableData(type, fromWho, data)
        val receivers = synchronized(this) { observers.values.toList() }
        receivers.forEach { it.update(this, event) }
    }
}
