package order

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the order rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class DeliveryChangeTest : OrderTestBase() {

    @Test
    fun memberChangesTheAddressOfAnOrderNotYetShippedFromItsDetail() {
        openTheAddressChangeOfSummerDress()

        // the new recipient; the change stays off until an address is picked in the postcode search
        typeInto("recipientNameLayout", "Minji")
        typeInto("recipientContactNumberLayout", "01098765432")
        typeInto("recipientAdditionalAddressLayout", "Unit 7")
        assertFalse(device.screen(), device.tap("change_bt"))
        pickAddress("recipientAddressSearchBt", "5 Gangnam Road, Seoul", "DeliveryChangeActivity")

        assertTrue(device.screen(), device.tap("change_bt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderDetailActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Minji"))
        // the detail shows the new address under its own postcode
        assertNotNull(device.screen(), device.findByText(RuntimeEnvironment.getApplication().getString(
                com.evvivan.R.string.order_delivery_recipient_address, "06236", "5 Gangnam Road, Seoul", "Unit 7")))
        val delivery = delivery()
        assertEquals("5 Gangnam Road, Seoul", Json.string(delivery, "addressLine1", ""))
        assertEquals("Unit 7", Json.string(delivery, "addressLine2", ""))
        assertEquals("01098765432", Json.string(delivery, "cellPhone", ""))
    }

    @Test
    fun anAddressWithAnotherExtraFeeIsRefusedAndTheOrderKeepsItsAddress() {
        openTheAddressChangeOfSummerDress()
        typeInto("recipientNameLayout", "Minji")
        typeInto("recipientContactNumberLayout", "01098765432")
        typeInto("recipientAdditionalAddressLayout", "Unit 7")
        // Jeju costs an extra delivery fee the order did not pay
        pickAddress("recipientAddressSearchBt", "9 Harbor Road, Jeju", "DeliveryChangeActivity")

        assertTrue(device.screen(), device.tap("change_bt"))
        device.waitFor(1500)
        assertEquals(device.screen(), "DeliveryChangeActivity", screenName())
        assertTrue(device.screen(), device.dialogs().isNotEmpty())
        assertEquals("1 Main Street, Seoul", Json.string(delivery(), "addressLine1", ""))
    }

    /** From the launcher: the member's order list, Summer Dress's detail (being prepared), and its address change. */
    private fun openTheAddressChangeOfSummerDress() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("Summer Dress")

        // the item is being prepared: its state leads to the delivery address change, which shows where it goes now
        assertTrue(device.screen(), device.tap("tv_delivery_change"))
        device.waitFor(1500)
        assertEquals(device.screen(), "DeliveryChangeActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Test Member"))
    }


    private fun delivery(): JsonObject {
        val state = StubServer.shared().state()
        return synchronized(state) { state.find("orders", "orderId", 9002).getAsJsonObject("delivery") }
    }
}
