package order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import start.StartTestBase

/** What the order tests share: signing the seeded member in from the toolbar's cart, and reading the screen. */
abstract class OrderTestBase : StartTestBase() {

    /** From the launcher: the toolbar's cart asks a signed-out user to sign in; the seeded member signs in with e-mail. */
    fun signInFromCart() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("cart_item"))
        assertEquals("SignInActivity", screenName())
        assertTrue(device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
        device.waitFor(1500)
        repeat(2) { if (screenName() != "MainActivity") device.back() }
    }

    /** Signed in: the cart's lines, all selected, go on to the order sheet. */
    fun orderTheCart() {
        assertTrue(device.screen(), device.tap("cart_item"))
        val end = System.currentTimeMillis() + 5000
        while (screenName() != "CartActivity" && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), "CartActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertTrue(device.screen(), device.tap("product_option_cart_button"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentActivity", screenName())
    }

    /** Scrolls the screen's list to its last row, as the user does to reach the end of the order sheet. */
    fun scrollListToEnd() {
        fun list(view: View): RecyclerView? = when (view) {
            is RecyclerView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
            else -> null
        }
        val rv = device.roots().firstNotNullOfOrNull { list(it) }
        assertTrue(device.screen(), rv?.adapter != null)
        rv!!.scrollToPosition(rv.adapter!!.itemCount - 1)
        device.waitFor(300)
    }

    fun typeInto(field: String, text: String) {
        val input = device.findById(field)?.let { firstEditText(it) }
        assertTrue(device.screen(), input != null)
        input!!.requestFocus()
        input.setText(text)
        device.settle()
    }

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }

    /** The texts the Compose parts of the screen show (Device prints only Views). */
    fun composeTexts(): List<String> {
        val out = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { collect(it) }
        }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        device.roots().forEach { walk(it) }
        return out
    }
}
