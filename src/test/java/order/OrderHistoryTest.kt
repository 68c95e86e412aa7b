package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
}
