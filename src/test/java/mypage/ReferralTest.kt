package mypage

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferralTest : SignedInTestBase() {

    @Test
    fun inviteFriendsTakesAFriendsCodeAndTheMemberEditsTheirOwnCode() {
        signIn()
        assertTrue(device.screen(), device.tap("referral_image_view"))
        assertTrue(device.screen(), device.waitForText("TESTER01", 5000))
        assertEquals(device.screen(), "ReferralActivity", screenName())

        // another member's code is accepted and the section to enter one goes away
        typeInto("friend_input_referral", "MEMBER11")
        device.waitFor(600)
        val confirm = device.findById("friend_input_referral")!!.findViewById<View>(com.evvivan.R.id.confirmButton)
        assertTrue(device.screen(), confirm.isEnabled)
        confirm.performClick()
        device.waitFor(1000)
        assertNull(device.screen(), device.findById("friend_input_referral"))
        // the dialog names the points the Remote Config console gives a new member for it
        assertTrue(device.screen(), device.waitForText(RuntimeEnvironment.getApplication()
                .getString(com.evvivan.R.string.message_complete_invitation, "1,000"), 3000))

        // their own code, changed on the edit screen, replaces the one shown
        device.back()
        assertTrue(device.screen(), device.tap("referral_edit_button"))
        assertEquals(device.screen(), "ReferralEditCodeActivity", screenName())
        // a code another member holds is refused, and a snackbar says why
        typeInto("inputReferral", "MEMBER11")
        device.waitFor(600)
        assertTrue(device.screen(), device.tap("updateButton"))
        assertTrue(device.screen(), device.waitForText(text(com.evvivan.R.string.h_dupe_exception), 5000))
        typeInto("inputReferral", "SUNNY77")
        device.waitFor(1100)
        assertTrue(device.screen(), device.tap("updateButton"))
        waitForScreen("ReferralActivity")
        assertTrue(device.screen(), device.waitForText("SUNNY77", 5000))
    }

    @Test
    fun theMembersOwnCodeAndACodeNobodyHoldsAreRefused() {
        signIn()
        assertTrue(device.screen(), device.tap("referral_image_view"))
        assertTrue(device.screen(), device.waitForText("TESTER01", 5000))
        val app = RuntimeEnvironment.getApplication()
        for ((code, message) in listOf("TESTER01" to com.evvivan.R.string.message_warning_self_referral_code_entrance,
                "NOBODY99" to com.evvivan.R.string.msg_invalid_coupon)) {
            typeInto("friend_input_referral", code)
            device.waitFor(1100) // the confirm button takes one tap a second
            device.findById("friend_input_referral")!!.findViewById<View>(com.evvivan.R.id.confirmButton).performClick()
            assertTrue(device.screen(), device.waitForText(app.getString(message), 5000))
            assertNotNull(device.screen(), device.findById("friend_input_referral"))
        }
    }
}
