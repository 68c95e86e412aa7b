package mypage

import member.MemberSteps
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** The start seed's member signs in from the my-page tab (the steps of MyPageTest) and stays there. */
abstract class SignedInTestBase : MemberSteps() {

    protected fun signIn() {
        signInFromMyPage()
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
    }

    /** The app's string of that resource id. */
    protected fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
