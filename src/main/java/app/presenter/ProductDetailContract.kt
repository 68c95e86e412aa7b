/*
 * Contract for a product detail presenter: mutable productId, userKey and pageView, the adapter
 * model and view it drives, and operations for loading, paging, likes, review likes and coupon
 * download state.
 */
package app.presenter

import app.adapter2.NotifiableView
import app.adapter2.ProductDetailView
import app.base.BaseContract
import com.evvivan.model.NewProduct
import com.evvivan.view.widget.product.DownloadCouponButton

interface ProductDetailContract : BaseContract {
    var productId: Int
    var userKey: String
    var pageView: Int
    val adapterModel: ProductDetailView
    val adapterView: NotifiableView
    fun updateProductInfo(productId: Int)
    fun requestRecommend(productId: Int)
    /**
     * productId may be omitted, in which case -1 is passed.
     */
    fun fetch(page: Int, productId: Int = -1)
    fun updateLikeBrand(sectionIndex:Int, isLiked: Boolean)
    fun updateLikeProduct(sectionIndex: Int, isLike: Boolean)
    fun handleFirstResponse(product: NewProduct)
    fun reviewLike(reviewId: String, reviewKey: String, sectionIndex: Int)
    fun updateDownloadCouponStateAndLowestPrice()
    fun sendFaCouponDownloadButton(state: DownloadCouponButton.ButtonState)
}
