package order

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Json
import server.StubServer
import start.ComposeNodes

// A tall screen: the cart's and the sheet's rows are tall and the test scrolls only to the sheet's end.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class OrderSheetTest : OrderTestBase() {

    @Test
    fun memberAddsAJejuRecipientOnTheSheetAndTheExtraDeliveryFeeIsAdded() {
        openTheSheet()

        // the recipient's change opens the saved addresses; the other tab takes a new one
        assertTrue(device.screen(), device.tap("deliveryChangeBtn"))
        waitForScreen("DeliveryAddressInfoNewActivity")
        assertNotNull(device.screen(), device.findByText("Test Member"))
        assertTrue(device.screen(), device.tap("Buyer my delivery address input"))
        assertTrue(device.screen(), device.type("recipient_name_layout", "Minji"))
        assertTrue(device.screen(), device.type("recipient_contact_number_layout", "01098765432"))
        pickAddress("recipient_address_search_bt", "9 Harbor Road, Jeju", "DeliveryAddressInfoNewActivity")
        assertTrue(device.screen(), device.type("recipient_additional_address_layout", "Unit 7"))

        // saving it picks it for the sheet: Jeju costs an extra 3,000 won per store's delivery
        assertTrue(device.screen(), device.tap("confirm_bt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "PaymentActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Minji"))
        val texts = ComposeNodes.texts(device)
        assertTrue(texts.toString(), "165,000 won" in texts)
        val state = StubServer.shared().state()
        val saved = synchronized(state) { state.find("addresses", "recipient", "Minji") }
        assertEquals("9 Harbor Road, Jeju", Json.string(saved, "addressLine1", ""))
    }

    @Test
    fun memberEditsTheBuyerThenACouponAndPointsLowerTheTotalToPay() {
        openTheSheet()

        // the buyer's change: a new contact number that is not a phone number is refused with a message
        assertTrue(device.screen(), device.tap("payment_change_buyer_info_layout"))
        waitForScreen("BuyerInfoActivity")
        assertTrue(device.screen(), device.tap("buyer_new_contact_cb"))
        assertTrue(device.screen(), device.type("ewContractEt", "0201234567"))
        assertTrue(device.screen(), device.tap("info_register_button"))
        assertEquals(device.screen(), "BuyerInfoActivity", screenName())
        assertEquals("Amb wrong phone format", device.toastText())
        assertTrue(device.screen(), device.type("ewContractEt", "01055556666"))
        // typing again takes the user a while (the button's safe click drops a second tap within a second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(device.screen(), device.tap("info_register_button"))
        waitForScreen("PaymentActivity")
        assertNotNull(device.screen(), device.findByText("010-5555-6666"))

        // the first coupon on the first line (Linen Shirt, 41,000): 10% off, 4,100 won less to pay
        assertTrue(device.screen(), device.tap("coupon_apply_btn"))
        waitForScreen("ApplyCouponActivity")
        assertTrue(device.screen(), device.waitForText("Welcome 10%", 3000))
        assertTrue(device.screen(), device.pick("apply_coupon_rv", 1))
        assertTrue(device.screen(), device.tap("apply_coupon_btn"))
        device.waitFor(1500)
        assertEquals(device.screen(), "PaymentActivity", screenName())
        assertTrue(ComposeNodes.texts(device).toString(), "154,900 won" in ComposeNodes.texts(device))

        // the member's 1,000 points: 1,000 won less again
        scrollListToEnd()
        assertTrue(device.screen(), device.type("point_et", "1000"))
        device.findById("point_et")!!.clearFocus()
        device.waitFor(500)
        assertTrue(ComposeNodes.texts(device).toString(), "153,900 won" in ComposeNodes.texts(device))
    }

    @Test
    fun theSheetsCardMethodListsTheCardsTheServerTakes() {
        openTheSheet()

        // the server's card method takes only some cards (availabilityType 2): its panel opens their list
        assertTrue(device.screen(), device.tap("able_card_info_ll"))
        device.waitFor(500)
        for (card in listOf("Hana Card" to "Up to 3 months interest-free", "Lotte Card" to "Up to 5 months interest-free")) {
            assertNotNull(device.screen(), device.findByText(card.first))
            assertNotNull(device.screen(), device.findByText(card.second))
        }
    }

    @Test
    fun aVirtualAccountPaymentWithNoRefundBankChosenIsNotPlaced() {
        // the kept refund account is at a bank the app no longer lists: holder and number are filled in, the bank is not
        val state = StubServer.shared().state()
        synchronized(state) {
            state.find("members", "email", "test@shop.test")
                .add("refundBank", Json.obj("bankId", 9, "bankNumber", "11122233344", "bankHolder", "Minji"))
        }
        openTheSheet()
        assertTrue(device.screen(), device.tap("rb_vbank"))
        assertTrue(device.screen(), device.tap("agreement_cb"))
        val orders = synchronized(state) { state.list("orders").size() }

        // Pay asks for the bank instead of placing the order
        assertTrue(device.screen(), device.tap("paymentBtn"))
        device.waitFor(1500)
        assertEquals(device.screen(), "PaymentActivity", screenName())
        assertEquals(orders, synchronized(state) { state.list("orders").size() })
        assertNotNull(device.screen(), device.findByText("은행을 선택해주세요."))

        // the member picks the bank on the sheet, and Pay places the order
        assertTrue(device.screen(), device.tap("selected_bank"))
        assertTrue(device.screen(), device.pick(null, 0))
        assertTrue(device.screen(), device.tap("paymentBtn"))
        device.waitFor(1500)
        assertEquals(orders + 1, synchronized(state) { state.list("orders").size() })
    }

    /** From the launcher: the member's cart on the order sheet, 159,000 won to pay. */
    private fun openTheSheet() {
        signInFromCart()
        orderTheCart()
        assertTrue(ComposeNodes.texts(device).toString(), "159,000 won" in ComposeNodes.texts(device))
        scrollListToEnd()
    }
}
