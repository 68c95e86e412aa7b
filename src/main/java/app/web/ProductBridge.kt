/*
 * Exposes methods to page JavaScript that forward product likes and event info to host callbacks
 * and record event applications in analytics. Arguments arrive as primitives and strings, and are
 * turned into the values the callbacks expect before the host sees them.
 */
package app.web

import android.webkit.JavascriptInterface
import com.evvivan.model.Product
import com.evvivan.model.ProductCategory
import com.evvivan.utils.AnalyticsUtils
import org.json.JSONException

/**
 * JavaScript bridge for product likes, event applications and event info from the web view.
 */
class ProductBridge(
    private val onClickLike: (product: Product) -> Unit,
    private val onEventInfo: (title: String, contents: String, imageUrl: String, shopId: String?) -> Unit
) {

    private val tag = "WebBridge"

    @JavascriptInterface
    @Throws(JSONException::class)
    fun applyEvent(code: String) {
        AnalyticsUtils.onCompletedApplyEvent(code)
    }

    @JavascriptInterface
    fun clickLike(
        productId: Int,
        productName: String,
        price: Int,
        discountPrice: Int,
        isActive: Boolean,
        categoryId: Int,
        storeId: Int,
        storeName: String,
        storeRank: Int,
        categoryName: String,
        subCategoryName: Array<String>
    ) {
        // Sub-category names arrive without ids, so each becomes a ProductCategory with id 0. The
        // Boolean isActive is stored as 1 or 0 in isActiveStore.
        val subCategories = subCategoryName.map { ProductCategory(0, name = it) }
        val product = Product(
            id = productId,
            name = productName,
            storeName = storeName,
            storeRank = storeRank,
            categoryName = categoryName,
            productCategoryList = subCategories,
            categoryId = categoryId,
            storeId = storeId,
            originPrice = price,
            salesPrice = discountPrice,
            isActiveStore = if (isActive) 1 else 0
        )
        onClickLike(product)
    }

    @JavascriptInterface
    fun eventInfo(title: String, contents: String, imageUrl: String, shopId: String?) {
        // shopId may come from the page as null and is passed on unchanged.
        onEventInfo(title, contents, imageUrl, shopId)
    }

}
