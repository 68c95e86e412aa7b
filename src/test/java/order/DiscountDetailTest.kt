package order

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A tall screen: the order rows are tall and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class DiscountDetailTest : OrderTestBase() {

    private fun text(id: String): String = (device.findById(id) as android.widget.TextView).text.toString()

    @Test
    fun memberSeesTheDiscountBreakdownOfAPlacedOrder() {
        signInFromCart()
        openOrderList()
        // the seeded Linen Shirt order: 39,000 with 1,000 points spent and no coupon
        openOrderDetailOf("2024.03.06 14:00")

        assertEquals(device.screen(), true, device.tap("product_discount_history_tv"))
        waitForScreen("DiscountDetailActivity")
        assertEquals(device.screen(), "39,000", text("text_view2"))
        assertEquals(device.screen(), "0", text("used_coupon_value_view"))
        assertEquals(device.screen(), "- 1,000", text("used_point_value_view"))
        assertEquals(device.screen(), "39,000", text("total_price_tv"))
    }
}
