package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the order rows and the cancel form are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h5000dp")
@RunWith(RobolectricTestRunner::class)
class CancelRefundAccountTest : OrderTestBase() {

    @Test
    fun memberAsksToCancelAPreparedVirtualAccountOrderChangesTheRefundAccountThenWithdrawsTheRequest() {
        // the seller is preparing the item: cancelling asks the seller; a virtual-account payment needs a refund account
        openTheCancelFormOfThePreparedOrder()
        assertTrue(device.screen(), device.tap("select_type_layout"))
        assertTrue(device.screen(), device.pick(null, 1))
        typeInto("reason_input_et", "Bought it elsewhere")
        assertTrue(device.screen(), device.tap("m_select_bank_layout"))
        assertTrue(device.screen(), device.pick(null, 0))
        typeInto("refund_account_name", "Test Member")
        typeInto("refund_account_number_show", "11122233344")
        assertTrue(device.screen(), device.tap("cancellation_btn"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
        assertEquals(device.screen(), "CancelReqResultActivity", screenName())

        // while the seller has not answered, the refund account can still change
        assertTrue(device.screen(), device.tap("refund_change_bt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "UpdateRefundActivity", screenName())
        typeInto("refund_account_number", "99988877766")
        assertTrue(device.screen(), device.tap("save_btn"))
        device.waitFor(1500)

        assertEquals(device.screen(), "CancelReqResultActivity", screenName())
        val shown = device.current()!!.getString(com.evvivan.R.string.refund_amount_info_03_right_format, "Test Member", "KB Kookmin", "99988877766")
        assertTrue(device.screen(), device.findByText(shown) != null)
        val state = StubServer.shared().state()
        val request = synchronized(state) { Json.filter(state.list("orderRequests")) { Json.integer(it, "orderItemId", 0) == 90001 }.single() }
        assertEquals("99988877766", Json.string(request.getAsJsonObject("bank"), "bankNumber", ""))

        // back in the order detail the item's reason line reopens the request, which the member withdraws
        assertTrue(device.screen(), device.tap("orderCompleteShippingLookupBt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        assertTrue(device.screen(), device.tap("reason_out_of_stock"))
        device.waitFor(1500)
        assertEquals(device.screen(), "CancelReqResultActivity", screenName())
        assertTrue(device.screen(), device.tap("orderCompleteShoppingContinueBt"))
        assertTrue(device.screen(), device.tap("yes_tv"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        synchronized(state) {
            assertEquals("PREPARING", Json.string(state.find("orderItems", "orderItemId", 90001), "status", ""))
            assertTrue(Json.filter(state.list("orderRequests")) { Json.integer(it, "orderItemId", 0) == 90001 }.isEmpty())
        }
    }

    @Test
    fun memberWhoseKeptRefundAccountIsAtABankNoLongerListedStillGetsTheCancelForm() {
        // the refund account kept from an earlier request is at a bank the app no longer lists
        val state = StubServer.shared().state()
        synchronized(state) {
            state.find("members", "email", "test@shop.test")
                .add("refundBank", Json.obj("bankId", 9, "bankNumber", "11122233344", "bankHolder", "Test Member"))
        }
        // the cancel form opens with the kept holder filled in; the member picks the bank again
        openTheCancelFormOfThePreparedOrder()
        assertTrue(device.screen(), device.findByText("Test Member") != null)
    }

    /** Signed in, opens the order of 2024.03.01 09:00 and asks to cancel its item, which the seller is preparing. */
    private fun openTheCancelFormOfThePreparedOrder() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.01 09:00")
        assertTrue(device.screen(), device.tap("purchase_cancel_btn"))
        device.waitFor(1500)
        assertEquals(device.screen(), "CancelRequestActivity", screenName())
    }
}
