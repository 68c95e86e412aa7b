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
class FindEmailTest : MemberSteps() {

    @Test
    fun memberFindsTheirEmailBySms() {
        // an e-mail member of its own, found by its phone
        val phone = "01077776666"
        val state = StubServer.shared().state()
        if (state.find("members", "cellPhone", phone) == null) {
            state.list("members").add(Json.obj("id", state.nextId("members", "id"), "userKey", "uk-findme",
                    "email", "findme@shop.test", "account", "findme@shop.test", "password", "FindMe11!",
                    "cellPhone", phone, "loginType", "EMAIL", "status", "ACTIVE"))
        }
        openEmailLogin()
        // e-mail log-in's find-ID button (ads_ric_btn: the id its binding maps to findIdBtn)
        assertTrue(device.screen(), device.tap("ads_ric_btn"))
        assertEquals(device.screen(), "FindAuthActivity", screenName())

        // the phone; the server draws a code for it, the member types it in
        checkPhone(phone, MemberRoutes.FIND_EMAIL)

        // the account's e-mail, masked after its first two letters
        waitForScreen("FindEmailSuccessActivity")
        assertTrue(device.screen(), device.waitForText("fi****@shop.test", 3000))
        // the system back key runs the screen's own onBackPressed, which stays (only its buttons leave)
        device.back()
        assertEquals(device.screen(), "FindEmailSuccessActivity", screenName())
        // its Login goes back to the e-mail log-in
        assertTrue(device.screen(), device.tap("Login"))
        waitForScreen("EmailLoginActivity")
    }
}
