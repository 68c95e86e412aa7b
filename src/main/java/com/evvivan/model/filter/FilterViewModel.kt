/*
 * Drives a filter screen where the user picks categories, brands, detail options, colors, price
 * and discount, and keeps the running list of picks in selectedOptionItems. Each pick list loads
 * when its LiveData gets its first active observer, either from bundled JSON assets or from
 * category and brand tree requests. While loading, items passed in as already selected are checked
 * again. Click handlers toggle an item's isChecked, pass it through setupSelectedOptionItem, then
 * republish the list they changed. A new selection value schedules a debounced count request whose
 * parameters are rebuilt from the current picks, and the picks, count and FilterData are returned
 * to FilterActivity as a result intent.
 */
package com.evvivan.model.filter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import extensions.notifyObserver
import app.extensions.onDebounce
import app.format.takeIfIsNotEmpty
import app.format.toInt

import api.ApiRequests

import analytics.AnalyticsEvent

import com.evvivan.R
import com.evvivan.model.AllProduct
import com.evvivan.model.BrandItemList
import com.evvivan.model.FilterData
import com.evvivan.model.PriceRange
import com.evvivan.model.SearchDetail
import com.evvivan.model.analytics.ProductListClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.common.FilterActivity
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Job

import timber.log.Timber

/**
 * Built from the caller's FilterInitModel, which fixes the entry point and base query flags, and
 * an optional list of options already selected. That list becomes the initial selection and is the
 * reference used to pre-check items as each pick list is parsed.
 */
