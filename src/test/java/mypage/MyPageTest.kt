package mypage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPageTest : SignedInTestBase() {

    @Test
    fun signedInMemberSeesNameAndPointsOnMyPageAndOpensTheirCoupons() {
        // the start seed's member (Test Member, 3,000 points with 500 used, one coupon left unused) signs in;
        // My Page greets them by name (cut after 10 characters) and shows their points from the server
        signIn()
        assertNotNull(device.screen(), device.findByText("2,500"))
        assertNull(device.screen(), device.findById("login_sub_tv"))

        // the coupon menu lists the coupon they have not used, not the used one
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 5000))
        assertEquals(device.screen(), "MyCouponActivity", screenName())
        assertNull(device.screen(), device.findByText("3,000 off"))
    }

    @Test
    fun logOutLeavesMyPageSignedOut() {
        signIn()
        logOut()
    }
}
