/*
 * Calls the Kakao, Naver and Facebook log-in helpers directly and checks what each reports to a
 * ResultCallback. Each test sets or leaves unset the evvivan.test.snsToken property, then calls
 * one helper with a fresh Outcome. It compares either the recorded provider value and token or the
 * failure message. Kakao and Facebook keep a token after a log-in, so the @After method logs out
 * of all three and clears the property to keep the tests apart.
 */
package naver

import android.app.Activity
import android.app.Application
import app.brand.data.ResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.LoginProvider

/**
 * Kakao, Naver and Facebook log-in through the app's helpers, against the SDK stand-ins: the setting
 * evvivan.test.snsToken is the token of the test account; without it the log-in is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnsLoginTest {

    /**
     * Keeps only what the last callback delivered; a field left null means that callback never
     * ran.
     */
    private class Outcome : ResultCallback {
        var success: Pair<Int, String>? = null
        var failure: String? = null

        override fun onSuccess(code: Int, message: String) {
            success = code to message
        }

        override fun onFailed(errorMessage: String) {
            failure = errorMessage
        }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @After
    fun forgetSetting() {
        System.clearProperty("evvivan.test.snsToken")
        KakaoShare(context).logout()
        NaverLoginHelper(context).logout()
        FacebookShare(activity).logout()
    }

    @Test
    fun kakaoLogsInWithTheTestTokenThenReusesIt() {
        System.setProperty("evvivan.test.snsToken", "kakao-test-token")
        val first = Outcome()
        KakaoShare(context).hasToken(first)
        assertEquals(LoginProvider.KAKAO.value to "kakao-test-token", first.success)

        // The held token is checked and handed back without a new log-in.
        System.clearProperty("evvivan.test.snsToken")
        val second = Outcome()
        KakaoShare(context).hasToken(second)
        // The property was cleared before this call, so the token can only come from the earlier
        // log-in.
        assertEquals(LoginProvider.KAKAO.value to "kakao-test-token", second.success)
        assertNull(second.failure)
    }

    @Test
    fun kakaoLogInWithoutTheSettingIsCancelled() {
        val outcome = Outcome()
        KakaoShare(context).hasToken(outcome)
        assertNull(outcome.success)
        // Kakao reports a cancel as "user cancelled", while Naver and Facebook report an empty
        // message.
        assertEquals("user cancelled", outcome.failure)
    }

    @Test
    fun naverLogsInWithTheTestToken() {
        System.setProperty("evvivan.test.snsToken", "naver-test-token")
        val outcome = Outcome()
        NaverLoginHelper(context).login(outcome)
        assertEquals(LoginProvider.NAVER.value to "naver-test-token", outcome.success)
    }

    @Test
    fun naverLogInWithoutTheSettingIsACancelWithAnEmptyMessage() {
        val outcome = Outcome()
        NaverLoginHelper(context).login(outcome)
        assertNull(outcome.success)
        assertEquals("", outcome.failure)
    }

    @Test
    fun facebookLogsInWithTheTestTokenThenReusesIt() {
        System.setProperty("evvivan.test.snsToken", "facebook-test-token")
        val first = Outcome()
        FacebookShare(activity).login(first)
        assertEquals(LoginProvider.FACEBOOK.value to "facebook-test-token", first.success)

        System.clearProperty("evvivan.test.snsToken")
        val second = Outcome()
        FacebookShare(activity).login(second)
        // As with Kakao, the second log-in succeeds with the property cleared, so Facebook hands
        // back its held token.
        assertEquals(LoginProvider.FACEBOOK.value to "facebook-test-token", second.success)
    }

    @Test
    fun facebookLogInWithoutTheSettingIsACancelWithAnEmptyMessage() {
        val outcome = Outcome()
        FacebookShare(activity).login(outcome)
        assertNull(outcome.success)
        assertEquals("", outcome.failure)
    }
}
