/*
 * Drives a search results screen: it fetches the first page of events matching a keyword, fetches
 * further pages on demand, and pushes each response into a recommendation holder, a detail event
 * list and the screen. firstSearchEvent and moreSearchEvent send their requests on the io
 * scheduler and pass results, on the main thread, to handleSearchResultResponse and
 * handleMoreEventResponse. The keyword and user key are kept between calls, so moreSearchEvent
 * relies on an earlier firstSearchEvent or getDetailData having set the keyword. getDetailData
 * restores saved results from the listener without any network call.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.EventSearch
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailEvent
import com.evvivan.model.SearchDetailSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchResultPresenter(
    private val mPreferencesManager: PreferencesManager,
    val mNetworkWaitingListener: NetworkViewListener?,
    private val mRecommendModel: RecommendDataHolder,
    private val mDetailView: SearchProgressView,
    private val mDetailModel: SearchEventModelList,
    var mSearchDataListener: SearchEventDetailView? = null

) : BasePresenter<SearchResultView>(mNetworkWaitingListener), SearchEventPresenter {

    /**
     * Empty until firstSearchEvent stores a key; resolveUserKey fills it from preferences while it
     * is still blank.
     */
    private var userKey = ""
    /**
     * Reused by every page request and every tracking call; it becomes empty when there is no
     * listener to take the keyword from.
     */
    private var searchEventKeyword = ""

    override fun firstSearchEvent(userKey: String) {
        this.userKey = userKey
        searchEventKeyword = mSearchDataListener?.detailKeyword ?: ""
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        val options = ApiRequests.defaultParams().apply {
            this["userKey"] = userKey
            this["keyword"] = searchEventKeyword
            this["pageView"] = BaseApplication.pageView
        }
        // The 200 ms delay holds back delivery of each result; on failure the error is handled and
        // the search is then tracked with false.
        addDisposable(
            ApiRequests.service.searchResultEventFirst(options)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data ->
                        handleSearchResultResponse(data)
                    },
                    {
                        handleError(it)
                        view?.trackingCompletedSearch(searchEventKeyword, false)
                    }
                )
        )
    }

    /**
     * Requests the page that starts at the given index, using the keyword of the last first-page
     * search or restore. The progress indicator is hidden on both success and failure.
     */
    override fun moreSearchEvent(deatialStartIndex: Int) {
        mDetailView.showProgress()
        val options = ApiRequests.defaultParams().apply {
            this["userKey"] = resolveUserKey()
            this["keyword"] = searchEventKeyword
            this["startIndex"] = deatialStartIndex
        }
        addDisposable(
            ApiRequests.service.searchResultEventMore(options)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data ->
                        handleMoreEventResponse(data)
                    },
                    {
                        mDetailView.hideProgress()
                        handleError(it)
                    }
                )
        )
    }

    /**
     * 저장된 추천, 상세 데이터로 초기화
     */
    override fun getDetailData(): SearchDetail {
        // Default result with code 1 and an empty event list, returned unchanged when there is no
        // listener.
        val searchDetailSub = SearchDetailSub(eventList = SearchDetailEvent(0, arrayListOf<EventSearch>()))
        val searchDetail = SearchDetail(1, null, SearchDetail.Data(null, searchDetailSub))
        mSearchDataListener?.run {
            searchEventKeyword = detailKeyword
            val detailList = this.detailEvent
            mDetailModel.setData(detailList)
            searchDetail.data?.searchDetailSub?.eventList = detailList
            val recommendSearch = this.recommendData
            val recommendList = recommendSearch.eventList
            // The recommendation holder is refreshed only when there are recommended events, but
            // the recommendation is attached to the result either way.
            if (!recommendList.isNullOrEmpty()) {
                mRecommendModel.setData(recommendSearch)
            }
            searchDetail.data?.searchRecommend = recommendSearch
        }
        return searchDetail
    }

    override fun isDetailEmpty(): Boolean {
        // The elvis operator binds tighter than <=, so a missing listener, detail event or event
        // list all count as empty.
        return mSearchDataListener?.detailEvent?.eventList?.size ?: 0 <= 0
    }

    override fun isRecommendEmpty(): Boolean {
        return mSearchDataListener?.recommendEvent?.size ?: 0 <= 0
    }

    override fun getPopularList(): ArrayList<String> {
        return mSearchDataListener?.recommendData?.popularList ?: arrayListOf<String>()
    }

    /**
     * The tracking flag reflects whether recommended events came back, not whether the code means
     * success.
     */
    override fun handleSearchResultResponse(data: SearchDetail) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()
        val (code, message, body) = data
        val hasRecommendEvents = !body?.searchRecommend?.eventList.isNullOrEmpty()
        view?.trackingCompletedSearch(searchEventKeyword, hasRecommendEvents)
        when (code) {
            1 -> {
                // Each part is stored in its model and saved to the listener only when both the
                // part and its event list are non-null. The screen is then bound with the whole
                // response.
                body?.run {
                    if (searchRecommend != null && searchRecommend!!.eventList != null) {
                        val recommendEvents = searchRecommend!!.eventList!!
                        mRecommendModel.setData(searchRecommend!!)
                        mSearchDataListener?.saveRecommendEvent(recommendEvents)
                    }

                    if (searchDetailSub != null && searchDetailSub!!.eventList != null) {
                        mDetailModel.setData(searchDetailSub!!.eventList!!)
                        mSearchDataListener?.saveDetailEvent(searchDetailSub!!.eventList!!)
                    }

                    view?.onBinding(data)
                }.also {
                    // body?.run yields null when body is null, which shows the empty state.
                    if (it == null) {
                        view?.onEmptyData()
                    }
                }
            }

            // These two codes show their own error messages, clear the screen and mark the keyword
            // invalid.
            110060000 -> {
                view?.showErrorTypeSnackBar(R.string.server_error)
                view?.onEmptyData()
                view?.invalidSearchKeyword()
            }

            110060100 -> {
                view?.showErrorTypeSnackBar(R.string.invalid_server_data)
                view?.onEmptyData()
                view?.invalidSearchKeyword()
            }

            else -> {
                // Any other code is turned into a status action that is applied to the view, after
                // which the empty state is shown.
                view?.let {
                    CouponStatusActions.checkStatus(code, message).invoke(it)
                }
                view?.onEmptyData()
            }
        }
    }

    /**
     * 이벤트 상세 페이징 검색(더보기)
     */
    override fun handleMoreEventResponse(data: SearchDetail) {
        // Progress is hidden first, whatever the code turns out to be.
        mDetailView.hideProgress()
        val (code, message, body) = data
        when (code) {
            1 -> {
                body?.run {
                    // New events are appended to both the model and the listener; a success
                    // response without an event list changes nothing.
                    if (searchDetailSub != null && searchDetailSub!!.eventList != null) {
                        val newEvents = searchDetailSub!!.eventList!!
                        mDetailModel.addData(newEvents)
                        mSearchDataListener?.addMoreEvent(newEvents)
                    }
                }
            }

            else -> {
                // Unlike the first page, a failure code here leaves the already loaded list in
                // place.
                view?.let {
                    CouponStatusActions.checkStatus(code, message).invoke(it)
                }
            }
        }
    }

    /**
     * A key loaded from preferences is cached in userKey; if preferences hold no key, it stays
     * empty and is looked up again on the next call.
     */
    private fun resolveUserKey(): String {
        if (userKey.isBlank()) {
            userKey = mPreferencesManager.user.userKey ?: ""
        }
        return userKey
    }
}
