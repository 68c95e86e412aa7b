/*
 * Loads the recommended tags shown before a search and keeps them in a SearchModel that the view's
 * adapter reads. The request delivers its response to handleTagResponse on the main thread, and
 * that method chooses between binding and the empty state. The presenter joins the shared event
 * bus when it is created and leaves it in detachView, and while registered it updates tag counts
 * in the model.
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
import com.evvivan.model.tag.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

class TagSearchPresenter(
        private val networkWaitingListener: NetworkViewListener?,
        private val recommendModel: SearchModel
) : BasePresenter<BaseView>(networkWaitingListener), RecommendTagPresenter, Observer {
    private val observerKey = "TagSearchPresenter"

    init {
        BrandEventBus.removeObserver(observerKey)
        BrandEventBus.addObserver(observerKey, this)
    }

    override fun requestRecommendTag() {
        ApiRequests.defaultParams()

        networkWaitingListener?.onVisibleNetworkLoadingView()

        // The request sends no parameters, and the response is delayed 200 ms before it reaches
        // the main thread.
        ApiRequests.service.searchReadyTag()
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        ::handleTagResponse,
                        ::handleError
                )
                .also { addDisposable(it) }
    }

    override fun handleTagResponse(data: SearchReady) {
        networkWaitingListener?.onInVisibleNetworkLoadingView()
        when (data.status) {
            1 -> {
                data.recommendData?.let {
                    // The view binds only when the tag list has entries. An empty list and a
                    // missing recommend block both end in onEmptyData.
                    if (it.tagList?.isNotEmpty() == true) {
                        recommendModel.setData(it)
                        (view as SearchKeywordView?)?.onBinding(data)
                    } else {
                        (view as SearchKeywordView?)?.onEmptyData()
                    }
                } ?: (view as SearchKeywordView?)?.onEmptyData()
            }
            else -> {
                (view as SearchKeywordView?)?.let {
                    // An error status goes to the shared status handler first, and then the view
                    // is emptied.
                    CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                }
                (view as SearchKeywordView?)?.onEmptyData()
            }
        }

    }

    /**
     * Stores recommend data into the model without touching the view, and does nothing when it is
     * absent.
     */
    override fun saveData(data: SearchReady) {
        data.recommendData?.also {
            recommendModel.setData(data.recommendData!!)
        }
    }

    override fun getRecommendData(): SearchRecommend? {
        return recommendModel.getRecommendData()
    }

    fun getAdapterModel(): SearchModel {
        return recommendModel
    }

    override fun isEmptyData(): Boolean {
        return recommendModel.isEmpty()
    }

    override fun update(observer: Observable?, obj: Any?) {
        val eventData = obj as? BrandEventBus.ObservableData
        // Events sent under this presenter's own key are skipped, and only TAG_COUNT events
        // carrying a Tag change the model.
        if (eventData?.fromSent != observerKey) {
            when (eventData?.type) {
                BrandEventBus.EventType.TAG_COUNT -> (eventData.data as? Tag)?.apply {
                    recommendModel.updateTagCount(tagId, news, views)
                }
                else -> {
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Unregistering stops the bus from calling update once the view is gone.
        BrandEventBus.removeObserver(observerKey)
    }

    fun getMNetworkWaitingListener(): NetworkViewListener? {
        return this.networkWaitingListener
    }
}
