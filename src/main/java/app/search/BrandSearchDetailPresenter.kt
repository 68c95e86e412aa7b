/*
 * Loads brand search results for a keyword and pushes them into two list models, a recommend model
 * and a detail model, while mirroring them into the optional BrandSearchStore. firstSearchBrand
 * sends the first-page request, and handleSearchResultResponse fills both models and the store
 * before binding the view or showing the empty state. moreSearchBrand requests further pages from
 * a start index, and handleMoreBrandResponse appends them. getDetailData rebuilds a SearchDetail
 * from the store without a network call. The userKey and keyword fields are shared between these
 * paths, so firstSearchBrand or getDetailData must set keyword before paging sends a non-empty
 * one.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.R
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailBrand
import com.evvivan.model.SearchDetailSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BrandSearchDetailPresenter(
    private val mPreferencesManager: PreferencesManager,
    val mNetworkWaitingListener: NetworkViewListener?,
    private val mRecommendModel: SearchBrandListView,
    private val mDetailView: BrandSearchProgressView,
    private val mDetailModel: SearchBrandListView,
    var mSearchDataListener: BrandSearchStore? = null
) : BasePresenter<BaseView>(mNetworkWaitingListener), BrandSearchDetailContract {

    /**
     * Set by firstSearchBrand; if it is still blank when paging, resolveUserKey fills it from
     * preferences.
     */
    private var userKey:String = ""

    /**
     * Written by firstSearchBrand and getDetailData from the store, then reused by moreSearchBrand
     * and by search tracking.
     */
    private var keyword: String = ""

    override fun firstSearchBrand(userKey: String) {
        this.userKey = userKey
        // With no store attached the keyword becomes an empty string.
        keyword = mSearchDataListener?.detailKeyword ?: ""
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()

        val param = ApiRequests.defaultParams()
        param["userKey"] = userKey
        param["keyword"] = keyword
        param["pageView"] = BaseApplication.pageView

        // The result is held back 200 ms, then delivered on the main thread while the request
        // itself is subscribed on the io scheduler; success and failure each go to their own
        // handler.
        addDisposable(ApiRequests.service.searchResultBrandFirst(param)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleSearchResultResponse, this::onSearchError)
        )
    }

    /**
     * Starts from a status-1 skeleton whose brand list has count 0 and no items, and whose
     * searchRecommend is null. If a store is attached, its keyword, detail brands and recommend
     * data replace those parts and are also pushed into the models; with no store the skeleton is
     * returned unchanged.
     */
    override fun getDetailData(): SearchDetail {
        val detailResponse = SearchDetail(
            status = 1,
            message = null,
            data = SearchDetail.Data(
                null,
                SearchDetailSub(
                    brandList = SearchDetailBrand(
                        0,
                        ArrayList()
                    )
                )
            )
        )
        val presenterSearchData = mSearchDataListener
        presenterSearchData?.run {
            keyword = this.detailKeyword
            val brandDetail = this.detailBrand
            mDetailModel.setData(brandDetail)
            detailResponse.data?.searchDetailSub?.brandList = brandDetail

            val recommendBrand = this.recommendData
            // The recommend model is replaced only when the stored brand list has entries, yet the
            // returned response carries the recommend data either way.
            if (recommendBrand.brandList?.isNotEmpty() == true) mRecommendModel.setData(recommendBrand)
            detailResponse.data?.searchRecommend = recommendBrand
        }
        return detailResponse
    }

    override fun getPopularList(): ArrayList<String> {
        // Falls back to a new empty list when there is no store or no popular list.
        return mSearchDataListener?.recommendData?.popularList ?: ArrayList()
    }

    override fun handleMoreBrandResponse(data: SearchDetail) {
        // The progress indicator is hidden first, whatever the status.
        mDetailView.hideProgress()
        when (data.status) {
            1 -> {
                // A null brand list on status 1 leaves the model and the store untouched;
                // otherwise the page is appended to both.
                data.data?.searchDetailSub?.brandList?.run {
                    mDetailModel.addData(this)
                    mSearchDataListener?.addMoreBrand(this)
                }
            }
            else -> {
                // The as cast throws if a bound view is not a SearchListView; a null view skips
                // the status handling.
                val view = view as SearchListView?
                view?.let {
                    CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                }
            }
        }
    }

    override fun handleSearchResultResponse(data: SearchDetail) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        // True only when the recommend brand list has at least one entry. Tracking runs before
        // status is checked, so error codes are tracked too.
        val isSaved = run {
            val list = data.data?.searchRecommend?.brandList
            !(list.isNullOrEmpty() || list.size <= 0)
        }
        (view as SearchListView?)?.trackingCompletedSearch(keyword, isSaved)

        // Status 1 is success, and the two numeric codes map to the keyword and hashtag
        // minimum-length messages. Every status other than 1 ends in the empty state.
        when (data.status) {
            1 -> {
                // The recommend and detail parts are each stored only when their brand list is
                // non-null, so a null list keeps the previous model and store content.
                data.data?.searchRecommend?.run {
                    this.brandList?.let { brandList ->
                        mRecommendModel.setData(this)
                        mSearchDataListener?.saveRecommendBrand(brandList)
                    }
                }

                data.data?.searchDetailSub?.run {
                    this.brandList?.let { brandList ->
                        mDetailModel.setData(brandList)
                        mSearchDataListener?.saveDetailBrand(brandList)
                    }
                }
                // Without a response body or a bound view, fall back to the empty state
                val view = view as SearchListView?
                data.data?.let {
                    // Even with both brand lists null, a status-1 response that has a body still
                    // reaches onBinding, not onEmptyData.
                    view?.onBinding(data)
                } ?: run {
                    view?.onEmptyData()
                }
            }
            110060000 -> {
                val view = view as SearchListView?
                view?.showErrorTypeSnackBar(R.string.search_result_detail_min_length_validate)

                view?.onEmptyData()

                view?.invalidSearchKeyword()
            }

            110060100 -> {
                val view = view as SearchListView?
                view?.showErrorTypeSnackBar(R.string.search_result_hash_tag_min_length_validate)
                view?.onEmptyData()
                view?.invalidSearchKeyword()
            }
            else -> {
                val view = view as SearchListView?
                view?.let {
                    CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
                }

                view?.onEmptyData()
            }
        }
    }

    override fun isDetailEmpty(): Boolean {
        val detail = mSearchDataListener?.detailBrand
        // True when there is no store, no detail, a null brand list, or zero entries.
        return detail?.brandList == null || detail.brandList.size <= 0
    }

    override fun isRecommendEmpty(): Boolean {
        val recommendBrand = mSearchDataListener?.recommendBrand
        return recommendBrand?.size ?: 0 <= 0
    }

    /**
     * startIndex is sent unchanged, and there is no 200 ms delay here, unlike the first request.
     */
    override fun moreSearchBrand(startIndex: Int) {
        mDetailView.showProgress()
        val param = ApiRequests.defaultParams()
        param["userKey"] = resolveUserKey()
        param["keyword"] = keyword
        param["startIndex"] = startIndex

        addDisposable(
            ApiRequests.service.searchResultBrandMore(param)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleMoreBrandResponse, this::onMoreBrandError)
        )
    }

    private fun resolveUserKey(): String {
        // Preferences are read only while the cached key is blank, so a null stored key leaves it
        // empty and preferences are read again on the next call.
        if (userKey.isBlank()) {
            userKey = mPreferencesManager.user.userKey ?: ""
        }
        return userKey
    }

    private fun onSearchError(e: Throwable) {
        handleError(e)
        // A failed request is tracked as a completed search with isSaved false.
        val view = view as SearchListView?
        view?.trackingCompletedSearch(keyword, false)
    }

    private fun onMoreBrandError(e: Throwable) {
        // Hides the paging progress so it does not stay visible after a failure.
        mDetailView.hideProgress()
        handleError(e)
    }
}
