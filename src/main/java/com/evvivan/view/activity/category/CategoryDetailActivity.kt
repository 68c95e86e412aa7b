/*
 * Drives a product-list screen for one chosen category, with a category strip, subcategory views,
 * filter chips, sort and filter entry points and a two-column product grid. Intent extras set up
 * two view models: the filter view model holds the category filter state, and the detail view
 * model holds products, sort, loading and errors. The activity observes both. Category or
 * subcategory changes reset the selected options, the sort and the delivery and gift toggles, and
 * then refresh the product list. The list selectedFilterOptions is shared state. It is written by
 * observers, chip removal, the reset buttons and the result from FilterActivity, and it is read
 * whenever FilterActivity is opened or the filter texts are redrawn.
 */
package com.evvivan.view.activity.category

import app.adapter.ProductGridAdapter
import analytics.AnalyticsEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract as BaseContractPresenter
import app.base.BaseView as BaseContractView
import ui.category.model.Category
import ui.category.model.SubCategory
import category.ui.CategoryLink
import category.ui.SubCategoryViewModel
import com.evvivan.R
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.manager.EventBus
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.FilterData
import com.evvivan.model.Product
import com.evvivan.model.SortItem
import com.evvivan.model.analytics.ProductListClickData
import com.evvivan.model.category.CategoryDetailViewModel
import com.evvivan.model.filter.FilterCategoryModel
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.model.filter.FilterViewModelFactory
import com.evvivan.model.filter.FilteredProduct
import com.evvivan.model.filter.getStringBrandName
import com.evvivan.model.filter.getStringColorName
import com.evvivan.model.filter.getStringDiscountName
import com.evvivan.model.filter.getStringPriceName
import com.evvivan.model.filter.getStringTypeName
import com.evvivan.utils.PageType as AnalyticsTracker
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.common.FilterActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.fragment.category.ProductCategoryAdapter
import com.evvivan.view.widget.common.CommonFilterLayout
import com.evvivan.view.widget.common.FilterOptionsLayout
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CategoryFragmentBinding
import app.like.decoration.GridSpacingDecoration
import app.dialog.SortBottomSheetDialog
import viewutils.dimen
import extensions.extra

import feature.FeatureManager
import feature.FeatureKeys
import category.ui.inject.CategoryComposeInjector
import io.reactivex.rxkotlin.addTo
import java.util.Observable
import java.util.Observer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.brand.data.ClickListener
import payment.ScreenType
import category.ui.state.UiStates as ViewState
import api.CouponStatusActions
import timber.log.Timber
import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import category.ui.event.CategoryEvent
import category.ui.event.CategoryUiEvent

/**
 *  Category List Screen
 */
@AndroidEntryPoint
class CategoryDetailActivity : Hilt_CategoryDetailActivity<BaseContractView, BaseContractPresenter>(), ClickListener, FilterOptionsLayout.FilterOptionsListener, CommonFilterLayout.CommonFilterListener, Observer {
    /**
     * The companion holds the tag used for event-bus registration and for recognising self-sent
     * events, and it builds the launch intent with the extras that the delegated properties below
     * read back.
     */
    companion object {
        /**
         * The same value is the key passed to EventBus.addObserver and removeObserver, and update
         * compares it with fromSent.
         */
        const val TAG = "CategoryDetailActivity"
        /**
         * 카테고리 상세 화면 Intent 생성
         * @param context [Context]
         * @param categories 대카테고리 목록
         * @param categoryLink 대카테고리 딥링크 시 필요한 정보
         * @param widgetId 위젯 내에서 진입 시 widget Id
         * @param backPageClassName 진입한 페이지 값을 반환하는 함수
         */
        fun newDetailScreenIntent(
            context: Context,
            categories: ArrayList<FilterCategoryModel> = ArrayList(),
            categoryLink: CategoryLink? = null,
            widgetId: Int? = null,
            backPageClassName: (() -> Int)? = null
        ): Intent {
            Timber.d(
                """newDetailScreenIntent() called with:
                    categories.size = ${categories.size}
                    categoryLink = $categoryLink
                    widgetId = $widgetId
                    """.trimIndent()
            )

            // The first checked category supplies the initial sort. When none is checked, the
            // extra holds null, and the sortType property then falls back to 0 through
            // getIntExtra's default.
            val sortType = categories.find { it.isChecked }
                                ?.defaultSortType

            // The extra keys here must match the ones read by the extra delegates and by sortType
            // below, or the screen falls back to its defaults.
            val intent = Intent(context, CategoryDetailActivity::class.java).apply {
                putExtra("sort_type", sortType)
                putExtra("category_items", categories)
                putExtra("category_link", categoryLink)
                putExtra("widget_id", widgetId)
                // The callback is invoked here, once, and only its Int result travels in the
                // intent. With no callback the extra is null and backPageView reads -1.
                putExtra("back_page_class_name", backPageClassName?.invoke())
            }
            return intent
        }
    }

    /**
     * 뷰 모델 : 서브 카테고리 관련 뷰모델
     */
    private val categoryViewModel: SubCategoryViewModel by viewModels()

    /**
     * 전체 카테고리 목록 필터모델
     */
    private val categoryItems: ArrayList<FilterCategoryModel> by extra("category_items", ArrayList<FilterCategoryModel>())

    /**
     * 진입 시 전달받은 정렬 타입
     */
    private val sortType: Int by lazy { intent.getIntExtra("sort_type", 0) }

    /**
     * 카테고리 링크 정보
     */
    private val categoryLink: CategoryLink by extra("category_link", CategoryLink())

    /**
     * 위젯 ID
     */
    private val widgetId: Int by extra("widget_id", -1)

    // 진입한 페이지 아이디
    private val backPageView: Int by extra("back_page_class_name", -1)

    /**
     * This becomes true only after the user picks a different sort in the sort dialog. From then
     * on, category changes no longer replace the sort with the category's default.
     */
    private var isSortChangedByUser = false

    /**
     * This must be assigned by onCreateUI before init runs, because every setup step reads views
     * from it.
     */
    internal lateinit var binding: CategoryFragmentBinding

    /**
     * 뷰 모델 : 카테고리 대표 서브 카테고리 관련된 필터 뷰모델
     * [FilterViewModel]
     */
    private lateinit var filterViewModel: FilterViewModel

    /**
     * 뷰 모델 : 상품 조회 및 카테고리 상태 관련
     */
    internal lateinit var categoryDetailViewModel: CategoryDetailViewModel

    /**
     * The list mixes FilterSubCategoryModel entries for the checked subcategories with other
     * option types. Several places treat the subcategory entries apart: they keep them on reset,
     * and they ignore them when deciding whether the clear button or chips are shown.
     */
    private var selectedFilterOptions: ArrayList<FilterModel> = ArrayList()

