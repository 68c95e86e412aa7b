/*
 * Loads a category's product list with its filters and sort order, pages in more products, toggles
 * likes and sends list analytics. Filter state lives in CSV strings, flags and a sort value, and
 * getDefaultFilterParams turns it into the parameter map for each product request. Filter setters
 * wait out a 500 ms debounce before calling firstProduct, while sort changes and filter clears
 * call it at once. Results reach the screen through LiveData, and every RxJava subscription is
 * added to one CompositeDisposable that onCleared clears. Category and sub-category state is
 * delegated to a lateinit CategoryViewModel, so setupCategoryViewModel must run before any member
 * that reads it.
 */
package com.evvivan.model.category

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.params.AnalyticsSender
import api.ApiRequests
import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent
import app.extensions.onDebounce
import app.format.BooleanUtils
import app.format.DateTextUtils
import category.ui.SubCategoryViewModel as CategoryViewModel
import com.evvivan.BaseApplication
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.AllProduct
import com.evvivan.model.FilterData
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import com.evvivan.model.analytics.ProductListClickData
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilteredProduct
import com.evvivan.model.filter.getBaseIdCSV
import com.evvivan.model.filter.getChainShapeIdCSV
import com.evvivan.model.filter.getColorIdCSV
import com.evvivan.model.filter.getDiscountRate
import com.evvivan.model.filter.getEarringIdCSV
import com.evvivan.model.filter.getPriceRangeCSV
import com.evvivan.model.filter.getShapeIdCSV
import com.evvivan.model.filter.getStoneIdCSV
import com.evvivan.model.filter.getStoreIdCSV
import com.evvivan.model.product.ProductMoreResponse
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import javax.inject.Inject
import timber.log.Timber
import ui.category.model.Category
import ui.category.model.SubCategory