class FilterViewModel(
    application: Application,
    private val filterInitModel: FilterInitModel,
    private val receiveSelectedOptions: ArrayList<FilterModel> = ArrayList()
) : AndroidViewModel(application) {

    /**
     * Entry-point codes compared with fromActivityType. They decide which lists are fetched, which
     * picks survive a reset and which count endpoint is called. FROM_NOTHING turns off count
     * requests and detail-section switching.
     */
    companion object {
        const val FROM_PRODUCT_LIST = 0
        const val FROM_BRAND_DETAIL = 1
        const val FROM_BRAND_DETAIL_COUPON = 2
        const val FROM_PRODUCT_SEARCH_DETAIL = 3
        const val FROM_NOTHING = 4

        /**
         * Sentinel put in allCount while isAllFilter says the selection adds nothing beyond the
         * entry point's own base filter; it is also the starting count.
         */
        const val ALL_FILTER = -1
    }

    /**
     * Both callbacks are optional: they run only after isInitialized confirms they were assigned,
     * at the end of applyFilterViewModel and clearFilterViewModel.
     */
    lateinit var trackingClickMoreView: () -> Unit
    lateinit var trackingClickReset: () -> Unit

    /**
     * Created and overwritten as a side effect of getDefaultFilterParams, then sent back in the
     * result intent; null until the first parameter build.
     */
    private var filterBaseData: FilterData? = null
    /**
     * Last count response; set to null on every selection change, reset and refresh, so the result
     * intent never carries a response older than the current picks.
     */
    private var filterResponseData: FilteredProduct? = null

    /**
     * Selection list shared by every click handler. Items are changed in place and republished,
     * and the overrides below tie publishing to count requests.
     */
    private val _selectedOptionItems = object : MutableLiveData<ArrayList<FilterModel>>(receiveSelectedOptions) {
        // On the first active observer a count is requested at once, unless the screen was opened
        // with FROM_NOTHING or the selection is still in the all-filter state.
        override fun onActive() {
            super.onActive()
            if (!isFromNothing()) {
                value?.run {
                    if (!isAllFilter(this)) getFilteredAllCount()
                }
            }
        }

        // super.setValue runs first so getFilteredAllCount, which reads the list through
        // getDefaultFilterParams, sees the new picks.
        override fun setValue(value: ArrayList<FilterModel>?) {
            super.setValue(value)
            if (!isFromNothing()) {
                value?.run {
                    // The stored response is dropped at once. The job from the previous change is
                    // handed back to onDebounce with the 500 value, and the returned job is kept
                    // for the next change.
                    filterResponseData = null
                    job = onDebounce(viewModelScope, 500, job) {
                        getFilteredAllCount()
                    }
                }
            }
        }
    }
    val selectedOptionItems: LiveData<ArrayList<FilterModel>> = _selectedOptionItems

    /**
     * Emit the single item last added to or removed from the selection. Removals are emitted only
     * by removeOptionItem; additions by setupSelectedOptionItem and by the ALL re-add in
     * clickSubCategoryItem.
     */
    private val _addedOptionItems: MutableLiveData<FilterModel> = MutableLiveData()
    val addedOptionItems: LiveData<FilterModel> = _addedOptionItems

    private val _removedOptionItems: MutableLiveData<FilterModel> = MutableLiveData()
    val removedOptionItems: LiveData<FilterModel> = _removedOptionItems

    private val _categoryItems = object : MutableLiveData<ArrayList<FilterCategoryModel>>() {
        override fun onActive() {
            super.onActive()
            // Fetched on observation only when still empty and not on the product list; there, in
            // this class only setCategoryItems fills the list.
            if (!isFromProductListActivity() && categoryItems.value?.size ?: 0 == 0) {
                getCategory()
            }
        }
    }
    val categoryItems: LiveData<ArrayList<FilterCategoryModel>> = _categoryItems

    /**
     * Index in categoryItems of the open category; -1 means none. clickSubCategoryItem and
     * removeSelectedOptionItem index with it directly, so it must point at a loaded category
     * before they run.
     */
    private var selectedCategoryPosition: Int = -1

    private val _brandItems = object : MutableLiveData<ArrayList<FilterBrandModel>>() {
        override fun onActive() {
            super.onActive()

            // Skipped on both brand detail entry points, where clearOptionItems keeps brand picks
            // through resets and firstBrand sends the brand as storeId.
            if (!isFromBrandDetailActivity() && brandItems.value?.size ?: 0 == 0) {
                getBrand()
            }
        }
    }
    val brandItems: LiveData<ArrayList<FilterBrandModel>> = _brandItems

    /**
     * Visible detail option sections. _doSaveItems keeps the full set parsed from JSON so
     * sortDetailOptions can take the earring and chain sections out of the visible list and put
     * them back.
     */
    private val _doItems = object : MutableLiveData<ArrayList<FilterDetailOptionSectionModel>>() {
        override fun onActive() {
            super.onActive()
            initDetailOptionModels()
        }
    }
    private val _doSaveItems = MutableLiveData<ArrayList<FilterDetailOptionSectionModel>>()
    val doItems: LiveData<ArrayList<FilterDetailOptionSectionModel>> = _doItems

    /**
     * initColorModels returns early once the list has items, so observing again does not reset
     * checks.
     */
    private val _colorItems = object : MutableLiveData<ArrayList<FilterColorModel>>() {
        override fun onActive() {
            super.onActive()
            initColorModels()
        }
    }
    val colorItems: LiveData<ArrayList<FilterColorModel>> = _colorItems

    private val _priceItems = MutableLiveData<ArrayList<FilterPriceModel>>()
    val priceItems: LiveData<ArrayList<FilterPriceModel>> = _priceItems

    private val _discountItems = MutableLiveData<ArrayList<FilterDiscountModel>>()
    val discountItems: LiveData<ArrayList<FilterDiscountModel>> = _discountItems

    /**
     * True while any price or any discount item is checked. Its onActive also loads both lists, so
     * observing this mediator is what fills priceItems and discountItems.
     */
    var priceDiscountItems: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        override fun onActive() {
            super.onActive()
            initPriceDiscountModels()
        }
    }

    /**
     * Set true by a first-level category pick and false by a sub category click.
     */
    var isChangedCategoryId = false

    private val _isSubCategoryExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSubCategoryExpanded: LiveData<Boolean> = _isSubCategoryExpanded

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isError: MutableLiveData<Boolean> = MutableLiveData(false)
    val isError: LiveData<Boolean> = _isError

    private val _isStatusError = MutableLiveData<Pair<Int, String?>>()
    val isStatusError: LiveData<Pair<Int, String?>> = _isStatusError

    /**
     * Set from count responses and reset to ALL_FILTER by clearFilterViewModel;
     * applyFilterViewModel does not finish the screen while it is 0.
     */
    private val _allCount: MutableLiveData<Int> = MutableLiveData(ALL_FILTER)
    val allCount: LiveData<Int> = _allCount

    /**
     * Lazy reads of the init model, each done at most once, on first use.
     */
    private val fromActivityType: Int by lazy { filterInitModel.fromActivityType }
    private val searchKeyword: String by lazy { filterInitModel.searchKeyword }
    private val isTodayDelivery: Boolean by lazy { filterInitModel.isTodayDelivery }
    private val isGift: Boolean by lazy { filterInitModel.isGift }
    private val isExclude24k: Boolean? by lazy { filterInitModel.isExclude24k }
    private val filterSortType: Int by lazy { filterInitModel.sortType }

    private var job: Job? = null
    /**
     * Home-link target set by setCategoryItems; 0 means none, as setSubcategoryCheck acts only on
     * ids above 0. clickHomeLinkCategory clears both after one use.
     */
    private var homeLinkCategoryId: Int = 0
    private var homeLinkSubCategoryIds: IntArray = intArrayOf()
    val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Compared with section names by optionFocusIndex and with two fixed labels by
     * priceDiscountFocusIndex.
     */
    var focusItem: String = ""

    /**
     * Invoked by clickCategory after the pick, only if assigned.
     */
    lateinit var changeCategory: () -> Unit

    /**
     * Puts the saved section with id 1 back at the top of the visible list with all its items
     * unchecked. Does nothing when it is already shown or the saved list has no such section; a
     * fresh list is built so setValue gets a new object.
     */
    private fun addChainSection() {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()
        _doItems.value?.let { list -> tempList.addAll(list) }
        val tempSaveList = ArrayList<FilterDetailOptionSectionModel>()
        _doSaveItems.value?.let { list -> tempSaveList.addAll(list) }
        tempSaveList.firstOrNull { it.id == 1 }?.let {
            if (!tempList.contains(it)) {
                it.itemList.forEach { item -> item.isChecked = false }
                tempList.add(0, it)
                _doItems.setValue(tempList)
            }
        }
    }

    /**
     * Same as addChainSection for the section with id 0. sortDetailOptions adds at most one of the
     * two for a category id, so whichever is added sits at index 0.
     */
    private fun addEarringSection() {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()
        _doItems.value?.let { list -> tempList.addAll(list) }
        val tempSaveList = ArrayList<FilterDetailOptionSectionModel>()
        _doSaveItems.value?.let { list -> tempSaveList.addAll(list) }
        tempSaveList.firstOrNull { it.id == 0 }?.let {
            if (!tempList.contains(it)) {
                it.itemList.forEach { item -> item.isChecked = false }
                tempList.add(0, it)
                _doItems.setValue(tempList)
            }
        }
    }

    /**
     * Unchecks every category and sub item, forgets the open category and republishes; the
     * selection list is left to the caller.
     */
    private fun clearAndNotifyCategoryModel() {
        clearCategoryModel()
        selectedCategoryPosition = -1

        notifyObserver(_categoryItems)
    }

    /**
     * Only flips flags in place without publishing; callers publish afterwards.
     */
    private fun clearCategoryModel() {
        _categoryItems.value?.forEach { category ->
            category.isChecked = false
            category.secondList.forEach {
                it.isChecked = false
            }
        }
    }

    /**
     * Unchecks every detail option in both the visible and saved sections. It then drops from the
     * selection any pick found in a visible section and hides the earring and chain sections,
     * since ALL_FILTER matches neither id set.
     */
    private fun clearDOItems() {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()
        _doItems.value?.let { list -> tempList.addAll(list) }
        val tempSaveList = ArrayList<FilterDetailOptionSectionModel>()
        _doSaveItems.value?.let { list -> tempSaveList.addAll(list) }

        tempList.run { forEach { it.itemList.forEach { item -> item.isChecked = false } } }
        _doItems.setValue(tempList)

        tempSaveList.run { forEach { it.itemList.forEach { item -> item.isChecked = false } } }
        // Posted, so observers get the saved list on a later main-thread pass; its items were
        // already unchecked in place.
        _doSaveItems.postValue(tempSaveList)

        _selectedOptionItems.value?.filter {
            tempList.isNotEmpty() && tempList.any { list -> list.itemList.contains(it) }
        }?.forEach {
            removeOptionItem(it)
        }

        sortDetailOptions(ALL_FILTER)
    }

    /**
     * Builds the selection that survives a reset. Search detail and FROM_NOTHING start empty; the
     * product list keeps sub categories; coupon brand detail keeps brand and price picks; other
     * brand detail keeps brand picks. Each cleared item still goes through removeOptionItem so its
     * removal is emitted.
     */
    private fun clearOptionItems() {
        val newList: ArrayList<FilterModel> = if (!isFromProductListActivity() && !isFromBrandDetailActivity()) {
            arrayListOf()
        } else {
            ArrayList<FilterModel>().apply {
                _selectedOptionItems.value?.let { list -> addAll(list) }
            }.also { list ->
                val removeOptionItems = ArrayList<FilterModel>().apply {
                    list.forEach { model ->
                        val canClearFilter = if (isFromProductListActivity()) { // filter clear condition for product list
                            model !is FilterSubCategoryModel
                        } else { // filter clear condition for brand detail
                            if (isFromCouponBrandDetailActivity()) { // filter clear condition for coupon brand detail
                                model !is FilterBrandModel && model !is FilterPriceModel
                            } else { // filter clear condition for other brand detail
                                model !is FilterBrandModel
                            }
                        }

                        if (canClearFilter) add(model)
                    }
                }

                // Cleared items leave the copy here, while removeOptionItem below takes them out
                // of the live list and emits the events.
                list.removeAll(removeOptionItems)
                removeOptionItems.forEach { removeOptionItem(it) }
            }
        }

        // Runs the overridden setValue, which schedules the next count.
        _selectedOptionItems.setValue(newList)
    }

    /**
     * Flattens the brand tree. When a recommended list exists, a header row and its brands come
     * first, then each entry of the full list expands into its own models. A brand can thus appear
     * twice, and clickBrandItem keeps both copies in step.
     */
    private fun convertBrand(brandTree: FilterBrandTree.Data.Tree): ArrayList<FilterBrandModel> {
        return ArrayList<FilterBrandModel>().apply {
            brandTree.recommendBrandList?.let { recommendBrandList ->
                add(FilterBrandModel(0, "추천 브랜드", null, true, true))
                addAll(recommendBrandList.map { it.getBrandModel(receiveSelectedOptions) })
            }

            brandTree.allBrandList?.forEach { brand ->
                addAll(brand.getBrandModels(receiveSelectedOptions))
            }
        }
    }

    /**
     * Turns the category tree into grid models, skipping exposureType 1 entries on brand and
     * search detail screens. Each secondList starts with the category's ALL item (is1stCategory)
     * followed by its sub categories; clickCategoryFirstItem and clickSubCategoryItem rely on ALL
     * being at index 0.
     */
    private fun convertCategory(
        categories: ArrayList<CategoryModel>,
        isEmphasis: Boolean = false
    ): ArrayList<FilterCategoryModel> {
        return ArrayList<FilterCategoryModel>().apply {
            categories.forEachIndexed { index, category ->
                // 브랜드 상세, 상품 검색 상세 일때 exposureType 1 카테고리 제외
                if (category.exposureType == 1 && (isFromBrandDetailActivity() || isFromSearchDetailActivity())) return@forEachIndexed

                val secondList = ArrayList<FilterSubCategoryModel>()
                // A received ALL or sub item is placed in secondList as the same instance, so the
                // grid and the selection hold one object.
                val receivedFirst = receiveSelectedOptions.firstOrNull {
                    it is FilterSubCategoryModel && it.id == category.id && it.is1stCategory
                } as? FilterSubCategoryModel
                val is1stCategoryChecked = receivedFirst != null
                secondList.add(
                    receivedFirst
                        ?: FilterSubCategoryModel(category.id, "전체", false, category.id, category.name)
                )

                // true when any sub category of this category was received as selected
                var isSubCategoryChecked = false
                // A received sub item matches only when both its id and its parent category id
                // agree.
                category.subList.forEach { subCategory ->
                    val receivedSub = receiveSelectedOptions.firstOrNull {
                        it is FilterSubCategoryModel && it.id == subCategory.id && it.firstCategoryId == category.id
                    } as? FilterSubCategoryModel
                    secondList.add(
                        receivedSub
                            ?: FilterSubCategoryModel(subCategory.id, subCategory.name, false, category.id)
                    )
                    if (receivedSub != null) isSubCategoryChecked = true
                }

                // Flags the trailing entries: emphasis lists always use 2, normal lists 3 when
                // their size is even and 2 when odd. With 6 categories index > 3 flags indices 4
                // and 5; with 7, index > 5 flags only index 6. Skipped entries still count toward
                // the index.
                val lastLineSize = if (isEmphasis) {
                    2
                } else {
                    if (categories.size % 2 == 0) 3 else 2
                }
                add(
                    FilterCategoryModel(
                        category.id,
                        category.name,
                        is1stCategoryChecked || isSubCategoryChecked,
                        category.defaultSortType,
                        isEmphasis,
                        category.subText.orEmpty(),
                        index > categories.size - lastLineSize,
                        secondList
                    )
                )
            }
        }
    }

    /**
     * Brand detail counts use the first selected brand as storeId, since getDefaultFilterParams
     * leaves storeIdCSV out on these screens. With no brand selected, no request is sent and
     * allCount keeps its value.
     */
    private fun firstBrand() {
        _selectedOptionItems.value?.let { list ->
            list.filterIsInstance<FilterBrandModel>().map { it.id }.firstOrNull()?.let { id ->
                val map: HashMap<String, Any?> = getDefaultFilterParams()
                map["storeId"] = id
                map["isFilter"] = 1
                map["exclude24k"] = isExclude24k

                requestAllCount(map)
            }
        }
    }

    private fun firstProduct() {
        val map: HashMap<String, Any?> = getDefaultFilterParams()
        requestAllCount(map)
    }

    /**
     * Search counts add the keyword and isFilter to the shared parameters.
     */
    private fun firstSearchProduct() {
        val map: HashMap<String, Any?> = getDefaultFilterParams()
        map["keyword"] = searchKeyword
        map["isFilter"] = 1

        requestAllCount(map)
    }

    private fun getApplicationContext(): Context = getApplication<Application>().applicationContext

    private fun getColorFromJson(): ArrayList<FilterColorModel> {
        return Gson().fromJson<ArrayList<FilterColorModel>>(
            getJsonFile("FilterColor.json"),
            object : TypeToken<ArrayList<FilterColorModel>>() {}.type
        )
    }

    /**
     * Turns each option kind in the selection into a CSV string (discount into a single rate) and
     * copies them into filterBaseData. It returns the base flags plus only the non-empty values;
     * with one color picked, the map holds isTodayDelivery, isGift, sortType and colorIdCSV. A
     * null selection gives empty strings and a 0 rate, so only the base flags are sent.
     */
    private fun getDefaultFilterParams(): HashMap<String, Any?> {
        val categoryIdCSV = _selectedOptionItems.value?.getCategoryIdCSV() ?: ""
        val storeIdCSV = _selectedOptionItems.value?.getStoreIdCSV() ?: ""
        val colorIdCSV = _selectedOptionItems.value?.getColorIdCSV() ?: ""
        val priceRange = _selectedOptionItems.value?.getPriceRangeCSV() ?: ""
        val discountRate = _selectedOptionItems.value?.getDiscountRate() ?: 0
        val earringIdCSV = _selectedOptionItems.value?.getEarringIdCSV() ?: ""
        val chainIdCSV = _selectedOptionItems.value?.getChainShapeIdCSV() ?: ""
        val baseIdCSV = _selectedOptionItems.value?.getBaseIdCSV() ?: ""
        val shapeIdCSV = _selectedOptionItems.value?.getShapeIdCSV() ?: ""
        val stoneIdCSV = _selectedOptionItems.value?.getStoneIdCSV() ?: ""

        // Created once, then overwritten field by field on each call, so it reflects the picks of
        // the last build.
        if (filterBaseData == null) filterBaseData = FilterData()

        filterBaseData?.let {
            it.sortType = filterSortType
            it.categoryIdCSV = categoryIdCSV
            it.colorIdCSV = colorIdCSV
            it.postEarringIdCSV = earringIdCSV
            it.chainShapeIdCSV = chainIdCSV
            it.baseIdCSV = baseIdCSV
            it.shapeIdCSV = shapeIdCSV
            it.gemstoneIdCSV = stoneIdCSV
            it.priceRangeCSV = priceRange
            it.discountRate = discountRate
            // On brand detail screens storeIdCSV is neither stored nor sent; firstBrand supplies
            // storeId instead.
            if (!isFromBrandDetailActivity()) it.storeIdCSV = storeIdCSV
        }

        return HashMap<String, Any?>().apply {
            put("isTodayDelivery", isTodayDelivery.toInt())
            put("isGift", isGift.toInt())
            put("sortType", filterSortType)

            categoryIdCSV.takeIfIsNotEmpty()?.let { put("categoryIdCSV", it) }
            colorIdCSV.takeIfIsNotEmpty()?.let { put("colorIdCSV", it) }
            earringIdCSV.takeIfIsNotEmpty()?.let { put("postEarringIdCSV", it) }
            chainIdCSV.takeIfIsNotEmpty()?.let { put("chainShapeIdCSV", it) }
            baseIdCSV.takeIfIsNotEmpty()?.let { put("baseIdCSV", it) }
            shapeIdCSV.takeIfIsNotEmpty()?.let { put("shapeIdCSV", it) }
            stoneIdCSV.takeIfIsNotEmpty()?.let { put("gemstoneIdCSV", it) }
            priceRange.takeIfIsNotEmpty()?.let { put("priceRangeCSV", it) }
            // A rate of 0 means no discount pick and is left out.
            discountRate.takeIf { it != 0 }?.let { put("discountRate", discountRate) }

            if (!isFromBrandDetailActivity() && storeIdCSV.isNotBlank()) {
                put("storeIdCSV", storeIdCSV)
            }
        }
    }

    private fun getDetailOptionFromJson(): ArrayList<FilterDetailOptionSectionModel> {
        val jsonRawFile = getJsonFile("FilterDetailOption.json")
        return getDetailOptionSectionModels(jsonRawFile)
    }

    /**
     * Parses one section's items and checks those whose id matches a received
     * FilterDetailOptionModel; the match uses the id alone, not the section.
     */
    private fun getDetailOptionModels(json: String): ArrayList<FilterDetailOptionModel> {
        val list = Gson().fromJson<ArrayList<FilterDetailOptionModel>>(
            json,
            object : TypeToken<ArrayList<FilterDetailOptionModel>>() {}.type
        ).apply {
            forEach {
                val receiveSelect =
                    receiveSelectedOptions.firstOrNull { item -> item is FilterDetailOptionModel && item.id == it.id }
                it.isChecked = receiveSelect != null
            }
        }

        return list
    }

    private fun getDetailOptionSectionModels(json: String): ArrayList<FilterDetailOptionSectionModel> {
        return Gson().fromJson<ArrayList<FilterDetailOptionSectionModel>>(
            json,
            object : TypeToken<ArrayList<FilterDetailOptionSectionModel>>() {}.type
        ).apply {
            // Each section's item list comes from the file chosen by its id; ids 0 to 3 have their
            // own files, and any other id reads the stone file.
            forEach { section ->
                val fileName = when (section.id) {
                    0 -> "FilterNeedle.json"
                    1 -> "FilterChain.json"
                    2 -> "FilterBase.json"
                    3 -> "FilterShape.json"
                    else -> "FilterStone.json"
                }

                section.itemList = getDetailOptionModels(getJsonFile(fileName))
            }
        }
    }

    private fun getDiscountFromJson(): ArrayList<FilterDiscountModel> {
        val jsonRawFile = getJsonFile("FilterDiscount.json")
        return Gson().fromJson<ArrayList<FilterDiscountModel>>(
            jsonRawFile,
            object : TypeToken<ArrayList<FilterDiscountModel>>() {}.type
        )
    }

    /**
     * Reads a whole asset as text; use closes the reader even if reading throws, and assets.open
     * throws when the asset is missing.
     */
    private fun getJsonFile(fileName: String): String {
        var jsonString = ""
        getApplicationContext().assets.open(fileName)
            .bufferedReader()
            .use { jsonString = it.readText() }

        return jsonString
    }

    private fun getPriceFromJson(): ArrayList<FilterPriceModel> {
        return Gson().fromJson<ArrayList<FilterPriceModel>>(
            getJsonFile("FilterPrice.json"),
            object : TypeToken<ArrayList<FilterPriceModel>>() {}.type
        )
    }

    /**
     * Turns the three response types into FilteredProduct; any other Parcelable counts as 0 with
     * no products. In the all-filter state allCount shows ALL_FILTER instead of the number, but
     * the response is stored either way for the result intent.
     */
    internal fun handleAllCountResponse(data: Parcelable) {
        val newItem = when (data) {
            is AllProduct -> data.toFilteredProduct()
            is SearchDetail -> data.toFilteredProduct()
            is BrandItemList -> data.toFilteredProduct()
            else -> FilteredProduct(0, listOf())
        }

        if (_selectedOptionItems.value?.let { isAllFilter(it) } == true) _allCount.postValue(ALL_FILTER)
        else _allCount.postValue(newItem.allCount)

        filterResponseData = newItem
    }

    /**
     * Only errorCode 1 publishes brands, and a null tree at either level publishes nothing. Other
     * codes surface as the code and message pair on isStatusError, set directly because the
     * subscription observes on the main thread.
     */
    internal fun handleBrandFirstResponse(data: FilterBrandTree) {
        val (errorCode, message, tree) = data
        if (errorCode == 1) {
            tree?.let {
                it.tree?.let { data ->
                    _brandItems.postValue(convertBrand(data))
                }
            }
        } else {
            _isStatusError.value = errorCode to message
        }
    }

    /**
     * Maps each iconName to a drawable id of this package (getIdentifier gives 0 for an unknown
     * name) and checks colors the caller passed as selected.
     */
    private fun initColorModels() {
        // Initialize from json only when live data data is empty
        _colorItems.value?.run {
            if (isNotEmpty()) return
        }

        getColorFromJson().apply {
            forEach { color ->
                color.icon =
                    getApplicationContext().resources.getIdentifier(
                        color.iconName,
                        "drawable",
                        getApplicationContext().packageName
                    )

                // Init checked item
                color.isChecked = receiveSelectedOptions.firstOrNull { it is FilterColorModel && it.id == color.id } != null
            }

            _colorItems.setValue(this)
        }
    }

    /**
     * Loads sections once. The same parsed list becomes both the visible and saved value, so the
     * two start out holding the same section and item objects.
     */
    private fun initDetailOptionModels() {
        // Initialize models from json
        _doItems.value?.run {
            if (isNotEmpty()) return
        }

        getDetailOptionFromJson().apply {
            _doItems.setValue(this)
            _doSaveItems.setValue(this)

            // On the product list, take(1) lets only the first selected sub category's parent id
            // choose which extra sections are shown; with none, the sections stay as loaded.
            if (isFromProductListActivity()) {
                _selectedOptionItems.value?.let { list ->
                    list.filterIsInstance<FilterSubCategoryModel>().run {
                        take(1).forEach { item -> sortDetailOptions(item.firstCategoryId) }
                    }
                }
            }
        }
    }

    /**
     * Loads both lists once and returns early if either already has items. Received price picks
     * are checked by id, and an input-range pick has its bounds parsed from its name into both the
     * fresh item and the received one.
     */
    private fun initPriceDiscountModels() {
        if ((_priceItems.value?.isNotEmpty() == true) || (_discountItems.value?.isNotEmpty() == true)) {
            return
        }

        // Init price model
        getPriceFromJson().onEach { item ->
            val receiveSelect =
                receiveSelectedOptions.firstOrNull { it is FilterPriceModel && it.id == item.id }
            receiveSelect?.let {
                item.isChecked = true

                it as FilterPriceModel
                if (it.isInputRange) {
                    item.initLowHigh(it.name)
                    it.initLowHigh(it.name)
                }
            } ?: let {
                item.isChecked = false
            }
        }.let { _priceItems.setValue(it) }

        // Init discount model
        getDiscountFromJson().onEach { item ->
            val receiveSelect =
                receiveSelectedOptions.firstOrNull { it is FilterDiscountModel && it.id == item.id }
            item.isChecked = receiveSelect != null
        }.let { _discountItems.setValue(it) }

        // Sources are added only on the first load, while the mediator still has no value, so
        // later activations do not add them again.
        if (priceDiscountItems.value != null) return
        // Set new value when price, discount, list data is changed
        priceDiscountItems.apply {
            // Each handler computes the flag from both lists: true if the other list has a checked
            // item, otherwise whether the list that changed has one.
            addSource(priceItems) {
                if (_discountItems.value?.isNotEmpty() == true && _discountItems.value?.any { it.isChecked } == true) {
                    setValue(true)
                } else {
                    setValue(it?.isNotEmpty() == true && it.any { obj -> obj.isChecked })
                }
            }

            addSource(discountItems) {
                if (_priceItems.value?.isNotEmpty() == true && _priceItems.value?.any { it.isChecked } == true) {
                    setValue(true)
                } else {
                    setValue(it?.isNotEmpty() == true && it.any { obj -> obj.isChecked })
                }
            }
        }
    }

    /**
     * Decides whether the selection adds nothing beyond what the entry point already fixes. all is
     * true on an empty list, so an empty selection is all-filter on every entry point. On the
     * product list, two sub categories are all-filter; adding one color is not.
     */
    private fun isAllFilter(selectedOptions: ArrayList<FilterModel>): Boolean {
        return when (fromActivityType) {
            FROM_PRODUCT_LIST -> selectedOptions.all { it is FilterSubCategoryModel }
            FROM_BRAND_DETAIL -> selectedOptions.all { it is FilterBrandModel }
            FROM_BRAND_DETAIL_COUPON -> selectedOptions.all { it is FilterBrandModel || it is FilterPriceModel || it is FilterDiscountModel }
            else -> selectedOptions.isEmpty()
        }
    }

    private fun isFromBrandDetailActivity(): Boolean =
        fromActivityType == FROM_BRAND_DETAIL || fromActivityType == FROM_BRAND_DETAIL_COUPON

    private fun isFromCouponBrandDetailActivity(): Boolean =
        fromActivityType == FROM_BRAND_DETAIL_COUPON

    private fun isFromNothing(): Boolean = fromActivityType == FROM_NOTHING

    private fun isFromProductListActivity(): Boolean = fromActivityType == FROM_PRODUCT_LIST

    private fun isFromSearchDetailActivity(): Boolean =
        fromActivityType == FROM_PRODUCT_SEARCH_DETAIL

    /**
     * Hides the section with id 1; the saved copy remains for addChainSection.
     */
    private fun removeChainSection() {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()
        _doItems.value?.let { list ->
            tempList.addAll(list)
            tempList.firstOrNull { it.id == 1 }?.let {
                tempList.remove(it)
                _doItems.setValue(tempList)
            }
        }
    }

    private fun removeEarringSection() {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()
        _doItems.value?.let { list ->
            tempList.addAll(list)
            tempList.firstOrNull { it.id == 0 }?.let {
                tempList.remove(it)
                _doItems.setValue(tempList)
            }
        }
    }

    /**
     * The single path that drops a pick: it changes the live list in place and emits
     * removedOptionItems, leaving republishing of selectedOptionItems to the caller.
     */
    private fun removeOptionItem(removeItem: FilterModel) {
        _selectedOptionItems.value?.let {
            it.remove(removeItem)
            _removedOptionItems.setValue(removeItem)
        }
    }

    /**
     * Picks the first-page endpoint for the entry point; FROM_NOTHING returns without a request.
     * Loading is raised on subscribe and cleared with the error flag on completion, errors go to
     * handleError, and the Disposable joins mCompositeDisposable so onCleared cancels an open
     * call.
     */
    private fun requestAllCount(params: HashMap<String, Any?>) {
        val apiCall: Observable<out Parcelable> = when {
            isFromProductListActivity() ->
                ApiRequests.service.productFirst(ApiRequests.defaultHeaders(), params)

            isFromBrandDetailActivity() ->
                ApiRequests.service.brandDetailFirst(ApiRequests.defaultHeaders(), params)

            isFromSearchDetailActivity() ->
                ApiRequests.service.searchResultProductFirst(ApiRequests.defaultHeaders(), params)

            else -> return
        }

        addDisposable(apiCall
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isLoading.postValue(true) }
            .doOnComplete {
                _isLoading.postValue(false)
                _isError.postValue(false)
            }.subscribe(
                ::handleAllCountResponse,
                ::handleError
            )
        )
    }

    /**
     * Applies a pending home link by opening the category whose id is homeLinkCategoryId; an id
     * not in the list falls back to position 0.
     */
    private fun setSubcategoryCheck() {
        if (homeLinkCategoryId > 0) {
            val i = _categoryItems.value?.find { it.id == homeLinkCategoryId }?.run {
                _categoryItems.value?.indexOf(this) ?: 0
            } ?: 0

            clickHomeLinkCategory(i)
        }
    }

    /**
     * Adds or removes one toggled item according to its new isChecked, keeps price and discount to
     * one pick each, then republishes once. Checking a second price removes the first from the
     * selection, emitting its removal, before the new one is added.
     */
    private fun setupSelectedOptionItem(updatedItem: FilterModel) {
        val checked: Boolean = updatedItem.isChecked

        _selectedOptionItems.value?.run {
            if (checked) {
                // only one price item and one discount item can stay selected
                if (updatedItem is FilterPriceModel) {
                    find { it is FilterPriceModel && it != updatedItem }?.run {
                        removeOptionItem(this)
                    }
                } else if (updatedItem is FilterDiscountModel) {
                    find { it is FilterDiscountModel && it != updatedItem }?.run {
                        removeOptionItem(this)
                    }
                }

                add(updatedItem)
                _addedOptionItems.setValue(updatedItem)
            } else {
                // Removal happens only if the item is present, so unchecking something never
                // selected emits nothing.
                if (contains(updatedItem)) {
                    removeOptionItem(updatedItem)
                }
            }
        }

        // either the 1st category ALL item or its sub category items stay selected, not both
        if (updatedItem is FilterSubCategoryModel && checked) {
            // Picking a sub item drops the first selected ALL item found, and picking an ALL item
            // drops every selected sub item, whichever category they belong to.
            if (!updatedItem.is1stCategory) {
                _selectedOptionItems.value?.run {
                    find { it is FilterSubCategoryModel && it.is1stCategory }?.run {
                        removeOptionItem(this)
                    }
                }
            } else {
                _selectedOptionItems.value?.run {
                    filter { it is FilterSubCategoryModel && !it.is1stCategory }.forEach {
                        removeOptionItem(it)
                    }
                }
            }
        }

        notifyObserver(_selectedOptionItems)
    }

    /**
     * Shows the earring section only for category id 1 and the chain section only for ids 2, 4 and
     * 7, hiding each otherwise; ALL_FILTER hides both. Skipped for FROM_NOTHING.
     */
    private fun sortDetailOptions(categoryId: Int) {
        if (isFromNothing()) return

        val isEarringItem = categoryId == 1
        val isChainItem =
            categoryId == 2 || categoryId == 4 || categoryId == 7

        if (isEarringItem) addEarringSection() else removeEarringSection()
        if (isChainItem) addChainSection() else removeChainSection()
    }

    private fun AllProduct.toFilteredProduct(): FilteredProduct =
        FilteredProduct(data.allCount, data.productList)

    private fun BrandItemList.toFilteredProduct(): FilteredProduct =
        FilteredProduct(data.allCount, data.productList)

    /**
     * The search count sits two levels deep; a missing level gives 0 and an empty list.
     */
    private fun SearchDetail.toFilteredProduct(): FilteredProduct {
        val searchDetailSub = data?.searchDetailSub

        val allCount = searchDetailSub?.productList?.allCount ?: 0
        val productList = searchDetailSub?.productList?.productList ?: listOf()

        return FilteredProduct(allCount, productList)
    }

    /**
     * Returns null for a null disposable, otherwise what CompositeDisposable.add returns, which is
     * false once the composite is disposed.
     */
    fun addDisposable(disposable: Disposable?): Boolean? = disposable?.let { mCompositeDisposable.add(it) }

    /**
     * Finishes the screen with the selection, last response and filterBaseData as extras, leaving
     * out null ones. This happens only when allCount is not 0 and the view's context class is
     * exactly FilterActivity; a subclass fails the check. The more-view callback runs either way.
     */
    fun applyFilterViewModel(view: View) = view.run {
        if (_allCount.value != 0 && context.javaClass == FilterActivity::class.java) {
            val activity = context as FilterActivity

            Firebase.crashlytics.log(
                "selectedOptionItems: ${
                    selectedOptionItems.value?.joinToString(",") {
                        it.name
                    }
                },\nfilterResponseData: $filterResponseData,\nfilterBaseData: $filterBaseData"
            )

            val intent = Intent().apply {
                selectedOptionItems.value?.let { putExtra("filter_selected_option", it) }
                filterResponseData?.let { putExtra("filter_response_data", it) }
                filterBaseData?.let { putExtra("filter_base_data", it) }
            }

            activity.setResult(319, intent)
            activity.finish()
        }
        if (::trackingClickMoreView.isInitialized) {
            trackingClickMoreView()
        }
    }

    /**
     * Resets every list to unchecked and republishes each. The response is dropped and allCount
     * set to ALL_FILTER first, then clearOptionItems sets the surviving selection, which schedules
     * a new count.
     */
    fun clearFilterViewModel() {
        filterResponseData = null

        _allCount.postValue(ALL_FILTER)
        clearOptionItems()

        clearAndNotifyCategoryModel()

        // Header rows are skipped. forEach returns Unit, so the let after it runs whenever the
        // brand list exists, even if nothing was checked.
        _brandItems.value?.filter { !it.isHeader }?.forEach {
            it.isChecked = false
        }?.let {
            notifyObserver(_brandItems)
        }

        // Saved sections are unchecked too, so they match the visible ones.
        _doSaveItems.value?.forEach {
            it.itemList.forEach { item ->
                item.isChecked = false
            }
        }
        _doItems.value?.forEach {
            it.itemList.forEach { item ->
                item.isChecked = false
            }
        }
        notifyObserver(_doItems)

        _colorItems.value?.forEach {
            it.isChecked = false
        }
        notifyObserver(_colorItems)

        _priceItems.value?.forEach {
            it.isChecked = false
        }
        notifyObserver(_priceItems)

        _discountItems.value?.forEach {
            it.isChecked = false
        }
        notifyObserver(_discountItems)

        if (::trackingClickReset.isInitialized) {
            trackingClickReset()
        }
    }

    /**
     * Toggles the first brand with this id and passes it into the selection. The next entry with
     * the same id, as when a brand sits in both the recommended and full parts, gets the same new
     * state but does not enter the selection. The copied list is posted, so observers get it on a
     * later main-thread pass.
     */
    fun clickBrandItem(brandId: Int) {
        var headerClickedItemPosition = 0
        var isClickedItemChecked = false
        val arrayBrandList: ArrayList<FilterBrandModel> = ArrayList()

        _brandItems.value?.let { list -> arrayBrandList.addAll(list) }
        arrayBrandList.firstOrNull { it.id == brandId }?.let { clickedItem ->
            headerClickedItemPosition = arrayBrandList.indexOf(clickedItem)
            isClickedItemChecked = clickedItem.isChecked
            clickedItem.isChecked = !isClickedItemChecked
            setupSelectedOptionItem(clickedItem)
        }
        arrayBrandList.filterIndexed { index, filterBrandModel ->
            (index != headerClickedItemPosition) && filterBrandModel.id == brandId
        }.firstOrNull().let { item ->
            item?.isChecked = !isClickedItemChecked
        }

        _brandItems.postValue(arrayBrandList)
    }

    fun clickCategory(position: Int) {
        this.clickCategoryFirstItem(position)
        if (::changeCategory.isInitialized) {
            changeCategory.invoke()
        }
    }

    /**
     * Closes the open category: unchecks the grid and removes every selected item contained in any
     * category's secondList. It then clears all detail options, hides the earring and chain
     * sections and republishes once.
     */
    fun clickCategoryFirstClose() {
        clearAndNotifyCategoryModel()

        _selectedOptionItems.value?.let { list ->
            val removeItems = ArrayList<FilterModel>()
            list.forEach { item ->
                _categoryItems.value?.run {
                    if (isNotEmpty() && any { value -> value.secondList.contains(item) }) {
                        removeItems.add(item)
                    }
                }
            }

            removeItems.forEach { removeOptionItem(it) }
        }

        clearDOItems()

        notifyObserver(_selectedOptionItems)
    }

    /**
     * Opens the category at position, which must be a valid index in categoryItems. It checks the
     * category and its ALL item at secondList[0], drops other categories' ALL items, then adds
     * this ALL item through setupSelectedOptionItem, which also removes every selected sub item.
     */
    fun clickCategoryFirstItem(position: Int) {
        selectedCategoryPosition = position

        isChangedCategoryId = true
        clearCategoryModel()
        _categoryItems.value?.get(position)?.let { item ->
            sortDetailOptions(item.id)
            item.isChecked = true

            val all1star = item.secondList[0]
            all1star.isChecked = true

            _selectedOptionItems.value?.filter { it is FilterSubCategoryModel && it.is1stCategory && it != all1star }
                ?.forEach { removeOptionItem(it) }

            // If this ALL item is already selected it is not added again, and selected sub items
            // stay as they are.
            if (_selectedOptionItems.value?.contains(all1star) != true) {
                setupSelectedOptionItem(all1star)
            }

            notifyObserver(_categoryItems)
        }
    }

    /**
     * The copy shares color objects with the old list, so the flag change is visible at once and
     * the post only republishes.
     */
    fun clickColorItem(position: Int) {
        val arrayColor = ArrayList<FilterColorModel>().apply {
            _colorItems.value?.let { addAll(it) }
        }

        arrayColor[position].run {
            isChecked = !isChecked
            setupSelectedOptionItem(this)
        }

        _colorItems.postValue(arrayColor)
    }

    /**
     * Positions index the visible sections, so they shift when sortDetailOptions shows or hides a
     * section.
     */
    fun clickDOItem(sectionPosition: Int, itemPosition: Int) {
        val tempList = ArrayList<FilterDetailOptionSectionModel>()

        _doItems.value?.let { list -> tempList.addAll(list) }
        tempList[sectionPosition].itemList[itemPosition].run {
            isChecked = !isChecked
            setupSelectedOptionItem(this)
        }

        _doItems.postValue(tempList)
    }

    /**
     * Position counts price items first: the discount index is position minus the price count, so
     * with 5 prices position 6 toggles discount 1. Other discounts are unchecked here, and
     * setupSelectedOptionItem drops the previous one from the selection.
     */
    fun clickDiscountItem(position: Int) {
        val arrayDiscount = ArrayList<FilterDiscountModel>().apply {
            _discountItems.value?.let { addAll(it) }
        }

        arrayDiscount[position - (_priceItems.value?.size ?: 0)].run {
            isChecked = !isChecked
            setupSelectedOptionItem(this)
            arrayDiscount.filter { it != this }.forEach { it.isChecked = false }
        }

        _discountItems.postValue(arrayDiscount)
    }

    /**
     * Opens a category reached from a home link. With none of the linked sub ids in it, this acts
     * like clickCategoryFirstItem. Otherwise it checks the category and those sub items but leaves
     * the ALL item and the selection untouched; the pending link is cleared before either path.
     */
    fun clickHomeLinkCategory(position: Int) {
        val homeLinkSubCategories =
            _categoryItems.value?.get(position)?.secondList?.filter {
                homeLinkSubCategoryIds.contains(it.id)
            } ?: arrayListOf()

        homeLinkCategoryId = 0
        homeLinkSubCategoryIds = intArrayOf()

        if (homeLinkSubCategories.isEmpty()) { // 2단 카테고리로 진입한게 아닐때
            clickCategoryFirstItem(position)
        } else { // 2단 카테고리로 진입할때
            selectedCategoryPosition = position

            isChangedCategoryId = true
            clearCategoryModel()
            _categoryItems.value?.get(position)?.let { item ->
                sortDetailOptions(item.id)
                item.isChecked = true

                homeLinkSubCategories.forEach { it.isChecked = true }

                notifyObserver(_categoryItems)
            }
        }
    }

    /**
     * Applies a typed range to the input-range price item. Applying the same bounds to an already
     * checked input-range item does nothing. Otherwise each checked price is unchecked, once per
     * checked item the first price in the selection is removed, and then the input-range item
     * takes the bounds, is checked and added.
     */
    fun clickPriceApply(priceRange: PriceRange) {
        val (low, high) = priceRange

        val arrayPrice = ArrayList<FilterPriceModel>().apply { _priceItems.value?.let { addAll(it) } }

        arrayPrice.firstOrNull { it.isInputRange }?.run {
            if (isChecked && (this.low == low) && (this.high == high)) return
        }

        arrayPrice.run {
            filter { it.isChecked }.forEach {
                _selectedOptionItems.value?.let { values ->
                    values.firstOrNull { item -> item is FilterPriceModel }?.run {
                        removeOptionItem(this)
                    }
                }
                it.isChecked = false
            }

            firstOrNull { it.isInputRange }?.let { item ->
                item.isChecked = true
                item.low = low
                item.high = high

                setupSelectedOptionItem(item)
            }
        }

        _priceItems.postValue(arrayPrice)
    }

    /**
     * Same single-choice toggle as clickDiscountItem, but position is the price index directly.
     */
    fun clickPriceItem(position: Int) {
        val arrayPrice = ArrayList<FilterPriceModel>().apply {
            _priceItems.value?.let { addAll(it) }
        }

        arrayPrice[position].run {
            isChecked = !isChecked
            setupSelectedOptionItem(this)
            arrayPrice.filter { it != this }.forEach { it.isChecked = false }
        }

        _priceItems.postValue(arrayPrice)
    }

    /**
     * @param isClickFromChip true 이면 마지막 2단 카테고리가 해제될 때 category 전체를 제거한다.
     */
    fun clickSubCategoryItem(position: Int, isClickFromChip: Boolean = false) {
        // Toggles a sub item of the open category. Unchecking ALL closes the category. Checking
        // ALL replaces every selected item from any category's secondList with it and unchecks the
        // sub items. A sub item click updates the selection, then unchecks ALL if anything stays
        // checked or re-adds it if nothing does.
        val clickedCategory = ArrayList<FilterCategoryModel>().apply { _categoryItems.value?.let { addAll(it) } }

        isChangedCategoryId = false

        // The copy is shallow, so flags set below change the live category models.
        val subCategoryList = clickedCategory[selectedCategoryPosition].secondList
        subCategoryList[position].run {
            isChecked = !isChecked

            if (is1stCategory) {
                if (!isChecked) { // 1단 카테고리 클릭했을때 체크 해제하면 카테고리 다 없애기
                    clickCategoryFirstClose()
                    return
                } else {
                    // 갱신 전에 1depth, 2depth를 따로 빼내놓아야 한다
                    val removedList = _selectedOptionItems.value?.filter { item ->
                        clickedCategory.any { it.secondList.contains(item) }
                    }

                    removedList?.forEach {
                        removeOptionItem(it)
                    }

                    subCategoryList.filter { !it.is1stCategory }.forEach { it.isChecked = false }

                    setupSelectedOptionItem(this)
                }
            } else {
                setupSelectedOptionItem(this)

                // hasSelectedItem counts the ALL item at index 0. If ALL is checked and the user
                // checks sub item 2, the result is true, so ALL leaves the selection and is
                // unchecked. Unchecking sub item 2 later leaves nothing checked, so ALL is added
                // back.
                val hasSelectedItem = subCategoryList.any { it.isChecked }
                // When the last sub item is removed through its chip, the whole category is closed
                // instead of falling back to ALL.
                if (!hasSelectedItem && isClickFromChip) {
                    clickCategoryFirstClose()
                    return
                }

                if (hasSelectedItem) { // 선택된 항목이 있으면 1단계의 ALL을 해제해버리기
                    _selectedOptionItems.value?.run { firstOrNull { it == subCategoryList[0] } }?.let { removeOptionItem(it) }
                } else {
                    // ALL is added directly rather than through setupSelectedOptionItem, so none
                    // of its single-choice rules run, and the list and added event are published
                    // here by hand.
                    _selectedOptionItems.value?.add(subCategoryList[0])
                    notifyObserver(_selectedOptionItems)
                    _addedOptionItems.setValue(subCategoryList[0])
                }

                subCategoryList[0].isChecked = !hasSelectedItem
            }
        }

        _categoryItems.setValue(clickedCategory)
    }

    /**
     * Follows the same request pattern as requestAllCount; the brand tree goes to
     * handleBrandFirstResponse.
     */
    fun getBrand() {
        addDisposable(ApiRequests.service.brandTree(ApiRequests.defaultHeaders())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isLoading.postValue(true) }
            .doOnComplete {
                _isLoading.postValue(false)
                _isError.postValue(false)
            }.subscribe(
                ::handleBrandFirstResponse,
                ::handleError
            ))
    }

    /**
     * Gives 0 when the list is missing and -1 from indexOf when the item is absent.
     */
    fun getBrandHeaderPosition(sectionItem: FilterBrandModel): Int {
        return _brandItems.value?.indexOf(sectionItem) ?: 0
    }

    fun getCategory() {
        addDisposable(ApiRequests.service.categoryTree(ApiRequests.defaultHeaders())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isLoading.postValue(true) }
            .doOnComplete {
                _isLoading.postValue(false)
                _isError.postValue(false)
            }.subscribe(
                ::handleCategoryResponse,
                ::handleError
            ))
    }

    /**
     * Dispatches to the count builder for the entry point; FROM_NOTHING sends nothing.
     */
    fun getFilteredAllCount() {
        when {
            isFromProductListActivity() -> firstProduct()

            isFromBrandDetailActivity() -> firstBrand()

            isFromSearchDetailActivity() -> firstSearchProduct()

            else -> {}
        }
    }

    /**
     * Index of the visible detail section named focusItem, or null; it moves as sections are shown
     * or hidden.
     */
    val optionFocusIndex: Int? get() = doItems.value?.run {
        find { it.name == focusItem }?.let {
            indexOf(it)
        }
    }

    /**
     * Maps the first fixed label to 0 and the second to 1; any other value gives null.
     */
    val priceDiscountFocusIndex: Int? get() = when (focusItem) {
        "가격" -> 0
        "할인율" -> 1
        else -> null
    }

    /**
     * On errorCode 1 builds normal then emphasis models, opens the first category checked from the
     * received selection, shows its detail sections and applies any pending home link. Other codes
     * go to isStatusError.
     */
    fun handleCategoryResponse(data: CategoryTree) {
        val (errorCode, message, categoryTree) = data
        if (errorCode == 1) {
            categoryTree?.let {
                it.tree?.let { tree ->
                    val categories = tree.normal
                    val categoryModels = ArrayList<FilterCategoryModel>().apply {
                        addAll(convertCategory(categories))
                        addAll(convertCategory(tree.emphasis, isEmphasis = true))
                    }

                    categoryModels.firstOrNull { it.isChecked }?.also {
                        selectedCategoryPosition = categoryModels.indexOf(it)
                        sortDetailOptions(it.id)
                    }

                    // setValue runs first so setSubcategoryCheck sees the new list right away; the
                    // later postValue publishes the same list, now carrying the home-link checks,
                    // on a following main-thread pass.
                    _categoryItems.setValue(categoryModels)

                    setSubcategoryCheck()

                    _categoryItems.postValue(categoryModels)
                }
            }
        } else {
            _isStatusError.value = errorCode to message
        }
    }

    /**
     * Shared error path of every request here: clears loading, raises the error flag and logs.
     */
    fun handleError(error: Throwable) {
        _isLoading.postValue(false)
        _isError.postValue(true)
        Timber.d("error : ${error.printStackTrace()}")
    }

    /**
     * clear cancels open requests but leaves the composite usable; the mediator's sources are
     * detached too.
     */
    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()

        priceDiscountItems.removeSource(priceItems)
        priceDiscountItems.removeSource(discountItems)
    }

    /**
     * The sub category panel flips the expanded state and logs a close event when it was open. The
     * category header only logs. Any other view flips the state and logs a dim close, but only
     * while it is shown.
     */
    fun onClickSubCategoryExpand(view: View) {
        when (view.id) {
            R.id.sl_filter_sub_category -> {
                // analytics
                if (_isSubCategoryExpanded.value == true) {
                    AnalyticsUtils.clickProductList(
                        ProductListClickData.SecondaryCategoryClose(
                            AnalyticsEvent.SECONDARY_CATEGORY_CLOSE
                        )
                    )
                }

                // set state
                _isSubCategoryExpanded.postValue(_isSubCategoryExpanded.value != true)
            }
            R.id.cl_filter_category -> {
                // analytics
                AnalyticsUtils.clickProductList(
                    ProductListClickData.ExplanatoryWriting(
                        AnalyticsEvent.EXPLANATORY_WRITING
                    )
                )
            }
            else -> {
                if (!view.isShown) return

                // set state
                _isSubCategoryExpanded.postValue(!(_isSubCategoryExpanded.value ?: false))

                // analytics
                AnalyticsUtils.clickProductList(
                    ProductListClickData.SecondaryCategoryDimClose(
                        AnalyticsEvent.SECONDARY_CATEGORY_DIM_CLOSED
                    )
                )
            }
        }
    }

    /**
     * Re-requests after an error. Category and brand lists are fetched again only when observed,
     * still empty and used by the entry point. A count is requested only when neither list is
     * being fetched.
     */
    fun refresh() {
        val isLiveDataCategoryUsed: Boolean = _categoryItems.hasActiveObservers()
        val isLiveDataBrandUsed: Boolean = _brandItems.hasActiveObservers()

        val isCategoryDataEmpty: Boolean = _categoryItems.value?.isEmpty() ?: true
        val isBrandDataEmpty: Boolean = _brandItems.value?.isEmpty() ?: true

        val isFetchedCategory = !isFromProductListActivity() && isLiveDataCategoryUsed && isCategoryDataEmpty
        if (isFetchedCategory) { getCategory() }

        val isFetchedBrand = !isFromBrandDetailActivity() && isLiveDataBrandUsed && isBrandDataEmpty
        if (isFetchedBrand) {
            getBrand()
            return
        }
        if (!isFetchedCategory) {
            filterResponseData = null
            getFilteredAllCount()
        }
    }

    /**
     * Removes a pick from outside the lists, as from a chip, then runs the matching click handler
     * so the list item's flag follows. The item is already out of the selection, so the handler's
     * toggle finds nothing more to remove. Prices are matched by name, the others by id.
     */
    fun removeSelectedOptionItem(item: FilterModel) {
        removeOptionItem(item)

        when (item) {
            is FilterSubCategoryModel -> {
                // Sub items are searched only in the open category; a sub item of another category
                // leaves the selection without any list update.
                _categoryItems.value?.get(selectedCategoryPosition)
                    ?.secondList?.find { it.id == item.id && it.firstCategoryId == item.firstCategoryId }?.let {
                        clickSubCategoryItem(
                            position = it.run { _categoryItems.value?.get(selectedCategoryPosition)?.secondList?.indexOf(it) } ?: return,
                            isClickFromChip = true
                        )
                    } ?: return
            }
            is FilterBrandModel -> {
                _brandItems.value?.firstOrNull { it.id == item.id }?.let {
                    clickBrandItem(item.id)
                } ?: return
            }
            is FilterDetailOptionModel -> {
                // Every visible section is searched, and a matching id in several sections
                // triggers one click each.
                _doItems.value?.forEach { doOption ->
                    doOption.itemList.find { it.id == item.id }?.let { option ->
                        clickDOItem(
                            sectionPosition = _doItems.value?.indexOf(doOption) ?: return, itemPosition = doOption.itemList.indexOf(option)
                        )
                    }
                }
            }
            is FilterColorModel -> {
                _colorItems.value?.firstOrNull { it.id == item.id }?.let {
                    clickColorItem(_colorItems.value?.indexOf(it) ?: return)
                } ?: return
            }
            is FilterPriceModel -> {
                _priceItems.value?.firstOrNull { it.name == item.name }?.let {
                    clickPriceItem(_priceItems.value?.indexOf(it) ?: return)
                } ?: return
            }
            is FilterDiscountModel -> {
                // The price count is added because clickDiscountItem subtracts it.
                _discountItems.value?.firstOrNull { it.id == item.id }?.let {
                    clickDiscountItem(
                        _discountItems.value?.indexOf(it)
                            ?.plus(_priceItems.value?.size ?: 0) ?: return
                    )
                } ?: return
            }
        }
    }

    /**
     * Takes a prebuilt category list with an optional home-link target. Without linked sub ids the
     * first checked category is opened; with them the link is applied through setSubcategoryCheck,
     * which acts only when categoryId is above 0.
     */
    fun setCategoryItems(
        categoryItems: ArrayList<FilterCategoryModel>,
        categoryId: Int,
        subCategoryIds: IntArray
    ) {
        homeLinkCategoryId = categoryId
        homeLinkSubCategoryIds = subCategoryIds
        _categoryItems.setValue(categoryItems)

        if (homeLinkSubCategoryIds.isEmpty()) {
            categoryItems.firstOrNull { it.isChecked }?.let {
                clickCategoryFirstItem(categoryItems.indexOf(it))
            } ?: return
        } else {
            if (_categoryItems.value?.isNotEmpty() == true) {
                setSubcategoryCheck()
            }
        }
    }

    fun setExpandSubCategory(isExpand: Boolean) {
        _isSubCategoryExpanded.postValue(isExpand)
    }
}
