package mypage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CouponLinkTest : SignedInTestBase() {

    private fun count(view: View, text: String): Int = when {
        view.visibility != View.VISIBLE -> 0
        view is TextView -> if (text.contentEquals(view.text)) 1 else 0
        view is ViewGroup -> (0 until view.childCount).sumOf { count(view.getChildAt(it), text) }
        else -> 0
    }

    @Test
    fun aCouponLinkGivesTheMemberItsCouponOnceAndOffersTheirCoupons() {
        signIn()
        device.start(Intent(Intent.ACTION_VIEW, Uri.parse("evvivan://coupon/SPRING5000")))
        val viewCoupons = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.btn_coupon_view)
        assertTrue(device.screen(), device.waitForText(viewCoupons, 5000))
        assertTrue(device.screen(), device.tap(viewCoupons))
        assertTrue(device.screen(), device.waitForText("Spring 5,000 off", 5000))
        assertEquals(device.screen(), "MyCouponActivity", screenName())
        assertEquals(device.screen(), 1, count(device.current()!!.window.decorView, "Spring 5,000 off"))
    }

    @Test
    fun aProductCouponListsTheProductsItAppliesTo() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Summer picks 2,000 off", 5000))
        assertTrue(device.screen(), device.tap("couponProductBtn"))
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertEquals(device.screen(), "CouponLinkProductActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Summer Dress"))
        assertNull(device.screen(), device.findByText("White Sneakers"))
    }
}