@HiltViewModel
class CategoryDetailViewModel @Inject constructor(
    private val analyticsSender: AnalyticsSender
) : ViewModel() {

    /**
     * When true, firstProduct sends -1 as the page view header value. It is reset to false only
     * when a first-page request completes, so a failed request leaves it set for the next one.
     */
    private var isFromDeepLink = false
    private val preferencesManager: PreferencesManager =
        PreferencesManager(BaseApplication.globalApplicationContext)
    /**
     * Collects the subscriptions from firstProduct, moreProduct and clickLike so that onCleared
     * can dispose them together.
     */
    private var compositeDisposable = CompositeDisposable()
    private val _productList: MutableLiveData<List<Product>> = MutableLiveData()
    val productList: LiveData<List<Product>> = _productList

    private val _moreProductList: MutableLiveData<List<Product>> = MutableLiveData()
    val moreProductList: LiveData<List<Product>> = _moreProductList

    /**
     * Holds the total product count from the latest first-page response or from bindProductData,
     * not the number of items loaded so far.
     */
    private val _allCount: MutableLiveData<Int> = MutableLiveData(0)
    val allCount: LiveData<Int> = _allCount

    private val _sortType: MutableLiveData<Int> = MutableLiveData(0)
    val sortType: LiveData<Int> = _sortType

    /**
     * Counts the products received through more-batches since the last first page, and is reset to
     * 0 whenever a first page is bound. sendViewItemListEvent uses it to offset analytics indexes.
     */
    private var moreLoadedCount = 0


    /**
     * Reading any member that delegates here before setupCategoryViewModel has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var categoryViewModel: CategoryViewModel
    /**
     * -1 means no widget. firstProduct sends a larger value as the widgetId parameter, and a
     * successful first-page response resets it to -1, so it applies to one load only.
     */
    private var widgetId: Int = -1
    private var backPageView: Int = -1
    /**
     * An empty CSV is only sent if DateTextUtils.takeIfIsNotEmpty returns it, because
     * getDefaultFilterParams adds each key only for a non-null result.
     */
    private var categoryIdCSV = ""
    private var storeIdCSV = ""
    private var colorIdCSV = ""
    private var earringIdCSV = ""
    private var chainShapeIdCSV = ""
    private var baseIdCSV = ""
    private var shapeIdCSV = ""
    private var gemstoneIdCSV = ""
    private var priceRangeCSV = ""
    /**
     * Holds a single Int rather than a CSV. 0 means no discount filter, and that value is left out
     * of the request.
     */
    private var discountRateCSV = 0

    private var isGift = false
    private var isTodayDelivery = false

    private val _isLoading = MutableLiveData(false)
    private val isLoading: LiveData<Boolean> = _isLoading

    private val _isMoreLoading = MutableLiveData(false)
    private val isMoreLoading: LiveData<Boolean> = _isMoreLoading

    private val _isError = MutableLiveData(false)
    private val isError: LiveData<Boolean> = _isError

    /**
     * Starts at -1. likeCallBack sets it to the like status code that is shown as a snackbar.
     */
    private val _isErrorTypeSnackBar = MutableLiveData(-1)
    private val isErrorTypeSnackBar: LiveData<Int> = _isErrorTypeSnackBar

    private val _isStatusError = MutableLiveData<Pair<Int, String?>>()
    private val isStatusError: LiveData<Pair<Int, String?>> = _isStatusError

    /**
     * The first value is 1 when the product is now liked and 2 when the like was removed.
     */
    private val _showLikeToast = MutableLiveData<Pair<Int, Product>>()
    val showLikeToast: LiveData<Pair<Int, Product>> = _showLikeToast

    /**
     * Carries the changed product and its list position so the screen can refresh that one row
     * after a like toggle.
     */
    private val _updateItem = MutableLiveData<Pair<Product, Int>>()
    val updateItem: LiveData<Pair<Product, Int>> = _updateItem

    fun setupCategoryViewModel(viewModel: CategoryViewModel) {
        categoryViewModel = viewModel
    }

    /**
     * firstProduct reads both values. widgetId is sent once, and backPageView picks the page view
     * header.
     */
    fun initWidgetId(widgetId: Int, backPageView: Int) {
        this.widgetId = widgetId
        this.backPageView = backPageView
    }

    /**
     * Sets the sort without a request, unlike changeSortType.
     */
    fun initSortType(sortType: Int) {
        _sortType.value = sortType
    }

    /**
     * Passing isRequestAPI = false only stores the sort for later requests. Otherwise the first
     * page reloads at once, without the debounce that the filter setters use.
     */
    fun changeSortType(sortType: Int, isRequestAPI: Boolean = true) {
        _sortType.value = sortType
        if (isRequestAPI) {
            firstProduct()
        }
    }

    fun setTodayDeliveryFilter(flag: Boolean) {
        isTodayDelivery = flag
        // Passes the previous job to onDebounce together with a 500 ms delay and keeps the job it
        // returns, so the next toggle can hand that job in again.
        job = onDebounce(viewModelScope, 500L, job) {
            firstProduct()
        }
    }

    fun getTodayDeliveryFilter(): Boolean = isTodayDelivery

    fun setGiftFilter(flag: Boolean) {
        isGift = flag
        job = onDebounce(viewModelScope, 500L, job) {
            firstProduct()
        }
    }

    fun getGiftFilter(): Boolean = isGift

    /**
     * Each read wraps categoryViewModel.categories in a new LiveData through asLiveData.
     */
    val categoryItems: LiveData<List<Category>>
        get() = categoryViewModel.categories.asLiveData()

    /**
     * Filter 변경시 API 호출을 줄이기 위한 디바운스 작업
     */
    private var job: Job? = null

    /**
     * 첫 페이지 상품 가져오기
     */
    fun firstProduct() {
        val defaultFilterParams = getDefaultFilterParams()
        // The widget id is added only for the first page. moreProduct never sends it.
        if (widgetId > -1) {
            defaultFilterParams.put("widgetId", widgetId)
        }
        // Picks the page view header: -1 for a deep link, otherwise backPageView when it is HOME
        // or SUB_PAGE, and otherwise the global BaseApplication.pageView. For example, a
        // backPageView of -1 falls through to BaseApplication.pageView.
        val pageView = if (!isFromDeepLink) {
            if (backPageView == PageType.HOME || backPageView == PageType.SUB_PAGE) {
                backPageView
            } else {
                BaseApplication.pageView
            }
        } else {
            -1
        }

        // The request runs on the IO scheduler, and results are delivered on the main thread.
        // Loading turns on at subscribe and off at completion, success goes to
        // handleFirstProductResponse, and any error goes to handleError.
        val disposables = ApiRequests.service.productFirst(ApiRequests.defaultHeaders(pageView), defaultFilterParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isLoading.postValue(true)
            }
            .doOnComplete {
                isFromDeepLink = false
                _isLoading.postValue(false)
                _isError.postValue(false)
            }
            .subscribe(this@CategoryDetailViewModel::handleFirstProductResponse
            ) { throwable -> handleError(throwable) }
        disposables.addTo(compositeDisposable)
    }

    /**
     * 상품 더보기
     * @param startIndex : 더보기 상품 인덱스
     */
    fun moreProduct(startIndex: Int) {
        // Uses the same filter map as the first page plus startIndex, so the filters must not
        // change between the first page and its more-pages for the results to stay consistent.
        val defaultFilterParams = getDefaultFilterParams()
        defaultFilterParams.put("startIndex", startIndex)
        // Uses the default headers without a page view, unlike firstProduct.
        val disposables = ApiRequests.service.productMore(ApiRequests.defaultHeaders(), defaultFilterParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _isMoreLoading.postValue(true)
            }
            .doOnComplete {
                _isMoreLoading.postValue(false)
                _isError.postValue(false)
            }
            .subscribe(this@CategoryDetailViewModel::handleMoreProductResponse
            ) { throwable -> handleError(throwable) }
        disposables.addTo(compositeDisposable)
    }

    fun isChangedCategory() = categoryViewModel.isChangedCategory.asLiveData()

    val didSelectedSubCategoryChanged
        get() = categoryViewModel.didSelectedSubCategoryChanged.asLiveData()

    val categoryUiEvents
        get() = categoryViewModel.categoryUiEvent.asLiveData()

    val categoryUiSate
        get() = categoryViewModel.categoryUiState.asLiveData()

    val subCategories
        get() = categoryViewModel.subCategories.asLiveData()

    val isExpandedSubCategory
        get() = categoryViewModel.isExpandedSubCategory.asLiveData()

    fun isExpendCategory() = categoryViewModel.isExpendCategory

    /**
     * Builds a new map on every call from the current filter fields, so the map a request gets
     * reflects the state when that request is made. The flags become ints through
     * BooleanUtils.toInt, and sortType is the LiveData's current value.
     */
    private fun getDefaultFilterParams(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()

        hashMap["isTodayDelivery"] = BooleanUtils.toInt(isTodayDelivery)
        hashMap["isGift"] = BooleanUtils.toInt(isGift)

        hashMap["sortType"] = _sortType.value
        DateTextUtils.takeIfIsNotEmpty(categoryIdCSV)?.let {
            hashMap["categoryIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(storeIdCSV)?.let {
            hashMap["storeIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(colorIdCSV)?.let {
            hashMap["colorIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(earringIdCSV)?.let {
            // The earring CSV goes out under the key postEarringIdCSV, the same name
            // saveFilterData reads from FilterData.
            hashMap["postEarringIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(chainShapeIdCSV)?.let {
            hashMap["chainShapeIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(baseIdCSV)?.let {
            hashMap["baseIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(shapeIdCSV)?.let {
            hashMap["shapeIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(gemstoneIdCSV)?.let {
            hashMap["gemstoneIdCSV"] = it
        }
        DateTextUtils.takeIfIsNotEmpty(priceRangeCSV)?.let {
            hashMap["priceRangeCSV"] = it
        }
        // Zero is treated as "no discount filter" and the key is left out.
        if (discountRateCSV != 0) {
            hashMap["discountRate"] = discountRateCSV
        }
        return hashMap
    }

    /**
     * 필터 옵션 초기화
     * 메뉴 파라미터만 초기화 ( 서브 카테고리 유지 )
     */
    fun clearFilterDataOptions(isRequestAPI: Boolean) {
        // Leaves categoryIdCSV, sortType, isGift and isTodayDelivery untouched. When isRequestAPI
        // is true, it reloads at once without the debounce.
        Timber.d("필터 옵션 초기화 해요. isRequestAPI = $isRequestAPI")
        storeIdCSV = ""
        colorIdCSV = ""
        earringIdCSV = ""
        chainShapeIdCSV = ""
        baseIdCSV = ""
        shapeIdCSV = ""
        gemstoneIdCSV = ""
        priceRangeCSV = ""
        discountRateCSV = 0 // int
        if (isRequestAPI) {
            firstProduct()
        }

    }

    /**
     * 필터 카테고리 데이터를 업데이트한다.
     */
    fun updateFilterDataCategory(subCategories: List<FilterSubCategoryModel>) {
        // Joins the ids with commas. For example, ids 3 and 7 give "3,7".
        val ids = subCategories.map { it.id }
        categoryIdCSV = TextUtils.join(",", ids)
        job = onDebounce(viewModelScope, 500L, job) {
            firstProduct()
        }
    }

    /**
     *  필터 옵션 데이터를 업데이트한다.
     */
    fun updateFilterDataOptions(selectedOptions: ArrayList<FilterModel>) {
        // Replaces every option field from the selection, so an option the user no longer selects
        // is overwritten by whatever its extension function returns for this list.
        storeIdCSV = selectedOptions.getStoreIdCSV()
        colorIdCSV = selectedOptions.getColorIdCSV()
        priceRangeCSV = selectedOptions.getPriceRangeCSV()
        discountRateCSV = selectedOptions.getDiscountRate()

        earringIdCSV = selectedOptions.getEarringIdCSV()
        chainShapeIdCSV = selectedOptions.getChainShapeIdCSV()
        baseIdCSV = selectedOptions.getBaseIdCSV()
        shapeIdCSV = selectedOptions.getShapeIdCSV()
        gemstoneIdCSV = selectedOptions.getStoneIdCSV()
        job = onDebounce(viewModelScope, 500L, job) {
            firstProduct()
        }
    }

    fun clickCategory(position: Int) {
        // The category list is collapsed after the click is forwarded.
        categoryViewModel.clickCategory(position)
        setExpendCategory(false)
    }

    fun onClickExpendingCategory() {
        // A null expand state counts as collapsed. The dim-close analytics event is sent only when
        // the list goes from expanded to collapsed.
        val isExpend = categoryViewModel.isExpendCategory.value ?: false
        if (isExpend) {
            AnalyticsUtils.clickProductList(
                ProductListClickData.PrimaryCategoryDimClose(AnalyticsEvent.PRIMARY_CATEGORY_DIM_CLOSED)
            )
        }
        // The sub-category panel is always collapsed before the category list is toggled.
        categoryViewModel.setExpandSubCategory(false)
        categoryViewModel.setExpendCategory(!isExpend)
    }

    fun setExpendCategory(isExpend: Boolean) {
        categoryViewModel.setExpendCategory(isExpend)
    }

    /**
     * 상품 데이터를 업데이트한다.
     */
    fun updateProductList(subCategories: List<SubCategory>) {
        Timber.d("상품 목록 업데이트 해요.")
        Timber.d("서브카테고리 목록: $subCategories")
        // An empty list returns early and keeps the previous categoryIdCSV, with no request. This
        // differs from updateFilterDataCategory, which accepts an empty list.
        if (subCategories.isEmpty()) {
            Timber.i("서브카테고리 목록이 비어있습니다.")
            return
        }
        categoryIdCSV = TextUtils.join(",", subCategories.map { it.id })
        Timber.d("카테고리 아이디 CSV 값은? $categoryIdCSV")
        job = onDebounce(viewModelScope, 500L, job) {
            firstProduct()
        }
    }

    /**
     * Applies products fetched elsewhere without a request. It resets the more counter the same
     * way a first-page response does.
     */
    fun bindProductData(allProduct: FilteredProduct) {
        _allCount.postValue(allProduct.allCount)
        _productList.postValue(allProduct.productList)
        moreLoadedCount = 0
        sendViewItemListEvent(allProduct.productList)
    }

    private fun handleFirstProductResponse(productFirstResponse: AllProduct) {
        val (resultCode, resultMsg, data) = productFirstResponse
        // Result code 1 is success. Any other code is exposed through isStatusError together with
        // the server message.
        if (resultCode == 1) {
            widgetId = -1
            _allCount.postValue(data.allCount)
            _productList.postValue(data.productList)
            moreLoadedCount = 0

            sendViewItemListEvent(data.productList)

        } else {
            // Assigned with value rather than postValue, which works because observeOn delivers
            // this callback on the main thread.
            _isStatusError.value = (resultCode to resultMsg)
        }
    }

    private fun handleMoreProductResponse(productMoreResponse: ProductMoreResponse) {
        val (resultCode, resultMsg, data) = productMoreResponse
        if (resultCode == 1) {
            // A null or empty batch posts nothing and sends no analytics, so moreLoadedCount stays
            // unchanged.
            val moreProductList = when (data.productList.isNullOrEmpty()) {
                true -> null
                else -> data.productList
            }
            if (moreProductList != null) {
                _moreProductList.postValue(moreProductList)
                // Indexes continue from the first-page size plus the items of earlier more-batches.
                // For example, if productList holds 20 items, a first more-batch of 10 is reported
                // as indexes 20 to 29 and the next batch starts at 30.
                sendViewItemListEvent(moreProductList, (productList.value?.size ?: 0) + moreLoadedCount)
                moreLoadedCount += moreProductList.size
            }
        } else {
            _isStatusError.value = (resultCode to resultMsg)
        }
    }

    /**
     * Shared by the first-page, more and like requests, so it turns off both loading flags
     * whichever request failed.
     */
    fun handleError(error: Throwable) {
        _isLoading.postValue(false)
        _isMoreLoading.postValue(false)
        _isError.postValue(true)
        Timber.d("error : ${error.printStackTrace()}")
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun setFromDeepLink(flag: Boolean) {
        isFromDeepLink = flag
    }

    fun isSubCategoriesChanged() = categoryViewModel.isSubCategoriesChanged

    /**
     * 좋아요 클릭
     */
    fun clickLike(item: Product, position: Int) {
        if (preferencesManager.user.userKey.orEmpty().isNotBlank()) {  // 로그인 중인 경우만
            val parameters = HashMap<String, Any?>()
            parameters["productId"] = item.id
            // The like request shares _isLoading with the first-page request, so a like toggle
            // also shows the page loading state.
            val disposables = ApiRequests.service.likeClickV3(ApiRequests.defaultHeaders(), parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLoading.postValue(true) }
                .doOnComplete { _isLoading.postValue(false); _isError.postValue(false) }
                .subscribe({ likeData ->
                    likeCallBack(likeData, item, position)
                }, {
                    handleError(it)
                })
            disposables.addTo(compositeDisposable)
        }
    }

    fun isError(): LiveData<Boolean> {
        return isError
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun isMoreLoading(): LiveData<Boolean> {
        return isMoreLoading
    }

    fun isErrorTypeSnackBar(): LiveData<Int> {
        return isErrorTypeSnackBar
    }

    fun isStatusError(): LiveData<Pair<Int, String?>> {
        return isStatusError
    }

    /**
     * Restores the sort and every filter field without sending a request. The !! throws if
     * filterData.sortType is null.
     */
    fun saveFilterData(filterData: FilterData) {
        _sortType.value = filterData.sortType!!
        categoryIdCSV = filterData.categoryIdCSV
        storeIdCSV = filterData.storeIdCSV
        colorIdCSV = filterData.colorIdCSV
        earringIdCSV = filterData.postEarringIdCSV
        chainShapeIdCSV = filterData.chainShapeIdCSV
        baseIdCSV = filterData.baseIdCSV
        shapeIdCSV = filterData.shapeIdCSV
        gemstoneIdCSV = filterData.gemstoneIdCSV
        priceRangeCSV = filterData.priceRangeCSV
        discountRateCSV = filterData.discountRate
    }

    /**
     * 좋아요 리스너
     */
    private fun likeCallBack(likeData: LikeAction, data: Product, position: Int) {
        when (likeData.status) {
            1 -> {
                // Code 1 means the product is now liked. For example, likeCount 5 becomes 6 with
                // likeFlag 1, and any other code turns 5 into 4 with likeFlag set to that code.
                val likeCount = if (likeData.data.code == 1) (data.likeCount + 1) else (data.likeCount - 1)
                // The product object passed by the caller is changed in place before it is posted
                // and broadcast.
                data.likeFlag = likeData.data.code
                data.likeCount = likeCount
                _updateItem.setValue(Pair(data, position))
                // Sends the updated product through EventBus under the PRODUCT type so other
                // screens can pick up the new like state.
                EventBus.sendData(EventBus.EventType.PRODUCT, "CategoryDetailActivity", data)
                if (likeData.data.code == 1) {
                    _showLikeToast.value = (1 to data)
                } else {
                    _showLikeToast.value = (2 to data)
                }
            }

            // 스낵바로 안내하는 오류 코드
            105020000 -> {
                _isErrorTypeSnackBar.value = likeData.status
            }

            else -> {
                // Any other status is reported as a status error with no message.
                _isStatusError.value = (likeData.status to null)
            }
        }
    }

    private fun sendViewItemListEvent(
        productList: List<Product>,
        productStartIndex: Int = 0
    ) {
        // Nothing is sent unless the current category list has a checked category.
        val category = categoryItems.value?.firstOrNull { it.isChecked } ?: return
        analyticsSender.send(
            ViewItemListEvent(
                item_list_id = RecommendSource.RecommendCategory(category.id),
                item_list_name = ScreenSource.ScreenCategory(category.name),
                items = productList.mapIndexed { index, item ->
                    ItemListItem(
                        item_id = item.id.toString(),
                        item_name = item.name,
                        item_brand = item.storeName,
                        index = (index + productStartIndex).toLong()
                    )
                }
            )
        )
    }

    fun sendSelectItemEvent(
        product: Product,
        index: Int
    ) {
        // Uses the caller's index as given, so it must be the item's position in the whole list
        // for it to match the indexes from sendViewItemListEvent.
        val category = categoryItems.value?.firstOrNull { it.isChecked } ?: return
        analyticsSender.send(
            SelectItemEvent(
                item_list_id = RecommendSource.RecommendCategory(category.id),
                item_list_name = ScreenSource.ScreenCategory(category.name),
                items = listOf(
                    ItemListItem(
                        item_id = product.id.toString(),
                        item_name = product.name,
                        item_brand = product.storeName,
                        index = index.toLong()
                    )
                )
            )
        )
    }
}
