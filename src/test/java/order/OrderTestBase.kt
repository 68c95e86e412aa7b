package order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** What the order tests share: signing the seeded member in from the toolbar's cart, and reading the screen. */
abstract class OrderTestBase : MemberSteps() {

    /** From the launcher: the toolbar's cart asks a signed-out user to sign in; the seeded member signs in with e-mail. */
    fun signInFromCart() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("cart_item"))
        assertEquals("SignInActivity", screenName())
        logInWithEmail()
        device.waitFor(1500)
        repeat(2) { if (screenName() != "MainActivity") device.back() }
        // Signing in takes the user a while: the device's clock passes (the toolbar's safe click drops a
        // second tap on the cart within a second of the first, and waitFor lets less pass on a busy machine).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Signed in: the cart's lines, all selected, go on to the order sheet. */
    fun orderTheCart() {
        assertTrue(device.screen(), device.tap("cart_item"))
        waitForScreen("CartActivity")
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertTrue(device.screen(), device.tap("product_option_cart_button"))
        device.waitFor(2000)
        assertEquals(device.screen(), "PaymentActivity", screenName())
    }

    /** Signed in: My Page's menu opens the member's order list. */
    fun openOrderList() {
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
        assertTrue(device.screen(), device.tap("menu_order_list"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderShippingActivity", screenName())
    }

    /** In the order list, taps the detail link of the order whose item row shows [text]. */
    fun openOrderDetailOf(text: String) {
        fun shows(view: View): Boolean = view.visibility == View.VISIBLE && when (view) {
            is TextView -> text.contentEquals(view.text)
            is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
            else -> false
        }
        val rv = device.roots().firstNotNullOfOrNull { list(it) }
        assertTrue(device.screen(), rv != null)
        val detailId = rv!!.resources.getIdentifier("see_order_detail_layout", "id", rv.context.packageName)
        var link: View? = null
        for (i in 0 until rv.childCount) {
            val row = rv.getChildAt(i)
            row.findViewById<View>(detailId)?.let { link = it }
            if (shows(row)) break
        }
        var tapped = link
        while (tapped != null && !tapped.isClickable && tapped.parent is View) tapped = tapped.parent as View
        assertTrue(device.screen(), tapped != null)
        tapped!!.performClick()
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
    }

    /**
     * The postcode search from [searchButton]: the user taps the address on its page, which hands it to the
     * app's script bridge, and the address form ([backTo]) shows again.
     */
    fun pickAddress(searchButton: String, address: String, backTo: String) {
        assertTrue(device.screen(), device.tap(searchButton))
        device.waitFor(500)
        assertEquals(device.screen(), "AddressSearchActivity", screenName())
        assertTrue(device.screen(), device.tapWebLink(address))
        device.waitFor(500)
        assertEquals(device.screen(), backTo, screenName())
    }

    protected fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /** Scrolls the screen's list to its last row, as the user does to reach the end of the order sheet. */
    fun scrollListToEnd() {
        val rv = device.roots().firstNotNullOfOrNull { list(it) }
        assertTrue(device.screen(), rv?.adapter != null)
        rv!!.scrollToPosition(rv.adapter!!.itemCount - 1)
        device.waitFor(300)
    }
}
