package product

import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer
import start.ComposeNodes

// A tall screen: the order sheet's rows are tall and the test does not scroll.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class BuyNowTest : MemberSteps() {

    private fun text(id: String): String = (device.findById(id) as TextView).text.toString()

    @Test
    fun signedOutBuyerSignsInThenBuysTheChosenOptionOnTheOrderSheet() {
        openProduct(103, "Summer Dress")

        // signed out: buy now asks for sign-in first
        pickOption("L Plus 3,000")
        assertTrue(device.screen(), device.tap("right_btn"))
        waitForScreen("SignInActivity")
        logInWithEmail()

        // back on the product, the option sheet still holds the choice; buy now opens the order sheet
        waitForScreen("ProductDetailActivity")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("right_btn"))
        waitForScreen("PaymentActivity")
        device.waitFor(1500)

        // the order sheet: the product, its option and its price (45,000 + 3,000 for L), once
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))
        assertEquals(device.screen(), "L", text("product_option_tv"))
        assertEquals(device.screen(), "48,000", text("product_single_price_tv"))
        assertEquals(device.screen(), "1", text("total_count_tv"))
        val texts = ComposeNodes.texts(device)
        assertTrue(texts.toString() + "\n" + device.screen(), "48,000 won" in texts)

        // backing out asks to cancel the payment; once that closes, the option sheet over the product buys again
        device.back()
        assertTrue(device.screen(), device.tap("yes_tv"))
        waitForScreen("ProductDetailActivity")
        assertTrue(device.screen(), device.tap("right_btn"))
        waitForScreen("PaymentActivity")
    }

    @Test
    fun anOptionSoldOutAfterChoosingRefreshesTheProductInsteadOfOpeningTheOrderSheet() {
        openProduct(103, "Summer Dress")
        pickOption("L Plus 3,000")

        // meanwhile the last L is sold: buying checks the options again and finds it gone
        StubServer.shared().state().find("productOptions", "id", 1033).addProperty("stock", 0)
        assertTrue(device.screen(), device.tap("right_btn"))
        device.waitFor(1500)

        assertEquals(device.screen(), "Out of this product", device.toastText())
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
    }
}
