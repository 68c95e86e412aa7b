/*
 * Loads the recommended events shown on the search screen. requestRecommendEvent shows the loading
 * view and calls the API on the io scheduler. The result arrives on the main thread after a 200 ms
 * delay and goes to handleEventResponse. That method hides the loading view and, on a successful
 * status with events, hands the data to adapterModel and the view; otherwise it shows the empty
 * state.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.SearchReady
import com.evvivan.model.SearchRecommend
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchRecommendPresenter(
    val mNetworkWaitingListener: NetworkViewListener?,
    val adapterModel: RecommendDataHolder
) : BasePresenter<SearchScreenView>(mNetworkWaitingListener), SearchEventRecommendPresenter {

    override fun getData() = adapterModel.recommendData

    override fun isEmptyData() = adapterModel.isEmpty()

    override fun requestRecommendEvent() {
        ApiRequests.defaultParams()
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        // The subscription is registered with addDisposable so the base presenter can dispose of
        // it.
        addDisposable(getSearchReadyEvent().subscribe(::handleEventResponse, ::handleError))
    }

    private fun getSearchReadyEvent(): Observable<SearchReady> {
        return ApiRequests.service.searchReadyEvent()
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    override fun handleEventResponse(data: SearchReady) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        // Destructures the response in component order: status, message, then the recommend
        // payload.
        val (status, message, recommend) = data
        when (status) {
            // status 1 is a successful response
            1 -> {
                // A null payload, or one with a null or empty eventList, is shown as empty rather
                // than sent to the adapter.
                if (recommend == null || recommend.eventList.isNullOrEmpty()) {
                    getView()?.onEmptyData()
                } else {
                    adapterModel.setData(recommend)
                    getView()?.onBinding(data)
                }
            }
            else -> {
                // For any other status, the action from checkStatus runs against the view first,
                // then the empty state is shown.
                getView()?.let { search ->
                    CouponStatusActions.checkStatus(status, message).invoke(search)
                }
                getView()?.onEmptyData()
            }
        }
    }

    override fun saveData(data: SearchReady) {
        // Refills the adapter from an already loaded response without a network call; does nothing
        // when recommendData is null.
        data.recommendData?.let { adapterModel.setData(it) }
    }
}
