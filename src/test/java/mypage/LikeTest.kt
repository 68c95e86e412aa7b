/*
 * Checks the liked-items screen that the like deep link opens. It covers the seed's liked products
 * and brands, and the empty block for a member with no liked products. It also covers unliking a
 * brand on the server, and recovery after a heart tap fails while the server is stopped. Member
 * data is read and changed directly in StubServer's shared state.
 */
package mypage

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LikeTest : SignedInTestBase() {

    @Test
    fun aLikeLinkOpensTheLikedProductsAndTheBrandTabListsTheLikedBrands() {
        signIn()
        // the start seed's member likes product 102 (White Sneakers) and brand 2 (Step Up)
        device.launch(Uri.parse("evvivan://like/product"))
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))
        assertEquals(device.screen(), "LikeActivity", screenName())
        // with liked products, no empty-state block
        assertNull(device.screen(), device.findById("like_empty_event_btn"))

        assertTrue(device.screen(), device.tap("Like tab brand"))
        assertTrue(device.screen(), device.waitForText("Step Up", 5000))

        // the brand's heart unlikes it on the server; its title opens the brand
        assertTrue(device.screen(), device.tap("like_image_view"))
        device.waitFor(1000)
        // The toast confirms the brand unlike, and the stored likeStoreIds for member 1 then has
        // zero entries, so the heart changed server state and not just the icon.
        assertEquals(device.screen(), text(com.evvivan.R.string.wish_toast_brand), device.toastText())
        assertEquals(0, StubServer.shared().state().find("members", "id", 1).getAsJsonArray("likeStoreIds").size())
        assertTrue(device.screen(), device.tap("line_view"))
        waitForScreen("BrandDetailActivity")
    }

    @Test
    fun aMemberWithNoLikedProductsSeesTheEmptyBlockWithItsWords() {
        signIn()
        val member = StubServer.shared().state().find("members", "id", 1)
        // Replacing likeProductIds with an empty array before launch makes the screen load no
        // liked products.
        member.add("likeProductIds", JsonArray())
        device.launch(Uri.parse("evvivan://like/product"))
        assertTrue(device.screen(), device.waitForText(text(com.evvivan.R.string.product_empty_title), 5000))
        assertNotNull(device.screen(), device.findByText(text(com.evvivan.R.string.product_empty_content)))
        assertNotNull(device.screen(), device.findByText(text(com.evvivan.R.string.product_empty_event_button)))
    }

    @Test
    fun aRetryAfterAFailedHeartReloadsTheLikedProductsAndBrandsWithoutRepeatingThem() {
        signIn()
        device.launch(Uri.parse("evvivan://like/product"))
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))
        failHeartAndRetry("like_button_iv")
        // A count of one after the retry means the reload replaced the list rather than appending
        // the same product again.
        assertEquals(device.screen(), 1, (device.findById("vp_pager") as RecyclerView).adapter!!.itemCount)

        assertTrue(device.screen(), device.tap("Like tab brand"))
        assertTrue(device.screen(), device.waitForText("Step Up", 5000))
        failHeartAndRetry("like_image_view")
        assertEquals(device.screen(), 1, (device.findById("recyclerview") as RecyclerView).adapter!!.itemCount)
    }

    /** The heart fails while the server cannot be reached; the member taps the error view to try again. */
    private fun failHeartAndRetry(heart: String) {
        // Stopping the shared server makes the heart's request fail, which brings up the network
        // error view.
        StubServer.shared().stop()
        try {
            assertTrue(device.screen(), device.tap(heart))
            device.waitFor(1500)
        } finally {
            // The finally calls StubServer.shared() even when the tap assertion fails, before the
            // retry that needs the server to answer.
            StubServer.shared()
        }
        // Tapping the error view retries and reloads the current list.
        assertTrue(device.screen(), device.tap("network_error_layout"))
        device.waitFor(1500)
    }
}
