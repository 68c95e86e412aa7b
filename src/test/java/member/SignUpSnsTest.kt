package member

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        // (its button's id is birthday_picker_layout, the one its binding maps to signUpBtn)
        assertTrue(device.screen(), device.tap("birthday_picker_layout"))

        assertSignedInOnMyPage()
        val member = Json.objects(state.list("members")).firstOrNull { Json.string(it, "snsToken", "") == "naver-token-new-0099" }
        assertNotNull(member)
        assertEquals(phone, Json.string(member!!, "cellPhone", ""))
    }
}
