/*
 * Opens the licence screen from My Page and checks that it lists library rows read from the
 * bundled licence file, with the file's header never shown as a row.
 */
package mypage

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenseTest : MemberSteps() {

    @Test
    fun theLicenceMenuListsTheLibrariesOfTheLicenceFile() {
        openMyPage()
        assertTrue(device.screen(), device.tap("item_license"))
        // rows of assets/license.csv, its header line left out
        assertTrue(device.screen(), device.waitForText("Retrofit", 5000))
        assertEquals(device.screen(), "LicenseActivity", screenName())
        assertNotNull(device.screen(), device.findByText("FlexboxLayout"))
        // No row reading license shows the file's header line was skipped.
        assertEquals(device.screen(), null, device.findByText("license"))
    }
}
