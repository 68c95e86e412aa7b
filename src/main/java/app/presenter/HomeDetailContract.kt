/*
 * Declares the presenter for a home product detail screen: detail loading with paging, like
 * toggling, and an adapter model paired with a loading view. onRequestHomeDetail defaults
 * loadingCount to 0, while the "more" request requires it.
 */
package app.presenter

import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.model.Product
import io.reactivex.disposables.CompositeDisposable

interface HomeDetailContract: BaseContract {

    /**
     * The model holds the product list; the loading view is the separate adapter side.
     */
    fun getAdapterModel(): ProductListView?
    fun setAdapterModel(adapterModel: ProductListView?)
    fun getAdapterView(): ProductLoadingView?
    fun setAdapterView(adapterView: ProductLoadingView?)


    fun onLikeClick(product: Product, pos: Int)
    /*
     * 상세정보
     */
    fun onRequestHomeDetail(productId: Int, stroId: Int, loadingCount: Int = 0)

    /*
     * 상세정보 더보기
     */
    fun onRequestHomeDetailMore(productId: Int, stroId: Int, loadingCount: Int)

    //에러
    override fun handleError(error: Throwable)

    override fun attachView(view: BaseView)
    override fun detachView()

    override fun getMCompositeDisposable(): CompositeDisposable
}
