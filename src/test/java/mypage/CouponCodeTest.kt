package mypage

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CouponCodeTest : SignedInTestBase() {

    @Test
    fun aCouponCodeAddsItsCouponOnceAndTheSecondTryIsRefused() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 5000))

        // the code of a coupon they do not hold yet adds it to the list
        assertTrue(device.screen(), device.type("coupon_code_input_et", "SPRING5000"))
        assertTrue(device.screen(), device.tap("coupon_code_btn"))
        // (its row comes after the coupons held before, below the fold; then back up to the code field)
        assertTrue(device.screen(), device.scrollTo("Spring 5,000 off"))
        val rows = (device.findById("my_coupon_rv") as RecyclerView).adapter!!.itemCount
        repeat(10) { if (device.findById("coupon_code_input_et") == null) device.swipe(true) }

        // the same code again: the server refuses it and the screen says it was used
        device.type("coupon_code_input_et", "SPRING5000")
        assertTrue(device.screen(), device.tap("coupon_code_btn"))
        val used = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.common_code_used)
        assertTrue(device.screen(), device.waitForText(used, 5000))
        assertEquals(device.screen(), rows, (device.findById("my_coupon_rv") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aBrandCouponListsTheBrandsItAppliesTo() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 5000))
        assertTrue(device.screen(), device.type("coupon_code_input_et", "BRAND3000"))
        assertTrue(device.screen(), device.tap("coupon_code_btn"))
        assertTrue(device.screen(), device.scrollTo("Brand picks 3,000 off"))

        assertTrue(device.screen(), device.tap("coupon_brand_btn"))
        assertTrue(device.screen(), device.waitForText("Dress Code", 5000))
        assertEquals(device.screen(), "CouponLinkBrandActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Step Up"))
        assertNull(device.screen(), device.findByText("Linen Lab"))
    }
}
