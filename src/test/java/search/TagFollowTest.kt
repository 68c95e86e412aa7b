package search

import mypage.SignedInTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the Tag tab: the recommend screen offers the tags the member does not follow yet; following
 * one there lists it on the following screen beside the tag followed before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class TagFollowTest : SignedInTestBase() {

    @Test
    fun aTagFollowedInRecommendShowsInFollowing() {
        signIn()
        assertTrue(device.screen(), device.tap("Bo sile tag"))
        // the seed member follows "summer" only
        assertTrue(device.screen(), device.waitForText("Text count reaction 1", 5000))

        assertTrue(device.screen(), device.tap("show_recommend_tag"))
        device.waitFor(1000)
        assertEquals(device.screen(), "TagRecommendActivity", screenName())
        assertTrue(device.screen(), device.waitForText("daily", 5000))
        assertNull(device.screen(), device.findByText("summer"))

        assertTrue(device.screen(), device.tap("Brand unfollow"))
        assertTrue(device.screen(), device.waitForText("Tag following count 2", 5000))
        assertNotNull(device.screen(), device.findByText("Brand following"))

        assertTrue(device.screen(), device.tap("following_list_button"))
        device.waitFor(1000)
        assertEquals(device.screen(), "TagFollowingActivity", screenName())
        assertTrue(device.screen(), device.waitForText("summer", 5000))
        assertNotNull(device.screen(), device.findByText("daily"))
        assertNull(device.screen(), device.findByText("Brand unfollow"))
    }

    @Test
    fun followingSignedOutAsksToSignInThenOffersOnlyTheTagsNotFollowed() {
        openHome()
        assertTrue(device.screen(), device.tap("Bo sile tag"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("show_recommend_tag"))
        waitForScreen("TagRecommendActivity")
        // signed out, every tag is offered
        assertTrue(device.screen(), device.waitForText("summer", 5000))
        assertNotNull(device.screen(), device.findByText("daily"))

        assertTrue(device.screen(), device.tap("Brand unfollow"))
        waitForScreen("SignInActivity")
        logInWithEmail()
        // signed in, the screen reloads without the tag the member already follows
        waitForScreen("TagRecommendActivity")
        val end = System.currentTimeMillis() + 5000
        while (device.findByText("summer") != null && System.currentTimeMillis() < end) device.waitFor(100)
        assertNull(device.screen(), device.findByText("summer"))
        assertNotNull(device.screen(), device.findByText("daily"))
    }
}
