package order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.ComposeNodes

// A tall screen: the order rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class DeliveryTrackingTest : OrderTestBase() {

    @Test
    fun memberTracksTheDeliveredItemFromItsOrderDetail() {
        signInFromCart()
        openOrderList()
        openOrderDetailOf("2024.03.02 10:00")

        // the delivered item has a shipment: its state opens the tracking, which shows the parcel's steps
        assertTrue(device.screen(), device.tap("tv_tracking"))
        device.waitFor(1500)
        assertEquals(device.screen(), "DeliveryTrackingActivity", screenName())
        val texts = ComposeNodes.texts(device)
        assertTrue(texts.toString(), texts.containsAll(listOf("600012345678", "Quick Parcel", "Seoul Jung-gu", "Delivered")))
    }
}
