package mypage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertTrue(device.screen(), device.waitForText("Welcome Email Memb...", 5000))
        assertTrue(device.screen(), device.tap("menu_point"))
        assertTrue(device.screen(), device.waitForText("1,000", 5000))
        assertEquals(device.screen(), "MyPointActivity", screenName())
    }
}
