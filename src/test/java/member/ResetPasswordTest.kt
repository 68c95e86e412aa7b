package member

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Json
import server.StubServer
import server.routes.MemberRoutes

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest : MemberSteps() {

    @Test
    fun memberResetsAForgottenPasswordBySmsThenLogsInWithTheNewOne() {
        // an e-mail member of its own, whose password only this test changes
        val email = "forgot@shop.test"
        val phone = "01088889999"
        val state = StubServer.shared().state()
        if (state.find("members", "email", email) == null) {
            state.list("members").add(Json.obj("id", state.nextId("members", "id"), "userKey", "uk-forgot",
                    "email", email, "account", email, "password", "OldPass11!", "cellPhone", phone,
                    "loginType", "EMAIL", "status", "ACTIVE"))
        }
        openEmailLogin()
        // e-mail log-in's find-password button (find_id_btn: the id its binding maps to findPasswordBtn)
        assertTrue(device.screen(), device.tap("find_id_btn"))
        assertEquals(device.screen(), "FindAuthActivity", screenName())

        // e-mail and phone; the server draws a code for them, the member types it in
        typeInto("email_input", email)
        checkPhone(phone, MemberRoutes.FIND_PASSWORD)

        // the new password, twice; the app goes back to e-mail log-in
        waitForScreen("ChangePasswordActivity")
        typeInto("password_input", "NewPass22!")
        typeInto("password_confirm_input", "NewPass22!")
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("password_next_btn"))
        waitForScreen("EmailLoginActivity")

        // the next log-in takes the new password: the sign-in screens close onto My Page
        submitLogin(email, "NewPass22!")
        assertSignedInOnMyPage()
        assertEquals("NewPass22!", Json.string(state.find("members", "email", email), "password", ""))
    }
}
