package product

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class ExchangeReturnTest : StartTestBase() {

    @Test
    fun theProductsBrandRowOpensItsStoresExchangeAndReturnPolicy() {
        // product 202's store (Basic Studio) has other products, so the info tab shows its brand row
        device.launch(android.net.Uri.parse("evvivan://product/202"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 3000))
        // scrolled down past the top rows: the info tab's brand row shows
        assertTrue(device.screen(), device.scrollTo("btn_exchange_and_retrun"))
        assertTrue(device.screen(), device.tap("btn_exchange_and_retrun"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ExchangeReturnActivity", screenName())
        // the policy of product 202's store
        assertTrue(device.screen(), device.waitForText("1 Basic-ro, Seoul 2F", 3000))
    }
}
