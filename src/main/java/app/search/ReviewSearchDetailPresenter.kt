/*
 * Drives the review tab of a search result screen: it requests the first page and later pages of
 * reviews for a keyword, splits each response into recommended and detail review lists, and pushes
 * those lists into two holder models and into the listener that keeps them. It also sends review
 * likes and turns their results into view updates and event-bus broadcasts. Whatever the network
 * returns is routed by its numeric type into binding, empty or error handling. As an observer on
 * the event bus, it reruns the search after login, mirrors likes made on other screens and removes
 * deleted reviews from both models.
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
import com.evvivan.model.SearchDetailReview
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

class ReviewSearchDetailPresenter(
    private val mPreferencesManager: PreferencesManager,
    val mNetworkWaitingListener: NetworkViewListener?,
    private val mRecommendModel: ReviewRecommendHolder,
    private val mDetailView: SearchResultProgressView,
    private val mDetailModel: SearchReviewModelList,
    var mSearchDataListener: SearchReviewDetailView? = null
): BasePresenter<BaseView>(mNetworkWaitingListener), SearchReviewPresenter, Observer {
    /**
     * Sent as the sender of like broadcasts and compared with each incoming event's sender in
     * update, so this presenter ignores the REVIEW_LIKE events it sends itself.
     */
    private val presenterTag: String = "ReviewSearchDetailPresenter"
    /**
     * Set by firstSearchReview and getDetailData, then reused by moreSearchReview and by search
     * tracking, so later pages always ask for the keyword the first page used.
     */
    private var detailKeyword: String = ""
    private var userKey = ""

    /**
     * The same literal key is used for both calls, so the registration made here is the one that
     * removal targets.
     */
    init {
        removeSearchLocationListener()
        addSearchLocationListener()
    }

    /**
     * Takes the keyword from the listener, falling back to an empty string, and shows the loading
     * view, which handleSearchResultResponse hides on success. The error path reports tracking
     * with false because the response handler never runs there.
     */
    override fun firstSearchReview(userKey: String) {
        detailKeyword = mSearchDataListener?.getDetailKeyword() ?: ""
        this.userKey = userKey
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()

        val params = ApiRequests.defaultParams()
        params["userKey"] = userKey
        params["keyword"] = detailKeyword
        params["pageView"] = BaseApplication.pageView

        //0.2초 지연
        addDisposable(
            ApiRequests.getService().searchResultReviewFirst(params)
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleSearchResultResponse(it)
                }, {
                    handleError(it)
                    getView<SearchLikeView>()?.trackingCompletedSearch(detailKeyword, false)
                })
        )
    }

    override fun getPopularList(): ArrayList<String> {
        // With no listener attached, or no recommend data, an empty list is returned rather than
        // null.
        return mSearchDataListener?.getRecommendData()?.popularList ?: ArrayList()
    }

    /**
     * Builds a fallback response of type 1 with an empty review list and a count of 0, then fills
     * it from the listener's stored data. With no listener, the caller gets that empty successful
     * shape.
     */
    override fun getDetailData(): SearchDetail {
        val noDataModel = SearchDetail(
            1,
            null,
            SearchDetail.Data(
                null,
                SearchDetailSub(
                    reviewList = SearchDetailReview(
                        0,
                        ArrayList()
                    )
                )
            )
        )

        //내부에서 관리하고 있는 데이터
        mSearchDataListener?.let {
            detailKeyword = it.getDetailKeyword()
            val reviewData = it.getDetailReview()
            mDetailModel.setKeyword(detailKeyword)
            mDetailModel.setData(reviewData)
            noDataModel.data?.searchDetailSub?.reviewList = reviewData

            //추천에 지정되는 검색결과를 재지정
            val recommendData = it.getRecommendData()

            // 리뷰가 있다면
            if(recommendData.reviewList.isNullOrEmpty().not()) {
                mRecommendModel.setData(recommendData)
            }
            noDataModel.data?.searchRecommend = recommendData
        }

        return noDataModel
    }

    /**
     * A blank user key sends the user to the intro screen instead of calling the API. Any other
     * key is cached for later requests.
     */
    override fun reviewLike(
        uuid: String,
        userKey: String,
        reviewId: Int,
        position: Int,
        likeFlag: Int
    ) {
        if (userKey.isNotBlank()) {
            this.userKey = userKey
            ApiRequests.getService().likeReview(uuid, userKey, reviewId, likeFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // The like response is paired with reviewId so handleLikeResponse knows which
                    // review to update.
                    Pair(reviewId, it)
                }
                .subscribe({
                    handleLikeResponse(it)
                }, {
                    handleError(it)
                })
                .addTo(mCompositeDisposable)
        } else {
            getView<SearchLikeView>()?.goToIntroActivity()
        }
    }

    /**
     * Success for tracking is judged only by the recommend review list, and tracking fires before
     * the type is examined, so it is reported for every response type.
     */
    override fun handleSearchResultResponse(data: SearchDetail) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()
        val type = data.component1()
        val message = data.component2()
        val detail = data.component3()

        //검색 성공 여부, 일단 리뷰만..
        val isSuccess = detail?.searchRecommend?.reviewList.isNullOrEmpty().not()

        getView<SearchLikeView>()?.trackingCompletedSearch(detailKeyword, isSuccess)

        when (type) {
            // For type 1, each list is stored only when it is non-null. If detail itself is null,
            // the view is told there is no data.
            1 -> {
                detail?.let { detailData ->
                    //추천
                    detailData.searchRecommend?.let { recommend ->
                        recommend.reviewList?.let {
                            mRecommendModel.setData(recommend)
                            mSearchDataListener?.saveRecommendReview(it)
                        }
                    }
                    //검색결과 상세
                    detailData.searchDetailSub?.reviewList?.let {
                        mDetailModel.setData(it)
                        mDetailModel.setKeyword(detailKeyword)
                        mSearchDataListener?.saveDetailReview(it)
                    }
                    getView<SearchLikeView>()?.onBinding(data)
                } ?: getView<SearchLikeView>()?.onEmptyData()
            }

            //검색어가 요약된 상품 정보에 해당하는 경우가 없음
            110060000 -> {
                getView<SearchLikeView>()?.showErrorTypeSnackBar(R.string.search_no_contents)
                getView<SearchLikeView>()?.onEmptyData()
                getView<SearchLikeView>()?.invalidSearchKeyword()
            }

            //검색어가 권장하지 않는 단어(욕설 또는 비방 등)
            110060100 -> {
                getView<SearchLikeView>()?.showErrorTypeSnackBar(R.string.search_improper_word)
                getView<SearchLikeView>()?.onEmptyData()
                getView<SearchLikeView>()?.invalidSearchKeyword()
            }

            else -> {
                getView<SearchLikeView>()?.onEmptyData()
                getView<SearchLikeView>()?.let {
                    CouponStatusActions.checkStatus(type, message).invoke(it)
                }
            }
        }
    }

    /**
     * Hides the progress shown by moreSearchReview. On type 1, the page is appended, not replaced,
     * in both the model and the listener.
     */
    override fun handleMoreReviewResponse(data: SearchDetail) {
        mDetailView.hideProgress()
        val type = data.component1()
        val message = data.component2()
        val detail = data.component3()

        when (type) {
            1 -> {
                detail?.searchDetailSub?.reviewList?.let {
                    mDetailModel.addData(it)
                    mSearchDataListener?.addMoreReview(it)
                }
            }
            else -> {
                getView<SearchLikeView>()?.let {
                    CouponStatusActions.checkStatus(type, message).invoke(it)
                }
            }
        }
    }

    /**
     * On success, code 1 means the review is now liked and code 2 means the like was cancelled.
     * The view is updated with 1 or 0, and the same flag is broadcast under presenterTag so other
     * screens can follow. Any other code only shows a toast.
     */
    private fun handleLikeResponse(pair:Pair<Int, ReviewLikeResponse>) {
        val reviewId = pair.first
        val data = pair.second
        val (type, message, flagData) = data

        when (type) {
            1 -> {
                when (flagData.code) {
                    1 -> {
                        getView<SearchLikeView>()?.updateLikeStatus(1, reviewId)
                        BrandEventBus.sendData(
                            BrandEventBus.EventType.REVIEW_LIKE,
                            presenterTag,
                            ReviewFlagData(reviewId, 1)
                        )
                        getView<SearchLikeView>()?.showBlackToast(R.string.review_like_success)
                    }
                    2 -> {
                        getView<SearchLikeView>()?.updateLikeStatus(0, reviewId)
                        BrandEventBus.sendData(
                            BrandEventBus.EventType.REVIEW_LIKE,
                            presenterTag,
                            ReviewFlagData(reviewId, 0)
                        )
                        getView<SearchLikeView>()?.showBlackToast(R.string.like_cancel)
                    }
                    else -> {
                        getView<SearchLikeView>()?.setToast(R.string.review_recover_fail_network)

                    }
                }
            }
            else -> {
                getView<SearchLikeView>()?.let {
                    CouponStatusActions.checkStatus(type, message).invoke(it)
                }

            }
        }
    }

    /**
     * The user key comes from getUserKey rather than the argument, and pageView is sent as
     * startIndex with the keyword stored by the first search.
     */
    override fun moreSearchReview(userKey: String, pageView: Int) {
        mDetailView.showProgress()

        val params = ApiRequests.defaultParams()
        params["userKey"] = getUserKey()
        params["keyword"] = detailKeyword
        params["startIndex"] = pageView

        addDisposable(
            ApiRequests.getService().searchResultReviewMore(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleMoreReviewResponse(it)
                }, {
                    // Progress is hidden here as well, because on error handleMoreReviewResponse,
                    // which normally hides it, is never called.
                    mDetailView.hideProgress()
                    handleError(it)
                })
        )
    }

    // 저장된 사용자 키가 없으면 설정의 사용자 키로 채움
    private fun getUserKey(): String {
        // A null key in preferences becomes an empty string, so the field stays blank and
        // preferences are read again on the next call.
        if (userKey.isBlank()) {
            userKey = mPreferencesManager.getUser().userKey ?: ""
        }
        return userKey
    }

    private fun addSearchLocationListener() {
        BrandEventBus.addObserver("ReviewSearchDetailPresenter", this)
    }

    private fun removeSearchLocationListener() {
        BrandEventBus.removeObserver("ReviewSearchDetailPresenter")
    }

    //상세 데이터가 없음
    override fun isDetailEmpty(): Boolean {
        val detailDataReview = mSearchDataListener?.getDetailReview()
        return if (detailDataReview == null) {
            true
        } else {
            detailDataReview.reviewList.isNullOrEmpty()
        }
    }

    //추천 데이터가 없음
    override fun isRecommendEmpty(): Boolean {
        // A missing listener or a null recommend list counts as size 0, which reports empty.
        val max = mSearchDataListener?.getRecommendReview()?.size ?: 0
        return if (max <= 0) {
            true
        } else {
            false
        }
    }

    /**
     * Events that are not ObservableData, or that this presenter sent, are ignored. LOGIN reruns
     * the first search with the stored or preference user key. REVIEW_LIKE copies the flag into
     * the view. PRODUCT_REVIEW removes the review, matched by productId and reviewId, from both
     * the recommend and detail models.
     */
    override fun update(observable: Observable?, data: Any?) {
        val eventData = data as? BrandEventBus.ObservableData
        if (eventData != null && presenterTag != eventData.fromSent) {
            when (eventData.type) {
                BrandEventBus.EventType.LOGIN -> {
                    firstSearchReview(getUserKey())
                }

                BrandEventBus.EventType.REVIEW_LIKE -> {
                    val reviewData = eventData.data as? ReviewFlagData
                    reviewData?.let {
                        getView<SearchLikeView>()?.updateLikeStatus(
                            it.reviewFlag,
                            it.reviewId
                        )
                    }
                }

                BrandEventBus.EventType.PRODUCT_REVIEW -> {
                    val reviewAddData = eventData.data as? ReviewRemoveData
                    reviewAddData?.let {
                        mRecommendModel.removeReviewItem(it.productId, it.reviewId)
                        mDetailModel.removeReviewItem(it.productId, it.reviewId)
                    }
                }

                else -> {}
            }
        }
    }
}
