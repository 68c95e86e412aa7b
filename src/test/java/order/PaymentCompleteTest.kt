package order

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val (webView, payLink) = payOnTheSheet()
        val orderId = orderIdOf(payLink)

        // the provider has not taken the money: the server says so and the order stays unpaid;
        // closing the message closes the payment page
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, payLink)
        assertTrue(device.screen(), device.waitForText("결제가 완료되지 않았습니다.", 5000))
        assertEquals("PAYMENT_WAITING", itemStatus(orderId))
        device.back()
        assertEquals(device.screen(), "PaymentActivity", screenName())

        // paying again opens the page for a new order; the provider confirms it (test only) and the order completes
        val (webView2, payLink2) = payOnTheSheet()
        val orderId2 = orderIdOf(payLink2)
        synchronized(state) { state.find("orders", "orderId", orderId2).addProperty("pgPaid", true) }
        shadowOf(webView2).webViewClient.shouldOverrideUrlLoading(webView2, payLink2)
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

    /** Taps Pay on the order sheet: the payment page opens; returns it and the page's pay link. */
    private fun payOnTheSheet(): Pair<WebView, String> {
        assertTrue(device.screen(), device.tap("paymentBtn"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentWebViewActivity", screenName())
        val webView = device.findById("webview") as WebView
        val page = shadowOf(webView).lastLoadDataWithBaseURL?.data.orEmpty()
        val payLink = Regex("id=\"pay\" href=\"([^\"]+)\"").find(page)?.groupValues?.get(1)?.replace("&amp;", "&")
        assertNotNull(page, payLink)
        return webView to payLink!!
    }

    private fun orderIdOf(payLink: String): Int = Regex("merchant_uid=(\\d+)").find(payLink)!!.groupValues[1].toInt()

    private fun itemStatus(orderId: Int): String = synchronized(state) {
        Json.string(state.find("orderItems", "orderId", orderId), "status", "")
    }
}
