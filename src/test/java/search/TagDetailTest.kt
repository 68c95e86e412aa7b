package search

import android.view.ViewGroup
import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the Tag tab: open one tag; its chips name the other tags of its products, its feed shows
 * the seed products that carry the tag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class TagDetailTest : MemberSteps() {

    @Test
    fun aTagShowsTheProductsThatCarryIt() {
        openHome()
        assertTrue(device.screen(), device.tap("Bo sile tag"))
        assertTrue(device.screen(), device.waitForText("summer", 5000))

        // the first tag of the feed is "summer"
        assertTrue(device.screen(), device.tap("mTagDetailClickLayout"))
        device.waitFor(1000)
        assertEquals(device.screen(), "TagDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Tag name summer", 5000))
        // Summer Dress carries "daily" too
        assertNotNull(device.screen(), device.findByText("#daily"))

        // the list with product names
        assertTrue(device.screen(), device.tap("viewModeToggle"))
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Summer Dress"))
        assertNull(device.screen(), device.findByText("White Sneakers"))

        // signed out, Follow opens sign-in; signed in, the page loads again with its chips once
        assertTrue(device.screen(), device.tap("followButton"))
        logInWithEmail()
        waitForScreen("TagDetailActivity")
        device.waitFor(1000)
        val related = device.findById("related_tag_group") as ViewGroup
        assertEquals(device.screen(), listOf("#daily"), (0 until related.childCount).map { (related.getChildAt(it) as TextView).text.toString() })
    }
}
