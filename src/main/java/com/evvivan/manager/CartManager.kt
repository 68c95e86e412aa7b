/*
 * Holds the process-wide cart item count in an AtomicInteger. After every set, add or subtract, it
 * posts a CART event through EventBus, tagged with this object's TAG and with no payload.
 */
package com.evvivan.manager

import com.evvivan.manager.EventBus as BrandEventBus
import java.util.concurrent.atomic.AtomicInteger

object CartManager {
    @JvmStatic
    var cartCount = AtomicInteger(0)
    private val TAG = "CartManager"

    @JvmStatic
    fun initCart(count: Int = 0) {
        cartCount.set(count)
        sendCartData()
    }

    @JvmStatic
    fun cartPlus(count: Int = 1) {
        cartCount.set(cartCount.get() + count)
        sendCartData()
    }

    @JvmStatic
    fun cartMinus(count: Int = 1) {
        // Clamps at zero. With cart 2 and count 3, 2 <= 2 resets to 0; with cart 5 and count 3 it
        // drops to 2; a count below 1 also resets to 0.
        if(count < 1 || cartCount.get() <= count - 1) {
            cartCount.set(0)
        }
        else {
            cartCount.set(cartCount.get() - count)
        }

        sendCartData()
    }

    private fun sendCartData() {
        BrandEventBus.sendData(BrandEventBus.EventType.CART, TAG, null)
    }
}
