/*
 * Loads tag search results for a keyword and pages in more of them, feeding the results into two
 * SearchModel instances and a SearchTagDetailView listener. firstSearchTag stores the user key and
 * keyword that moreSearchTag later reuses, so it has to run before paging. Responses arrive on the
 * main thread and are routed by status code to the view, which is cast to SearchTagScreenView at
 * each use. getDetailData rebuilds a response from the listener's saved state, and tag-count
 * events from the shared event bus update both models.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.SearchDetailTag
import com.evvivan.model.tag.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

class TagSearchDetailPresenter(
        private val preferencesManager: PreferencesManager,
        private val networkWaitingListener: NetworkViewListener?,
        private val recommendModel: SearchModel,
        private val detailView: SearchDetailView2,
        private val detailModel: SearchModel,
        private var searchDataListener: SearchTagDetailView? = null
) : BasePresenter<BaseView>(networkWaitingListener), SearchTagPresenter, Observer {
    private val observerKey = "TagSearchDetailPresenter"
    private var userKey = ""
    private var keyword: String = ""

    /**
     * Removing before adding means a second registration under the same key replaces the first
     * instead of sitting next to it.
     */
    init {
        BrandEventBus.removeObserver(observerKey)
        BrandEventBus.addObserver(observerKey, this)
    }

    /**
     * Returns the cached key when it is not blank; otherwise it reads the stored user's key, or ""
     * if that is null, and caches it. After firstSearchTag("abc"), paging sends "abc" without
     * reading preferences.
     */
    private fun resolveUserKey() =
            userKey.takeIf { userKey.isNotBlank() }
                    ?: preferencesManager.user.userKey.orEmpty().also { userKey = it }

    override fun firstSearchTag(userKey: String) {
        this.userKey = userKey
        // The keyword is captured here and reused by moreSearchTag and by the tracking calls.
        keyword = searchDataListener?.detailKeyword.orEmpty()

        networkWaitingListener?.onVisibleNetworkLoadingView()

        ApiRequests.service.searchResultTagFirst(
                ApiRequests.defaultParams().apply {
                    put("userKey", userKey)
                    put("keyword", keyword)
                    put("pageView", BaseApplication.pageView)
                }
        )
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        ::handleSearchResultResponse,
                        {
                            // A failed request is still tracked, reported as a search with no
                            // result.
                            handleError(it)
                            (view as SearchTagScreenView?)?.trackingCompletedSearch(keyword, false)
                        }
                )
                .also { addDisposable(it) }
    }

    /**
     * Sends the keyword saved by firstSearchTag or getDetailData, so pages after the first stay on
     * the same search.
     */
    override fun moreSearchTag(startIndex: Int) {
        detailView.showProgress()

        ApiRequests.service.searchResultTagMore(
                ApiRequests.defaultParams().apply {
                    put("userKey", resolveUserKey())
                    put("keyword", keyword)
                    put("startIndex", startIndex)
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        ::handleMoreTagResponse
                ) {
                    // The progress indicator is hidden on failure too, because
                    // handleMoreTagResponse never runs in that case.
                    detailView.hideProgress()
                    handleError(it)
                }
                .also { addDisposable(it) }
    }

    override fun handleSearchResultResponse(data: SearchDetail) {
        networkWaitingListener?.onInVisibleNetworkLoadingView()

        // Any missing level of the response (data, searchDetailSub or tagList) leaves hasResult
        // false for the tracking call.
        val hasResult = data.let { searchData ->
            searchData.data?.let { searchDetail ->
                searchDetail.searchDetailSub?.let { detailStore ->
                    detailStore.tagList.let {
                        it?.allCount ?: 0 > 0
                    }
                }
            }
        } ?: false

        (view as SearchTagScreenView?)?.trackingCompletedSearch(keyword, hasResult)

        when (data.status) {
            1 -> {
                // The model and the listener are filled only for the parts that are present. When
                // the response has no data block, the view gets onEmptyData instead of onBinding.
                data.data?.apply {
                    searchRecommend?.tagList?.let {
                        // recommendModel gets the whole recommend object, while the listener keeps
                        // only its tag list.
                        recommendModel.setData(data.data?.searchRecommend!!)
                        searchDataListener?.saveRecommendTag(it)
                    }
                    searchDetailSub?.tagList?.let {
                        detailModel.setData(it)
                        searchDataListener?.saveDetailTag(it)
                    }
                }?.run {
                    (view as SearchTagScreenView?)?.onBinding(data)
                }
                        ?: (view as SearchTagScreenView?)?.onEmptyData()
            }
            // Both of these statuses clear the results, show their own message and mark the
            // keyword as invalid.
            110060000 ->
                (view as SearchTagScreenView?)?.apply {
                    showErrorTypeSnackBar(R.string.serv_failed_short_desc_d_mi_510000)
                    onEmptyData()
                    invalidSearchKeyword()
                }

            110060100 ->
                (view as SearchTagScreenView?)?.apply {
                    showErrorTypeSnackBar(R.string.serv_failed_short_desc_d_mi_510100)
                    onEmptyData()
                    invalidSearchKeyword()
                }

            else -> {
                (view as SearchTagScreenView?)?.onEmptyData()
                (view as SearchTagScreenView?)?.let {
                    // Any other status first empties the view, then hands the status and message
                    // to the shared status handler, which acts on the view.
                    CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                }
            }
        }
    }

    override fun handleMoreTagResponse(data: SearchDetail) {
        // Both progress indicators are hidden before the status is checked, so they also disappear
        // on an error status.
        detailView.hideProgress()

        (view as SearchTagScreenView?)?.onInvisibleProgressBar()

        when (data.status) {
            1 -> {
                // New tags are appended to the existing model data rather than replacing it.
                data.data?.searchDetailSub?.tagList?.let { store ->
                    detailModel.addData(store)
                    searchDataListener?.addMoreTag(store)
                }
            }
            else -> (view as SearchTagScreenView?)?.let {
                CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
            }
        }
    }

    /**
     * Returns true when there is no listener, no saved detail tag, or an empty tag list. A list of
     * 3 tags gives size > 0 as true, which is negated to false.
     */
    override fun isDetailEmpty(): Boolean {
        return searchDataListener?.detailTag?.let {
            it.tagList.size > 0
        }?.let {
            !it
        } ?: true
    }

    override fun isRecommendEmpty(): Boolean {
        return (searchDataListener?.recommendTag?.size ?: 0) <= 0
    }

    /**
     * Starts from a status-1 response with an empty tag list, so the method still returns a usable
     * object when there is no listener.
     */
    override fun getDetailData(): SearchDetail {
        val tmpData = SearchDetail(
                1,
                null,
                SearchDetail.Data(
                        null,
                        SearchDetailSub(
                                tagList = SearchDetailTag(0, ArrayList<Tag>()))
                )
        )
        searchDataListener?.apply {
            keyword = detailKeyword
            // Restoring detailModel here fills the list again without sending a request.
            detailTag.also { tagData ->
                detailModel.setData(tagData)
                tmpData.data?.searchDetailSub?.tagList = tagData
            }

            recommendData.also {
                // The recommend model is filled only when there are tags, but the response always
                // carries the saved recommend data.
                if (it.tagList?.isNotEmpty() == true)
                    recommendModel.setData(it)

                tmpData.data?.searchRecommend = it
            }
        }

        return tmpData
    }

    override fun getPopularList() = searchDataListener?.recommendData?.popularList ?: ArrayList()

    override fun update(oberver: Observable?, obj: Any?) {
        val eventData = obj as? BrandEventBus.ObservableData
        // Events this presenter sent itself are ignored. A TAG_COUNT event carrying a Tag updates
        // the counts in both models, and all other event types are dropped.
        if (eventData?.fromSent != observerKey) {
            when (eventData?.type) {
                BrandEventBus.EventType.TAG_COUNT -> (eventData.data as? Tag)?.apply {
                    recommendModel.updateTagCount(tagId, news, views)
                    detailModel.updateTagCount(tagId, news, views)
                }
                else -> {
                }
            }
        }
    }


    fun getMNetworkWaitingListener(): NetworkViewListener? {
        return this.networkWaitingListener
    }

    fun getMSearchDataListener(): SearchTagDetailView? {
        return this.searchDataListener
    }

    fun setMSearchDataListener(searchDataListener: SearchTagDetailView?) {
        this.searchDataListener = searchDataListener
    }
}
