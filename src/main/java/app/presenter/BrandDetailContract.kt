/*
 * Declares the contract for the brand detail presenter: a first request and paged more-requests,
 * each with its own response handler, a like action whose result can be reported through an
 * optional callback, nullable adapter slots, and a CompositeDisposable, with attachView and
 * detachView bracketing use.
 */
package app.presenter

import app.adapter2.BrandTagAdapterModel
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.adapter2.ProgressNotifierView
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.model.BrandItem
import com.evvivan.model.BrandItemList
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import io.reactivex.disposables.CompositeDisposable

/** Presenter for the brand detail product list
 */
interface BrandDetailContract : BaseContract {
    fun onProductLikeClick(product: Product, position: Int)
    fun firstBrandDetail(brandId: Int = 0, tagId: Int = -1)
    fun moreBrandDetail(startIndex: Int)
    fun handleFirstResponse(brandItemList: BrandItemList)
    fun handleMoreResponse(brandItemList: BrandItemList)
    override fun handleError(throwable: Throwable)
    /**
     * The callback may be null; when given, it takes a product id and a like flag.
     */
    fun likeCallBack(likeData: LikeAction, brandItem: BrandItem, callback: ((productId: Int, productLikeFlag: Int) -> Unit)?)

    var productTypeAdapterView: ProductLoadingView?
    var productTypeAdapterModel: ProductListView?
    var brandTagAdapterView: ProgressNotifierView?
    var brandTagAdapterModel: BrandTagAdapterModel?
    override fun getMCompositeDisposable(): CompositeDisposable

    override fun attachView(view: BaseView)
    override fun detachView()
}
