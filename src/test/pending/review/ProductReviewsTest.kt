package review

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import start.StartTestBase

/** From the launcher with a product link (the manifest handles evvivan://product/<id>), then its reviews; the list shows that product's seeded reviews. */
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest : StartTestBase() {

    @Test
    fun productReviewListShowsThatProductsReviews() {
        device.launch(Uri.parse("evvivan://product/101"))
        device.waitFor(3_000)
        // A device has been up for a while; the test clock starts near 0, and the app's safe click
        // ignores taps in the first second of uptime.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        assertEquals(device.screen(), "ProductDetailActivity", device.current()!!.javaClass.simpleName)

        assertTrue(device.screen(), device.tap("review_layout"))
        device.waitFor(1_500)
        assertEquals(device.screen(), "ReviewListActivity", device.current()!!.javaClass.simpleName)
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 5_000))
        assertNotNull(device.screen(), device.findByText("Wrinkles quickly, but the colour is nice."))
        assertNull(device.screen(), device.findByText("Comfortable sneakers for every day."))
    }
}
