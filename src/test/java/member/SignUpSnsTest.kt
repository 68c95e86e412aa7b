package member

import android.widget.RadioButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Json
import server.StubServer
import server.routes.MemberRoutes

@RunWith(RobolectricTestRunner::class)
class SignUpSnsTest : MemberSteps() {

    @After
    fun forgetToken() {
        System.clearProperty("evvivan.test.snsToken")
        com.navercorp.nid.NaverIdLoginSDK.logout()
    }

    @Test
    fun newNaverUserChecksThePhoneAgreesToTheTermsAndSignsUp() {
        // the Naver stand-in hands back a token no member of the server holds yet
        System.setProperty("evvivan.test.snsToken", "naver-token-new-0099")
        val phone = "01066665555"
        val state = StubServer.shared().state()
        openSignIn()
        assertTrue(device.screen(), device.tap("naver_btn"))

        // unknown to the server: the phone check first
        waitForScreen("AuthActivity")
        checkPhone(phone, MemberRoutes.JOIN)

        waitForScreen("TermsActivity")
        assertTrue(device.screen(), device.tap("allSelectLayout"))
        assertTrue(device.screen(), device.tap("sign_up_btn"))

        // the SNS sign-up form: its button asks Naver for the token again and posts it with the phone
        waitForScreen("SignUpSNSActivity")
        // one gender of the two (female: know_rd, male: dont_know_rd), and the picker's day (1 Jan 1990 at first)
        assertTrue(device.screen(), device.tap("dont_know_rd"))
        assertTrue(device.screen(), device.tap("know_rd"))
        assertFalse(device.screen(), (device.findById("dont_know_rd") as RadioButton).isChecked)
        assertTrue(device.screen(), device.tap("exp_date_tv"))
        assertTrue(device.screen(), device.tap(RuntimeEnvironment.getApplication().getString(android.R.string.ok)))
        assertNotNull(device.screen(), device.findByText("1990.01.01"))
        // (its button's id is birthday_picker_layout, the one its binding maps to signUpBtn)
        assertTrue(device.screen(), device.tap("birthday_picker_layout"))

        assertSignedInOnMyPage()
        val member = Json.objects(state.list("members")).firstOrNull { Json.string(it, "snsToken", "") == "naver-token-new-0099" }
        assertNotNull(member)
        assertEquals(phone, Json.string(member!!, "cellPhone", ""))
        assertEquals("1990-01-01", Json.string(member, "birthday", ""))
        assertEquals(0, Json.integer(member, "gender", -1))
        // the new member's profile shows that day
        assertTrue(device.screen(), device.tap("item_modified_info"))
        assertTrue(device.screen(), device.waitForText("1990.01.01", 5000))
    }
}
