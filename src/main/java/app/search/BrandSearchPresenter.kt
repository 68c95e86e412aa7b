/*
 * Requests brand search start data and routes it into the adapter model and the attached search
 * view. requestRecommendBrand shows the loading view, hands success to handleBrandResponse and
 * failure to handleError, and tracks the subscription. The adapter model is the shared state that
 * the getters read back.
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

class BrandSearchPresenter constructor(val mNetworkWaitingListener: NetworkViewListener?,
                                       val adapterModel: SearchBrandListView) :
    BasePresenter<BaseView>(mNetworkWaitingListener),
    SearchRecommendBrandPresenter {
    override fun getRecommendData(): SearchRecommend? {
        return adapterModel.getRecommendData()
    }

    override fun handleBrandResponse(data: SearchReady) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()
        // Destructures the data class in component order: status code, message, then the payload.
        val (code, msg, searchReady) = data
            // A code of 1 counts as success, and any other code goes to status handling.
            if (code == 1) {
                if (searchReady == null) {
                    view?.apply {
                        (this as SearchDetailView).onEmptyData()
                    }
                } else if (searchReady.brandList == null || searchReady.brandList?.isEmpty() == true) {
                    view?.apply {
                        (this as SearchDetailView).onEmptyData()
                    }
                } else {
                    adapterModel.setData(searchReady)
                    view?.apply {
                        (this as SearchDetailView).onBinding(data)
                    }
                }
            } else {
                view?.apply {
                    // Lets CouponStatusActions react to the code and message first, then the view
                    // still shows its empty state.
                    CouponStatusActions.checkStatus(code, msg).invoke(this as SearchDetailView)
                    this.onEmptyData()
                }
            }
    }

    override fun isEmptyData() = adapterModel.isEmpty()

    override fun requestRecommendBrand() {
        ApiRequests.defaultParams()
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        // Emission is held back 200 ms and then delivered on the main thread, while the request
        // itself subscribes on the io scheduler.
        val subscribe = ApiRequests.service.searchReadyBrand()
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleBrandResponse, ::handleError)
        // Registered so the base presenter can dispose the request with the rest.
        addDisposable(subscribe)
    }

    override fun saveData(data: SearchReady) {
        // Does nothing when recommendData is null, leaving the adapter's current data unchanged.
        data.recommendData?.apply { adapterModel.setData(this) }
    }
}
