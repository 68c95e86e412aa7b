package member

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
class EmailSignInTest : StartTestBase() {

    /** Types into the text field inside one of the screen's input views (email_input, ...). */
    private fun typeInto(inputId: String, text: String) {
        fun field(v: View?): EditText? = when (v) {
            is EditText -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { field(v.getChildAt(it)) }
            else -> null
        }
        val edit = field(device.findById(inputId))
        assertNotNull("no field in $inputId\n" + device.screen(), edit)
        edit!!.requestFocus()
        edit.setText(text)
        device.settle()
    }

    @Test
    fun memberSignsInWithEmailFromMyPage() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)

        // logged out, My Page offers sign-in; its sign-in screen offers e-mail log-in
        assertTrue(device.screen(), device.tap("login_layout"))
        assertEquals(device.screen(), "SignInActivity", screenName())
        assertTrue(device.screen(), device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())

        typeInto("email_input", "member@shop.test")
        typeInto("login_password_input", "Member11!")
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("login_btn"))

        // the server accepts the seed member: both sign-in screens close and My Page shows them signed in
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        device.waitFor(500)
        assertEquals(device.screen(), "MainActivity", screenName())
        assertNotNull(device.screen(), device.findById("item_logout"))
        assertNull(device.screen(), device.findById("login_layout"))
    }
}
