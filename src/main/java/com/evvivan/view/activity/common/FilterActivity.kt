/*
 * Runs the product filter screen: a ViewPager2 of filter tabs linked to a TabLayout, plus a strip
 * of selected-option chips, both driven by FilterViewModel. Intent extras seed the view model, and
 * fromActivity decides which tabs exist and in what order. onCreate builds the view model, then
 * the pager, then the options strip, then subscribes LiveData observers that toggle tab badge
 * dots, sync the chips and show loading or error views. Each entry in `tabs` pairs a tab type with
 * its title, and pager positions are list indices, so findTabIndex converts a type to a position.
 */
package com.evvivan.view.activity.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import api.CouponStatusActions as StatusChecker
import com.evvivan.R
import com.evvivan.model.filter.FilterBrandModel
import com.evvivan.model.filter.FilterCategoryModel
import com.evvivan.model.filter.FilterColorModel
import com.evvivan.model.filter.FilterDetailOptionSectionModel
import com.evvivan.model.filter.FilterDiscountModel
import com.evvivan.model.filter.FilterInitModel
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterPriceModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilterViewModel
import com.evvivan.model.filter.FilterViewModelFactory
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.utils.KeyboardUtils
import com.evvivan.view.activity.BaseActivity
import app.filter.FilterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FilterBadgeBinding
import app.databinding.FilterActivityBinding as FilterBinding
import app.extensions.ViewPagerUtils
import io.reactivex.rxkotlin.addTo
import app.brand.data.BackKeyListener

class FilterActivity: BaseActivity<BaseView, BasePresenter>() {

    private lateinit var binding: FilterBinding
    private lateinit var filterViewModel: FilterViewModel
    private val sortType by lazy { intent.getIntExtra("sort_type", 0) }
    /**
     * Defaults to 4, which matches no branch in setupViewPager, the hidden-tab checks or
     * setupOptionsLayout, so all five tabs appear and every selected option is shown.
     */
    private val fromActivity by lazy { intent.getIntExtra("filter_from_activity", 4) }
    /**
     * Falls back to an empty list. The same list also goes to the view model factory.
     */
    private val selectedOptions by lazy { intent.getParcelableArrayListExtra<FilterModel>("filter_selected_option") ?: arrayListOf() }
    private val searchKeyword by lazy { intent.getStringExtra("search_result_keyword") ?: "" }
    private val todayDelivery by lazy { intent.getBooleanExtra("filter_today_delivery", false) }
    private val gift by lazy { intent.getBooleanExtra("filter_gift", false) }
    private val exclude24k by lazy { intent.getBooleanExtra("key_exclude_24k", false) }
    /**
     * Matched against tab titles by findFocusTabIndex to choose the opening tab.
     */
    private val focusItem by lazy { intent.getStringExtra("filter_focus_item") ?: "" }
    // 탭 구분값: 0 카테고리, 1 브랜드, 2 세부옵션, 3 색상, 4 가격/할인
    private val tabs by lazy {
        mutableListOf(
            0 to getString(R.string.category),
            1 to getString(R.string.brand),
            2 to getString(R.string.do_text),
            3 to getString(R.string.color_text),
            4 to getString(R.string.price_and_discount))
    }

    /**
     * Both read `binding`, so they must not be touched before onCreateUI assigns it.
     */
    private val selectedOptionsLayout by lazy { binding.selectedOptionsLayout }
    private val viewPager by lazy { binding.filterViewPager }

    override fun onCreateUI(): View {
        binding = FilterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * `index` is a pager position, not a tab type; use findTabIndex to convert a type.
     */
    fun setCurrentPagerItem(index: Int) {
        viewPager.currentItem = index
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_animation, R.anim.close_enter)
    }

    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    /**
     * These mirror what setupViewPager removes: type 0 for fromActivity 0, type 1 for 1 and 2, and
     * type 4 for 2.
     */
    private fun isCategoryTabHidden(): Boolean = fromActivity == 0
    private fun isBrandTabHidden(): Boolean = fromActivity == 1 || fromActivity == 2
    private fun isPriceDiscountHidden(): Boolean = fromActivity == 2

