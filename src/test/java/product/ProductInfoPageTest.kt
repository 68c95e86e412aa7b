package product

import com.bumptech.glide.Glide
import com.evvivan.model.tag.Tag
import com.evvivan.view.widget.webview.LoadView
import java.util.concurrent.Executors
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import product.detail.BrandProductData
import product.detail.DetailImageUiState
import product.detail.ProductDetailTabInfoData
import product.detail.RelatedTagUiState
import product.detail.ui.ProductDetailAdapter

@RunWith(RobolectricTestRunner::class)
class ProductInfoPageTest : MemberSteps() {

    /** From the launcher, opens Linen Shirt (product 101) and scrolls its info tab to the detail page's web view. */
    private fun openLinenShirtsDetailPage() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertTrue(device.screen(), device.tap("Linen Shirt"))
        waitForScreen("ProductDetailActivity")
        device.waitFor(1500)
        assertTrue(device.screen(), device.scrollTo("detailWebView"))
    }

    @Test
    fun infoTabShowsTheProductsDetailPage() {
        openLinenShirtsDetailPage()
        // the stand-in's detail page of product 101 (posted productId): its name and notice
        assertTrue(device.screen(), device.screen().contains("\"Linen Shirt Linen wrinkles naturally; wash cold.\""))
    }

    @Test
    fun infoTabsWebViewTakesThePagesHeightAndKeepsItWhenAReportHasNoWidth() {
        openLinenShirtsDetailPage()
        // the page reports its detail image (720 by 1600) on the bridge's thread: the view takes that height at its width
        val web = device.findById("detailWebView") as LoadView
        val height = 1600 * web.dW / 720
        assertEquals(height, web.measuredHeight)
        // a report with no width yet (an image not sized), on the bridge's thread as well, leaves that height
        val bridge = shadowOf(web).getJavascriptInterface("ImageWebBridge") as LoadView.ImageBridge
        Executors.newSingleThreadExecutor().submit { bridge.sendImageInfo(0, 0) }.get()
        device.waitFor(500)
        assertEquals(height, web.measuredHeight)
    }

    @Test
    fun infoTabRowsFollowLaterDataThatBringsSameBrandProductsAndTags() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ProductDetailAdapter(context, Glide.with(context))
        fun data(products: Int, tags: List<Tag>) = ProductDetailTabInfoData(
            DetailImageUiState(101, 1, null, null, null), RelatedTagUiState(tags),
            BrandProductData(1, "Linen Lab", "", 0, false, List(products) { BrandProductData.ProductItem(102 + it, "", it) },
                { _, _ -> }, {}, {}, {}, {})
        )
        adapter.setData(data(0, emptyList()))
        assertEquals(1, adapter.itemCount)
        // the brand now has another product: its row follows the detail
        adapter.setData(data(1, emptyList()))
        assertEquals(listOf(0, 2), List(adapter.itemCount) { adapter.getItemViewType(it) })
        // a tag as well: its row comes between them
        adapter.setData(data(1, listOf(Tag(7, "linen"))))
        assertEquals(listOf(0, 1, 2), List(adapter.itemCount) { adapter.getItemViewType(it) })
    }
}
