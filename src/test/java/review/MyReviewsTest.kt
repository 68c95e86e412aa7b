package review

import android.net.Uri
import android.widget.TextView
import mypage.SignedInTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Signed in, a review link without an id opens the member's review history: the "Written" tab lists
 * the reviews the member wrote, the "Liked" tab the reviews the member likes.
 */
// A tall screen: the lists sit below the tabs and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class MyReviewsTest : SignedInTestBase() {

    private fun openReviewHistory() {
        signIn()
        device.launch(Uri.parse("evvivan://review"))
        waitForScreen("ReviewHistoryActivity")
        // the user taps a tab once the screen is drawn: a tab tapped before the pager's first layout may not scroll it
        device.waitFor(1000)
    }

    /** Opens the "Written" tab and, from its first row (the newest review), that review's detail. */
    private fun openTheNewestWrittenReview() {
        openReviewHistory()
        assertTrue(device.screen(), device.tap("Written"))
        // the start seed's member wrote reviews 501 (Linen Shirt) and 508 (Summer Dress)
        assertTrue(device.screen(), device.waitForText("Wore it to a picnic, lovely.", 5000))
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 1000))

        // the first row (the newest review) opens its detail
        assertTrue(device.screen(), device.tap("mReviewClickLayout"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ReviewDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Wore it to a picnic, lovely.", 5000))
    }

    @Test
    fun writtenTabListsTheMembersReviewsAndOpensOne() {
        openTheNewestWrittenReview()
    }

    @Test
    fun ownReviewDetailShowsNoNullName() {
        openTheNewestWrittenReview()
        // the member's own review comes without an account name: the photo review label names no "null"
        val label = device.findById("user_photo_review_label") as TextView
        assertFalse(device.screen(), label.text.contains("null"))
    }

    @Test
    fun likedTabListsTheReviewsTheMemberLikes() {
        openReviewHistory()
        // one tab at a time: the pager's smooth scroll over two pages may stop on the middle one here
        assertTrue(device.screen(), device.tap("Written"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("Liked"))
        // the member likes review 502
        assertTrue(device.screen(), device.waitForText("Wrinkles quickly, but the colour is nice.", 5000))
    }

    @Test
    fun memberDeletesOwnReviewFromItsDetail() {
        openReviewHistory()
        assertTrue(device.screen(), device.tap("Written"))
        assertTrue(device.screen(), device.waitForText("Wore it to a picnic, lovely.", 5000))
        assertTrue(device.screen(), device.tap("mReviewClickLayout"))
        waitForScreen("ReviewDetailActivity")
        assertTrue(device.screen(), device.waitForText("Wore it to a picnic, lovely.", 5000))

        // the member's own review (508) offers deletion; confirming deletes it and closes the detail
        assertTrue(device.screen(), device.tap("review_delete_button"))
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("yes_tv"))
        waitForScreen("ReviewHistoryActivity")
        assertNull(StubServer.shared().state().find("reviews", "id", 508))
        device.waitFor(500)
        assertNull(device.screen(), device.findByText("Wore it to a picnic, lovely."))
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 1000))

        // nor does product 103's review list show it any more
        openReviewList(103)
        assertTrue(device.screen(), device.waitForText("Light and airy, great for summer.", 5000))
        assertNull(device.screen(), device.findByText("Wore it to a picnic, lovely."))
    }
}
