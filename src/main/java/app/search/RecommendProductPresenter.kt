/*
 * Loads the search-ready recommendation data and passes it to a data holder and a fallback view.
 * requestRecommendProduct shows the loading view and calls searchReadyProduct. Its result goes to
 * handleProductResponse, or its error to handleError, and the subscription is registered with
 * addDisposable. handleProductResponse hides the loading view, stores and binds recommendations
 * that have products, and otherwise reports empty data. saveData stores recommendation data
 * without touching the view.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.SearchReady
import com.evvivan.model.SearchRecommend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RecommendProductPresenter(val mNetworkWaitingListener: NetworkViewListener?,
                                val adapterModel: ProductRecommendDataHolder)
    : BasePresenter<BaseView>(mNetworkWaitingListener), RecommendProductContract {

    override fun getData(): SearchRecommend? = adapterModel.data

    override fun handleProductResponse(data: SearchReady) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        val (statusCode, message, recommendData) = data
        // Only a status code of 1 takes the data path; any other code passes code and message to
        // CouponStatusActions and then still reports empty data.
        if (statusCode == 1) {
            // A null recommendData and a null or empty productList both end in onEmptyData; data
            // is stored only when products exist.
            recommendData?.let { d ->
                if (!d.productList.isNullOrEmpty()) {
                    adapterModel.setData(d)
                    getView<SearchFallbackView>()?.onBinding(data)
                }
                else {
                    getView<SearchFallbackView>()?.onEmptyData()
                }
            } ?: getView<SearchFallbackView>()?.onEmptyData()
        }
        else {
            getView<SearchFallbackView>()?.let {
                // checkStatus yields a function that is then applied to the view.
                val checkStatus = CouponStatusActions.checkStatus(statusCode, message)
                checkStatus(it)
            }

            getView<SearchFallbackView>()?.onEmptyData()
        }
    }

    override fun isEmptyData(): Boolean {
        return adapterModel.isEmpty
    }

    override fun requestRecommendProduct() {
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()

        val searchReadyObserver = ApiRequests.getService()
                .searchReadyProduct(ApiRequests.defaultHeaders())
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        addDisposable(searchReadyObserver.subscribe({ this.handleProductResponse(it) }, { handleError(it) }))
    }

    override fun saveData(data: SearchReady) {
        // Unlike handleProductResponse, this stores any non-null recommendData even when its
        // productList is empty.
        data.recommendData?.let {
            adapterModel.setData(it)
        }
    }
}
