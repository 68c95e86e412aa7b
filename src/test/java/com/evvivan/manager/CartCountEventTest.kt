package com.evvivan.manager

import com.evvivan.utils.CartCountObserver
import org.junit.Assert.assertEquals
import org.junit.Test

/** Cart changes reach the toolbar's cart badge through the event bus. */
class CartCountEventTest {

    @Test
    fun cartChangesReachTheBadgeCappedAt99() {
        val counts = CartCountObserver.cartCountSubject
        CartManager.initCart(3)
        assertEquals(3, counts.value)
        CartManager.cartPlus(2)
        assertEquals(5, counts.value)
        CartManager.cartPlus(200)
        assertEquals(99, counts.value)
        CartManager.cartMinus(500)
        assertEquals(0, counts.value)
    }

    @Test
    fun loginAndLogoutShowAndHideTheBadge() {
        val shown = CartCountObserver.isShowCartCountSubject
        EventBus.sendData(EventBus.EventType.LOGIN, "SignInActivity", null)
        assertEquals(true, shown.value)
        EventBus.sendData(EventBus.EventType.LOGOUT, "MyPageFragment", null)
        assertEquals(false, shown.value)
        // An event sent under the observer's own tag is not applied.
        EventBus.sendData(EventBus.EventType.LOGIN, "EvvivanToolbarCartObserver", null)
        assertEquals(false, shown.value)
    }
}
