package product

import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the cart lists the seeds' lines above the new one and the test does not scroll.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CartFromOptionsTest : MemberSteps() {

    private fun cartCount(): String = (device.findById("count_tv") as TextView).text.toString()

    @Test
    fun signedInMemberAddsTwoOptionsToTheCartAndTheCartShowsThem() {
        signInFromMyPage()
        // from the home feed's card (a link goes through the splash, whose version check zeroes the app's cart count)
        assertTrue(device.screen(), device.tap("Bo sile home"))
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))
        assertTrue(device.screen(), device.tap("Summer Dress"))
        waitForScreen("ProductDetailActivity")
        assertTrue(device.screen(), device.waitForText("Summer Dress", 5000))
        val before = cartCount().toInt()

        // the option sheet: size S; its header reopens the sizes for L; S's plus makes two; then cart
        pickOption("S")
        assertTrue(device.screen(), device.tap("Size"))
        assertTrue(device.screen(), device.pick("options_rv", 2))
        assertTrue(device.screen(), device.tap("+"))
        assertTrue(device.screen(), device.tap("left_btn"))
        device.waitFor(1500)

        // the server's cart holds both lines with their quantities; the toolbar counts the three items more
        val lines = Json.objects(StubServer.shared().state().list("cartLines"))
            .filter { Json.integer(it, "memberId", 0) == 1 && Json.integer(it, "productId", 0) == 103 }
        assertEquals(device.screen(), mapOf(1031 to 2, 1033 to 1),
            lines.associate { Json.integer(it, "optionId", 0) to Json.integer(it, "quantity", 0) })
        assertEquals(device.screen(), (before + 3).toString(), cartCount())

        // the snackbar's shortcut opens the cart, which lists the line from the server's answer
        assertTrue(device.screen(), device.tap("snackbar_action"))
        waitForScreen("CartActivity")
        assertTrue(device.screen(), device.waitForText("Summer Dress", 5000))
    }
}
