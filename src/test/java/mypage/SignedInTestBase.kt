package mypage

import member.MemberSteps
import org.junit.Assert.assertTrue

/** The start seed's member signs in from the my-page tab (the steps of MyPageTest) and stays there. */
abstract class SignedInTestBase : MemberSteps() {

    protected fun signIn() {
        openSignIn()
        logInWithEmail()
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
    }
}
