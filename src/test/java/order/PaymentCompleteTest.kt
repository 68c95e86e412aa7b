package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the cart's rows are tall and the test scrolls only the order sheet.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class PaymentCompleteTest : OrderTestBase() {

    private val state get() = StubServer.shared().state()

    @Test
    fun memberPaysTheCartInThePaymentPageAndSeesTheOrderComplete() {
        signInFromCart()
        orderTheCart()

        // at the end of the sheet, agree and pay: the order is placed and the payment provider's page opens for it
        scrollListToEnd()
        assertTrue(device.screen(), device.tap("agreement_cb"))
        val orderId = payOnTheSheet()

        // the provider has not taken the money: the server says so and the order stays unpaid;
        // closing the message closes the payment page
        assertTrue(device.screen(), device.tapWebLink("Pay"))
        assertTrue(device.screen(), device.waitForText("결제가 완료되지 않았습니다.", 5000))
        assertEquals("PAYMENT_WAITING", itemStatus(orderId))
        device.back()
        assertEquals(device.screen(), "PaymentActivity", screenName())

        // paying again opens the page for a new order; the provider confirms it (test only) and the order completes
        val orderId2 = payOnTheSheet()
        synchronized(state) { state.find("orders", "orderId", orderId2).addProperty("pgPaid", true) }
        assertTrue(device.screen(), device.tapWebLink("Pay"))
        device.waitFor(2000)
        assertEquals(device.screen(), "OrderCompleteActivity", screenName())
        assertNotNull(device.screen(), device.findByText("159,000"))
        assertEquals("PAID", itemStatus(orderId2))
        assertEquals("PAYMENT_WAITING", itemStatus(orderId))

        // the complete screen leads to the order history, which lists the new order
        assertTrue(device.screen(), device.tap("order_complete_shipping_lookup_bt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderShippingActivity", screenName())
        val ordered = synchronized(state) { Json.string(state.find("orders", "orderId", orderId2), "orderDate", "") }
        assertNotNull(device.screen(), device.findByText(ordered))
        // the unpaid order is listed with its state
        val unpaid = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.order_status_buy_confirmed)
        assertNotNull(device.screen(), device.findByText(unpaid))
    }

    /** Taps Pay on the order sheet: the payment page opens; returns the order its Pay link pays. */
    private fun payOnTheSheet(): Int {
        assertTrue(device.screen(), device.tap("paymentBtn"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentWebViewActivity", screenName())
        val payLink = device.webLinks()["Pay"]
        assertNotNull(device.screen(), payLink)
        return Regex("merchant_uid=(\\d+)").find(payLink!!)!!.groupValues[1].toInt()
    }

    private fun itemStatus(orderId: Int): String = synchronized(state) {
        Json.string(state.find("orderItems", "orderId", orderId), "status", "")
    }
}
