package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the order rows and the request form are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ExchangeRequestTest : OrderTestBase() {

    @Test
    fun memberAsksToExchangeTheDeliveredItemFromItsDetailAndReopensTheRequestThere() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.02 10:00")

        // the delivered item offers an exchange; the member agrees to the terms and applies
        assertTrue(device.screen(), device.tap("product_exchange_btn"))
        assertTrue(device.screen(), device.tap("checkbox"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ExchangeRequestActivity", screenName())

        // the words alone do not do: a reason from the server's list is required before registering
        typeInto("reason_input_et", "One size larger please")
        assertFalse(device.screen(), device.findById("m_register_button")!!.isEnabled)
        assertTrue(device.screen(), device.tap("select_type_layout"))
        assertTrue(device.screen(), device.pick(null, 0))
        assertTrue(device.screen(), device.tap("m_register_button"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)

        assertEquals(device.screen(), "ExchangeRequestRegisteredActivity", screenName())
        assertNotNull(device.screen(), device.findByText("One size larger please"))
        // the reason's title line fills every placeholder
        assertFalse(device.screen(), device.screen().contains("%"))
        val state = StubServer.shared().state()
        assertEquals("EXCHANGE", synchronized(state) { Json.string(state.find("orderItems", "orderItemId", 90011), "status", "") })

        device.back()
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        // the item now waits for the seller: no more return/exchange offer, the request's state instead
        assertEquals(device.screen(), null, device.findById("request_exchange_return_btn"))
        assertNotNull(device.screen(), device.findByText(device.current()!!.getString(com.evvivan.R.string.order_cancel_request)))
        // the request's state line opens the registered request again
        assertTrue(device.screen(), device.tap("reason_waiting_point"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ExchangeRequestRegisteredActivity", screenName())
        assertNotNull(device.screen(), device.findByText("One size larger please"))
    }
}
