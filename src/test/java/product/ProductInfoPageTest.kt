package product

import member.MemberSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductInfoPageTest : MemberSteps() {

    @Test
    fun infoTabShowsTheProductsDetailPage() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertTrue(device.screen(), device.tap("Linen Shirt"))
        waitForScreen("ProductDetailActivity")
        device.waitFor(1500)
        assertTrue(device.screen(), device.scrollTo("detailWebView"))
        // the stand-in's detail page of product 101 (posted productId): its name and notice
        assertTrue(device.screen(), device.screen().contains("\"Linen Shirt Linen wrinkles naturally; wash cold.\""))
    }
}
