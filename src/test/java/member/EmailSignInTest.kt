package member

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : MemberSteps() {

    @Test
    fun memberSignsInWithEmailFromMyPage() {
        openEmailLogin()
        typeInto("email_input", "member@shop.test")
        typeInto("login_password_input", "Member11!")
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("login_btn"))

        // the server accepts the seed member: both sign-in screens close and My Page shows them signed in
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        device.waitFor(500)
        assertEquals(device.screen(), "MainActivity", screenName())
        assertNotNull(device.screen(), device.findById("item_logout"))
        assertNull(device.screen(), device.findById("login_layout"))
    }

    @Test
    fun wrongPasswordShowsTheMessageUnderThePasswordAndStays() {
        openEmailLogin()
        typeInto("email_input", "member@shop.test")
        typeInto("login_password_input", "Wrong11!")
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("login_btn"))

        // the server answers 106010100 (wrong password): the password field shows the message for it
        val message = device.current()!!.getString(2131951758)
        assertTrue(device.screen(), device.waitForText(message, 5000))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
    }
}
