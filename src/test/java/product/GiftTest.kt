package product

import android.view.View
import android.widget.TextView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen: the order sheet's rows are tall and the test does not scroll.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class GiftTest : MemberSteps() {

    @Test
    fun memberSendsAnOptionAsAGiftAndTheOrderSheetAsksForTheRecipient() {
        signInFromMyPage()
        openProduct(103, "Summer Dress")

        // the server's gift options let the product be sent: the gift button shows; it opens the sheet in gift mode
        device.waitFor(1000)
        pickOption("S", opener = "giftButton")
        assertTrue(device.screen(), device.tap("gift_btn"))
        waitForScreen("PaymentActivity")
        device.waitFor(1500)

        // the order sheet is a gift's, of the chosen option: the recipient section, no delivery address
        assertEquals(device.screen(), "S", (device.findById("product_option_tv") as TextView).text.toString())
        val gift = device.findById("giftSection")
        assertNotNull(device.screen(), gift)
        assertEquals(device.screen(), View.VISIBLE, gift!!.visibility)
        assertNull(device.screen(), device.findById("deliveryInfoView"))
    }
}
