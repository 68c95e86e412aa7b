package review

import android.net.Uri
import mypage.SignedInTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

/**
 * Signed in, the review history's first tab lists the confirmed purchases not yet reviewed; the
 * member writes a review of one (text only, declining the photo suggestion) and it appears in the
 * member's written reviews and on the server.
 */
// A tall screen: the lists sit below the tabs and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ReviewWriteTest : SignedInTestBase() {

    @Test
    fun memberWritesAReviewOfAConfirmedPurchase() {
        // the member has confirmed the purchase of the White Sneakers (order item 90011)
        val state = StubServer.shared().state()
        state.find("orderItems", "orderItemId", 90011).apply {
            addProperty("status", "PURCHASE_CONFIRMED")
            addProperty("purchaseConfirmDate", "2024-03-05")
        }
        signIn()
        device.launch(Uri.parse("evvivan://review"))
        waitForScreen("ReviewHistoryActivity")
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))

        assertTrue(device.screen(), device.tap("review_write_btn"))
        waitForScreen("ReviewRegistryActivity")
        device.waitFor(1000)
        val text = "Comfortable and light, I wear them every day."
        typeInto("review_text_area", text)
        assertTrue(device.screen(), device.tap("register_btn"))
        device.waitFor(500)

        // without a photo the screen suggests one first; the member goes on without
        assertTrue(device.screen(), device.tap("no_tv"))
        waitForScreen("ReviewHistoryActivity")
        val review = Json.filter(state.list("reviews")) { Json.integer(it, "orderItemId", 0) == 90011 }.firstOrNull()
        assertNotNull(review)
        assertEquals(text, Json.string(review, "content", ""))
        assertEquals(102, Json.integer(review, "productId", 0))

        assertTrue(device.screen(), device.tap("Written"))
        assertTrue(device.screen(), device.waitForText(text, 5000))
    }
}