    /**
     * 리사이클러뷰 어댑터 : 카테고리 목록
     */
    private val categoryAdapter by lazy {
        // The lambda receives the clicked index and forwards it to both view models first, so the
        // category observers react before the analytics lookup. The analytics lookup reads the
        // name at that index from the detail view model's list.
        ProductCategoryAdapter.create {
            filterViewModel.clickCategory(it)
            categoryDetailViewModel.clickCategory(it)
            categoryDetailViewModel.categoryItems.value
                ?.get(it)
                ?.let { selectedCategory ->
                    AnalyticsUtils.clickProductList(ProductListClickData.PrimaryCategoryList(event = AnalyticsEvent.PRIMARY_CATEGORY_LIST, itemListName = selectedCategory.name))
                }
        }
            .apply { setHasStableIds(true) }
    }

    /**
     * Setup happens only after the base onCreate, because init depends on binding being inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The screen needs either a category list passed in the intent or a positive category id from
     * the link. For example, an empty list with categoryId 0 yields false.
     */
    private fun hasActiveFilter(): Boolean =
        categoryItems.isNotEmpty() || categoryLink.categoryId > 0

    /**
     * The order matters. The view models must exist before they are bound, before
     * setupFilterCategories installs a callback that uses the detail view model, and before any
     * observer is registered. setupFilterView runs last, so it can read the detail view model's
     * category list.
     */
    private fun init() {
        // With nothing to show, the activity closes at once and no view model or observer is
        // created.
        if (!hasActiveFilter()) {
            finish()
            return
        }

        // Compose content is injected into the three containers before the toolbar and lists are
        // set up.
        injectComposeViews()
        setSupportActionBar(binding.toolbar)
        setupEvvivanToolbar()
        registerEventObserver()
        // The call order inside the apply matters: the subcategory view model is linked first, and
        // then the widget id, the initial sort from the intent and the deep-link flag are passed
        // in.
        initializeViewModels()
        bindViewModelToBinding()
        setupProductList()
        setupCategoryRecycler()
        setupFilterCategories()
        setupCommonFilterLayout()
        observeFilterViewModel()
        observeViewModels()
        setupFilterView()
        AnalyticsUtils.setLogZaiPageView(ScreenType.PRODUCT_LIST)
    }

    /**
     * The filter view model comes from a custom factory that is given the application. The detail
     * view model uses the default provider. Both are scoped to this activity.
     */
    private fun initializeViewModels() {
        filterViewModel = ViewModelProvider(
            this,
            FilterViewModelFactory(application = application)
        ).get(FilterViewModel::class.java)

        categoryDetailViewModel = ViewModelProvider(this)
            .get(CategoryDetailViewModel::class.java)
            .apply {
                // The detail view model receives the activity-scoped SubCategoryViewModel created
                // through viewModels, so both share one instance.
                setupCategoryViewModel(categoryViewModel)
                initWidgetId(widgetId, backPageView)
                initSortType(this@CategoryDetailActivity.sortType)
                setFromDeepLink(categoryLink.fromDeepLink)
            }
    }

    /**
     * Setting lifecycleOwner lets LiveData bound in the layout update automatically while the
     * activity is active.
     */
    private fun bindViewModelToBinding() {
        binding.viewmodel = filterViewModel
        binding.categoryDetailViewModel = categoryDetailViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Each container gets a different InjectType, so one injector instance renders the normal,
     * expanded and dropdown subcategory views.
     */
    private fun injectComposeViews() {
        with(binding) {
            CategoryComposeInjector().apply {
                inject(subcategoryContainer, CategoryComposeInjector.InjectType.Normal)
                inject(subcategoryExpandContainer, CategoryComposeInjector.InjectType.Expand)
                inject(categoryDropdownContainer, CategoryComposeInjector.InjectType.Dropdown)
            }
        }
    }

    /**
     * The product grid uses ProductGridAdapter with this activity as its click listener, so
     * product and like clicks arrive in onClicked.
     */
    private fun setupProductList() {
        val productAdapter = ProductGridAdapter(this, mRequestManager, this, null)
        with(binding.productRv) {
            // Item animations are turned off for the grid.
            itemAnimator = null
            adapter = productAdapter
            layoutManager = createProductLayoutManager(productAdapter)
            // The same spacing value serves as both horizontal and vertical gap in the decoration,
            // and it is halved when computing the side padding.
            val spacing = dimen(R.dimen.category_detail_activity_0079)
            addItemDecoration(GridSpacingDecoration(spacing, spacing, dimen(R.dimen.category_detail_activity_007d)))
            setProductListPadding(spacing)
        }
    }

    /**
     * Each row has two columns. Product cells take one column each, and any trailing non-product
     * row takes the full width.
     */
    private fun createProductLayoutManager(gridAdapter: ProductGridAdapter): GridLayoutManager =
        WrapContentGridLayoutManager(this@CategoryDetailActivity, 2, RecyclerView.VERTICAL, false).apply {
            // 상품 외의 항목(로딩)은 한 줄 전체를 차지
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Positions below the model count are products. For example, with 10 products,
                // positions 0 to 9 return 1, and position 10, such as the loading row, returns 2.
                // A null model list treats every position as full width.
                override fun getSpanSize(position: Int): Int =
                    if (position < (gridAdapter.modelList?.size ?: 0)) 1 else 2
            }
        }

    /**
     * The side padding is reduced by half the item spacing, because the decoration adds spacing
     * between cells. For example, a dimension of 16 and a spacing of 9 give 16 - 4 = 12, using
     * integer division.
     */
    private fun RecyclerView.setProductListPadding(spacing: Int) {
        // The bottom padding comes from its own dimension, and the top padding stays at 0.
        val horizontal = dimen(R.dimen.category_detail_activity_0077) - spacing / 2
        val bottom = dimen(R.dimen.category_detail_activity_069b)
        setPadding(horizontal, 0, horizontal, bottom)
    }

    /**
     * The category strip gets the lazily built adapter. Nested scrolling is off, so the strip does
     * not drive the collapsing app bar.
     */
    private fun setupCategoryRecycler() = with(binding.categoryRv) {
        // The first access creates the lazy adapter, so setHasStableIds(true) has already been
        // applied before it is attached. RecyclerView rejects that call once observers are
        // registered.
        adapter = categoryAdapter
        isNestedScrollingEnabled = false
    }

    /**
     * The callback collapses the expanded category list whenever the filter view model reports a
     * category change.
     */
    private fun setupFilterCategories() {
        filterViewModel.changeCategory = {
            categoryDetailViewModel.setExpendCategory(false)
        }
        // The filter view model receives the intent's category list, together with the deep-link
        // category id and subcategory ids, as its starting selection.
        filterViewModel.setCategoryItems(categoryItems, categoryLink.categoryId, categoryLink.subCategoryIds)
    }

