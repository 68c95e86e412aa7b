/*
 * Relays the app EventBus cart events into two RxJava BehaviorSubjects that screens can subscribe
 * to. One tells whether the cart badge shows and the other carries the capped item count. Being an
 * object, it registers itself on first access. Login shows the badge and logout hides it; both of
 * these, and cart events, republish the count.
 */
package com.evvivan.utils

import com.evvivan.manager.CartManager
import com.evvivan.manager.EventBus
import io.reactivex.subjects.BehaviorSubject
import java.util.Observable
import java.util.Observer

object CartCountObserver : Observer {
    private val observerTag = "EvvivanToolbarCartObserver"
    private val maxCartCount = 99

    val isShowCartCountSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val cartCountSubject = BehaviorSubject.create<Int>()

    init {
        // Removing before adding leaves at most one registration under this tag.
        EventBus.removeObserver(observerTag)
        EventBus.addObserver(observerTag, this)
    }

    private fun publishCartCount() {
        val count = CartManager.cartCount.get()
        // Counts above 99 are published as 99, so 150 becomes 99 while 42 passes unchanged.
        val cartCount = if (count > maxCartCount) {
            maxCartCount
        } else {
            count
        }
        cartCountSubject.onNext(cartCount)
    }

    override fun update(o: Observable?, arg: Any?) {
        val update = arg as? EventBus.ObservableData ?: return
        // Updates sent under this observer's own tag are ignored, and so is any argument that is
        // not ObservableData.
        if (observerTag == update.fromSent) return

        when(update.type) {
            EventBus.EventType.LOGIN -> {
                isShowCartCountSubject.onNext(true)
                publishCartCount()
            }
            EventBus.EventType.LOGOUT -> {
                isShowCartCountSubject.onNext(false)
                publishCartCount()
            }
            EventBus.EventType.CART -> {
                publishCartCount()
            }
            else -> {}
        }
    }
}
