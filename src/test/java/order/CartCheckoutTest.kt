package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ComposeNodes

// A tall screen: the cart's rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest : OrderTestBase() {

    @Test
    fun memberOpensCartWithTheirLinesAndGoesOnToOrderSheetWithTotalToPay() {
        signInFromCart()

        // the cart shows the member's seeded lines: Linen Shirt (L, +2,000) x1, White Sneakers x2
        assertTrue(device.screen(), device.tap("cart_item"))
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "CartActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), "CartActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertTrue(device.screen(), device.findByText("White Sneakers") != null)

        // all lines are selected; ordering opens the order sheet with the total to pay
        assertTrue(device.screen(), device.tap("product_option_cart_button"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentActivity", screenName())
        val texts = ComposeNodes.texts(device)
        assertTrue(texts.toString() + "\n" + device.screen(), "159,000 won" in texts)
    }
}