    /**
     * 필터가 변경된 경우
     */
    private fun observeFilterViewModel() = with(filterViewModel) {
        // Inside this with block, categoryItems and isChangedCategoryId resolve to the filter view
        // model's members, not to the activity's categoryItems property.
        categoryItems.observe(this@CategoryDetailActivity) { categoryList ->
            Timber.d("필터뷰모델 카테고리 아이템 관찰")
            // The observer does nothing when no category is checked.
            val categoryModel = categoryList.find { it.isChecked } ?: return@observe
            // 카테고리 선택이 변경된 경우
            if (isChangedCategoryId) {

                // 사용자가 정렬을 변경하지 않았다면, 변경된 카테고리의 디폴트 값으로 정렬
                if (!isSortChangedByUser) {
                    // The default sort is applied without a network request, because the filter
                    // data is rebuilt right after this and a reload follows.
                    applySortType(categoryModel.defaultSortType)
                }

                // 필터 옵션 초기화
                clearSelectedOptions()

                //대표 카테고리의 서브카테고리를 필터에 추가
                addCheckedSubCategories(categoryModel = categoryModel)

                // Passing false clears the stored filter options without issuing a request of its
                // own.
                categoryDetailViewModel.clearFilterDataOptions(false)

                // The today-delivery and gift toggles are also reset on a category change, so no
                // option from the old category carries over.
                binding.commonFilterLayout.clearTodayDelivery()
                binding.commonFilterLayout.clearGift()

                // Both views are rebuilt with their default empty list, so they read the detail
                // view model's categories, and when that list is empty no category-specific title
                // is added.
                setupFilterView()
                updateFilterTexts()
            }

            // This runs on every emission, not only on a category change, so the detail view model
            // always gets the currently checked subcategories.
            val secondList =
                categoryModel
                    .secondList
                    .filter { it.isChecked }
            // The checked subcategories are handed to the detail view model, and the same list
            // supplies the names for the entry log below.
            categoryDetailViewModel.updateFilterDataCategory(secondList)

            // The entry log fires on each emission of the list, including emissions where the
            // category did not change.
            sendCategoryEnteredLog(categoryModel, extractSubCategoryNames(secondList))
        }

        // Only non-empty emissions are applied. An empty list leaves selectedFilterOptions
        // untouched.
        selectedOptionItems.observe(this@CategoryDetailActivity) { options ->
            Timber.d("필터뷰모델 선택한 필터 아이템 관찰")
            if (options.isNotEmpty()) {
                // Existing subcategory entries are removed before the new options are appended,
                // while other option types remain. For example, [sub A, color red] plus emitted
                // [sub B] becomes [color red, sub B].
                selectedFilterOptions.removeAll(selectedFilterOptions.filterIsInstance<FilterSubCategoryModel>().toSet())
                selectedFilterOptions.addAll(options)
            }
        }
    }

    // 선택된 카테고리의 서브카테고리를 필터에 추가
    private fun addCheckedSubCategories(categoryModel: FilterCategoryModel) {
        // This works on the filter-model form of the subcategories, which are already
        // FilterSubCategoryModel, so no conversion is needed. addSubCategoryOptions handles the
        // other form.
        val checkedSubCategories = categoryModel
            .secondList
            .filter { it.isChecked }
        Timber.d("필터 옵션 추가?? $checkedSubCategories")
        // This appends without clearing, so callers clear the list first to avoid duplicates.
        selectedFilterOptions.addAll(checkedSubCategories)
    }

    /**
     * Removing before adding keeps at most one registration under TAG when init runs again on the
     * same instance. onDestroy removes it.
     */
    private fun registerEventObserver() {
        EventBus.removeObserver(TAG)
        EventBus.addObserver(TAG, this)
    }

    /**
     * 선택된 필터 옵션 목록 뷰
     */
    private fun setupCommonFilterLayout() = with(binding.commonFilterLayout) {
        // The order here: the chip listener is set, then onBind configures the layout with the
        // intent's sort type and the delivery filter on, then the common listener is set.
        filterOptionsLayout.setFilterOptionsListener(this@CategoryDetailActivity)
        onBind(true, false, sortType, useDeliveryFilter = true)
        setCommonFilterListener(this@CategoryDetailActivity)

        // Each emission is a chip the user removed. It is dropped from the shared list, and the
        // remaining list is pushed to the view model. The subscription is added to disposables so
        // it is disposed with them.
        filterOptionsLayout
            .optionSubject
            .subscribe {
                // remove drops only the first equal entry.
                selectedFilterOptions.remove(it)
                categoryDetailViewModel.updateFilterDataOptions(selectedFilterOptions)
            }
            .addTo(disposables)
    }

    // 선택한 필터옵션 (배송옵션, 색상, 가격 등) 초기화
    private fun clearSelectedOptions() {
        // This clears both the chips on screen and the backing list, so the two stay in step.
        binding.commonFilterLayout.filterOptionsLayout.removeAllOptionGroup()
        selectedFilterOptions.clear()
    }

    // 카테고리 진입 로깅
    private fun sendCategoryEnteredLog(selectedCategory: FilterCategoryModel, subCategoryNames: List<String>) {
        // The category id and name are sent, with the names of the checked subcategories as a
        // list, which may be empty.
        AnalyticsUtils.onEnteredProductCategory(
            selectedCategory.id,
            tabName = selectedCategory.name,
            subCategoryNames
        )
    }

    /**
     * This updates the visible sort label and the view model's sort, but it does not set
     * isSortChangedByUser, so later category changes may still replace it.
     */
    private fun applySortType(newSortType: Int) = with(binding.commonFilterLayout) {
        setSortTypeText(newSortType)
        // Category-driven sort changes pass isRequestAPI = false. User picks in onSortItemSelected
        // use the changeSortType default instead.
        categoryDetailViewModel.changeSortType(newSortType, isRequestAPI = false)
    }

