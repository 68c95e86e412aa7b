/*
 * Covers two web pages reached from My Page. The membership-grade page must load with the member's
 * login cookie set. The two entries of the terms menu must open the shared web screen with the
 * page address passed in the WEB_URL extra.
 */
package mypage

import android.webkit.CookieManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GradeAndTermsTest : SignedInTestBase() {

    @Test
    fun gradeButtonOpensTheMembershipPageSignedInAsTheMember() {
        signIn()
        assertTrue(device.screen(), device.tap("grade_benefit_btn"))
        assertEquals(device.screen(), "MemberGradeActivity", screenName())
        val web = device.findById("webview") as WebView
        // Reading the shadow's last loaded URL checks the exact address the screen builds.
        assertEquals("https://m.shop.example/app/mypage/membership", shadowOf(web).lastLoadedUrl)
        // The cookie for the shop host must carry the seed member's user key under
        // evvivan_login_ex, which is how the page is tied to that member.
        val cookies = CookieManager.getInstance().getCookie("https://m.shop.example")
        assertTrue(cookies, cookies.contains("evvivan_login_ex=uk-test-0001"))
        // the stand-in's membership page of the member the cookie names
        assertTrue(device.screen(), device.screen().contains("\"Test Member SILVER\""))
    }

    @Test
    fun termsMenuOpensTheTermsOfUseAndThePrivacyPolicy() {
        openMyPage()
        assertTrue(device.screen(), device.tap("item_terms"))
        assertEquals(device.screen(), "MyTermsActivity", screenName())

        assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.str_general_title_usage_terms)))
        assertEquals(device.screen(), "CommonWebActivity", screenName())
        // The URL is read from the intent extra and not from the WebView, so this check holds even
        // before the page finishes loading.
        assertEquals(text(com.evvivan.R.string.url_info_terms_of_use), device.current()!!.intent.getStringExtra("WEB_URL"))
        assertTrue(device.screen(), device.screen().contains("\"Terms of use The terms under which the shop sells to its members.\""))
        // the page has finished loading: the loading dialog is gone
        device.waitFor(1000)
        // A screen dump with no dialog section after the wait means the loading dialog has closed.
        assertFalse(device.screen(), device.screen().contains("-- dialog"))
        device.back()
        assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.str_general_title_privacy_policy)))
        // For the privacy policy, only the address handed to the web screen is checked.
        assertEquals(text(com.evvivan.R.string.url_info_privacy_policy), device.current()!!.intent.getStringExtra("WEB_URL"))
    }
}
