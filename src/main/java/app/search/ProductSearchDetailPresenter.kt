/*
 * Runs the product search results screen: it builds search requests from the keyword, the
 * today-delivery and gift flags and the current filter, sends them through ApiRequests, and pushes
 * the results into the detail list model, the recommendation holder and the optional
 * SearchProductDataStore. firstSearchProduct runs the initial search, sortFilteringProduct re-runs
 * it with filters applied, and moreSearchProduct appends pages; each has a matching handle method
 * that branches on the response status. The store, when present, caches keyword, products and
 * filter, so getDetailData can rebuild the screen without a request. The presenter also listens on
 * EventBus: it re-runs the search after LOGIN events and mirrors like changes from PRODUCT events.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import app.format.takeIfIsNotEmpty
import app.format.toInt
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.FilterData
import com.evvivan.model.Product
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailProduct
import com.evvivan.model.SearchDetailSub
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

class ProductSearchDetailPresenter(
    mPreferencesManager: PreferencesManager,
    networkListener: NetworkViewListener?,
    mRecommendModel: ProductRecommendDataHolder,
    mDetailView: ProductLoadingView,
    mDetailModel: ProductListView,
    searchDataListener: SearchProductDataStore? = null,
) : BasePresenter<SearchProductView>(networkListener),
    SearchProductPresenter, Observer {

    companion object {
        /**
         * Used both as the EventBus observer key and as the sender id that update compares
         * against, so events this presenter sends are ignored by its own update.
         */
        val TAG = "ProductSearchDetailPresenter"
    }

    private val preferencesManager: PreferencesManager = mPreferencesManager
    val mNetworkWaitingListener = networkListener
    private val recommendModel = mRecommendModel
    /**
     * Only used to show and hide progress during paging.
     */
    private val detailView = mDetailView
    /**
     * List model that receives replaced pages through setData, appended pages through addData and
     * single-item like updates.
     */
    private val detailModel = mDetailModel
    var mSearchDataListener = searchDataListener
    var isTodayDeliveryFilter: Boolean = false
    var isGiftFilter: Boolean = false
    /**
     * Filter state read by putSearchParams for every request. It may be replaced by whatever
     * object getFilterData returns, in initFilterParams and getDetailData.
     */
    var mFilterData: FilterData = FilterData()

    /**
     * Cached lazily by resolveUserKey. firstSearchProduct overwrites it with the key it is given.
     */
    private var userKey = ""
    private var keyword = ""

    init {
        // The TAG entry is removed before this instance is added, so repeated construction does
        // not stack registrations under the same key.
        EventBus.removeObserver(TAG)
        EventBus.addObserver(TAG, this)
    }

    override fun getFilterData(): FilterData {
        // Prefers the store's filter. Without a store it falls back to the local mFilterData.
        return mSearchDataListener?.getDetailProductFilterData() ?: mFilterData
    }

    override fun isRecommendEmpty(): Boolean {
        // With no store this counts as empty, which makes LOGIN handling take the
        // firstSearchProduct path.
        return (mSearchDataListener?.getRecommendProduct()?.size ?: 0) <= 0
    }

    override fun isDetailEmpty(): Boolean {
        return (mSearchDataListener?.getDetailProduct()?.productList?.size ?: 0) <= 0
    }

    /**
     * Restores the screen from the store without a network call. Without a store it returns a
     * status-1 result with an empty product list and no recommendations.
     */
    override fun getDetailData(): SearchDetail {
        // Default shape, so callers always get data and searchDetailSub, even when nothing is
        // cached.
        val detail = SearchDetail(1, null,
            SearchDetail.Data(null,
            SearchDetailSub(productList = SearchDetailProduct(0, ArrayList<Product>()))))

        mSearchDataListener?.run {
            keyword = this.getDetailKeyword()
            mFilterData = this.getDetailProductFilterData()
            this.getDetailProduct().let { productList ->
                detailModel.setData(productList.productList)
                detail.data?.searchDetailSub?.productList = productList
            }

            // The recommend holder is filled only from a non-empty list, but the result always
            // carries the stored recommend data, empty or not.
            this.getRecommendData().let { recommendData->
                if (!recommendData.productList.isNullOrEmpty()) {// 추천목록 attic에 데이터가 있는지 확인
                    recommendModel.setData(recommendData)
                }
                detail.data?.searchRecommend = recommendData
            }
        }
        return detail
    }


    /**
     * Returns the store's popular list when the store, its recommend data and the list all exist;
     * otherwise it returns a new empty list.
     */
    override fun getPopularList(): ArrayList<String> {
        mSearchDataListener?.run {
            this.getRecommendData()?.run {
                this.popularList?.let {
                    return it
                }
            }
        }

        return ArrayList()
    }

    override fun firstSearchProduct(userKey: String) {
        this.userKey = userKey
        keyword = mSearchDataListener?.getDetailKeyword() ?: ""
        // isFilter is 0 only for a plain first search: today-delivery is off and no detail
        // products are cached. Any cached product or the today-delivery filter sends 1. For
        // example, with the filter off and a store holding 3 products, type is 1.
        val type = if (!isTodayDeliveryFilter && isDetailEmpty()) 0 else 1
        // Clearing sortType here means putSearchParams sends 0. handleSearchResultResponse then
        // restores it to 0 once a successful result arrives.
        mFilterData.sortType = null// 필터링 데이터 초기화

        mFilterData.keyword = keyword

        mNetworkWaitingListener?.onVisibleNetworkLoadingView()

        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["isTodayDelivery"] = isTodayDeliveryFilter.toInt()
        params["isGift"] = isGiftFilter.toInt()
        params["isFilter"] = type
        putSearchParams(params)

        addDisposable(ApiRequests.service.searchResultProductFirst(ApiRequests.defaultHeaders(), params)
            .delay(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleSearchResultResponse) { handleError(it)
                // A failed request is still tracked as a completed search, with no recommendation.
                getView()?.trackingCompletedSearch(keyword, false)
            })
    }

    override fun onLikeClick(item: Product, position: Int) {
        // A blank key, even after the preferences lookup, sends the user to the intro screen
        // instead of calling the like API.
        if (resolveUserKey().isBlank()) {
            getView()?.goToIntroActivity()
        } else {
            val params = HashMap<String, Any?>()
            params["productId"] = item.id
            mNetworkWaitingListener?.onVisibleNetworkLoadingView()

            addDisposable(ApiRequests.service.likeClickV3(
                ApiRequests.defaultHeaders(),
                params
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val view = getView()
                    mNetworkWaitingListener?.onInVisibleNetworkLoadingView()
                    view?.onInvisibleProgressBar()
                    when (it.status) {
                        // 좋아요 클릭 성공
                        1 -> {
                            // Response code 1 means the product is now liked, and any other code
                            // counts as an unlike. For example, likeCount 10 with code 1 becomes
                            // 11 and likeFlag 1; code 0 gives 9.
                            val likeCount = if (it.data.code == 1) (item.likeCount + 1)
                            else (item.likeCount - 1)
                            item.likeFlag = it.data.code
                            item.likeCount = likeCount

                            detailModel.onChangedItem(item, position)
                            // Other screens receive the new like state through this event. This
                            // presenter's own update skips it because fromSent equals TAG.
                            EventBus.sendData(EventBus.EventType.PRODUCT, TAG, item)
                            if (it.data.code == 1) {
                                view?.showBlackToast(R.string.toast_store_is_like)
                                view?.trackingCompletedLike(item)
                            } else {
                                view?.showBlackToast(R.string.toast_store_is_like_cancel)
                                view?.trackingRemovedProductWish(item)
                            }
                        }
                        105020000 -> {
                            view?.showErrorTypeSnackBar(R.string.error_top_result_105020000)
                        }
                        else -> {
                            // Unhandled statuses go to CouponStatusActions with no message, and
                            // the action it returns runs against the view.
                            view?.let { v -> CouponStatusActions.checkStatus(it.status, null).invoke(v) }
                        }
                    }

                }, { handleError(it) })
            )
        }
    }

    private fun putSearchParams(params: HashMap<String, Any?>) {
        // sortType defaults to 0 when unset. Each CSV filter is added only when takeIfIsNotEmpty
        // yields a value, so empty filters are left out of the request.
        params["sortType"] = (mFilterData.sortType ?: 0)// 정렬타입
        mFilterData.categoryIdCSV.takeIfIsNotEmpty()?.let { params["categoryIdCSV"] = it }//카테코리 필터
        mFilterData.storeIdCSV.takeIfIsNotEmpty()?.let { params["storeIdCSV"] = it }//매장 필터
        mFilterData.colorIdCSV.takeIfIsNotEmpty()?.let { params["colorIdCSV"] = it }//색 필터
        mFilterData.postEarringIdCSV.takeIfIsNotEmpty()?.let {
            params["postEarringIdCSV"] = it
        }//귀걸이 종류 필터
        mFilterData.chainShapeIdCSV.takeIfIsNotEmpty()?.let {
            params["chainShapeIdCSV"] = it
        }//체인 타입 필터
        mFilterData.baseIdCSV.takeIfIsNotEmpty()?.let {
            params["baseIdCSV"] = it
        }//소재 타입 필터
        mFilterData.shapeIdCSV.takeIfIsNotEmpty()?.let {
            params["shapeIdCSV"] = it
        }//모양 타입 필터
        mFilterData.gemstoneIdCSV.takeIfIsNotEmpty()?.let {
            params["gemstoneIdCSV"] = it
        }//보석 타입 필터
        mFilterData.priceRangeCSV.takeIfIsNotEmpty()?.let {
            params["priceRangeCSV"] = it
        }//가격대 필터
        (mFilterData.discountRate.takeIf {
            it != 0
        })?.let { params["discountRate"] = it }
    }

    /**
     * Paging request that sends startIndex and no isFilter. It uses the keyword and filter last
     * stored in this presenter, so a first search or initFilterParams must have set them.
     */
    override fun moreSearchProduct(startIndex: Int) {
        detailView.showProgress()
        val params = HashMap<String, Any?>()
        params["startIndex"] = startIndex
        params["keyword"] = keyword
        params["isTodayDelivery"] = isTodayDeliveryFilter.toInt()
        params["isGift"] = isGiftFilter.toInt()
        putSearchParams(params)
        addDisposable(ApiRequests.service.searchResultProductMore(ApiRequests.defaultHeaders(),
            params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleMoreProductResponse, {
                // Progress is hidden on both the error path and the success path in
                // handleMoreProductResponse.
                detailView.hideProgress()
                handleError(it)
            })
        )
    }

    override fun handleMoreProductResponse(data: SearchDetail) {
        val view = getView()
        detailView.hideProgress()
        with(data) {
            when (status) {
                1 -> {
                    this.data?.searchDetailSub?.productList?.let {
                        // New items are appended to the list model and to the store, so a later
                        // getDetailData shows every page loaded so far.
                        detailModel.addData(it.productList)
                        mSearchDataListener?.addMoreProduct(it)
                    }
                }
                110070000 -> {
                    view?.showErrorTypeSnackBar(R.string.error_invalid_result_110060000)
                    view?.invalidSearchKeyword()
                }
                else -> {
                    view?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
                }
            }
        }
    }

    override fun sortFilteringProduct() {
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["isTodayDelivery"] = isTodayDeliveryFilter.toInt()
        params["isGift"] = isGiftFilter.toInt()
        params["isFilter"] = 1// 필터적용 값
        putSearchParams(params)
        addDisposable(ApiRequests.service.searchResultProductFirst(ApiRequests.defaultHeaders(),
            params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleSortFilteringResultResponse,
                {
                    handleError(it)
                    getView()?.trackingCompletedSearch(keyword, false)
                })
        )
    }

    override fun handleSearchResultResponse(data: SearchDetail) {
        val view = getView()
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        with(data) {
            // isRecommend is true only when a recommend product list exists and is non-empty. A
            // missing list and an empty list both count as false.
            val isRecommend = this.data?.searchRecommend?.productList?.isEmpty() == false
            view?.trackingCompletedSearch(keyword, isRecommend)

            when (status) {
                1 -> {
                    this.data?.let { result ->
                        //추천상품
                        result.searchRecommend?.let { recommend ->
                            recommend.productList?.let {
                                recommendModel.setData(recommend)
                                mSearchDataListener?.saveRecommendProduct(it)
                            }
                        }

                        result.searchDetailSub?.productList?.let {
                            detailModel.setData(it.productList)
                            mSearchDataListener?.saveDetailProduct(it)
                            // allCount is kept in the filter, where later requests and the view
                            // can read it.
                            mFilterData.allCount = it.allCount
                        }

                        // Restores the sortType that firstSearchProduct cleared before the
                        // request.
                        if (mFilterData.sortType == null)
                            mFilterData.sortType = 0

                        view?.run { onBinding(data) }
                    } ?: view?.onEmptyData()
                }

                110060000 -> {
                    view?.showErrorTypeSnackBar(R.string.error_invalid_result_110060000)
                    view?.onEmptyData()
                    view?.invalidSearchKeyword()
                }

                110060100 -> {
                    view?.showErrorTypeSnackBar(R.string.error_invalid_result_110060100)
                    view?.onEmptyData()
                    view?.invalidSearchKeyword()
                }
                else -> {
                    view?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
                    view?.onEmptyData()
                }
            }
        }
    }

    override fun handleSortFilteringResultResponse(data: SearchDetail) {
        val view = getView()
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        with(data) {
            val isRecommend = this.data?.searchRecommend?.productList?.isEmpty() == false

            view?.trackingCompletedSearch(keyword, isRecommend)

            when (status) {
                1 -> {
                    this.data?.let { result ->
                        saveFilterData(mFilterData)
                        result.searchDetailSub?.productList?.also {
                            detailModel.setData(it.productList)
                            mSearchDataListener?.saveDetailProduct(it)
                            view?.initRecyclerViewScrollListener(it.allCount)
                        } ?: run {
                            detailModel.setData(emptyList())
                            mSearchDataListener?.saveDetailProduct(SearchDetailProduct(0, ArrayList<Product>()))
                        }
                        // The view scrolls back to the top after every successful filter result,
                        // even an empty one.
                        view?.scrollTop()
                    } ?: view?.onEmptyData()
                }

                110060000 -> {
                    view?.showErrorTypeSnackBar(R.string.error_invalid_result_110060000)
                    view?.onEmptyData()
                    view?.invalidSearchKeyword()
                }

                110060100 -> {
                    view?.showErrorTypeSnackBar(R.string.error_invalid_result_110060100)
                    view?.onEmptyData()
                    view?.invalidSearchKeyword()
                }
                else -> {
                    view?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
                    view?.onEmptyData()
                }
            }
        }
    }

    override fun saveDetailProduct(detail: SearchDetailProduct) {
        mSearchDataListener?.saveDetailProduct(detail)
    }

    override fun saveFilterData(filterData: FilterData) {
        // Values are copied one by one into the existing mFilterData, so its keyword and allCount
        // stay as they were.
        mFilterData.sortType = filterData.sortType
        mFilterData.categoryIdCSV = filterData.categoryIdCSV
        mFilterData.storeIdCSV = filterData.storeIdCSV
        mFilterData.colorIdCSV = filterData.colorIdCSV
        mFilterData.postEarringIdCSV = filterData.postEarringIdCSV
        mFilterData.chainShapeIdCSV = filterData.chainShapeIdCSV
        mFilterData.baseIdCSV = filterData.baseIdCSV
        mFilterData.shapeIdCSV = filterData.shapeIdCSV
        mFilterData.gemstoneIdCSV = filterData.gemstoneIdCSV
        mFilterData.priceRangeCSV = filterData.priceRangeCSV
        mFilterData.discountRate = filterData.discountRate
        mSearchDataListener?.saveDetailProductFilterData(mFilterData)
        // The today-delivery flag is saved alongside the filter so the store holds both.
        mSearchDataListener?.saveDetailProductTodayDelivery(isTodayDeliveryFilter)
    }

    /**
     * Reads preferences only while the cached key is blank. A user without a key yields "", so the
     * lookup is repeated on later calls.
     */
    private fun resolveUserKey(): String {
        if (userKey.isBlank())
            userKey = preferencesManager.user.userKey?: ""

        return userKey
    }
    fun initFilterParams(keywordStr: String) {
        this.keyword = keywordStr
        // getFilterData returns the store's filter when a store is present, so mFilterData becomes
        // that object with its keyword overwritten.
        val filterData = getFilterData()
        filterData.keyword = keywordStr
        this.mFilterData = filterData
    }

    override fun update(o: Observable?, arg: Any?) {
        (arg as? EventBus.ObservableData)?.takeIf { it.fromSent != TAG }?.let {
            when (it.type) {
                EventBus.EventType.LOGIN -> {
                    // After login, the filter is reloaded and a search is re-run for the current
                    // keyword. With no recommendations cached it is a first search; otherwise it
                    // is a filtered search that keeps the current filter.
                    initFilterParams(keywordStr = keyword)
                    if (isRecommendEmpty()) {
                        firstSearchProduct(userKey = resolveUserKey())
                    } else {
                        sortFilteringProduct()
                    }
                }
                // 다른 화면에서 좋아요 액션이 발생했을 경우
                EventBus.EventType.PRODUCT -> {
                    (it.data as? Product)?.let { item ->
                        detailModel.onUpdateLikeData(item.id, item.likeFlag)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Unregisters so LOGIN events no longer start searches for a detached presenter, unless a newer
     * instance already holds the registration under TAG.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(TAG, this)
    }
}