    // 필터 뷰의 타이틀 목록과 클릭 이벤트 설정
    private fun setupFilterView(list: List<Category> = emptyList()) {
        // There are seven fixed titles here. Their positions line up with the indices that
        // updateFilterTexts assigns after the optional category-specific slot.
        val filterTitles = listOf(
            stringOf(R.string.category_detail_activity_03f8),
            stringOf(R.string.category_detail_activity_03fe),
            stringOf(R.string.category_detail_activity_03ff),
            stringOf(R.string.category_detail_activity_03fa),
            stringOf(R.string.category_detail_activity_03fd),
            stringOf(R.string.category_detail_activity_03fb),
            stringOf(R.string.category_detail_activity_0400)
        )
        // The view model's list wins when it is non-empty. The parameter is used only as a
        // fallback, which lets the categoryItems observer pass the list it just received.
        val categoryList = categoryDetailViewModel.categoryItems.value
        val categories = if (!categoryList.isNullOrEmpty()) categoryList else list

        // The checked category's id picks an extra leading title: id 1 gets one title, ids 2, 4
        // and 7 share another, and any other id gets none. If no category is checked, only the
        // seven fixed titles are shown.
        categories.find { it.isChecked }?.let { checkedCategory ->
            val categoryTitles = when (checkedCategory.id) {
                // This leading slot matches the type-name index 0 that updateFilterTexts reads for
                // id 1. Ids 2, 4 and 7 use index 1 there.
                1 -> listOf(stringOf(R.string.category_detail_activity_03fc))
                2, 4, 7 -> listOf(stringOf(R.string.category_detail_activity_03f9))
                else -> emptyList()
            }
            // The category title is prepended, so for ids 1, 2, 4 and 7 the view has eight titles,
            // and seven otherwise.
            binding.filterView.setInitView(categoryTitles + filterTitles)
        } ?: binding.filterView.setInitView(filterTitles)

        // The tapped title is passed to FilterActivity as the item to focus.
        binding.filterView.setClickFilter { title -> showFilterActivityWithFocus(title) }
        // The reset lambda keeps the categories list as it was when this setup ran, and
        // setupFilterView reinstalls it on each call.
        binding.filterView.setClickReset { resetFilterOptions(categories) }
    }

    /**
     * 선택한 필터 항목으로 필터 화면 진입
     */
    private fun showFilterActivityWithFocus(title: String) {
        AnalyticsUtils.clickProductList(ProductListClickData.OptionFilter(AnalyticsEvent.FILTER_OPTION_OPEN, title))
        // The current sort falls back to 0 when the view model has none.
        val sortType = categoryDetailViewModel.sortType.value ?: 0
        val filterIntent = Intent(
            this@CategoryDetailActivity,
            FilterActivity::class.java
        ).apply {
            putExtra("sort_type", sortType)
            putExtra("filter_from_activity", 0)
            putExtra("filter_selected_option", selectedFilterOptions)
            putExtra("filter_today_delivery", categoryDetailViewModel.getTodayDeliveryFilter())
            putExtra("filter_gift", categoryDetailViewModel.getGiftFilter())
            putExtra("filter_focus_item", title)
        }
        // Both filter launchers use request code 235, which is the code onActivityResult checks.
        startActivityForResult(filterIntent, 235)
    }

    // 필터 초기화 버튼: 선택된 카테고리의 서브카테고리만 다시 필터에 추가
    private fun resetFilterOptions(categories: List<Category>) {
        // A reset keeps only the checked category's checked subcategories as options, and then
        // reloads with a request.
        Timber.d("필터 리셋 버튼 클릭")
        clearSelectedOptions()
        // Without a checked category, the list stays empty after clearing.
        categories.find { it.isChecked }?.let { checkedCategory ->
            Timber.d("필터 리셋 시점에서 선택된 카테고리는? $checkedCategory")
            Timber.d("필터 리셋 시점에서 선택된 카테고리의 서브카테고리는? ${checkedCategory.subCategories}")
            addSubCategoryOptions(checkedCategory.subCategories)
        }
        // true requests a reload, unlike the category-change path, which passes false.
        categoryDetailViewModel.clearFilterDataOptions(isRequestAPI = true)
    }

    /**
     * This computes, for each filter slot, the first selected name and the count, and sends them
     * as (index, text, count) triples to the filter view. An empty text with a count of 0 means
     * nothing is selected in that slot.
     */
    private fun updateFilterTexts(list: List<Category> = emptyList()) {
        val categoryList = categoryDetailViewModel.categoryItems.value
        // As in setupFilterView, the view model's list is preferred, and the parameter is used
        // only when that list is null or empty.
        val categories = if (categoryList.isNullOrEmpty()) list else categoryList

        // 카테고리 필터 초기화 버튼
        val currentOptions = selectedFilterOptions
        // Subcategory entries do not count as selected options, so the clear button appears only
        // for the other option types.
        val hasSelectedOptions = currentOptions.filter { it !is FilterSubCategoryModel }.isNotEmpty()

        // The clear button is updated even when no category is checked and the texts below are
        // skipped.
        binding.filterView.viewClearBtn(hasSelectedOptions)

        // With no checked category, the triples are not rebuilt, and the filter view keeps its
        // previous texts.
        categories.find { it.isChecked }?.let { selectedItem ->
            val filterSection = ArrayList<Triple<Int, String, Int>>()
            val selected = selectedFilterOptions
            val typeTwoNames = selected.getStringTypeName(2)
            val typeThreeNames = selected.getStringTypeName(3)
            val typeFourNames = selected.getStringTypeName(4)
            val colorNames = selected.getStringColorName()
            val priceNames = selected.getStringPriceName()
            val discountNames = selected.getStringDiscountName()
            val brandNames = selected.getStringBrandName()

            // 대 카테고리
            when (selectedItem.id) {
                // Category id 1 reads type names of kind 0, and ids 2, 4 and 7 read kind 1. Both
                // go into slot 0, matching the extra title that setupFilterView prepends for those
                // ids.
                1 -> {
                    val categoryTypeNames = selected.getStringTypeName(0)
                    val filterTitle =
                        if (categoryTypeNames.isNotEmpty()) categoryTypeNames.first() else ""
                    filterSection.add(0, Triple(0, filterTitle, categoryTypeNames.size))
                }
                // Any other id adds no leading slot, so the list starts at index 0 with the kind-2
                // type names.
                2, 4, 7 -> {
                    val categoryTypeNames = selected.getStringTypeName(1)
                    val filterTitle =
                        if (categoryTypeNames.isNotEmpty()) categoryTypeNames.first() else ""
                    filterSection.add(0, Triple(0, filterTitle, categoryTypeNames.size))
                }
            }

            // The offset shifts the fixed slots past the optional category slot. For id 1 the
            // indices are 0 for the category, then 1 to 7. For id 3 the indices are 0 to 6.
            val section = if (filterSection.isNotEmpty()) 1 else 0
            // Each slot shows only the first selected name and the total count. For example, two
            // type-2 names "A" and "B" give (section, "A", 2).
            filterSection.add(Triple(section, if (typeTwoNames.isNotEmpty()) typeTwoNames.first() else "", typeTwoNames.size))
            filterSection.add(Triple(section + 1, if (typeThreeNames.isNotEmpty()) typeThreeNames.first() else "", typeThreeNames.size))
            filterSection.add(Triple(section + 2, if (typeFourNames.isNotEmpty()) typeFourNames.first() else "", typeFourNames.size))
            filterSection.add(Triple(section + 3, if (colorNames.isNotEmpty()) colorNames.first() else "", colorNames.size))
            filterSection.add(
                Triple(
                    section + 4,
                    if (priceNames.isNotEmpty()) priceNames.first() else "",
                    priceNames.size
                )
            )
            filterSection.add(
                Triple(
                    section + 5,
                    if (discountNames.isNotEmpty()) discountNames.first() else "",
                    discountNames.size
                )
            )
            filterSection.add(
                Triple(
                    section + 6,
                    if (brandNames.isNotEmpty()) brandNames.first() else "",
                    brandNames.size
                )
            )

            // The list always has seven entries, plus the category entry for ids 1, 2, 4 and 7.
            binding.filterView.setFilterTextViewAsList(filterSection)
        }
    }

