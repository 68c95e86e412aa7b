package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the order rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ConfirmPurchaseTest : OrderTestBase() {

    @Test
    fun memberConfirmsTheDeliveredOrdersPurchaseFromItsDetail() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.02 10:00")

        // the delivered item offers to confirm the purchase; the member ticks the check and confirms
        assertTrue(device.screen(), device.tap("purchase_confirm_btn"))
        assertTrue(device.screen(), device.tap("checkbox"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)

        val state = StubServer.shared().state()
        assertEquals("PURCHASE_CONFIRMED", synchronized(state) { Json.string(state.find("orderItems", "orderItemId", 90011), "status", "") })
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        assertNull(device.screen(), device.findById("purchase_confirm_btn"))
        assertTrue(device.screen(), device.findByText("Order confirm") != null)

        // back in the order list, which loads again: the confirmed item offers a review
        device.back()
        assertEquals(device.screen(), "OrderShippingActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Product write review again", 3000))
    }
}
