package mypage

import member.MemberSteps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** The start seed's member signs in from the my-page tab (the steps of MyPageTest) and stays there. */
abstract class SignedInTestBase : MemberSteps() {

    protected fun signIn() {
        signInFromMyPage()
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
    }

    /** On My Page: the member logs out ("Yes" to the question), and My Page offers sign-in again. */
    protected fun logOut() {
        assertTrue(device.screen(), device.tap("item_logout"))
        assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.yes)))
        device.waitFor(1500)
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
        assertNotNull(device.screen(), device.findById("login_layout"))
        assertNull(device.screen(), device.findById("item_logout"))
    }

    /** The app's string of that resource id. */
    protected fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
