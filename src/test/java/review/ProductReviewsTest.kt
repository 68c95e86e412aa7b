package review

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartTestBase

/** From the launcher with a product link (the manifest handles evvivan://product/<id>), then its reviews; the list shows that product's seeded reviews. */
// A tall screen: the list sits below tall headers and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest : StartTestBase() {

    @Test
    fun productReviewListShowsThatProductsReviews() {
        device.launch(Uri.parse("evvivan://product/101"))
        device.waitFor(3_000)
        assertEquals(device.screen(), "ProductDetailActivity", device.current()!!.javaClass.simpleName)

        assertTrue(device.screen(), device.tap("review_layout"))
        device.waitFor(1_500)
        assertEquals(device.screen(), "ReviewListActivity", device.current()!!.javaClass.simpleName)
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 5_000))
        assertNotNull(device.screen(), device.findByText("Wrinkles quickly, but the colour is nice."))
        assertNull(device.screen(), device.findByText("Comfortable sneakers for every day."))
    }
}
