/*
 * Drives the alarm-settings screen from My Page through the shared device helpers. It signs in,
 * turns on the SMS consent switch, then reopens the screen to check the switch is still on. Last,
 * it signs out and checks that both consent switches are gone.
 */
package mypage

import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlarmSettingTest : SignedInTestBase() {

    @Test
    fun turningOnSmsConsentIsSentAndStillOnWhenTheScreenOpensAgain() {
        signIn()
        assertTrue(device.screen(), device.tap("item_alarm_setting"))
        // The one-second wait lets the screen load the member's settings before the switch is
        // read.
        device.waitFor(1000)
        assertEquals(device.screen(), "AlarmSettingActivity", screenName())
        // the start seed's member has not agreed to SMS
        assertFalse(device.screen(), sms().isChecked)

        assertTrue(device.screen(), device.tap("sms_sw"))
        device.waitFor(1000)
        assertTrue(device.screen(), sms().isChecked)
        assertTrue(device.screen(), sms().isEnabled)

        // Backing out and tapping the menu again builds a new screen, so the checked switch must
        // come from saved state and not from the view just tapped.
        device.back()
        assertTrue(device.screen(), device.tap("item_alarm_setting"))
        device.waitFor(1000)
        assertEquals(device.screen(), "AlarmSettingActivity", screenName())
        assertTrue(device.screen(), sms().isChecked)

        // signed out, the SMS and e-mail switches are hidden
        device.back()
        logOut()
        assertTrue(device.screen(), device.tap("item_alarm_setting"))
        device.waitFor(1000)
        assertNull(device.screen(), device.findById("sms_sw"))
        assertNull(device.screen(), device.findById("email_sw"))
    }

    /**
     * The cast throws when sms_sw is absent, so it is called only while signed in; the signed-out
     * checks call findById directly.
     */
    private fun sms() = device.findById("sms_sw") as SwitchCompat
}
