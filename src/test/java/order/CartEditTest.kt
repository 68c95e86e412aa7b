package order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the cart's rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class CartEditTest : OrderTestBase() {

    private val state get() = StubServer.shared().state()

    @Test
    fun memberRaisesALineAndDeletesAnotherAndTheServerCartAndTotalFollow() {
        openCart()
        // seeded: Linen Shirt (L, +2,000) 41,000 x1 and White Sneakers 59,000 x2
        assertEquals(device.screen(), "159,000", totalShown())

        // one more Linen Shirt: the server's line has 2 and the total grows by 41,000
        tapInRow("Linen Shirt", "quantity_plus_btn")
        assertEquals(2, serverQuantity(1))
        assertEquals(device.screen(), "200,000", totalShown())

        // delete the sneakers (and confirm): the server's cart keeps only the shirt line
        tapInRow("White Sneakers", "optionDeleteBt")
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
        synchronized(state) {
            assertEquals(listOf(1), Json.objects(state.list("cartLines")).map { Json.integer(it, "id", 0) })
        }
        assertEquals(device.screen(), null, device.findByText("White Sneakers"))
        assertEquals(device.screen(), "82,000", totalShown())
    }

    @Test
    fun aQuantityBeyondTheOptionsStockIsRefusedWithTheServersMessage() {
        openCart()
        // option L has 3 in stock: 2 and 3 are taken, 4 is refused and the line keeps 3
        repeat(2) { tapInRow("Linen Shirt", "quantity_plus_btn") }
        assertEquals(3, serverQuantity(1))
        tapInRow("Linen Shirt", "quantity_plus_btn")
        assertEquals(3, serverQuantity(1))
        assertEquals("재고가 부족합니다.", device.toastText())
        assertEquals(device.screen(), "241,000", totalShown())
    }

    private fun openCart() {
        signInFromCart()
        assertTrue(device.screen(), device.tap("cart_item"))
        waitForScreen("CartActivity")
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertNull(device.screen(), device.findById("state_action_btn"))
    }

    private fun totalShown(): String = (device.findById("cartTotalPrice") as TextView).text.toString()

    private fun serverQuantity(cartId: Int): Int = synchronized(state) {
        Json.integer(state.find("cartLines", "id", cartId), "quantity", 0)
    }

    /** Taps the view [idName] in the cart row that shows [name]; the user then waits a moment. */
    private fun tapInRow(name: String, idName: String) {
        fun shows(view: View): Boolean = view.visibility == View.VISIBLE && when (view) {
            is TextView -> name.contentEquals(view.text)
            is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it)) }
            else -> false
        }
        val rv = device.roots().firstNotNullOfOrNull { list(it) }!!
        val id = rv.resources.getIdentifier(idName, "id", rv.context.packageName)
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { shows(it) }
        val button = row?.findViewById<View>(id)
        assertTrue(device.screen(), button != null && button.isEnabled)
        button!!.performClick()
        device.waitFor(1500)
        // safe clicks drop a second tap within a second of the first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
