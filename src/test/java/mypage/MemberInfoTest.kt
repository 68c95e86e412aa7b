package mypage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberInfoTest : SignedInTestBase() {

    @Test
    fun anEmailMemberConfirmsTheirPasswordAndRenamesThemselves() {
        signIn()
        assertTrue(device.screen(), device.tap("item_modified_info"))
        device.waitFor(1000)
        assertEquals(device.screen(), "MemberInfoConfirmActivity", screenName())
        typeInto("input_password", "Test1234!")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("confirm_button"))
        assertTrue(device.screen(), device.waitForText("Test Member", 5000))
        assertEquals(device.screen(), "MemberInfoUpdateActivity", screenName())
        assertNotNull(device.screen(), device.findByText("1990.01.01"))

        typeInto("input_name", "Renamed Member")
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("updateProfileButton"))
        device.waitFor(1000)
        // the server keeps the new name: the my-page greeting shows it once the member is back there
        while (screenName() != "MainActivity" && device.current() != null) device.back()
        assertTrue(device.screen(), device.waitForText("Welcome Renamed Me...", 5000))
    }
}
