package product

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Json
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : MemberSteps() {

    @Test
    fun productFromItsLinkShowsItsNameAndPriceAndGoesInTheCartWithAnOption() {
        device.launch(android.net.Uri.parse("evvivan://product/103"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        assertEquals(103, device.current()!!.intent.getIntExtra("product_Id", -1))
        // name and price from the server's product 103
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))
        assertTrue(device.screen(), device.waitForText("45,000 won", 3000))

        // the option sheet: pick size S, then "cart" asks to sign in first
        assertTrue(device.screen(), device.tap("buyButton"))
        device.waitFor(800)
        assertTrue(device.screen(), device.tap("title_tv"))
        device.waitFor(500)
        assertTrue(device.screen(), device.tap("S"))
        device.waitFor(500)
        assertTrue(device.screen(), device.tap("left_btn"))
        device.waitFor(800)
        logInWithEmail()
        device.waitFor(2000)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        if (device.findById("left_btn") == null) {
            assertTrue(device.screen(), device.tap("buyButton"))
            device.waitFor(800)
        }
        assertTrue(device.screen(), device.tap("left_btn"))
        device.waitFor(1500)

        val line = Json.objects(StubServer.shared().state().list("cartLines")).firstOrNull {
            Json.integer(it, "memberId", 0) == 1 && Json.integer(it, "productId", 0) == 103
        }
        assertNotNull(device.screen(), line)
        assertEquals(1031, Json.integer(line, "optionId", 0))
    }
}
