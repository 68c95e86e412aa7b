package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.manager.EventBus.EventType.PRODUCT_REVIEW
import com.evvivan.manager.EventBus.EventType.REVIEW_LIKE
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.SearchDetail
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.tag.Tag
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observer

/**
 * Runs a keyword search, feeds the results into recommendModel and detailModel and caches them
 * through mSearchDataListener when one is set. It also observes the shared event bus for review
 * likes, logins, review removals and tag count changes.
 */
class TotalSearchDetailPresenter
constructor(private val preferencesManager: PreferencesManager,
            networkWaitingListener: NetworkViewListener?,
            private val recommendModel: RecommendTagView,
            private val detailModel: SearchReviewView,
            var mSearchDataListener: SearchDataStore? = null)
    : BasePresenter<BaseView>(networkWaitingListener), SearchDetailPresenter, Observer {

    val mNetworkWaitingListener = networkWaitingListener
    // Identifies events this presenter sent itself on the event bus
    private val sourceTag = "TotalSearchDetailPresenter"
    // Refreshed from the store by searchData and getDetailData, and read when binding detail data
    // and reporting search tracking.
    private var detailKeyword = ""
    // Holds the last key given to searchData or reviewLike, or taken from preferences on LOGIN, so
    // a LOGIN event can rerun the search.
    private var userKey = ""

    init {
        // Clears whatever is registered under sourceTag before registering this instance, so only
        // the newest presenter stays subscribed under that tag.
        BrandEventBus.removeObserver(sourceTag)
        BrandEventBus.addObserver(sourceTag, this)
    }

    override fun handleSearchResultResponse(data: SearchDetail) {
        // The loading view is hidden before the status is checked, so it closes on every status
        // branch below.
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        // The tracking flag after this is true only when searchDetailSub is non-null and
        // non-empty; a null resultData or a null list both count as no results.
        val (status, message, resultData) = data

        (view as? SearchProductDetailView)?.trackingCompletedSearch(detailKeyword, !(resultData?.searchDetailSub?.isEmpty() ?: true))
        when (status) {
            1 -> {
                // The block always yields Unit, even when the view is not a
                // SearchProductDetailView, so onEmptyData below runs only when resultData itself
                // is null.
                resultData?.run {
                    // Each list is applied and cached only when present; a null list leaves the
                    // model's previous data in place.
                    searchRecommend?.let {
                        recommendModel.setData(it)
                        mSearchDataListener?.saveRecommendData(it)
                    }

                    searchDetailSub?.let {
                        detailModel.setData(it, detailKeyword)
                        mSearchDataListener?.saveDetailData(it)
                    }

                    // The keyword is cached even when both lists are null, so getDetailData later
                    // restores it.
                    mSearchDataListener?.saveDetailKeyword(detailKeyword)

                    (view as? SearchProductDetailView)?.onBinding(data) ?: return@run
                } ?: run {
                    (view as? SearchProductDetailView)?.onEmptyData()
                }
            }
            // This status and 110060100 differ only in the snack bar text; both clear the results
            // and mark the keyword invalid.
            110060000 -> {
                (view as? SearchProductDetailView)?.run {
                    showErrorTypeSnackBar(R.string.search_error_type_search_count)
                    onEmptyData()
                    invalidSearchKeyword()
                }
            }

            110060100 -> {
                (view as? SearchProductDetailView)?.run {
                    showErrorTypeSnackBar(R.string.search_error_type_exclude_prohibited)
                    onEmptyData()
                    invalidSearchKeyword()
                }
            }

            else -> {
                (view as? SearchProductDetailView)?.run {
                    // checkStatus returns an action that is invoked with the view as its receiver;
                    // the results are then cleared.
                    CouponStatusActions.checkStatus(status, message).invoke(this)
                    onEmptyData()
                }
            }
        }
    }

    // With no store set this reports empty; otherwise it is empty only when both cached lists are
    // empty.
    override fun isEmptyData(): Boolean {
        return mSearchDataListener?.run {
            detailData.isEmpty() && recommendData.isEmpty()
        } ?: run { true }
    }

    // Builds a success result from the cache instead of the network, also pushing the cached lists
    // into both models; with no store it returns status 1 with null lists and leaves the models
    // and detailKeyword unchanged.
    override fun getDetailData(): SearchDetail {
        return SearchDetail(1, null, SearchDetail.Data(null, null)).apply {
            mSearchDataListener?.run {
                // The label targets the presenter field; it must be set before setData below,
                // which reads detailKeyword.
                this@TotalSearchDetailPresenter.detailKeyword = getDetailKeyword()

                val detailDataResult = getDetailData()
                detailModel.setData(detailDataResult, detailKeyword)
                // data here is the new SearchDetail's own property, reached through the apply
                // receiver.
                data?.searchDetailSub = detailDataResult

                val recommendDataResult = getRecommendData()
                recommendModel.setData(recommendDataResult)
                data?.searchRecommend = recommendDataResult

            }
        }
    }

    // The keyword comes from the store, or is empty when none is set; the request payload carries
    // only the keyword, not userKey.
    override fun searchData(userKey: String) {
        detailKeyword = mSearchDataListener?.getDetailKeyword().orEmpty()
        this.userKey = userKey
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        val payload = HashMap<String, Any?>().apply {
            put("keyword", detailKeyword)
        }

        // subscribeOn affects the upstream call whatever its position in the chain, so the request
        // runs on the io scheduler and results are delivered on the main thread.
        ApiRequests.service.searchResultMain(ApiRequests.defaultHeaders(), payload)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .run {
                    addDisposable(subscribe(::handleSearchResultResponse, {
                        handleError(it)
                        (view as? SearchProductDetailView)?.trackingCompletedSearch(detailKeyword, false)
                    }))
                }
    }

    // Events whose fromSent equals sourceTag are dropped, so the like broadcasts this presenter
    // sends from handleReviewLikeResult do not come back to it.
    override fun update(o: java.util.Observable?, arg: Any?) {
        (arg as? BrandEventBus.ObservableData)?.takeIf {
            sourceTag != it.fromSent
        }?.run {
            when (type) {
                REVIEW_LIKE -> (data as? ReviewFlagData)?.run {
                    (view as? SearchProductDetailView)?.updateLikeStatus(reviewFlag, reviewId)
                }

                BrandEventBus.EventType.LOGIN -> {
                    // A null key from preferences keeps the previous userKey, and the search
                    // reruns either way.
                    preferencesManager.user.userKey?.let {
                        userKey = it
                    }
                    searchData(userKey)

                }

                PRODUCT_REVIEW -> {
                    (data as? ReviewRemoveData)?.let {
                            detailModel.removeReviewItem(it.productId, it.reviewId)
                    }
                }

                BrandEventBus.EventType.TAG_COUNT ->  {
                    (data as? Tag)?.let {
                        // The same tag counts go to both models so recommendations and detail
                        // items stay consistent.
                        recommendModel.updateTagCount(it.tagId, it.news, it.views)
                        detailModel.updateTagCount(it.tagId, it.news, it.views)
                    }
                }

                else -> { }
            }
        }
    }

    override fun reviewLike(uuid: String, userKey: String, reviewId: Int, position: Int) {
        // A blank key is treated as not logged in and sends the user to the intro screen instead
        // of calling the API.
        if (userKey.isNotBlank()) {
            this.userKey = userKey
            ApiRequests.service.likeReview(uuid, userKey, reviewId, BaseApplication.pageView)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {
                        // Pairs the response with reviewId so the handler knows which review it
                        // belongs to.
                        reviewId to it
                    }
                    .subscribe({ handleReviewLikeResult(it) }, { handleError(it) })
                    .addTo(this.mCompositeDisposable)
        } else {
            (view as? SearchProductDetailView)?.goToIntroActivity()
        }
    }

    // pair.first is the reviewId. Code 1 sets the flag to 1 and code 2 sets it to 0, both locally
    // and on the bus, where the sourceTag lets other observers sync while this presenter ignores
    // its own event.
    private fun handleReviewLikeResult(pair : Pair<Int,ReviewLikeResponse>) {
        val index = pair.first
        val (status, msg, data) = pair.second

        if (status == 1) {
            when (data.code) {
                1 -> {
                    (view as? SearchProductDetailView)?.updateLikeStatus(1, index)
                    BrandEventBus.sendData(REVIEW_LIKE, sourceTag, ReviewFlagData(index, 1))
                    (view as? SearchProductDetailView)?.showBlackToast(R.string.guide_request_like)
                }

                2 -> {
                    (view as? SearchProductDetailView)?.updateLikeStatus(0, index)
                    BrandEventBus.sendData(REVIEW_LIKE, sourceTag, ReviewFlagData(index, 0))
                    (view as? SearchProductDetailView)?.showBlackToast(R.string.guide_remove_like)
                }

                else -> (view as? SearchProductDetailView)?.setToast(R.string.error_general)
            }
        } else {
            (view as? SearchProductDetailView)?.run {
                // A status other than 1 is handled by the same CouponStatusActions path used for
                // search results.
                CouponStatusActions.checkStatus(status, msg).invoke(this)
            }
        }
    }

    /**
     * Unregisters so LOGIN events no longer start searches for a detached presenter, unless a newer
     * instance already holds the registration under this tag.
     */
    override fun detachView() {
        super.detachView()
        BrandEventBus.removeObserver(sourceTag, this)
    }
}
