package product

import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen: the cart lists the seeds' lines above the new one and the test does not scroll.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CartFromOptionsTest : MemberSteps() {

    private fun cartCount(): String = (device.findById("count_tv") as TextView).text.toString()

    @Test
    fun signedInMemberAddsAnOptionToTheCartAndTheCartShowsIt() {
        signInFromMyPage()
        openProduct(103, "Summer Dress")
        val before = cartCount().toInt()

        // the option sheet: size S, then cart
        pickOptionAndTapCart("S")
        device.waitFor(1500)

        // the server's cart holds the line; the toolbar counts one more
        assertInServerCart(103, 1031)
        assertEquals(device.screen(), (before + 1).toString(), cartCount())

        // the snackbar's shortcut opens the cart, which lists the line from the server's answer
        assertTrue(device.screen(), device.tap("snackbar_action"))
        waitForScreen("CartActivity")
        assertTrue(device.screen(), device.waitForText("Summer Dress", 5000))
    }
}
