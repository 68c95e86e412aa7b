package review

import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

/**
 * Signed in, from the launcher with a product link to its reviews; a tapped review opens its detail
 * screen, where the member likes it or reports it.
 */
// A tall screen: the review list sits below tall headers and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ReviewDetailLikeTest : MemberSteps() {

    private val state get() = StubServer.shared().state()
    private val memberId get() = Json.integer(state.find("members", "email", "member@shop.test"), "id", 0)

    /** Signs in as member@shop.test, then opens review 501 (another member's) from product 101's review list. */
    private fun openOthersReviewSignedIn() {
        openEmailLogin()
        submitLogin("member@shop.test", "Member11!")
        waitForScreen("MainActivity")

        openReviewList(101)
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 5_000))

        assertTrue(device.screen(), device.tap("Soft linen, fits true to size."))
        waitForScreen("ReviewDetailActivity")
        assertTrue(device.screen(), device.waitForText("test@shop.test", 5_000))
        assertNotNull(device.screen(), device.findByText("Soft linen, fits true to size."))
    }

    @Test
    fun memberReadsOneReviewAndLikesItOnce() {
        openOthersReviewSignedIn()
        val likes = state.find("reviews", "id", 501).getAsJsonArray("likeMemberIds")
        assertFalse(Json.has(likes, memberId))
        val before = 3 + likes.size()
        val count = device.findById("like_count_text_view") as TextView
        assertTrue(device.screen(), count.text.toString().endsWith(" $before"))

        assertTrue(device.screen(), device.tap("review_like_click_layout"))
        device.waitFor(1_500)
        assertTrue(Json.has(state.find("reviews", "id", 501).getAsJsonArray("likeMemberIds"), memberId))
        assertTrue(device.screen(), count.text.toString().endsWith(" ${before + 1}"))
        assertEquals(device.screen(), "ReviewDetailActivity", screenName())

        // a like counts once per member: a second tap takes it back
        assertTrue(device.screen(), device.tap("review_like_click_layout"))
        device.waitFor(1_500)
        assertFalse(Json.has(state.find("reviews", "id", 501).getAsJsonArray("likeMemberIds"), memberId))
        assertTrue(device.screen(), count.text.toString().endsWith(" $before"))
    }

    @Test
    fun aLikeOfTheWritersOtherReviewLeavesThisReviewsCount() {
        openOthersReviewSignedIn()
        val count = device.findById("like_count_text_view") as TextView
        val before = count.text.toString()
        // review 501's writer also wrote 508 (product 103), listed below; the member opens and likes it
        assertTrue(device.screen(), device.pick("user_review_recycler_view", 0))
        assertTrue(device.screen(), device.waitForText("Wore it to a picnic, lovely.", 5_000))
        assertTrue(device.screen(), device.tap("review_like_click_layout"))
        device.waitFor(1_500)
        assertTrue(Json.has(state.find("reviews", "id", 508).getAsJsonArray("likeMemberIds"), memberId))

        // back on review 501, its own count has not moved
        device.back()
        device.waitFor(500)
        assertTrue(device.screen(), device.waitForText("Soft linen, fits true to size.", 5_000))
        assertEquals(device.screen(), before, (device.findById("like_count_text_view") as TextView).text.toString())
    }

    @Test
    fun memberReportsAReviewAndTheDetailCloses() {
        openOthersReviewSignedIn()
        assertTrue(device.screen(), device.tap("report_tv"))
        waitForScreen("ReviewReportActivity")

        // a reason enables the confirm button; the server records the member's report with its type
        assertTrue(device.screen(), device.tap("radio2_btn"))
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("confirm_bt"))
        device.waitFor(1_500)
        val reports = Json.filter(state.list("reviewReports")) {
            Json.integer(it, "reviewId", 0) == 501 && Json.integer(it, "memberId", 0) == memberId
        }
        assertEquals(1, reports.size)
        assertEquals(1, Json.integer(reports[0], "type", -1))

        // confirming the dialog closes the report screen and the reported review's detail
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(500)
        assertEquals(device.screen(), "ReviewListActivity", screenName())
    }

    @Test
    fun theProductsOtherReviewsOpenTheirDetail() {
        openOthersReviewSignedIn()
        // product 101's other review (502) sits in the product's review grid; a tap opens it
        assertTrue(device.screen(), device.pick("product_review_recycler_view", 0))
        device.waitFor(1_500)
        assertEquals(device.screen(), "ReviewDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Wrinkles quickly, but the colour is nice.", 5_000))
    }
}
