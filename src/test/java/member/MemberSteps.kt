package member

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import start.StartTestBase

/** The member tests' steps: from the launcher to the e-mail log-in screen, typing into input views. */
abstract class MemberSteps : StartTestBase() {

    /** Types into the text field inside one of the screen's input views (email_input, ...). */
    fun typeInto(inputId: String, text: String) {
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

    /** Waits until the named screen is on top, at most the given time. */
    fun waitForScreen(name: String, millis: Long = 5000) {
        val end = System.currentTimeMillis() + millis
        while (screenName() != name && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), name, screenName())
    }

    /** From the launcher to the sign-in screen, logged out. */
    fun openSignIn() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)

        // logged out, My Page offers sign-in; its sign-in screen offers e-mail log-in
        assertTrue(device.screen(), device.tap("login_layout"))
        assertEquals(device.screen(), "SignInActivity", screenName())
    }

    /** On SignInActivity: the start seed's member logs in with e-mail and password. */
    fun logInWithEmail() {
        assertTrue(device.screen(), device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
    }

    /** From the launcher to the e-mail log-in screen, logged out. */
    fun openEmailLogin() {
        openSignIn()
        assertTrue(device.screen(), device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
    }
}
