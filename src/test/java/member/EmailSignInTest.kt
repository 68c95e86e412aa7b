package member

import com.evvivan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : MemberSteps() {

    @Test
    fun memberSignsInWithEmailFromMyPage() {
        openEmailLogin()
        submitLogin("member@shop.test", "Member11!")

        // the server accepts the seed member: both sign-in screens close and My Page shows them signed in
        assertSignedInOnMyPage()
    }

    @Test
    fun wrongPasswordShowsTheMessageUnderThePasswordAndStays() {
        openEmailLogin()
        submitLogin("member@shop.test", "Wrong11!")

        // the server answers 106010100 (wrong password): the password field shows the message for it
        val message = device.current()!!.getString(R.string.login_presenter_008e)
        assertTrue(device.screen(), device.waitForText(message, 5000))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
    }
}
