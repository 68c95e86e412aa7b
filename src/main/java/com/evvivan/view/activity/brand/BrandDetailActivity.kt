/*
 * Shows one brand's product grid, with a brand header, filter chips, sort and filter screens, and
 * a brand like button. Product pages come from the presenter, which calls back into onBinding,
 * onEmptyData and initScrollListener. The view model drives the header and like state through the
 * uiState flow. Filter choices live in selectedFilters: they are sent to FilterActivity, replaced
 * by its result in onActivityResult, and turned into CSV fields on presenter.mFilterData by
 * applyFilter before the first page is reloaded. Like changes go out on two event buses, and
 * changes from other screens come back through update and handleEventBus; update skips messages
 * this instance sent itself.
 */
package com.evvivan.view.activity.brand

import app.home.action.HomeIntent
import app.adapter.ProductGridAdapter
import app.analytics.AnalyticsEvent
import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.ScreenEnteredEvent as ScreenEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.StatusMapper
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.BrandItem
import com.evvivan.model.BrandItemList
import com.evvivan.model.FilterData
import com.evvivan.model.Product
import com.evvivan.model.SortItem
import com.evvivan.model.filter.FilterBrandModel
import com.evvivan.model.filter.FilterDetailOptionModel
import com.evvivan.model.filter.FilterDiscountModel
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterPriceModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilteredProduct
import com.evvivan.model.filter.getBaseIdCSV
import com.evvivan.model.filter.getCategoryIdCSV
import com.evvivan.model.filter.getChainShapeIdCSV
import com.evvivan.model.filter.getColorIdCSV
import com.evvivan.model.filter.getDiscountRate
import com.evvivan.model.filter.getEarringIdCSV
import com.evvivan.model.filter.getPriceRangeCSV
import com.evvivan.model.filter.getShapeIdCSV
import com.evvivan.model.filter.getStoneIdCSV
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils as AnalyticsLogger
import com.evvivan.utils.PackageUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.common.FilterActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.widget.common.CommonFilterLayout
import com.evvivan.view.widget.common.FilterOptionsLayout
import brand.inject.BrandComposeInjector
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandProductBinding
import app.like.decoration.GridSpacingDecoration
import app.dialog.SortBottomSheetDialog
import app.detail.AppError
import app.detail.DetailEmpty as NetworkError
import app.detail.ErrorCode as ServerError
import app.detail.DetailIdle as SilentError
import ui.like.model.LikeBrand
import ui.like.model.LikeItem
import ui.like.model.LikeProduct
import events.EventBus as FlowEventBus
import app.extensions.onDebounce
import io.reactivex.rxkotlin.addTo
import java.util.Observer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.brand.data.BaseViewHost
import app.brand.data.ClickListener
import app.brand.data.NetworkViewListener as NetworkLoadingViewListener
import app.brand.data.RecyclerPagingListener
import app.presenter.BrandDetailPresenter
import app.presenter.ProductResultBaseView
import analytics.params.ProductSource as ItemListId
import analytics.params.ProductSourceByName as ItemListName
import app.like.state.LikeEffect
import app.like.state.ScreenState
import app.ui.error.NetworkErrorView
import brand.ui.BrandDetailViewModel
import viewutils.setOnSafeClick

