package order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartTestBase

// A tall screen: the cart's rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class CartCheckoutTest : StartTestBase() {

    @Test
    fun memberOpensCartWithTheirLinesAndGoesOnToOrderSheetWithTotalToPay() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))

        // signed out, the toolbar's cart asks to sign in: the seeded member signs in with e-mail
        assertTrue(device.screen(), device.tap("cart_item"))
        assertEquals("SignInActivity", screenName())
        assertTrue(device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
        typeInto("email_input", "test@shop.test")
        typeInto("login_password_input", "Test1234!")
        assertTrue(device.screen(), device.tap("login_btn"))
        device.waitFor(1500)
        repeat(2) { if (screenName() != "MainActivity") device.back() }

        // the cart shows the member's seeded lines: Linen Shirt (L, +2,000) x1, White Sneakers x2
        assertTrue(device.screen(), device.tap("cart_item"))
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertEquals("CartActivity", screenName())
        assertTrue(device.screen(), device.findByText("White Sneakers") != null)

        // all lines are selected; ordering opens the order sheet with the total to pay
        assertTrue(device.screen(), device.tap("product_option_cart_button"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentActivity", screenName())
        val texts = composeTexts()
        assertTrue(texts.toString() + "\n" + device.screen(), "159,000 won" in texts)
    }

    private fun typeInto(field: String, text: String) {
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
    private fun composeTexts(): List<String> {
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