    /**
     * This is a shorthand for getString, used for the filter titles.
     */
    private fun stringOf(resId: Int): String = getString(resId)

    // 서브 카테고리 네임 추출
    private fun extractSubCategoryNames(subCategoryNames: List<FilterSubCategoryModel>) = subCategoryNames.map { it.name }

    /**
     * Idle hides both the error view and the progress bar, Error shows the error view, and a
     * UiState value is ignored here.
     */
    private fun onUiState(uiStates: ViewState) {
        Timber.d("handleUiState() called with: uiStates = $uiStates")
        // The when is a statement, so other states fall through silently.
        when (uiStates) {
            is ViewState.Idle -> {
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }
            is ViewState.Error -> {
                Timber.e("handleUiState() called with: uiState = $uiStates")
                onVisibleNetworkErrorView()
            }
            is ViewState.UiState<*> -> Unit

        }
    }

    private fun handleCategoryUiEvent(uiEvent: CategoryEvent) {
        Timber.d("handleCategoryUiEvent() called with: uiEvent = $uiEvent")
        // The when is an expression, so a new CategoryEvent type must be handled here before
        // this compiles.
        return when (uiEvent) {
            is CategoryEvent.SubCategoryClick -> sendSubCategoryEventLog(uiEvent)
        }
    }

    /**
     * 서브 카테고리 클릭 로깅
     */
    private fun sendSubCategoryEventLog(uiSate: CategoryEvent.SubCategoryClick) {
        // Expanded and collapsed subcategory clicks are logged as different events, each with the
        // clicked name.
        Timber.d("sendClickSubCategoryEventLog() called with: uiSate = $uiSate")
        with(uiSate) {
            // isExpanded comes from the event and selects the secondary-list event over the plain
            // subcategory event.
            if (isExpanded) {
                AnalyticsUtils.clickProductList(ProductListClickData.SecondaryCategoryList(event = AnalyticsEvent.SECONDARY_CATEGORY_LIST, itemListName = name))
            } else {
                AnalyticsUtils.clickProductList(ProductListClickData.SubCategory(event = AnalyticsEvent.SECONDARY_CATEGORY, itemListName = name))
            }
        }
    }

