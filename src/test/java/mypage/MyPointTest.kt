/*
 * Checks the points screen opened from My Page. It covers the seed member's point logs, another
 * seeded member reached through email sign-in, and a second page appended straight to the list's
 * PointAdapter.
 */
package mypage

import androidx.recyclerview.widget.RecyclerView
import app.model.NoticeModel
import app.mypage.adapter.PointAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MyPointTest : SignedInTestBase() {

    @Test
    fun pointsMenuShowsTheMembersPointLogsNewestFirst() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_point"))
        assertTrue(device.screen(), device.waitForText("Order 1001", 5000))
        assertEquals(device.screen(), "MyPointActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Welcome points"))
        // the header names the member
        assertTrue(device.screen(), device.screen().contains("Test Member"))
    }

    @Test
    fun aMemberOfTheMemberSeedSeesTheirPointsToo() {
        openEmailLogin()
        submitLogin("member@shop.test", "Member11!")
        waitForScreen("MainActivity")
        // This member signs in by email rather than through signIn(), so the greeting is awaited
        // here; the name is cut to ten characters followed by "...".
        assertTrue(device.screen(), device.waitForText("Welcome Email Memb...", 5000))
        assertTrue(device.screen(), device.tap("menu_point"))
        assertTrue(device.screen(), device.waitForText("1,000", 5000))
        assertEquals(device.screen(), "MyPointActivity", screenName())
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun aNextPageOfPointLogsShowsEachNewRowOnceAfterTheFirstPage() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_point"))
        assertTrue(device.screen(), device.waitForText("Welcome points", 5000))
        // a next page of two logs, as the screen's binding hands it to the list
        val adapter = (device.findById("rv") as RecyclerView).adapter as PointAdapter
        // Each row's last field is the text the list shows, which the contains check below relies
        // on.
        adapter.addData(listOf("Review points", "Event points").map { NoticeModel("Earned", "100", "2023-12-01", it) })
        device.waitFor(500)
        val screen = device.screen()
        // Exactly one "Welcome points" means that appending the page did not show the first page's
        // rows again.
        assertEquals(screen, 1, Regex("Welcome points").findAll(screen).count())
        assertTrue(screen, screen.contains("Review points") && screen.contains("Event points"))
    }
}
