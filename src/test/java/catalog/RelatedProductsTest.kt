/*
 * Robolectric UI test that opens a product by its link and follows the related-products carousel
 * to another product.
 */
package catalog

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class RelatedProductsTest : MemberSteps() {

    @Test
    fun productDetailShowsRelatedProductsAndOpensOne() {
        // openProduct launches the product link and waits for the detail screen to show this name.
        openProduct(103, "Summer Dress")

        // seeds: Summer Dress is in category 12; the carousel starts with the other dresses on sale
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 5000))
        assertNotNull(device.screen(), device.findById("recommend_product_rv"))

        assertTrue(device.screen(), device.tap("Wrap Dress"))
        device.waitFor(1500)
        // Tapping a related card opens another ProductDetailActivity on top; its intent's
        // product_Id tells which product it is.
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        assertEquals(202, device.current()!!.intent.getIntExtra("product_Id", -1))
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 5000))
        // The price is shown grouped by thousands with the won suffix.
        assertTrue(device.screen(), device.waitForText("24,300 won", 5000))
    }
}
