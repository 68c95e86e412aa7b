package review

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.evvivan.view.fragment.review.ReviewReadyFragment
import mypage.SignedInTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Json
import server.StubServer
import java.io.File
import java.util.Base64

/**
 * Signed in, the review history's first tab lists the confirmed purchases not yet reviewed; the
 * member writes a review of one and it appears in the member's written reviews and on the server; the
 * purchase leaves the list of those to review.
 */
// A tall screen: the lists sit below the tabs and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ReviewWriteTest : SignedInTestBase() {

    private val state get() = StubServer.shared().state()

    /** The member's review screen for the White Sneakers (order item 90011, confirmed), with the text typed. */
    private fun startReview(text: String) {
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
        typeInto("review_text_area", text)
    }

    private fun reviewOfSneakers() =
        Json.filter(state.list("reviews")) { Json.integer(it, "orderItemId", 0) == 90011 }.firstOrNull()

    @Test
    fun memberWritesAReviewOfAConfirmedPurchase() {
        val text = "Comfortable and light, I wear them every day."
        startReview(text)
        assertTrue(device.screen(), device.tap("register_btn"))
        device.waitFor(500)

        // without a photo the screen suggests one first; the member goes on without
        assertTrue(device.screen(), device.tap("no_tv"))
        waitForScreen("ReviewHistoryActivity")
        val review = reviewOfSneakers()
        assertNotNull(review)
        assertEquals(text, Json.string(review, "content", ""))
        assertEquals(102, Json.integer(review, "productId", 0))
        // a purchase is reviewed once: it leaves the list of purchases to review
        device.waitFor(1000)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        val ready = (device.current() as FragmentActivity).supportFragmentManager.fragments.first { it is ReviewReadyFragment }
        assertFalse(device.screen(), "White Sneakers" in texts(ready.requireView()))

        assertTrue(device.screen(), device.tap("Written"))
        assertTrue(device.screen(), device.waitForText(text, 5000))
    }

    @Test
    fun memberAttachesAPhotoFromTheAlbum() {
        val text = "Comfortable and light, here they are on me."
        startReview(text)

        // the album asks to read photos; the member allows it and the picker hands back one photo
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(PNG) }
        assertTrue(device.screen(), device.tap("button"))
        device.waitFor(1500)
        assertTrue(device.screen(), device.tap("album_layout"))
        assertTrue(device.screen(), device.answerPrompt(true))
        assertTrue(device.screen(), device.choosePhoto(photo))
        // the app crops the photo and uploads it
        device.waitFor(2000)
        assertEquals(1, state.list("uploads").size())

        assertTrue(device.screen(), device.tap("register_btn"))
        waitForScreen("ReviewHistoryActivity")
        val images = reviewOfSneakers()!!.getAsJsonArray("images")
        assertEquals(1, images.size())
        val upload = Json.integer(state.list("uploads").get(0).asJsonObject, "id", 0)
        assertTrue(Json.string(images.get(0).asJsonObject, "url", "").endsWith("/view/upload/$upload"))

        // the new review, first of the written ones, shows its photo in its detail
        assertTrue(device.screen(), device.tap("Written"))
        assertTrue(device.screen(), device.waitForText(text, 5000))
        assertTrue(device.screen(), device.tap("mReviewClickLayout"))
        waitForScreen("ReviewDetailActivity")
        assertTrue(device.screen(), device.waitForText(text, 5000))
        val pager = device.findById("review_detail_view_pager") as ViewPager2
        assertEquals(1, pager.adapter!!.itemCount)
        // the photo loads (the image's request completes rather than failing to the placeholder)
        assertPhotoLoads(pager)
    }

    companion object {
        /** An 8x8 PNG picture. */
        private val PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGOYhwMwDC0JAE16doF3MWTkAAAAAElFTkSuQmCC")
    }
}
