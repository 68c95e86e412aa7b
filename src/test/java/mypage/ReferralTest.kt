package mypage

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

        // their own code, changed on the edit screen, replaces the one shown
        device.back()
        assertTrue(device.screen(), device.tap("referral_edit_button"))
        assertEquals(device.screen(), "ReferralEditCodeActivity", screenName())
        typeInto("inputReferral", "SUNNY77")
        device.waitFor(600)
        assertTrue(device.screen(), device.tap("updateButton"))
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "ReferralActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), "ReferralActivity", screenName())
        assertTrue(device.screen(), device.waitForText("SUNNY77", 5000))
    }
}