    /**
     * Example: fromActivity 0 rebuilds the list as detail, color, price/discount, brand, so brand
     * ends at position 3 and category is absent.
     */
    private fun setupViewPager() {
        when (fromActivity) {
            0 -> {
                tabs.clear()
                tabs.add(2 to getString(R.string.do_text))
                tabs.add(3 to getString(R.string.color_text))
                tabs.add(4 to getString(R.string.price_and_discount))
                tabs.add(1 to getString(R.string.brand))
            }
            1 -> {
                // Index 1 is the brand entry only because the list is still in its initial order
                // at this point.
                tabs.removeAt(1)
            }
            2 -> {
                // Removal goes by type instead of index because removing one entry shifts the
                // indices of later ones.
                tabs.find { it.first == 1 }?.let { item -> tabs.remove(item) }
                tabs.find { it.first == 4 }?.let { item -> tabs.remove(item) }
            }
        }

        viewPager.apply {
            ViewPagerUtils.reduceDragSensitivity(this, 4)

            offscreenPageLimit = 1
            // The adapter gets the already-trimmed `tabs`, so page count and order match the tab
            // strip.
            adapter = FilterPagerAdapter(this@FilterActivity, tabs)

            // On every page change the keyboard is hidden and a screen view is logged for the new
            // tab.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    KeyboardUtils.hideKeyboard(this@FilterActivity, viewPager)
                    setTabFragmentTag(position)
                }
            })

            // Creates one tab per adapter page and calls configureTab with its position.
            TabLayoutMediator(binding.filterTab, this) { tab, position ->
                configureTab(tab, position)

            }.attach()

            // 마지막 탭의 끝 여백 16dp로 설정
            val tabStrip = binding.filterTab.getChildAt(0)
            // The first child of the TabLayout is treated as the strip of tab views. Its last
            // child gets a 16dp end margin; this runs after attach() so the tab views already
            // exist.
            if (tabStrip is ViewGroup) {
                (tabStrip.getChildAt(tabStrip.childCount - 1).layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
                    viewutils.DimenUtil.getDp(this@FilterActivity, 16f)
            }
            binding.filterTab.invalidate()

            registerOnPageChangeCallback(PageSelectedCallback())
        }
    }

    /**
     * Logs "<filter_screen_name>_<title>" with a fragment label chosen by tab type. Example:
     * fromActivity 0, position 0 is type 2, so the label is FilterDetailOptionFragment.
     */
    private fun setTabFragmentTag(currentTabIndex: Int) {
        val (tabType, title) = tabs[currentTabIndex]
        logScreenView(
            getString(R.string.filter_screen_name) + "_" + title,
            when (tabType) {
                0 -> "FilterCategoryFragment"
                1 -> "FilterBrandFragment"
                2 -> "FilterDetailOptionFragment"
                3 -> "FilterColorFragment"
                4 -> "FilterPriceDiscountFragment"
                else -> ""
            }
        )
    }

    /**
     * The badge layout becomes the tab's custom view; setTabBadgeVisible later finds filter_dot_iv
     * inside it.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val binding = FilterBadgeBinding.inflate(LayoutInflater.from(this))
        binding.filterTitleTv.text = tabs[position].second
        tab.customView = binding.root
    }

    /**
     * Rebuilds the (type, title) pair and finds it with indexOf, relying on Pair equality. It
     * returns -1 when that type was removed, e.g. findTabIndex(1) with fromActivity 1. Any type
     * other than 1 to 4 is looked up as category.
     */
    private fun findTabIndex(filterIndex: Int): Int {
        return when (filterIndex) {
            1 -> tabs.indexOf(filterIndex to getString(R.string.brand))
            2 -> tabs.indexOf(filterIndex to getString(R.string.do_text))
            3 -> tabs.indexOf(filterIndex to getString(R.string.color_text))
            4 -> tabs.indexOf(filterIndex to getString(R.string.price_and_discount))
            else -> tabs.indexOf(filterIndex to getString(R.string.category))
        }
    }

    /**
     * Returns the first tab whose title contains focusItem, or null when none does.
     */
    private fun findFocusTabIndex(): Int? {
        return tabs.withIndex()
            .firstOrNull { it.value.second.contains(focusItem) }
            ?.index
    }

    private fun updateCategoryTab(categoryItems: ArrayList<FilterCategoryModel>) {
        val showBadge = categoryItems.any { it.isChecked }
        setTabBadgeVisible(findTabIndex(0), showBadge)
    }

    private fun updateBrandTab(brandItems: ArrayList<FilterBrandModel>) {
        val showBadge = brandItems.any { it.isChecked }
        setTabBadgeVisible(findTabIndex(1), showBadge)
    }

    private fun updateDetailTab(doItems: ArrayList<FilterDetailOptionSectionModel>) {
        // The dot shows if any option in any section is checked.
        val showBadge = doItems.any { it.itemList.any { option -> option.isChecked } }
        setTabBadgeVisible(findTabIndex(2), showBadge)
    }

    private fun updateColorTab(colorItems: ArrayList<FilterColorModel>) {
        val showBadge = colorItems.any { it.isChecked }
        setTabBadgeVisible(findTabIndex(3), showBadge)
    }

    private fun updatePriceDiscountTab(showBadge: Boolean) {
        setTabBadgeVisible(findTabIndex(4), showBadge)
    }

    /**
     * getTabAt returns null for an out-of-range index such as -1, so a missing tab is a no-op.
     * INVISIBLE keeps the dot's space so the tab width does not change.
     */
    private fun setTabBadgeVisible(tabIndex: Int, isVisible: Boolean) {
        binding.filterTab.getTabAt(tabIndex)?.customView?.findViewById<View>(R.id.filter_dot_iv)?.apply {
            visibility = when (isVisible) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
        }
    }

    /**
     * Initial chips drop model types according to fromActivity: 0 drops subcategories, 1 drops
     * brands, 2 drops brands, prices and discounts. Chip removals from the strip are then
     * forwarded to the view model.
     */
    private fun setupOptionsLayout() {
        if (selectedOptions.isNotEmpty()) {
            selectedOptionsLayout.addAllOptionsGroup(
                when (fromActivity) {
                    0 -> ArrayList(selectedOptions.filterNot { it is FilterSubCategoryModel })
                    1 -> ArrayList(selectedOptions.filterNot { it is FilterBrandModel })
                    2 -> ArrayList(selectedOptions.filterNot { it is FilterBrandModel || it is FilterPriceModel || it is FilterDiscountModel })
                    else -> selectedOptions
                }
            )
        }

        // The `!!` throws if the subject emits null. The subscription is added to `disposables`.
        selectedOptionsLayout.optionSubject.subscribe { filterViewModel.removeSelectedOptionItem(it!!) }.addTo(disposables)
    }

    override fun refresh() {
        super.refresh()

        filterViewModel.refresh()
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onClose(v: View) {
        onBackPressed()
    }

    /**
     * Only on the brand tab does its fragment get first say: a BackKeyListener that returns false
     * leads to default back handling, and any other fragment there finishes directly. If brand is
     * absent, findTabIndex gives -1, which never matches currentItem.
     */
    override fun onBackPressed() {
        val brandTabIndex = findTabIndex(1)
        if (viewPager.currentItem == brandTabIndex) {
            val filterPagerAdapter = viewPager.adapter as FilterPagerAdapter
            val fragment = filterPagerAdapter.getFilterFragment(viewPager.currentItem)

            if (fragment is BackKeyListener) {
                if (!fragment.onBackKeyPressed()) super.onBackPressed()
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pairs with the close animation set in finish().
        overridePendingTransition(R.anim.open_enter, R.anim.no_animation)

        // exclude24k 값은 fromActivity가 2일 때만 전달
        val initModel = FilterInitModel(
            fromActivityType = fromActivity,
            sortType = sortType,
            isTodayDelivery = todayDelivery,
            isGift = gift,
            searchKeyword = searchKeyword,
            isExclude24k = if (isPriceDiscountHidden()) exclude24k else null
        )
        // ViewModelProvider keeps the instance across configuration changes, and the factory is
        // only used when no instance exists yet.
        filterViewModel = ViewModelProvider(
            this, FilterViewModelFactory(application, initModel, selectedOptions)
        ).get(FilterViewModel::class.java)

        // Lets layout expressions read the view model's LiveData and update with this activity's
        // lifecycle.
        binding.apply {
            viewModel = filterViewModel
            lifecycleOwner = this@FilterActivity
        }

        // The pager must be set up first: it finalizes `tabs` and creates the tab views that badge
        // updates and the focus jump look up.
        setupViewPager()
        setupOptionsLayout()

        // 선택된 필터 옵션 그룹 Observer
        filterViewModel.selectedOptionItems.observe(this, Observer(::onSelectedOptionsChanged))
        filterViewModel.addedOptionItems.observe(this, Observer(::onOptionAdded))
        filterViewModel.removedOptionItems.observe(this, Observer(::onOptionRemoved))
        // Observers for hidden tabs are skipped, since their tab index would be -1.
        if (!isCategoryTabHidden()) {
            filterViewModel.categoryItems.observe(this, Observer(::updateCategoryTab))
        }
        if (!isBrandTabHidden()) {
            filterViewModel.brandItems.observe(this, Observer(::updateBrandTab))
        }
        // 세부 옵션 선택 여부에 따라 뱃지(dot) 표시
        filterViewModel.doItems.observe(this, Observer(::updateDetailTab))
        // 색상 선택 여부에 따라 뱃지(dot) 표시
        filterViewModel.colorItems.observe(this, Observer(::updateColorTab))
        // 가격/할인 필터링 선택 유무에 따라 뱃지 표시
        if (!isPriceDiscountHidden()) {
            filterViewModel.priceDiscountItems.observe(this, Observer(::updatePriceDiscountTab))
        }

        filterViewModel.isLoading.observe(this, Observer(::onLoadingChanged))
        filterViewModel.isError.observe(this, Observer(::onErrorChanged))
        filterViewModel.isStatusError.observe(this, Observer(::onStatusErrorChanged))

        // focusItem을 제목에 포함하는 탭이 있으면 해당 탭으로 이동
        filterViewModel.focusItem = focusItem
        // Jumps without a smooth scroll.
        findFocusTabIndex()?.let { index ->
            viewPager.setCurrentItem(index, false)
        }

        // Both tracking hooks are set to no-op lambdas here and set to no-ops again in onDestroy.
        filterViewModel.trackingClickReset = { }
        filterViewModel.trackingClickMoreView = { }
    }

    override fun onDestroy() {
        super.onDestroy()

        filterViewModel.trackingClickReset = { }
        filterViewModel.trackingClickMoreView = { }
    }
    // 선택된 필터 옵션 그룹
    private fun onSelectedOptionsChanged(it: ArrayList<FilterModel>) {
        // Only the empty case is handled here; single additions and removals arrive through
        // addedOptionItems and removedOptionItems.
        if (it.isEmpty()) {
            selectedOptionsLayout.removeAllOptionGroup()
        }
    }

    private fun onOptionAdded(it: FilterModel) {
        selectedOptionsLayout.addOptionGroup(it)
    }

    private fun onOptionRemoved(option: FilterModel) {
        selectedOptionsLayout.removeOptionGroup(option)
    }

    // 로딩 상태가 바뀌었을 때
    private fun onLoadingChanged(it: Boolean) {
        // When loading ends, both the network loading view and the progress bar are hidden.
        if (it) onVisibleProgressBar() else {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
        }
    }

    // 네트워크 에러 상태가 바뀌었을 때
    private fun onErrorChanged(isError: Boolean) {
        if (isError) {
            onVisibleNetworkErrorView()
        } else {
            // Clearing the error also hides the progress bar.
            onInVisibleNetworkErrorView()
            onInvisibleProgressBar()
        }
    }

    // API 에러 상태가 바뀌었을 때
    private fun onStatusErrorChanged(it: Pair<Int, String?>) {
        // The (status code, message) pair goes to StatusChecker, whose returned function is
        // invoked with this activity as the BaseView.
        StatusChecker.checkStatus(it.first, it.second).invoke(this as BaseView)
    }

    companion object {
        val TAG = FilterActivity::class.java.simpleName
    }

}
