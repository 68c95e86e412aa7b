package order

import android.webkit.WebView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the cart's rows are tall and the test scrolls only the order sheet.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class PaymentCompleteTest : OrderTestBase() {

    private val state get() = StubServer.shared().state()
    private lateinit var cartLines: String

    // Paying for the cart takes its lines out of it; the other tests share the server and find them again.
    @Before
    fun keepCart() {
        synchronized(state) { cartLines = state.list("cartLines").toString() }
    }

    @After
    fun restoreCart() {
        synchronized(state) {
            val lines = state.list("cartLines")
            while (lines.size() > 0) lines.remove(0)
            lines.addAll(JsonParser.parseString(cartLines) as JsonArray)
        }
    }

    @Test
    fun memberPaysTheCartInThePaymentPageAndSeesTheOrderComplete() {
        signInFromCart()
        orderTheCart()

        // at the end of the sheet, agree and pay: the order is placed and the payment provider's page opens for it
        scrollListToEnd()
        assertTrue(device.screen(), device.tap("agreement_cb"))
        assertTrue(device.screen(), device.tap("paymentBtn"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentWebViewActivity", screenName())
        val webView = device.findById("webview") as WebView
        val page = shadowOf(webView).lastLoadDataWithBaseURL?.data.orEmpty()
        val payLink = Regex("id=\"pay\" href=\"([^\"]+)\"").find(page)?.groupValues?.get(1)?.replace("&amp;", "&")
        assertNotNull(page, payLink)
        val orderId = Regex("merchant_uid=(\\d+)").find(payLink!!)!!.groupValues[1].toInt()

        // the provider has not taken the money: the server says so and the order stays unpaid
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, payLink)
        assertTrue(device.screen(), device.waitForText("결제가 완료되지 않았습니다.", 5000))
        assertEquals(device.screen(), "PaymentWebViewActivity", screenName())
        assertEquals("PAYMENT_WAITING", itemStatus(orderId))

        // the provider confirms the payment (test only); paying again completes the order
        synchronized(state) { state.find("orders", "orderId", orderId).addProperty("pgPaid", true) }
        device.back() // the not-paid message
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, payLink)
        device.waitFor(2000)
        assertEquals(device.screen(), "OrderCompleteActivity", screenName())
        assertNotNull(device.screen(), device.findByText("159,000"))
        assertEquals("PAID", itemStatus(orderId))
    }

    private fun itemStatus(orderId: Int): String = synchronized(state) {
        Json.string(state.find("orderItems", "orderId", orderId), "status", "")
    }
}
