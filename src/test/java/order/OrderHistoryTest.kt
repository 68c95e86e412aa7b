package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

// A tall screen: the list's rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest : OrderTestBase() {

    @Test
    fun memberOpensTheirOrdersFromMyPageAndAnOrdersDetail() {
        signInFromCart()

        // My Page's order list shows the member's seeded orders, newest first
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("menu_order_list"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderShippingActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Summer Dress"))

        // the first order's detail: its item, recipient and what was paid
        assertTrue(device.screen(), device.tap("see_order_detail_layout"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        assertNotNull(device.screen(), device.findByText("White Sneakers"))
        val address = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.order_delivery_recipient_address,
            "04524", "1 Main Street, Seoul", "Apt 101")
        assertNotNull(device.screen(), device.findByText(address))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theItemsBelowAnItemWithAMessageShowNoMessageOnAPhone() {
        // the newest order holds six items; only the first carries a message for the seller
        val state = StubServer.shared().state()
        synchronized(state) {
            val first = state.find("orderItems", "orderItemId", 90041)
            first.remove("delay")
            first.addProperty("status", "PREPARING")
            for (id in 90042..90046) state.list("orderItems").add(first.deepCopy().also { it.addProperty("orderItemId", id) })
            first.addProperty("orderMessage", "Gift wrap, please")
        }
        signInFromCart()
        openOrderList()
        assertTrue(device.screen(), device.tap("see_order_detail_layout"))
        waitForScreen("OrderDetailActivity")
        val message = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.format_order_msg_d, "Gift wrap, please")
        assertTrue(device.screen(), device.waitForText(message, 5000))

        // scrolled on to the order's end, the rows of the other items show no message
        repeat(12) { device.swipe(false) }
        assertNull(device.screen(), device.findByText(message))
    }
}
