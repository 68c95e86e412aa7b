package review

import androidx.fragment.app.FragmentActivity
import app.dialog.SortBottomSheet
import app.dialog.SortType
import member.MemberSteps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the launcher with a product link (the manifest handles evvivan://product/<id>), then its reviews; the list shows that product's seeded reviews. */
// A tall screen: the list sits below tall headers and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ProductReviewsTest : MemberSteps() {

    @Test
    fun productReviewListShowsThatProductsReviews() {
        openReviewList(101)
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 5_000))
        assertNotNull(device.screen(), device.findByText("Wrinkles quickly, but the colour is nice."))
        assertNull(device.screen(), device.findByText("Comfortable sneakers for every day."))
    }

    @Test
    fun sortSheetShowsTheSortsItIsGiven() {
        openReviewList(101)
        // a caller's plain list of one sort
        SortBottomSheet.newInstance(listOf(SortType("Latest first", true)))
            .show((device.current() as FragmentActivity).supportFragmentManager, "sort")
        device.waitFor(800)
        assertNotNull(device.screen(), device.findByText("Latest first"))
    }
}
