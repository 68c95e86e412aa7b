/*
 * Drives the signed-in member's profile screens through Robolectric and checks each outcome on
 * screen and in the shared stub server's state. openProfile signs in, confirms the password and
 * lands on MemberInfoUpdateActivity; the rename, password and leaving tests start from there,
 * while the Kakao test reaches the profile with no password step. backToMyPage presses back until
 * My Page shows. The @After method clears the token setting and the Kakao log-in so that a later
 * test does not start with them.
 */
package mypage

import android.widget.RadioGroup
import com.evvivan.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Json
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class MemberInfoTest : SignedInTestBase() {

    /** From the launcher, signed in: My Page's profile menu, the password confirmed, opens the profile. */
    private fun openProfile() {
        signIn()
        assertTrue(device.screen(), device.tap("item_modified_info"))
        device.waitFor(1000)
        assertEquals(device.screen(), "MemberInfoConfirmActivity", screenName())
        typeInto("input_password", "Test1234!")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("confirm_button"))
        // The seeded name showing is taken as the sign that the profile has loaded, so the screen
        // name is checked only after it.
        assertTrue(device.screen(), device.waitForText("Test Member", 5000))
        assertEquals(device.screen(), "MemberInfoUpdateActivity", screenName())
    }

    /** Back from the profile to My Page. */
    private fun backToMyPage() {
        // The null check ends the loop once no activity is left, so it cannot press back forever
        // if MainActivity never comes up.
        while (screenName() != "MainActivity" && device.current() != null) device.back()
    }

    @Test
    fun anEmailMemberConfirmsTheirPasswordAndRenamesThemselves() {
        openProfile()
        assertNotNull(device.screen(), device.findByText("1990.01.01"))

        typeInto("input_name", "Renamed Member")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("updateProfileButton"))
        device.waitFor(1000)
        // the server keeps the new name: the my-page greeting shows it once the member is back there
        backToMyPage()
        // The greeting cuts the name after ten characters: "Renamed Member" shows as "Renamed
        // Me...".
        assertTrue(device.screen(), device.waitForText("Welcome Renamed Me...", 5000))
        // and she stays a woman: the profile sent the gender checked
        val member = Json.objects(StubServer.shared().state().list("members")).first { Json.string(it, "account", "") == "test@shop.test" }
        // The default of -1 makes a missing gender field fail rather than pass as 0; first above
        // throws if no member has that account.
        assertEquals(0, Json.integer(member, "gender", -1))
    }

    @After
    fun forgetKakaoLogIn() {
        System.clearProperty("evvivan.test.snsToken")
        // The Kakao helper keeps a token from an earlier log-in, so it is logged out here as well
        // as the setting being cleared.
        naver.KakaoShare(RuntimeEnvironment.getApplication()).logout()
    }

    @Test
    fun theSeedsKakaoMemberIsShownAsTheManHeIs() {
        // the Kakao stand-in hands back the token of the seed's Kakao member, whose profile opens without a password
        signInWithSns("kakao_btn", "kakao-token-member-0012")
        assertTrue(device.screen(), device.tap("item_modified_info"))
        assertTrue(device.screen(), device.waitForText("Kakao Member", 5000))
        assertEquals(R.id.male, (device.findById("genderRadioGroup") as RadioGroup).checkedRadioButtonId)
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedAndTheNewOneSignsIn() {
        openProfile()
        assertTrue(device.screen(), device.tap("edit_button"))
        typeInto("input_old_password", "Wrong1234!")
        typeInto("input_new_password", "Changed12!")
        typeInto("input_check_password", "Changed12!")
        assertTrue(device.screen(), device.tap("update_password_button"))
        assertTrue(device.screen(), device.waitForText(text(R.string.error_password_old_format), 5000))

        // Only the current password is typed again; the new one and its check keep what was typed
        // before the refusal.
        typeInto("input_old_password", "Test1234!")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("update_password_button"))
        assertTrue(device.screen(), device.waitForText(text(R.string.save_complete_password), 5000))

        backToMyPage()
        logOut()
        assertTrue(device.screen(), device.tap("login_layout"))
        assertTrue(device.screen(), device.tap("email_login_btn"))
        // Signing in again with the new password shows that the server stored it.
        submitLogin("test@shop.test", "Changed12!")
        assertSignedInOnMyPage()
    }

    @Test
    fun aMemberWhoLeavesCanNoLongerSignIn() {
        openProfile()
        assertTrue(device.screen(), device.tap("leaveMemberButton"))
        assertTrue(device.screen(), device.tap(text(R.string.ok)))

        // signed out, the main screen starts again and offers sign-in
        waitForScreen("SignInActivity")
        assertTrue(device.screen(), device.tap("email_login_btn"))
        submitLogin("test@shop.test", "Test1234!")
        // The old credentials now give the unregistered-user message rather than a sign-in.
        assertTrue(device.screen(), device.waitForText(text(R.string.unregistered_user_text), 5000))
    }
}
