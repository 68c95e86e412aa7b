package member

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
class SignUpEmailTest : MemberSteps() {

    @Test
    fun newMemberChecksThePhoneAgreesToTheTermsAndSignsUpWithEmail() {
        val phone = "01077778888"
        val state = StubServer.shared().state()
        openEmailLogin()
        // e-mail log-in's sign-up button (title_desc_tv: the id its binding maps to signUpEmail)
        assertTrue(device.screen(), device.tap("title_desc_tv"))
        assertEquals(device.screen(), "AuthActivity", screenName())

        // the phone check: the server draws a code for this phone, the member types it in
        checkPhone(phone, MemberRoutes.JOIN)

        // the terms: agree to all, go on
        waitForScreen("TermsActivity")
        assertTrue(device.screen(), device.tap("allSelectLayout"))
        assertTrue(device.screen(), device.tap("sign_up_btn"))

        // the e-mail sign-up form; its button (id birthday_picker_layout, the one its binding maps to signUpBtn) reads "Sign up"
        assertEquals(device.screen(), "SignUpEmailActivity", screenName())
        typeInto("email_input", "new@shop.test")
        typeInto("password_input", "NewMember1!")
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("Sign up"))

        // the server holds the new member with that phone; every sign-in screen closes, My Page shows them signed in
        assertSignedInOnMyPage()
        val member = Json.objects(state.list("members")).firstOrNull { Json.string(it, "email", "") == "new@shop.test" }
        assertNotNull(member)
        assertEquals(phone, Json.string(member!!, "cellPhone", ""))
    }
}
