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
class ReturnRequestTest : OrderTestBase() {

    @Test
    fun memberReturnsTheDeliveredItemFromItsDetailAndReopensTheRequestThere() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.02 10:00")

        requestReturnOfTheDeliveredItem()

        assertEquals(device.screen(), "ReturnRequestRegisteredActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Not like the photos"))
        // the reason's title lines fill every placeholder
        assertFalse(device.screen(), device.screen().contains("%"))
        val state = StubServer.shared().state()
        assertEquals("RETURN", synchronized(state) { Json.string(state.find("orderItems", "orderItemId", 90011), "status", "") })

        // back on the order detail, the item shows its return request
        device.back()
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        // the item now waits for the seller: no more return/exchange offer, the request's state instead
        assertEquals(device.screen(), null, device.findById("request_exchange_return_btn"))
        assertNotNull(device.screen(), device.findByText(device.current()!!.getString(com.evvivan.R.string.order_cancel_request_2)))
        // the request's state line opens the registered request again
        assertTrue(device.screen(), device.tap("reason_flash_sale_cancel"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ReturnRequestRegisteredActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Not like the photos"))
    }

    @Test
    fun aReturnToASellerWithNoPhoneOnFileShowsTheRegisteredRequest() {
        // the sneakers' seller (store 2) has no phone on file: the server sends it empty
        val state = StubServer.shared().state()
        synchronized(state) { state.find("storeContacts", "storeId", 2).addProperty("phone", "") }
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.02 10:00")
        requestReturnOfTheDeliveredItem()

        // the registered request shows, the seller's phone left blank
        assertEquals(device.screen(), "ReturnRequestRegisteredActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Not like the photos"))
    }

    /** On the order detail, the delivered item's return is asked for with a reason and a few words, then registered. */
    private fun requestReturnOfTheDeliveredItem() {
        // the delivered item offers a return; the member chooses the return (second choice)
        assertTrue(device.screen(), device.tap("request_exchange_return_btn"))
        assertTrue(device.screen(), device.tap("second_radio_btn"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ReturnRequestActivity", screenName())

        // a reason from the server's list and a few words, then register and confirm
        assertTrue(device.screen(), device.tap("select_type_layout"))
        assertTrue(device.screen(), device.pick(null, 1))
        typeInto("reason_input_et", "Not like the photos")
        assertTrue(device.screen(), device.tap("m_register_button"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
    }
}
