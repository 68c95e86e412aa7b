package mypage

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import start.StartTestBase

/** The start seed's member signs in from the my-page tab (the steps of MyPageTest) and stays there. */
abstract class SignedInTestBase : StartTestBase() {

    protected fun signIn() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("login_layout"))
        logInWithEmail()
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "MainActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertTrue(device.screen(), device.waitForText("Welcome Test Membe...", 5000))
    }

    /** On SignInActivity: the member logs in with their e-mail and password. */
    protected fun logInWithEmail() {
        assertTrue(device.screen(), device.tap("email_login_btn"))
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
    }

    /** Waits until the named activity is on top, at most 5 s. */
    protected fun waitForScreen(name: String) {
        val end = System.currentTimeMillis() + 5000
        while (screenName() != name && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), name, screenName())
    }

    protected fun typeInto(field: String, text: String) {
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
