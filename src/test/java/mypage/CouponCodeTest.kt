package mypage

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class CouponCodeTest : StartTestBase() {

    @Test
    fun aCouponCodeAddsItsCouponOnceAndTheSecondTryIsRefused() {
        signIn()
        assertTrue(device.screen(), device.tap("menu_coupon"))
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 5000))

        // the code of a coupon they do not hold yet adds it to the list
        assertTrue(device.screen(), device.type("coupon_code_input_et", "SPRING5000"))
        assertTrue(device.screen(), device.tap("coupon_code_btn"))
        assertTrue(device.screen(), device.waitForText("Spring 5,000 off", 5000))
        val rows = (device.findById("my_coupon_rv") as RecyclerView).adapter!!.itemCount

        // the same code again: the server refuses it and the screen says it was used
        device.type("coupon_code_input_et", "SPRING5000")
        assertTrue(device.screen(), device.tap("coupon_code_btn"))
        val used = RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.common_code_used)
        assertTrue(device.screen(), device.waitForText(used, 5000))
        assertEquals(device.screen(), rows, (device.findById("my_coupon_rv") as RecyclerView).adapter!!.itemCount)
    }

    /** The start seed's member signs in from the my-page tab, as MyPageTest does. */
    private fun signIn() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("login_layout"))
        assertTrue(device.screen(), device.tap("email_login_btn"))
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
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