    /**
     * This is re-run on every allCount emission, so listeners from the previous count are removed
     * first, and at most one paging listener exists.
     */
    private fun initScrollListener(allCount: Int) {
        val productRv = binding.productRv
        // Clearing comes before the early return, so a small result set also removes any earlier
        // paging listener.
        productRv.clearOnScrollListeners()
        // Up to 30 items, no paging listener is added.
        if (allCount <= 30) {
            return
        }
        // The listener holds the model list as it was when this ran, and its size is used as the
        // next offset.
        val gridAdapter = productRv.adapter as? ProductGridAdapter
        gridAdapter?.modelList?.let { modelList ->
            productRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // This fires only when the list cannot scroll further down, meaning it is at
                    // the bottom.
                    if (!productRv.canScrollVertically(1)) {
                        // The next page is requested with the current size as the offset. For
                        // example, with allCount 45 and 30 loaded, moreProduct(30) is called. Once
                        // 45 are loaded, nothing is requested.
                        if (modelList.size < allCount) {
                            categoryDetailViewModel.moreProduct(modelList.size)
                        }
                    }
                }
            })
        }
    }

    /**
     * Category events are forwarded for logging, and the empty event is a no-op.
     */
    private fun handleUiEvents(events: CategoryUiEvent) {
        Timber.d("handleUiEvent() called with: events = $events")
        // As an expression, the when must cover every CategoryUiEvent subtype.
        return when (events) {
            is CategoryUiEvent.ScreenEventCategory -> handleCategoryUiEvent(events.event)
            is CategoryUiEvent.ScreenEventEmpty -> Unit
        }
    }

    /**
     * The toolbar gets this activity as its handler, and its navigation click is logged with the
     * NavigationBar data.
     */
    private fun setupEvvivanToolbar() = with(binding.evvivanToolbar) {
        setHandler(this@CategoryDetailActivity)
        setNavigationBarClickEvent(ProductListClickData.NavigationBar)
    }

    /**
     * This inflates the binding and returns its root as the screen content. The binding field is
     * first set here.
     */
    override fun onCreateUI(): View {
        binding = CategoryFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * No presenter is used, and all logic runs through the view models.
     */
    override fun onCreatePresenter(): BaseContractPresenter? {
        return null
    }

    /**
     * The screen name is the simple class name.
     */
    override fun getScreenName(): String {
        return CategoryDetailActivity::class.java.simpleName
    }

    /**
     * This applies only the FilterActivity result marked with code 319. Other request or result
     * codes are ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("액티비티 결과 콜백 호출 requestCode = $requestCode, resultCode = $resultCode, data = $data")
        // 235 is the request code used by both filter launchers. Any other result code, such as a
        // cancel, changes nothing.
        if (requestCode == 235 && resultCode == 319) {
            Timber.d("필터 화면 결과를 필터에 적용해요.")

            // If the option list is missing, this block is skipped, but base data, products and
            // texts below are still handled.
            data?.getParcelableArrayListExtra<FilterModel>("filter_selected_option")
                ?.let { options ->
                    Timber.d("현재 필터 목록은? $selectedFilterOptions")
                    Timber.d("선택 필터 목록은? $options")

                    // When the returned options equal the current list, the return leaves
                    // onActivityResult entirely. Base data and product data are then not applied,
                    // and the texts are not redrawn.
                    if (selectedFilterOptions == options) {
                        Timber.i("선택한 필터가 동일합니다.")
                        return
                    }

                    // The returned list replaces the shared list object, not its contents.
                    selectedFilterOptions = options
                    // Chips are shown only for non-subcategory options. If there are none, every
                    // chip group is removed.
                    if (options.filter { it !is FilterSubCategoryModel }.isEmpty()) {
                        binding.commonFilterLayout.filterOptionsLayout.removeAllOptionGroup()
                    } else {
                        binding.commonFilterLayout.filterOptionsLayout.addAllOptionsGroup(options.filter { it !is FilterSubCategoryModel })
                    }
                }

            // Filter base data, when present, is saved in the view model before products are
            // bound.
            data?.getParcelableExtra<FilterData>("filter_base_data")?.let {
                categoryDetailViewModel.saveFilterData(it)
            }

            // Ready product data from the filter screen is bound directly. Otherwise the view
            // model is updated with the options, which presumably triggers its own load.
            data?.getParcelableExtra<FilteredProduct>("filter_response_data")?.let {
                categoryDetailViewModel.bindProductData(it)
            } ?: categoryDetailViewModel.updateFilterDataOptions(selectedFilterOptions)

            // The texts are redrawn from the updated list using the view model's categories.
            updateFilterTexts()
        }
    }

    /**
     * The back event is logged after the default back handling has run.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsUtils.clickProductList(ProductListClickData.BackGesture)
    }

    /**
     * This keeps the subcategory entries and drops every other option. For example, [sub A, color
     * red, price x] becomes [sub A], followed by a reload with a request.
     */
    override fun onClickResetBtn() {
        // filterNot selects the non-subcategory entries, and removing them leaves only
        // FilterSubCategoryModel items.
        selectedFilterOptions.removeAll(selectedFilterOptions.filterNot { it is FilterSubCategoryModel }.toSet())
        categoryDetailViewModel.clearFilterDataOptions(isRequestAPI = true)
    }

    /**
     * 상품 클랙 이벤트
     */
    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Every click payload from the grid is assumed to be a Product.
        val product = data as Product
        Timber.d("onClicked() called with: viewId = $viewId, data = $data, position = $position")
        when (viewId) {
            R.id.like_iv -> {
                productLikeClickLog()

                // A null or blank user key means the user is not signed in, so sign-in opens, and
                // the like is not sent.
                if (pm.user.userKey.isNullOrBlank()) {
                    val loginIntent = Intent(this@CategoryDetailActivity, SignInActivity::class.java)
                    startActivity(loginIntent)
                } else {
                    categoryDetailViewModel.clickLike(product, position)
                }
            }
            else -> {
                productListClickLog()
                // Only products with cartFlag 0 open the detail screen. Other values produce just
                // the click log.
                if (product.cartFlag == 0) {
                    openProductDetail(product.id)
                    // The select-item event is sent only when this feature flag is on, and
                    // openProductDetail checks the same flag before attaching list contents.
                    if (FeatureManager.isEnabled(FeatureKeys.AMZUAND_1494)) {
                        categoryDetailViewModel.sendSelectItemEvent(product, position)
                    }
                }
            }
        }
    }

    /**
     * 찜 이벤트 로깅
     */
    private fun productLikeClickLog() {
        AnalyticsUtils.clickProductList(ProductListClickData.ProductLike(event = AnalyticsEvent.PRODUCT_LIKE))
    }

    /**
     * 상품 목록 클릭 이벤트 로깅
     */
    private fun productListClickLog() {
        AnalyticsUtils.clickProductList(ProductListClickData.ProductList(event = AnalyticsEvent.PRODUCT_LIST))
    }

    /**
     * The event-bus registration is removed before super, so no update arrives while the activity
     * is torn down.
     */
    override fun onDestroy() {
        EventBus.removeObserver(TAG)
        super.onDestroy()
    }

    /**
     * After the pause, a delayed check collapses the category list if another activity is now on
     * top.
     */
    override fun onPause() {
        super.onPause()
        scheduleTopActivityCheck()
    }

    /**
     * This runs in lifecycleScope, so it is cancelled if the activity is destroyed before the
     * delay ends.
     */
    private fun scheduleTopActivityCheck() = lifecycleScope.launch {
        // The check runs only after 100 ms have passed.
        delay(100)
        // If this activity is still on top after the delay, the expanded state is left unchanged.
        if (!ActivityStackChecker().isTopActivity(this@CategoryDetailActivity, CategoryDetailActivity::class.java.name)) {
            categoryDetailViewModel.setExpendCategory(false)
        }
    }

    /**
     * Each resume records the category-tab page view.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.setPageView(AnalyticsTracker.CATEGORY_TAB)
    }

    /**
     * A refresh reloads the first page through the view model, after the base refresh.
     */
    override fun refresh() {
        super.refresh()
        categoryDetailViewModel.firstProduct()
    }

    /**
     * 정렬별 조회 이벤트
     */
    override fun showSortDialog() {
        // The screen name is given to the dialog through setMTargetScreenName.
        val screenName = getString(R.string.category_detail_activity_0106)
        // This value is captured when the dialog opens and passed to onSortItemSelected, which
        // compares the pick against it.
        val sortType = categoryDetailViewModel.sortType.value ?: 0
        SortBottomSheetDialog.newInstance(
            this,
            selectedSortType = sortType
        )

            .apply {
                setMTargetScreenName(screenName)
                // Each pick is forwarded with the sort captured when the dialog opened, so
                // choosing the same sort does nothing.
                listener { item ->
                    onSortItemSelected(sortType, this@CategoryDetailActivity, item)
                }
                show()
            }

        //필터 버튼(정렬별 조회)
        AnalyticsUtils.clickProductList(ProductListClickData.FilterSortOpen(event = AnalyticsEvent.FILTER_SORT_OPEN))
    }

    /**
     * 필터 화면 진입
     */
    override fun showFilterActivity() {
        // This carries the same extras as showFilterActivityWithFocus but no focus item.
        val sortType = categoryDetailViewModel.sortType.value ?: 0
        val closeIntent = Intent(
            this@CategoryDetailActivity,
            FilterActivity::class.java
        ).apply {
            putExtra("sort_type", sortType)
            putExtra("filter_from_activity", 0)
            putExtra("filter_selected_option", selectedFilterOptions)
            putExtra("filter_today_delivery", categoryDetailViewModel.getTodayDeliveryFilter())
            putExtra("filter_gift", categoryDetailViewModel.getGiftFilter())
        }
        // The shared code 235 routes this result through the same branch of onActivityResult.
        startActivityForResult(closeIntent, 235)
    }

    override fun reDrawContainLayout() {
        // Do nothing, This is empty function for CommonFilterListener
    }

    /**
     * 당일배송 이벤트
     */
    override fun changeDeliveryFilter(isDelivery: Boolean) {
        // The toggle goes to the view model, and the event is logged whether it was turned on or
        // off.
        categoryDetailViewModel.setTodayDeliveryFilter(isDelivery)
        AnalyticsUtils.clickProductList(ProductListClickData.TodayFilter(event = AnalyticsEvent.FILTER_TODAY))

    }

    /**
     * 선물 필터 이벤트
     */
    override fun changeGiftFilter(isGift: Boolean) {
        // As with delivery, the gift toggle is stored in the view model and logged on every
        // change.
        categoryDetailViewModel.setGiftFilter(isGift)
        AnalyticsUtils.clickProductList(ProductListClickData.GiftFilter(event = AnalyticsEvent.FILTER_GIFT))
    }

    /**
     * Only the like flag of the matching product id is updated in the adapter.
     */
    private fun onUpdateLikeData(data: Product) {
        val adapter = binding.productRv.adapter as? ProductGridAdapter
        adapter?.onUpdateLikeData(data.id, data.likeFlag)
    }

    /**
     * This receives event-bus notifications through java.util.Observer, so the data is cast and
     * unknown payloads are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun update(observable: Observable?, data: Any?) {
        // Data that is not an ObservableData is ignored.
        val notification = data as? EventBus.ObservableData ?: return

        // Notifications sent under this screen's TAG are skipped, so its own like changes are not
        // applied twice.
        if (notification.fromSent == TAG) {
            return
        }

        // A product event updates one like flag, a login event reloads the first page, and every
        // other type is ignored.
        when (notification.type) {
            EventBus.EventType.PRODUCT -> {
                val product = notification.data as? Product ?: return
                onUpdateLikeData(product)
            }

            // After a sign-in, the first page is fetched again.
            EventBus.EventType.LOGIN -> {
                categoryDetailViewModel.firstProduct()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * 상품 디테일 화면 표시 및 로그 전송
     */
    private fun openProductDetail(productId: Int) {
        // The product id travels under the key "product_Id", and the detail screen is started with
        // request code 203.
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("product_Id", productId)

        // With the flag off, the detail screen opens without list contents.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1494)) {
            startActivityForResult(intent, 203)
            return
        }

        // Contents are attached only when the subcategory view model has a checked category, built
        // from its id and name.
        categoryViewModel.checkedCategory?.let { category ->
            val faContents = FaContents(
                itemList = FaItemList(RecommendSource.RecommendCategory(category.id).toString(), ScreenSource.ScreenCategory(category.name).toString())
            )
            intent.putExtra("key_fa_contents", faContents)
        }
        // The same request code 203 is used whether or not contents were attached.
        startActivityForResult(intent, 203)
    }

    /**
     * Inside this with block, categoryItems and the LiveData members resolve to the detail view
     * model.
     */
    private fun observeViewModels() = with(categoryDetailViewModel) {
        // Expanding logs the open event, scrolls the strip to the checked category and locks the
        // collapsing toolbar. Collapsing unlocks it.
        isExpendCategory().observe(this@CategoryDetailActivity) { isExpend ->
            if (isExpend) {
                categoryItems.value?.firstOrNull { it.isChecked }
                    ?.let {
                        AnalyticsUtils.clickProductList(ProductListClickData.PrimaryCategoryOpen)
                    }

                // 카테고리 펼침 시, 선택한 카테고리 위치로 스크롤
                val items = categoryAdapter.items
                // The scroll target is the index of the first checked item in the adapter. With
                // none checked, no scroll happens.
                items.firstOrNull { it.isChecked }?.let { checkedItem ->
                    val checkIndex = items.indexOf(checkedItem)
                    lifecycleScope.launch {
                        binding.categoryRv.scrollToPosition(checkIndex)
                    }
                }

                // Toolbar scrolling stays off while the category list is expanded.
                disableToolbarScroll()
            } else {
                enableToolbarScroll()
            }
        }

        // Only a true value is logged.
        isExpandedSubCategory.observe(this@CategoryDetailActivity) { didSelectedSubCategoryChanged ->
            if (didSelectedSubCategoryChanged == true) {
                AnalyticsUtils.clickProductList(ProductListClickData.SubCategoryExpend(event = AnalyticsEvent.SECONDARY_CATEGORY_OPEN))
            }
        }

        // A new first page replaces the grid and resets scroll and app bars, while later pages are
        // appended.
        productList.observe(this@CategoryDetailActivity) { productList ->
            onInitProductList(productList)
        }

        // Each emission adds one more page to the end of the grid.
        moreProductList.observe(this@CategoryDetailActivity) { productList ->
            onAddProductList(productList)
        }

        // Each total count rebuilds the paging listener.
        allCount.observe(this@CategoryDetailActivity) { allCount ->
            initScrollListener(allCount)
        }

        // This mirrors the filter view model's category observer, but it works on Category and
        // SubCategory values, and it redraws the filter view and texts on every emission.
        categoryItems.observe(this@CategoryDetailActivity) { categoryList ->
            Timber.d("카테고리 변경됨!! $categoryList")
            // null and no checked category both end the observer early.
            if (categoryList == null) return@observe
            val categoryModel = categoryList.find { it.isChecked } ?: return@observe

            Timber.d("선택된 카테고리는? $categoryModel.name")

            // 카테고리 선택이 변경된 경우
            val didSelectedCategoryChanged = isChangedCategory().value ?: false
            Timber.d("카테고리 선택이 변경되었나요? $didSelectedCategoryChanged")
            // The reset below runs only when the view model reports that the checked category
            // changed.
            if (didSelectedCategoryChanged) {
                Timber.i("카테고리 선택이 변경되었습니다.")

                // 사용자가 정렬을 변경하지 않았다면, 변경된 카테고리의 디폴트 값으로 정렬
                if (!isSortChangedByUser) {
                    applySortType(categoryModel.defaultSortType)
                }

                // 필터 옵션 초기화
                clearSelectedOptions()

                //대표 카테고리의 서브카테고리를 필터에 추가
                addSubCategoryOptions(categoryModel.subCategories)

                categoryDetailViewModel.clearFilterDataOptions(false)

                binding.commonFilterLayout.clearTodayDelivery()
                binding.commonFilterLayout.clearGift()
            }

            // The received list is passed as a fallback, in case the view model's value is empty
            // when read.
            setupFilterView(categoryList)
            updateFilterTexts(categoryList)
        }

        // A subcategory emission updates the products only when the list actually changed. Options
        // are reset only when the selection changed.
        subCategories.observe(this@CategoryDetailActivity) { subCategories ->
            // 선택된 카테고리의 서브카테고리 변경
            Timber.d("서브카테고리 변경됨!! $subCategories")

            if (subCategories == null) {
                return@observe
            }

            // An unchanged list ends the observer, so the product list is not reloaded.
            val didSubCategoriesChanged = isSubCategoriesChanged()
            Timber.d("서브카테고리 목록이 변경되었나요? $didSubCategoriesChanged")

            // An unchanged list leaves the options and products as they are.
            if (!didSubCategoriesChanged) {
                Timber.i("서브카테고리 목록이 변경되지 않았습니다.")
                return@observe
            }

            // 서브카테고리 선택이 변경된 경우
            val didSelectedSubCategoryChanged = this.didSelectedSubCategoryChanged.value
            Timber.d("서브카테고리 선택이 변경되었나요? $didSelectedSubCategoryChanged")
            // A null selection flag counts as not changed, so existing options remain.
            if (didSelectedSubCategoryChanged == true) {
                Timber.i("서브카테고리 선택이 변경되었습니다.")

                // 필터 옵션 초기화
                clearSelectedOptions()

                addSubCategoryOptions(subCategories)
            }

            // The checked subcategories are sent to the view model, and an empty list is sent too.
            subCategories
                .filter { it.isChecked }
                .also { Timber.d("선택 된 서브카테고리는? $it") }
                .also { categoryDetailViewModel.updateProductList(it) }
        }

        // Null states are skipped, and others go to onUiState.
        categoryUiSate.observe(this@CategoryDetailActivity) { uiSate ->
            if (uiSate == null) return@observe
            onUiState(uiSate)
        }

        categoryUiEvents.observe(this@CategoryDetailActivity) { event ->
            if (event == null) return@observe
            handleUiEvents(event)
        }

        // Each (product, position) pair updates one grid cell.
        updateItem.observe(this@CategoryDetailActivity) { (data, position) ->
            onChangedItem(data, position)
        }

        // A status of 1 means the item was liked. Any other value is treated as removed from the
        // wishlist.
        showLikeToast.observe(this@CategoryDetailActivity) { (status, product) ->
            // 찜 하기
            if (status == 1) {
                showBlackToast(R.string.brand_detail_presenter_04d7)
                AnalyticsUtils.onCompletedLike(product)
            } else {
                // 찜 해제
                showBlackToast(R.string.brand_detail_presenter_07ae)
                AnalyticsUtils.onRemovedToProductWishlist(product.name, product.id)
            }
        }

        // The loading flag drives the full-screen progress bar.
        isLoading().observe(this@CategoryDetailActivity) { isLoading ->
            handleLoading(isLoading)
        }

        isMoreLoading().observe(this@CategoryDetailActivity) { isMoreLoading ->
            handleMoreLoading(isMoreLoading)
        }

        isError().observe(this@CategoryDetailActivity) { isError ->
            handleError(isError)
        }

        // The status pair is passed to CouponStatusActions.checkStatus, and the returned action is
        // run with this activity.
        isStatusError().observe(this@CategoryDetailActivity) { statusError ->
            CouponStatusActions.checkStatus(
                statusError.first,
                statusError.second
            ).invoke(this@CategoryDetailActivity)
        }

        // The error code is passed to handleErrorTypeSnackBar.
        isErrorTypeSnackBar().observe(this@CategoryDetailActivity) { errorType ->
            handleErrorTypeSnackBar(errorType)
        }
    }

    /**
     * 스크롤 기능 활성화
     */
    private fun enableToolbarScroll() {
        // Reassigning layoutParams makes the new scroll flags take effect. Only changing the
        // object would not apply them.
        val collapsingToolbarParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        collapsingToolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        binding.collapsingToolbar.layoutParams = collapsingToolbarParams
    }

    /**
     * 스크롤 기능 비활성화
     */
    private fun disableToolbarScroll() {
        val collapsingToolbarParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Zero flags keep the toolbar fixed while the category list is expanded.
        collapsingToolbarParams.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = collapsingToolbarParams
    }

    /**
     * 선택된 서브카테고리 목록을 필터 옵션에 추가
     * @param subCategories [SubCategory]
     */
    private fun addSubCategoryOptions(subCategories: List<SubCategory>) {
        // Only checked subcategories are converted. Each gets its own id as firstCategoryId, and a
        // first-category name only when it is the entire-category entry, or an empty string
        // otherwise.
        val checkedSubCategories = subCategories
            .filter { it.isChecked }
            .map {
                Timber.d("필터 옵션 업데이트? 서브카테고리 = $it")
                // These converted entries are the FilterSubCategoryModel items that the reset and
                // clear-button logic treat apart.
                FilterSubCategoryModel(
                    id = it.id,
                    name = it.name,
                    firstCategoryId = it.id,
                    firstCategoryName = if (it.isEntireCategory) it.name else "",
                    isChecked = it.isChecked
                )
            }

        Timber.d("필터 옵션 업데이트? 필터-서브카테고리 = $checkedSubCategories")
        // The entries are appended without clearing, so callers clear first when they replace the
        // selection.
        selectedFilterOptions.addAll(checkedSubCategories)
    }

    // 정렬 변경 시 텍스트 업데이트
    private fun onSortItemSelected(
        selectedSortType: Int,
        activity: CategoryDetailActivity,
        sortItem: SortItem
    ) {
        // The activity is passed in explicitly, so the binding and view model used come from that
        // instance.
        with(activity) {
            // A pick equal to the sort shown when the dialog opened is ignored, so neither the
            // label nor the flag changes.
            if (selectedSortType != sortItem.sortType) {
                binding.commonFilterLayout.setSortTypeText(sortItem.sortType)
                categoryDetailViewModel.changeSortType(sortItem.sortType)
                // After this, category changes keep the user's sort instead of applying their
                // default.
                isSortChangedByUser = true
            }
        }
    }

    /**
     * A new first page scrolls to the top and expands all three app bars before the data is
     * replaced.
     */
    private fun onInitProductList(products: List<Product>) {
        binding.productRv.scrollToPosition(0)
        // The app bar is expanded without animation, while the two filter bars animate.
        binding.appBarLayout.setExpanded(true)
        binding.productFilterAppbar.setExpanded(true, true)
        binding.commonFilterAppbar.setExpanded(true, true)
        val adapter = binding.productRv.adapter as? ProductGridAdapter
        adapter?.setData(products)
    }

    /**
     * Further pages are appended, and the scroll position is left as it is.
     */
    private fun onAddProductList(products: List<Product>) {
        val adapter = binding.productRv.adapter as? ProductGridAdapter
        adapter?.addData(products)
    }

    /**
     * This replaces the product at the given position in the adapter.
     */
    private fun onChangedItem(item: Product, position: Int) {
        val adapter = binding.productRv.adapter as? ProductGridAdapter
        adapter?.onChangedItem(item, position)
    }

    /**
     * When loading ends, both the loading view and the progress bar are hidden. The error view is
     * not touched.
     */
    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            onVisibleProgressBar()
        } else {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
        }
    }

    /**
     * The more-loading state shows or hides the adapter's progress row, which takes the full width
     * through the span lookup.
     */
    private fun handleMoreLoading(isMoreLoading: Boolean) {
        if (isMoreLoading) {
            val adapter = binding.productRv.adapter as? ProductGridAdapter
            adapter?.showProgress()
        } else {
            onInVisibleNetworkLoadingView()
            val adapter = binding.productRv.adapter as? ProductGridAdapter
            adapter?.hideProgress()
        }
    }

    /**
     * Clearing the error also hides the progress bar.
     */
    private fun handleError(isError: Boolean) {
        if (isError) {
            onVisibleNetworkErrorView()
        } else {
            onInVisibleNetworkErrorView()
            onInvisibleProgressBar()
        }
    }

    private fun handleErrorTypeSnackBar(errorType: Int) {
        // Negative codes are ignored.
        if (errorType < 0) return

        // Only this one code shows a snackbar. Other non-negative codes are ignored.
        if (errorType == 105020000) {
            showErrorTypeSnackBar(R.string.brand_detail_presenter_000e)
        }
    }
}