@AndroidEntryPoint
class BrandDetailActivity : Hilt_BrandDetailActivity<ProductResultBaseView, BrandDetailPresenter>(), ProductResultBaseView,
    ClickListener, BaseViewHost,
    FilterOptionsLayout.FilterOptionsListener, CommonFilterLayout.CommonFilterListener, Observer {

    /**
     * Holds the header and brand-like state, while the presenter loads the product pages.
     */
    private val viewModel: BrandDetailViewModel by viewModels()
    /**
     * The last list given to onBinding, or null before the first bind. onActivityResult reuses it
     * to swap in filtered products without a new request.
     */
    private var brandItemList: BrandItemList? = null
    /**
     * Built in onCreate only when a presenter exists, so every use is null-safe.
     */
    private var productAdapter: ProductGridAdapter? = null
    private val binding: BrandProductBinding by lazy { BrandProductBinding.inflate(layoutInflater) }
    /**
     * Brand id from the launch intent, or -1 when the extra is missing. It is passed to the
     * presenter, the view model, analytics and event payloads.
     */
    private val mStoreId: Int by lazy { intent.getIntExtra("brand_Id", -1) }
    /**
     * The filters currently chosen. It holds the brand model added in onBinding, and it can hold a
     * price model seeded in onCreate.
     */
    private var selectedFilters: ArrayList<FilterModel> = ArrayList()
    private var brandFilterModel: FilterBrandModel? = null
    private var brandItem: BrandItem? = null
    private var filterSource: Int = 1 // 2 when a price range is passed in the launch intent
    private val widgetId by lazy { intent.getIntExtra("widget_id", -1) }
    /**
     * 0 for the first, unfiltered load, and 1 after a filter, gift or delivery change. onEmptyData
     * uses it to choose which empty view to show.
     */
    private var filterMode: Int = 0
    /**
     * Each is -1 when absent; both must be at least 0 to seed a price filter in onCreate.
     */
    private val minPrice by lazy { intent.getIntExtra("min_price", -1) }
    private val maxPrice by lazy { intent.getIntExtra("max_price", -1) }
    private val exclude24k by lazy { intent.getBooleanExtra("key_exclude_24k", false) }
    /**
     * The last job returned by onDebounce, handed back to it on the next chip removal.
     */
    private var debounceJob: Job? = null

    override fun reDrawContainLayout() {
    }

    /**
     * Sets the presenter flag, then sets filterMode to 1 so an empty result shows the filtered
     * empty view. It then reloads the first page with filter argument 1. Only analytics runs when
     * the presenter is null.
     */
    override fun changeGiftFilter(isGift: Boolean) {
        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.FilterGift)
        presenter?.let { it.isGiftFilter = isGift; filterMode = 1; it.firstBrandDetail(1) }
    }

    /**
     * Same flow as changeGiftFilter, for the same-day delivery flag.
     */
    override fun changeDeliveryFilter(isDelivery: Boolean) {
        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.FilterTodayDelivery)
        presenter?.let { it.isTodayDeliveryFilter = isDelivery; filterMode = 1; it.firstBrandDetail(1) }
    }

    /**
     * Logs the back gesture and finishes without calling super.
     */
    override fun onBackPressed() {
        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.BackGesture)
        finish()
    }

    override fun getBaseUI(): NetworkErrorView = contentView

    override fun getNetworkWaitingViewListener(): NetworkLoadingViewListener = this

    override fun getScreenName(): String = getString(R.string.screen_name_brand_detail)

    fun init() {
        initViewModel()
    }

    override fun onCreatePresenter(): BrandDetailPresenter {
        return BrandDetailPresenter(this, mStoreId, exclude24k, this)
    }

    /**
     * Existing listeners are cleared first, so repeated binds (the first load, then each filter
     * result) never stack paging listeners. A total of 30 or fewer gets no listener at all:
     * allCount 25 never asks for more pages, while allCount 80 attaches a listener over the
     * adapter's model list.
     */
    override fun initScrollListener(itemAllCnt: Int) {
        binding.brandProductRv.apply {
            clearOnScrollListeners()
            if (itemAllCnt <= 30) return@apply
            productAdapter?.modelList?.let {
                addOnScrollListener(LoadMoreScrollListener(itemAllCnt, it, this@BrandDetailActivity, this))
            }
        }
    }

    /**
     * Paging listener: onLoadData asks the presenter for the given page, and onCompletedLoading
     * detaches the listener from the RecyclerView.
     */
    private class LoadMoreScrollListener(
        itemAllCnt: Int,
        list: ArrayList<Product>,
        private val activity: BrandDetailActivity,
        private val view: RecyclerView
    ) : RecyclerPagingListener(itemAllCnt, list) {
        override fun onLoadData(page: Int) {
            activity.presenter?.moreBrandDetail(page)
        }

        override fun onCompletedLoading() {
            view.removeOnScrollListener(this)
        }
    }

    override fun onCreateUI(): View {
        return binding.root
    }

    /**
     * Observers are registered and the view model fetch starts before any view wiring, so like
     * events that arrive early are not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        setupToolbar()
        init()
        setSupportActionBar(binding.paymentToolbar)
        mIdentify = "BrandDetailActivity"
        setupBrandInfo()
        observeUiState()

        val b = binding

        // Hidden until onBinding receives the first list.
        b.commonFilterLayout.visibility = View.INVISIBLE
        // The sort type falls back to 2 when the presenter or its sortType is missing;
        // showFilterActivity uses the same default.
        b.commonFilterLayout.onBind(true, true, presenter?.mFilterData?.sortType ?: 2, false, true)
        b.commonFilterLayout.setCommonFilterListener(this)
        b.commonFilterLayout.filterOptionsLayout.setFilterOptionsListener(this)
        // optionSubject emits the chip the user removed. onFilterOptionChanged handles it, and the
        // subscription is released with disposables.
        b.commonFilterLayout.filterOptionsLayout.optionSubject
            .subscribe { notUseFilterData: FilterModel ->
                onFilterOptionChanged(b, notUseFilterData)
            }
            .addTo(disposables)

        // The trailing lambda lets the adapter report an empty list through onEmptyData. The grid
        // has two columns.
        productAdapter = presenter?.let { presenter ->
            ProductGridAdapter(this, mRequestManager, this) {
                onEmptyData()
            }.apply {
                val gridAdapter = this
                binding.brandProductRv.adapter = this
                binding.brandProductRv.layoutManager =
                    WrapContentGridLayoutManager(this@BrandDetailActivity, 2, RecyclerView.VERTICAL, false).apply {
                        // The loading item spans the whole row
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // For example, the progress row at progressIndex takes 2 spans (a full
                            // row) while progress is shown; every other position takes 1 (half a
                            // row).
                            override fun getSpanSize(position: Int): Int =
                                if (position == gridAdapter.progressIndex && gridAdapter.useProgress()) 2 else 1
                        }
                    }
                this@BrandDetailActivity.productAdapter = this

                binding.brandProductRv.apply {
                    val res = context.resources
                    // The decoration gets the item spacing and left margin. The side padding
                    // subtracts half the spacing: marginRight 16 px with spacing 4 px gives 14 px
                    // of padding on each side.
                    val marginLeft = res.getDimension(R.dimen.layout_margin_12_40).toInt()
                    val spacingWidth = res.getDimension(R.dimen.layout_margin_4).toInt()
                    val marginRight = res.getDimension(R.dimen.fragment_main_margin).toInt()
                    addItemDecoration(GridSpacingDecoration(spacingWidth, spacingWidth, marginLeft))
                    setPadding(marginRight - spacingWidth / 2, 0, marginRight - spacingWidth / 2, 0)
                }
            }
        }

        // The adapter serves as both the presenter's view and its model, and it must be set before
        // the first load below.
        presenter?.let { presenter ->
            presenter.productTypeAdapterView = productAdapter
            presenter.productTypeAdapterModel = productAdapter
            // Example: min 10000 and max 50000 build a price model with those bounds. The model is
            // added to selectedFilters, filterSource becomes 2, and priceRangeCSV is set, so the
            // first request is already price-filtered.
            if (minPrice >= 0 && maxPrice >= 0) {
                val priceItem = FilterPriceModel(4, "", false, true)
                priceItem.low = minPrice
                priceItem.high = maxPrice
                selectedFilters.add(priceItem)
                filterSource = 2
                presenter.mFilterData.priceRangeCSV = priceItem.priceCSV
            }
            // The first load uses filter argument 0 and the widget id, which is -1 when absent.
            presenter.firstBrandDetail(0, widgetId)
        }
        AnalyticsLogger.entered(ScreenEvent.BrandDetail(mStoreId.toString()))
    }

    /**
     * Expands the app bar so the header stays in view. After filtering (filterMode 1) it shows the
     * filtered empty layout; otherwise it shows the plain empty text.
     */
    override fun onEmptyData(emptyStr: String?) {
        binding.brandProductRv.visibility = View.GONE
        binding.appBarLayout.setExpanded(true, true)
        if (filterMode == 1) {
            binding.productListEmpty.root.visibility = View.VISIBLE
        } else {
            binding.brandEmptyTv.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the grid and hides both empty views.
     */
    override fun onVisibleData() {
        binding.brandProductRv.visibility = View.VISIBLE
        binding.brandEmptyTv.visibility = View.GONE
        binding.productListEmpty.root.visibility = View.GONE
    }

    /**
     * Receives the presenter's list, and also the filtered list from onActivityResult. It returns
     * early when the activity is no longer usable.
     */
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        if (!ActivityUtils.isActivityAvailable(this)) return
        val dataList = data as BrandItemList
        brandItemList = dataList
        dataList.let { brandItemList ->
            //init filter data
            brandItemList.data.brandDetail?.let { brandData ->
                val newBrand = FilterBrandModel(
                    brandData.storeId, brandData.storeName,
                    isChecked = true
                )
                brandFilterModel = newBrand
                // The contains check depends on FilterBrandModel equality; later binds add no
                // second brand chip as long as that equality matches.
                if (!selectedFilters.contains(newBrand)) {  // 이미 없을 때만 추가
                    selectedFilters.add(newBrand)
                }
            }

            binding.let { bindingData ->
                bindingData.brandInfo.visibility = View.VISIBLE
                bindingData.commonFilterLayout.visibility = View.VISIBLE
                // allCount is copied into the filter data so the presenter's totals follow the
                // latest result.
                presenter?.mFilterData?.allCount = brandItemList.data.allCount
            }
            // When the response has brand details, they are cached as brandItem. When it has none,
            // the cached brandItem is converted back into the stored list's brandDetail, so the
            // header data survives filtered results.
            brandItemList.data.brandDetail?.let { brandItem = it.convertBrandItem() } ?: this.brandItemList?.data?.let { it.brandDetail = brandItem?.convertBrandNewItem() }
            // Show the Instagram icon only when the brand URL is non-null AND non-blank.
            brandItemList.data.brandDetail?.instagramUrl?.takeIf { it.isNotBlank() }?.let { insta ->
                binding.btnInstaIb.visibility = View.VISIBLE
                binding.btnInstaIb.setOnSafeClick {
                    AnalyticsLogger.clickBrandDetail(AnalyticsEvent.FloatingButton)
                    openInstagram(insta)
                }
            }

            // Zero products switches to the empty view chosen by filterMode.
            if (brandItemList.data.productList.size > 0) {
                onVisibleData()
            } else {
                onEmptyData()
            }
            // Every bind goes back to the top, then paging restarts with the new total.
            scrollTop()
            initScrollListener(brandItemList.data.allCount)
        }
    }


    /**
     * Injects the compose header into brandInfo. A like tap is always tracked, and it opens
     * sign-in only when the user is not logged in.
     */
    private fun setupBrandInfo() {
        BrandComposeInjector().inject(
            binding.brandInfo,
            BrandComposeInjector.BrandInjectType.BrandDetailInfo(
                brandId = mStoreId,
                onClickBrandInfo = {
                    openBrandInfo()
                    trackBrandInfoClick()
                },
                onClickTagDetail = { tagId, name ->
                    openTagDetail(tagId)
                    trackTagClick(tagId, name)
                },
                onClickBrandLike = { isLogin ->
                    trackLikeClick()
                    if (!isLogin) openSignIn()
                }
            )
        )
    }

    /**
     * Called from onCreate through init; the LOGIN event in update repeats the fetch.
     */
    fun initViewModel() {
        viewModel.fetch(mStoreId)
        viewModel.updateIsLogin(isLoggedIn())
    }


    /**
     * Collection runs only while the activity is at least STARTED and restarts on return. Loading
     * shows both loaders, and UiState hides them and passes the state on as a LikeEffect.
     */
    private fun observeUiState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { screenState ->
                    when (screenState) {
                        is ScreenState.Loading -> {
                            onVisibleProgressBar()
                            onVisibleNetworkLoadingView()
                        }

                        is ScreenState.Error -> {
                            handleError(screenState.error)
                        }

                        is ScreenState.UiState -> {
                            onInvisibleProgressBar()
                            onInVisibleNetworkLoadingView()
                            handleUiState(screenState.state as LikeEffect)
                        }

                        is ScreenState.Idle -> {
                            // 초기 상태 - 아무것도 하지 않음
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides both loaders first. NetworkError shows the network error view. ServerError hands its
     * code to StatusMapper and invokes the returned function with this activity. SilentError is
     * ignored.
     */
    private fun handleError(error: AppError) {
        onInvisibleProgressBar()
        onInVisibleNetworkLoadingView()
        when (error) {
            is NetworkError -> onVisibleNetworkErrorView()
            is ServerError -> StatusMapper.checkStatus(error.code, null)(this)
            is SilentError -> { /* do nothing */ }
        }
    }

    /**
     * Maps each like effect to a toast, to propagating the like to other screens, or to analytics.
     */
    private fun handleUiState(uiState: LikeEffect) {
        when (uiState) {
            is LikeEffect.ShowToast -> {
                showBlackToast(getLikeToastResId(uiState.isLike))
            }

            is LikeEffect.NotifyObservable -> {
                updateLikeState(uiState.isLike, uiState.likeCount)
            }

            is LikeEffect.SendAnalytics -> {
                trackBrandLike(uiState.isLike)
            }
            is LikeEffect.NoEffect -> {
                // do nothing
            }
        }
    }

    private fun setupToolbar() {
        binding.evvivanToolbar.apply {
            setHandler(this@BrandDetailActivity)
            setNavigationBarClickEvent(AnalyticsEvent.BrandDetailClick)
        }
    }


    /**
     * The Observer-bus payload encodes a like as likeFlag 1 and an unlike as 2, which matches
     * update, where only 1 counts as liked. The store name is empty until onBinding caches
     * brandItem.
     */
    private fun updateLikeState(isLike: Boolean, count: Int) {
        EventBus.sendData(
            EventBus.EventType.BRAND,
            getObserverKey(),
            BrandItem(mStoreId, brandItem?.storeName ?: "", count, if (isLike) 1 else 2)
        )
        lifecycleScope.launch {
            FlowEventBus.send(LikeBrand(mStoreId, isLike, count))
        }
    }

    /**
     * A LikeBrand from the flow bus updates the view model's like state and count; product likes
     * are ignored.
     */
    private fun handleEventBus(eventData: LikeItem) {
        when (eventData) {
            is LikeBrand -> {
                viewModel.event(
                    HomeIntent.UpdateLike(
                        isLike = eventData.isLike,
                        likeCount = eventData.count
                    )
                )
            }

            is LikeProduct -> {
                // Skip.
            }
        }
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.BRAND_DETAIL)
    }

    /**
     * The three checks are independent. Request 203 is the product detail opened in onClicked, and
     * result 318 from it triggers a full refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 203 && resultCode == 318) {
            refresh()
        }

        // Result 321 copies userKey into the presenter. With request 250 it also applies the like
        // action to the product returned in the data.
        if (resultCode == 321) {
            presenter?.userKey = userKey
            if (requestCode == 250) {
                val product = data?.getParcelableExtra<Product>("like_product_id")
                product?.let { productAdapter?.onLikeAction(it) }
            }
        }

        // Request 235 is FilterActivity, opened in showFilterActivity.
        if (requestCode == 235 && resultCode == 319) {
            data?.getParcelableArrayListExtra<FilterModel>("filter_selected_option")?.let { filterData ->
                // An unchanged selection needs no reload
                if (selectedFilters == filterData) return
                selectedFilters = filterData
                val filterList = ArrayList<FilterModel>()
                // The chip row never shows the brand model. With filterSource 2 it also hides
                // price and discount models: [brand, color, price] gives [color, price] for source
                // 1 and [color] for source 2.
                if (filterSource == 1) {
                    filterData.forEach {
                        if (it !is FilterBrandModel) {
                            filterList.add(it)
                        }
                    }
                } else {
                    filterData.forEach {
                        if (it !is FilterBrandModel && it !is FilterPriceModel && it !is FilterDiscountModel) {
                            filterList.add(it)
                        }
                    }
                }
                if (filterList.isEmpty()) {
                    binding.commonFilterLayout.filterOptionsLayout.removeAllOptionGroup()
                } else {
                    binding.commonFilterLayout.filterOptionsLayout.addAllOptionsGroup(filterList)
                }
            }
            // Stores the filter screen's base data in the presenter for later requests.
            data?.getParcelableExtra<FilterData>("filter_base_data")?.let {
                presenter?.saveFilterData(it)
            }

            // When a list is already bound, its products are replaced in place and rebound, which
            // reruns the header, visibility, scroll and paging steps. The adapter data is then set
            // and the item list is reported to analytics. With no bound list, or with no product
            // extra, applyFilter(1) reloads from the server instead.
            data?.getParcelableExtra<FilteredProduct>("filter_response_data")?.let {
                if (brandItemList != null) {
                    filterMode = 1
                    brandItemList?.let { brandItemList ->
                        brandItemList.data.allCount = it.allCount
                        brandItemList.data.productList.clear()
                        brandItemList.data.productList = it.productList.toCollection(ArrayList())
                        onBinding(brandItemList)
                        productAdapter?.setData(brandItemList.data.productList)
                        presenter?.sendFaViewItemList(0, brandItemList.data.productList)
                    }
                } else {
                    applyFilter(1)
                }
            } ?: applyFilter(1)
        }

    }

    /**
     * Builds a list of every filter that is not protected, then removes that list. The brand model
     * is always kept, and with filterSource 2 the price model is kept too. For example, source 2
     * with [brand, price, color] leaves [brand, price], and the page is then reloaded.
     */
    override fun onClickResetBtn() {
        val removeList = ArrayList<FilterModel>()
        selectedFilters.forEach { model ->
            var isRemove = false
            if (filterSource == 1) {
                if (model is FilterBrandModel)
                    isRemove = true
            } else {
                if (model is FilterBrandModel) {
                    isRemove = true
                } else if (model is FilterPriceModel) {
                    isRemove = true
                }
            }

            if (!isRemove) {
                removeList.add(model)
            }
        }
        selectedFilters.removeAll(removeList.toSet())
        applyFilter(1)
    }

    /**
     * A like-icon tap goes to the presenter. Any other tap logs a select-item event and opens
     * product detail only when cartFlag is 0. Positions are reported 1-based, so position 0 is
     * logged as "1".
     */
    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        val product = data as Product
        if (viewId == R.id.like_iv) {
            AnalyticsLogger.clickBrandDetail(
                AnalyticsEvent.ProductLike(
                    product.id.toString(),
                    "${position + 1}", product.name,product.storeId.toString()
                )
            )
            presenter?.onProductLikeClick(product, position)
        } else {
            AnalyticsLogger.clickBrandDetail(
                AnalyticsEvent.ProductItem(
                    product.id.toString(),
                    "${position + 1}", product.name,product.storeId.toString()
                )
            )
            presenter?.sendFaSelectItem(product, position)
            if (product.cartFlag == 0) {
                val intent = Intent(this, ProductDetailActivity::class.java)
                intent.putExtra("product_Id", product.id)
                intent.putExtra(
                    "key_fa_contents", FaContents(
                        itemList = FaItemList(
                            ItemListId.Brand(product.storeId).lowerCaseName,
                            ItemListName.Brand(product.storeName).lowerCaseName
                        )
                    )
                )
                // Request 203 is matched in onActivityResult to refresh this screen when detail
                // returns result 318.
                startActivityForResult(intent, 203)
            }
        }
    }


    /**
     * Sets filterMode, converts selectedFilters into the CSV and discount fields on mFilterData,
     * then reloads the first page. The sort type and the gift and delivery flags are left as they
     * are, so they carry over. The reload runs even when mFilterData is null.
     */
    private fun applyFilter(isFilter: Int) {
        filterMode = isFilter
        presenter?.let { presenter ->
            presenter.mFilterData?.let {
                it.categoryIdCSV = selectedFilters.getCategoryIdCSV()
                it.colorIdCSV = selectedFilters.getColorIdCSV()
                it.postEarringIdCSV = selectedFilters.getEarringIdCSV()
                it.chainShapeIdCSV = selectedFilters.getChainShapeIdCSV()
                it.baseIdCSV = selectedFilters.getBaseIdCSV()
                it.shapeIdCSV = selectedFilters.getShapeIdCSV()
                it.gemstoneIdCSV = selectedFilters.getStoneIdCSV()
                it.priceRangeCSV = selectedFilters.getPriceRangeCSV()
                it.discountRate = selectedFilters.getDiscountRate()
            }
        }
        presenter?.firstBrandDetail(isFilter)


    }

    /**
     * Detail-option filters are kept only while at least one sub-category filter remains. Once the
     * last sub-category chip is removed, they are dropped from both the list and the chip row. The
     * reload is debounced by 500 ms, so quick removals end in a single request.
     */
    private fun onFilterOptionChanged(b: BrandProductBinding, notUseFilterData: FilterModel) {
        selectedFilters.remove(notUseFilterData)
        val selectedSubCateFilters = selectedFilters.filterIsInstance<FilterSubCategoryModel>()
        if (selectedSubCateFilters.isEmpty()) {
            val selectedDetailFilters = selectedFilters.filterIsInstance<FilterDetailOptionModel>()
            b.commonFilterLayout.filterOptionsLayout.removeOptionListGroup(selectedDetailFilters)
            selectedFilters.removeAll(selectedDetailFilters.toSet())
        }

        debounceJob = lifecycleScope.onDebounce(500L, debounceJob) {
            // Debounced: 최종 상태로만 재조회
            applyFilter(1)
        }
    }

    /**
     * Removes any earlier registration under the same key first, so calling this again never
     * registers twice. The flow subscription runs in lifecycleScope and ends with it.
     */
    private fun setupObservers() {
        unregisterObserver()
        EventBus.addObserver(getObserverKey(), this)
        lifecycleScope.launch {
            FlowEventBus.subscribe(::handleEventBus)
        }
    }

    /**
     * The hashCode part keeps each instance's key distinct; update compares it with the sender to
     * drop this instance's own broadcasts.
     */
    private fun getObserverKey(): String {
        return "BrandDetailActivity_${this.hashCode()}"
    }

    private fun unregisterObserver() {
        EventBus.removeObserver(getObserverKey())
    }

    /**
     * Removes the Observer-bus registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterObserver()
    }

    /**
     * Ignores arguments that are not ObservableData and messages this instance sent. BRAND updates
     * the like state, with likeFlag 1 as liked and any other value as not liked. LOGIN refetches
     * the brand and marks the user logged in. LOGOUT only marks the user logged out.
     */
    override fun update(o: java.util.Observable?, arg: Any?) {
        val dataObject = arg as? EventBus.ObservableData ?: return
        if (getObserverKey() == dataObject.fromSent) {
            return
        }
        when (dataObject.type) {
            EventBus.EventType.BRAND -> {
                val item = dataObject.data as? BrandItem
                item?.let {
                    viewModel.event(
                        HomeIntent.UpdateLike(
                            isLike = it.likeFlag == 1,
                            likeCount = it.likeCount
                        )
                    )
                }
            }

            EventBus.EventType.LOGIN -> {
                viewModel.fetch(mStoreId)
                viewModel.updateIsLogin(true)
            }

            EventBus.EventType.LOGOUT -> {
                viewModel.updateIsLogin(false)
            }

            else -> {

            }

        }
    }


    // Helpers ─────────────────────────────────────────────────────

    private fun getLikeToastResId(isLike: Boolean): Int {
        return if (isLike) R.string.brand_like_success_to_add_brand_wish else R.string.brand_like_cancel_success
    }

    // Open Brand Info screen when user tap the brand info.
    private fun openBrandInfo() {
        val intent = Intent(this, BrandInfoActivity::class.java)
        intent.putExtra("brand_Id", mStoreId)
        startActivity(intent)
    }

    // Open Tag Detail screen when user tap the tag.
    private fun openTagDetail(tagId: Int) {
        val intent = Intent(this, TagDetailActivity::class.java)
        intent.putExtra("tag_id", tagId)
        intent.putExtra("back_page_class_name", 9)
        startActivity(intent)
    }

    // Open SignIn screen when user tap the like button but user not logged in
    private fun openSignIn() {
        val intent = Intent(this, SignInActivity::class.java)
        intent.putExtra("move_main_page", BaseApplication.mainPage)
        startActivity(intent)
    }

    // ── Analytics ────────────────────────────────────────────────────────────

    private fun trackBrandInfoClick() {
        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.BrandInfo)
    }

    private fun trackTagClick(tagId: Int, tagName: String) {
        AnalyticsLogger.clickBrandDetail(
            AnalyticsEvent.Tag(
                tagId.toString(),
                mStoreId.toString(),
                tagName
            )
        )
    }

    private fun trackLikeClick() {
        AnalyticsLogger.clickBrandDetail(
            AnalyticsEvent.BrandLike(
                mStoreId.toString(),
                brandItem?.storeName ?: ""
            )
        )
    }

    /**
     * Logs nothing until onBinding has cached brandItem.
     */
    private fun trackBrandLike(isLike: Boolean) {
        brandItem?.let {
            if (isLike) AnalyticsLogger.onCompletedBrandLike(it)
            else AnalyticsLogger.onRemovedToBrandWishlist(it.storeId, it.storeName)
        }
    }

    /**
     * Targets the Instagram app when it is installed. If no activity can take the intent, the same
     * URI is sent again without a package, so another app that handles the link can open it.
     */
    private fun openInstagram(instagramUrl: String) {
        AnalyticsLogger.onClickBrandInsta(this)
        val uri = Uri.parse(instagramUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        if (PackageUtils.isInstallApp("com.instagram.android")) {
            intent.setPackage("com.instagram.android")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // 인스타그램 앱이 설치되어 있지 않을 때 브라우저로 열기
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Reloads the products with the presenter's default arguments, and the brand header through
     * the view model.
     */
    override fun refresh() {
        super.refresh()
        presenter?.let { it -> it.firstBrandDetail() }
        viewModel.event(HomeIntent.Refresh(mStoreId))
    }

    /**
     * Wraps the callback in retryAction. It returns null when no callback is given, and Unit
     * otherwise.
     */
    override fun setRefreshCallback(callback: (() -> Any)?): Unit? {
        return callback?.let { retryAction = { it() } }
    }

    override fun scrollTop() {
        super.scrollTop()
        binding.brandProductRv.scrollToPosition(0)
    }

    /**
     * Passes the sort type, filterSource, selected filters, gift and delivery flags and the 24k
     * flag. The result comes back to onActivityResult under request 235.
     */
    override fun showFilterActivity() {
        val filterData = presenter?.mFilterData
        val sortType = presenter?.mFilterData?.sortType ?: 2
        val isTodayDelivery = presenter?.isTodayDeliveryFilter ?: false
        val isGift = presenter?.isGiftFilter ?: false

        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.FilterOptionOpen)
        val showFilterIntent = Intent(this, FilterActivity::class.java)
        presenter?.mFilterData?.setParams(filterData?.getParams())
        showFilterIntent.putExtra("sort_type", sortType)
        showFilterIntent.putExtra("filter_from_activity", filterSource)
        showFilterIntent.putExtra("filter_selected_option", selectedFilters)
        showFilterIntent.putExtra("filter_today_delivery", isTodayDelivery)
        showFilterIntent.putExtra("filter_gift", isGift)
        showFilterIntent.putExtra("key_exclude_24k", exclude24k)
        @Suppress("DEPRECATION")
        startActivityForResult(showFilterIntent, 235)
    }

    /**
     * The reload runs only when the picked sort type differs from the current one: with current 3,
     * picking 3 does nothing, while picking 5 updates the label and sortType and reloads with
     * filter argument 1. Nothing happens when mFilterData is null.
     */
    override fun showSortDialog() {
        val filterData = presenter?.mFilterData
        val screenName = getString(R.string.screen_name_brand_detail)
        AnalyticsLogger.clickBrandDetail(AnalyticsEvent.FilterSortOpen)

        SortBottomSheetDialog.newInstance(
            this,
            hideDefaultSort = true,
            hidePriceSort = false,
            hideNewestSort = false,
            filterData?.sortType

        ).apply {
            setMTargetScreenName(screenName)
            listener { item: SortItem ->

                filterData?.let { filterData ->
                    if (!(filterData.sortType != null && filterData.sortType == item.sortType)) {
                        binding.commonFilterLayout.setSortTypeText(item.sortType)
                        presenter?.mFilterData?.sortType = item.sortType
                        presenter?.let { presenter -> presenter.firstBrandDetail(1) }
                    }
                }
                Unit
            }
        }.show()
    }


}
