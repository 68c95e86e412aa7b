/*
 * Loads recommended reviews, keeps them in the shared holder and drives a search result view; it
 * also drops reviews removed elsewhere, as reported on the event bus. requestRecommendReview shows
 * the loading view and fetches on the IO scheduler, then hands the result to handleReviewResponse
 * or handleError on the main thread. handleReviewResponse stores and binds a non-empty list and
 * otherwise shows the empty state. The presenter registers on the bus at construction under a
 * fixed tag.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.SearchReady
import com.evvivan.model.SearchRecommend
import app.search.SearchReviewRecommendPresenter as ReviewSearchContract
import com.evvivan.model.review.ReviewRemoveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Observer
import java.util.concurrent.TimeUnit

class ReviewSearchPresenter(
    val mNetworkWaitingListener: NetworkViewListener?,
    val adapterModel: ReviewRecommendHolder)
    : BasePresenter<BaseView>(mNetworkWaitingListener), ReviewSearchContract, Observer {

    private val observerTag = "ReviewSearchPresenter"

    init {
        // The existing entry under this tag is removed before this instance is added under it.
        BrandEventBus.removeObserver(observerTag)
        BrandEventBus.addObserver(observerTag, this)
    }

    override fun getData(): SearchRecommend? {
        return adapterModel.getData()
    }

    override fun handleReviewResponse(data: SearchReady) {
        // The loading view is hidden first, so every branch below leaves it hidden.
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        val (resultCode, responseMessage, recommendData) = data

        // A result code of 1 counts as success; a null or empty review list shows the empty state
        // and leaves the holder's earlier data unchanged.
        if(resultCode == 1){
            recommendData?.let {
                if(it.reviewList.isNullOrEmpty()){
                    getView<SearchResultScreenView>()?.onEmptyData()
                }else {
                    adapterModel.setData(it)
                    getView<SearchResultScreenView>()?.onBinding(data)
                }
            } ?: getView<SearchResultScreenView>()?.onEmptyData()

        }else{
            // On failure, the status action for the code and message runs against the view, and
            // then the empty state is shown as well.
            getView<SearchResultScreenView>()?.let {
                CouponStatusActions.checkStatus(resultCode, responseMessage).invoke(it)
            }
            getView<SearchResultScreenView>()?.onEmptyData()
        }
    }

    override fun isEmptyData(): Boolean {
        return adapterModel.isEmpty()
    }

    override fun requestRecommendReview() {
        ApiRequests.defaultParams()
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        // The request runs on IO and is delayed 200 ms; callbacks then run on the main thread,
        // where views are touched.
        addDisposable(
            ApiRequests.getService().searchReadyReview()
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer(::handleReviewResponse), Consumer(::handleError)))
    }

    override fun saveData(data: SearchReady) {
        // Stores data without updating the view; a null recommendData keeps the current holder
        // data.
        data.recommendData?.let {
            adapterModel.setData(it)
        }
    }

    override fun update(o: java.util.Observable?, arg: Any?) {
        val eventData = arg as? BrandEventBus.ObservableData
        // Events sent under this presenter's own tag are ignored.
        if(eventData is BrandEventBus.ObservableData && observerTag != eventData.fromSent){
            when(eventData.type) {
                BrandEventBus.EventType.PRODUCT_REVIEW -> {
                    val result = eventData.data
                    // Only a ReviewRemoveData payload removes an item, matched by product id and
                    // review id; other payloads do nothing.
                    val removeData = if(result is ReviewRemoveData){
                        result
                    }else{
                        null
                    }
                    removeData?.let {
                        adapterModel.removeReviewItem(it.productId, it.reviewId)
                    }
                }
                else ->{}
            }
        }
    }
}
