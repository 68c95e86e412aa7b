package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class CancelOrderTest : OrderTestBase() {

    @Test
    fun memberCancelsAPaidOrderFromItsDetailAndSeesTheRefund() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("Linen Shirt")
        assertNull(device.screen(), device.findById("mCheckBox"))

        // the paid, not yet prepared item can be cancelled: a reason from the server's list and a few words
        assertTrue(device.screen(), device.tap("purchase_cancel_btn"))
        device.waitFor(1500)
        assertEquals(device.screen(), "CancelRequestActivity", screenName())
        assertFalse(device.screen(), device.tap("cancellation_btn"))
        assertTrue(device.screen(), device.tap("select_type_layout"))
        assertTrue(device.screen(), device.pick(null, 0))
        typeInto("reason_input_et", "Ordered the wrong size")
        assertTrue(device.screen(), device.tap("cancellation_btn"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)

        // cancelled at once: the result shows what comes back (39,000 less the 1,000 points, which return as points)
        assertEquals(device.screen(), "CancelResultActivity", screenName())
        assertNotNull(device.screen(), device.findByText("38,000"))
        val state = StubServer.shared().state()
        assertEquals("CANCELLED", synchronized(state) { Json.string(state.find("orderItems", "orderItemId", 90031), "status", "") })
    }
}
