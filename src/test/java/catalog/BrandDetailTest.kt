package catalog

import android.net.Uri
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer
import start.ComposeNodes

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class BrandDetailTest : MemberSteps() {

    private fun shown() = device.screen() + "\ncompose: " + ComposeNodes.texts(device)

    /** From the launcher, the brand tab's Basic Studio opens its brand page. */
    private fun openBasicStudio() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile brand"))
        assertTrue(device.screen(), device.waitForText("Basic Studio", 5000))
        assertTrue(device.screen(), device.tap("Basic Studio"))
    }

    @Test
    fun brandTabOpensABrandWithItsProducts() {
        openBasicStudio()

        // seeds: Basic Studio (4); its list starts in the "interested" order, Slip Dress having the
        // most likes; Oxford Shirt is Gem Garden's
        assertTrue(shown(), device.waitForText("Slip Dress", 5000))
        assertEquals("BrandDetailActivity", screenName())
        assertTrue(shown(), ComposeNodes.waitForText(device, "Basic Studio", 2000))
        assertNull(shown(), device.findByText("Oxford Shirt"))

        // a card's heart, signed out, asks to sign in
        assertTrue(shown(), device.tap("like_iv"))
        waitForScreen("SignInActivity")
    }

    @Test
    fun aHeartTappedSignedOutIsLikedOnceTheMemberSignsIn() {
        openBasicStudio()
        assertTrue(shown(), device.waitForText("Slip Dress", 5000))

        // the first card's heart (Slip Dress, 205), signed out, asks to sign in; after signing in
        // the like it asked for reaches the server
        assertTrue(shown(), device.tap("like_iv"))
        waitForScreen("SignInActivity")
        // the seed's Naver member (13) signs in with the Naver button
        System.setProperty("evvivan.test.snsToken", "naver-token-member-0013")
        try {
            assertTrue(device.screen(), device.tap("naver_btn"))
            waitForScreen("BrandDetailActivity")
        } finally {
            System.clearProperty("evvivan.test.snsToken")
            com.navercorp.nid.NaverIdLoginSDK.logout()
        }
        val member = StubServer.shared().state().find("members", "id", 13)
        // the like is sent once the sign-in has come back: wait for it up to five seconds
        val end = System.currentTimeMillis() + 5000
        while (!Json.has(member.getAsJsonArray("likeProductIds"), 205) && System.currentTimeMillis() < end) device.waitFor(100)
        assertTrue(shown(), Json.has(member.getAsJsonArray("likeProductIds"), 205))
    }

    @Test
    fun brandBannerOfTheHomeFeedOpensItsBrand() {
        openHome()
        assertTrue(device.screen(), device.tap("Best"))
        // seeds: the Best page's third widget, the banner "Brand picks", links (1) brand 4
        assertTrue(device.screen(), device.waitForText("Brand picks", 5000))
        assertTrue(device.screen(), device.pick("widget_rv", 2))
        waitForScreen("BrandDetailActivity")
        assertTrue(shown(), device.waitForText("Slip Dress", 5000))
        assertEquals(4, device.current()!!.intent.getIntExtra("brand_Id", -1))
    }

    @Test
    fun brandInfoShowsTheSellersDetails() {
        device.launch(Uri.parse("evvivan://brand/4"))
        waitForScreen("BrandDetailActivity")
        assertTrue(shown(), ComposeNodes.waitForText(device, "Basic Studio", 5000))
        // the info icon beside the brand's name
        assertTrue(shown(), ComposeNodes.tapAfter(device, "Basic Studio"))

        // seeds: the brand's policy, e-mail and its brand and return addresses
        assertTrue(shown(), ComposeNodes.waitForText(device, "02-1234-5678", 5000))
        assertEquals("BrandInfoActivity", screenName())
        val texts = ComposeNodes.texts(device)
        assertTrue(shown(), "cs@basicstudio.example" in texts)
        assertTrue(shown(), "9 Studio-gil, Seoul 1F" in texts)
        assertTrue(shown(), "(04100) 1 Basic-ro, Seoul 2F" in texts)
    }

    @Test
    fun aHeartThatFailsLeavesTheBrandsDetailsShown() {
        signInFromMyPage()
        device.launch(Uri.parse("evvivan://brand/4"))
        waitForScreen("BrandDetailActivity")
        assertTrue(shown(), ComposeNodes.waitForText(device, "Basic Studio", 5000))
        // the brand's heart (the tappable node after the info icon) fails while the server cannot be reached
        StubServer.shared().stop()
        try {
            assertTrue(shown(), ComposeNodes.tap(device, "compose#2"))
            device.waitFor(1500)
        } finally {
            StubServer.shared()
        }
        assertTrue(shown(), "Basic Studio" in ComposeNodes.texts(device))
    }
}
