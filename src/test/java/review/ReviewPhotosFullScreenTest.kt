package review

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the launcher with a product link to its reviews; a review's photo opens its photos full-screen
 * (GalleryActivity), where the member swipes from one photo to the next.
 */
// A tall screen: the review list sits below tall headers and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ReviewPhotosFullScreenTest : MemberSteps() {

    @Test
    fun aReviewsPhotoOpensItsPhotosFullScreen() {
        openReviewList(101)
        assertTrue(device.screen(), device.waitForText("Wrinkles quickly, but the colour is nice.", 5_000))
        assertTrue(device.screen(), device.tap("Wrinkles quickly, but the colour is nice."))
        waitForScreen("ReviewDetailActivity")
        device.waitFor(1_000)

        // review 502 has two photos; the member taps the first
        val detailPager = device.findById("review_detail_view_pager") as ViewPager2
        assertEquals(2, detailPager.adapter!!.itemCount)
        assertTrue(device.screen(), detailPager.findViewById<View>(com.evvivan.R.id.imageView).performClick())
        waitForScreen("GalleryActivity")

        // both photos, full-screen, the first shown and loaded
        val pager = device.findById("gallery_view_pager") as ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertPhotoLoads(pager)

        // a swipe to the left shows the second photo
        assertTrue(pager.beginFakeDrag())
        pager.fakeDragBy(-pager.width * 0.6f)
        pager.endFakeDrag()
        device.waitFor(1_000)
        assertEquals(1, pager.currentItem)

        // the close button leaves the photos for the review
        assertTrue(device.screen(), device.tap("close_iv"))
        waitForScreen("ReviewDetailActivity")
    }
}
