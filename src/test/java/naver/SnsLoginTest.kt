package naver

import android.app.Application
import app.brand.data.ResultCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.LoginProvider

/**
 * Kakao and Naver log-in through the app's helpers, against the SDK stand-ins: the setting
 * evvivan.test.snsToken is the token of the test account; without it the log-in is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnsLoginTest {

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

    @After
    fun forgetSetting() {
        System.clearProperty("evvivan.test.snsToken")
        KakaoShare(context).logout()
        NaverLoginHelper(context).logout()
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
        assertEquals(LoginProvider.KAKAO.value to "kakao-test-token", second.success)
        assertNull(second.failure)
    }

    @Test
    fun kakaoLogInWithoutTheSettingIsCancelled() {
        val outcome = Outcome()
        KakaoShare(context).hasToken(outcome)
        assertNull(outcome.success)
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
}
