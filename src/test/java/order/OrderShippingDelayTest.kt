package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen: the order rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class OrderShippingDelayTest : OrderTestBase() {

    @Test
    fun memberOpensTheSellersDelayNoticeFromTheDelayedItemsDetail() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.07 11:00")

        // the delayed item names the delay as its reason; the reason opens the seller's notice
        assertTrue(device.screen(), device.tap("reason_delay"))
        device.waitFor(1500)
        assertEquals(device.screen(), "OrderShippingDelayActivity", screenName())
        val notice = device.current()!!.getString(com.evvivan.R.string.order_delay_inform, "Out of stock", "2099-12-31", "Restocking next week")
        assertNotNull(device.screen(), device.findByText(notice))
    }
}
