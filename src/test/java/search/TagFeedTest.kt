package search

import mypage.SignedInTestBase
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in member opens the Tag tab: it counts the tags they follow, and following another
 * tag from the feed counts it too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class TagFeedTest : SignedInTestBase() {

    @Test
    fun followingATagFromTheFeedCountsIt() {
        signIn()
        assertTrue(device.screen(), device.tap("Bo sile tag"))
        assertTrue(device.screen(), device.waitForText("daily", 5000))
        // the seed member follows "summer" only
        assertTrue(device.screen(), device.waitForText("Text count reaction 1", 3000))

        assertTrue(device.screen(), device.tap("Brand unfollow"))
        assertTrue(device.screen(), device.waitForText("Text count reaction 2", 5000))
        assertNull(device.screen(), device.findByText("Brand unfollow"))
    }
}
