/*
 * Opens product 103 from its deep link, checks that the detail screen's image pager holds two
 * images, then picks the first page and expects a full-screen image screen whose ViewPager2 also
 * holds two items and starts at index 0. Back must return to the detail screen, so the image
 * screen opens on top of the detail.
 */
package product

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class ImageDetailTest : StartTestBase() {

    @Test
    fun aTapOnTheProductsImageShowsItsImagesFullScreen() {
        device.launch(android.net.Uri.parse("evvivan://product/103"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))

        // the detail's image pager: product 103's two images; the user taps the first
        val images = device.findById("imageViewPager") as ViewPager
        assertEquals(2, images.adapter!!.count)
        assertTrue(device.screen(), device.pick("imageViewPager", 0))
        device.waitFor(800)
        assertEquals(device.screen(), "ImageDetailActivity", screenName())
        val pager = device.findById("view_pager") as ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        // The expected index equals the tapped page, 0.
        assertEquals(0, pager.currentItem)

        device.back()
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
    }
}
