package mypage

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class MyPageTest : StartTestBase() {

    @Test
    fun signedInMemberSeesNameAndPointsOnMyPageAndOpensTheirCoupons() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)

        // the start seed's member (Test Member, 3,000 points with 500 used, one coupon left unused) signs in
        assertTrue(device.screen(), device.tap("login_layout"))
        assertTrue(device.screen(), device.tap("email_login_btn"))
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)

        // My Page greets them by name (cut after 10 characters) and shows their points from the server
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
        assertNotNull(device.screen(), device.findByText("2,500"))

        // the coupon menu lists the coupon they have not used, not the used one
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 5000))
        assertEquals(device.screen(), "MyCouponActivity", screenName())
        assertNull(device.screen(), device.findByText("3,000 off"))
    }

    private fun typeInto(field: String, text: String) {
        fun edit(v: View?): EditText? = when (v) {
            is EditText -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
            else -> null
        }
        val input = edit(device.findById(field))
        assertNotNull(device.screen(), input)
        input!!.requestFocus()
        input.setText(text)
        device.settle()
    }
}
