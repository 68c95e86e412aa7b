/*
 * Hosts the shared search screen: a search input, a tab strip bound to a view pager, and a
 * typing-suggestion fragment placed over the content while the user types. Input events arrive
 * through the SearchInputListener callbacks. Starting to type adds the suggestion fragment and
 * pushes each word into a TypingViewModel; stopping removes the fragment and logs the current
 * tab's screen. The companion flag isShowedTyping records whether suggestions are showing; it is
 * shared by every instance and realigned in onResume. Subclasses supply the pager, the screen
 * names and the navigation hooks left empty here.
 */
package com.evvivan.view.activity.search

import app.view.adapter.RecentSearchAdapter
import android.content.ComponentCallbacks2
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.manager.ActivityStackChecker
import com.evvivan.model.SearchKeyword
import com.evvivan.model.TypingViewModel
import com.evvivan.model.TypingViewModelFactory
import com.evvivan.utils.ActivityAssistant
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.TabIndicatorUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.fragment.search.SearchTypingFragment
import com.evvivan.view.widget.common.SearchInputLayout
import com.google.android.material.tabs.TabLayout
import app.databinding.SearchBinding
import app.dialog.ConfirmDialog
import feature.FeatureManager
import feature.FeatureKeys
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.brand.data.BaseViewHost
import app.brand.data.NetworkViewListener
import app.brand.data.SearchListener
import timber.log.Timber
import app.ui.error.NetworkErrorView
import viewutils.dimen
import viewutils.setOnSafeClick

@ExperimentalCoroutinesApi
@FlowPreview
abstract class SearchBaseActivity<VIEW : BaseView, P : BasePresenter> : BaseActivity<VIEW, P>(),
    BaseViewHost, SearchListener, SearchInputLayout.SearchInputListener {

    /**
     * Built lazily so the font is resolved only after the activity has a context; neither typeface
     * is read elsewhere here.
     */
    private val regularTypeface: Typeface by lazy {
        Typeface.create(ResourcesCompat.getFont(this, app.presenterimpl.R.font.notosans_regular), Typeface.NORMAL)
    }
    private val boldTypeface: Typeface by lazy {
        Typeface.create(ResourcesCompat.getFont(this, app.presenterimpl.R.font.notosans_bold), Typeface.NORMAL)
    }

    /**
     * One lazy inflation backs every view property below, so they all refer to the same layout
     * that onCreateUI returns.
     */
    private val binding: SearchBinding by lazy {
        SearchBinding.inflate(layoutInflater)
    }

    // 검색창
    protected val searchInputLayout: SearchInputLayout by lazy {
        binding.searchCard
    }

    protected val tabLayout: TabLayout by lazy {
        binding.incSearchTabLayout.root
    }

    protected val viewPager: ViewPager by lazy {
        binding.searchViewPager
    }

    /**
     * linkedMapOf keeps insertion order, so iterating the values yields titles in
     * TAB_TOTAL..TAB_EVENT order; setCustomTabLayout relies on that order to match each title with
     * its tab position.
     */
    protected val tabTitles: HashMap<Int, String> by lazy {
        linkedMapOf<Int, String>().apply {
            put(TAB_TOTAL, getString(app.presenterimpl.R.string.search_total))
            put(TAB_PRODUCT, getString(app.presenterimpl.R.string.search_product))
            put(TAB_TAG, getString(app.presenterimpl.R.string.search_keyword))
            put(TAB_BRAND, getString(app.presenterimpl.R.string.search_brand))
            put(TAB_REVIEW, getString(app.presenterimpl.R.string.search_review))
            put(TAB_EVENT, getString(app.presenterimpl.R.string.search_event))
        }
    }

    /**
     * Updated by the tab listener and by subclasses on page change; falls back to TAB_TOTAL when
     * the selected tab is null.
     */
    protected var currentTab: Int = TAB_TOTAL

    /**
     * A single instance is reused, so repeated show and hide cycles replace and remove the same
     * fragment.
     */
    private val mTypingFragment by lazy {
        SearchTypingFragment()
    }
    private var typingViewModel: TypingViewModel? = null

    /**
     * Clicking a recent keyword runs a search for it through moveSearchDetail; the position
     * argument is passed along but not used.
     */
    val recentlySearchAdapter by lazy {
        RecentSearchAdapter(this) { pos, searchKeyword ->
            onRecentSearchClicked(pos, searchKeyword)
        }
    }

    override fun getBaseUI(): NetworkErrorView? = contentView


    /**
     * Returns null and leaves retryAction unchanged when the callback is null; otherwise installs
     * a wrapper that calls it and returns Unit.
     */
    override fun setRefreshCallback(callback: (() -> Any)?): Unit? {
        return callback?.let { retryAction = { it() } }
    }

    override fun getScreenName(): String = ""

    private fun onRecentSearchClicked(pos: Int, searchKeyword: SearchKeyword) {
        moveSearchDetail(searchKeyword.keyword)
    }

    private fun showKeyboardOnDialogYes() {
        searchInputLayout.showKeyboard()
    }

    private fun openImageSearchActivity() {
        startActivity(Intent(this, ImageSearchActivity::class.java))
    }

    override fun getNetworkWaitingViewListener(): NetworkViewListener? = this

    /**
     * The flag check prevents a second replace transaction and a duplicate screen-view log while
     * suggestions are already shown.
     */
    private fun showTypingFragment() {
        if (!isShowedTyping) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.search_typing_fragmentContainer, mTypingFragment)
                .commitAllowingStateLoss()
            isShowedTyping = true
            logScreenView(
                getString(R.string.search_suggest),
                mTypingFragment.javaClass.simpleName
            )
        }
    }

    abstract fun getSearchFragmentScreenName(index: Int): String

    abstract fun searchFragmentScreenName(index: Int): String

    override fun invalidSearchKeyword() {
        searchInputLayout.invalidSearchKeyword()
    }

    /**
     * Resets the shared typing flag, obtains the view model, then wires the input layout to this
     * listener and the lifecycle scope before returning the inflated root.
     */
    override fun onCreateUI(): View {
        isShowedTyping = false
        typingViewModel =
            ViewModelProvider(this, TypingViewModelFactory())[TypingViewModel::class.java]
        searchInputLayout.setSearchInputListener(this)
        searchInputLayout.setLifecycleCoroutineScope(lifecycleScope)

        ActivityAssistant.assistActivity(this@SearchBaseActivity)

        setupImageSearchButton()
        return binding.root
    }

    override fun onForceHideKeyboard() {
        searchInputLayout.hideKeyboard()
    }

    override fun onForceShowKeyboard() {
        searchInputLayout.showKeyboard()
    }

    override fun onSearchWord(word: String) {
        moveSearchDetail(word)
    }

    /**
     * The first keystroke shows the fragment; later keystrokes arrive through onTypingWord and
     * only push data.
     */
    override fun onStartSearchTyping(word: String) {
        showTypingFragment()
        typingViewModel?.sendData(word)
    }

    override fun onResume() {
        super.onResume()
        // The typing flag lives in the companion and may have been changed by another instance, so
        // it is resynced with whether this fragment is actually attached.
        isShowedTyping = mTypingFragment.isAdded
    }

    /**
     * Typing is ended here only when the screen is off; a normal stop that leaves the screen on
     * keeps the suggestions in place.
     */
    override fun onStop() {
        // 화면이 꺼져 있으면 타이핑을 종료한다.
        if (!ActivityStackChecker.isScreenOn(this)) {
            onStopSearchTyping()
        }
        super.onStop()
    }

    /**
     * Does nothing unless suggestions are showing; otherwise hides the keyboard, removes the
     * fragment, clears the flag and logs the current tab through the subclass.
     */
    override fun onStopSearchTyping() {
        if (isShowedTyping) {
            searchInputLayout.hideKeyboard()
            supportFragmentManager
                .beginTransaction()
                .remove(mTypingFragment)
                .commitAllowingStateLoss()
            isShowedTyping = false
            searchFragmentScreenName(currentTab)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN arrives when the UI goes into the background, so suggestions are
        // closed at that point.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            onStopSearchTyping()
        }
    }

    override fun onTypingWord(word: String) {
        typingViewModel?.sendData(word)
    }

    override fun refresh() {
        refreshSearch()
    }

    /**
     * Returns early when the network check fails; otherwise refreshes suggestions only while they
     * are shown. Subclasses extend this for the non-typing case.
     */
    open fun refreshSearch() {
        if (!networkChecked())
            return

        if (isShowedTyping) {
            mTypingFragment.requestSearchData()
            onInVisibleNetworkErrorView()
        }

    }

    override fun scrollTop() {
        binding.searchAppbarLayout.setExpanded(true, true)
    }

    /**
     * setupWithViewPager builds one tab per adapter page, so the adapter must already be set. Each
     * tab then gets a custom title view, for example index 2 receives the TAB_TAG title.
     */
    fun setCustomTabLayout(viewPager: ViewPager) {
        tabLayout.setupWithViewPager(viewPager)

        for ((index, value) in tabTitles.values.withIndex()) {
            val customTab =
                LayoutInflater.from(this).inflate(R.layout.custom_tab_item, null)
                    .findViewById<View>(R.id.tv_custom_tab_title) as TextView

            customTab.text = value
            tabLayout.getTabAt(index)?.customView = customTab
        }

        TabIndicatorUtil.setUpSearchIndicatorWidth(
            tabLayout,
            tabLayout.dimen(R.dimen.search_tab_indicator_width),
            tabLayout.dimen(R.dimen.search_tab_title_margin_end)
        )

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                Timber.d("onTabReselected() called with: tab = $tab")
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                Timber.d("onTabSelected() called with: tab = $tab")
                // A null tab resets to TAB_TOTAL.
                currentTab = tab?.position ?: TAB_TOTAL
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                Timber.d("onTabUnselected() called with: tab = $tab")
            }

        })

    }

    override fun changeViewPagerIndex(index: Int) {
    }

    override fun moveSearchDetail(searchText: String) {
    }

    override fun onHideRecentlyLayout() {
    }

    override fun closeDetailActivity() {
    }

    protected fun clickCloseButton() {
        searchInputLayout.callCloseBtnOnClick()
    }

    override fun onClickClearBtn() {
    }

    /**
     * 이미지 검색 버튼 초기화
     */
    private fun setupImageSearchButton() {
        // When the feature flag is off, the image search button is hidden and no click handler is
        // attached.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1482)) {
            binding.imageSearchBtn.visibility = View.GONE
            return
        }

        binding.imageSearchBtn.setOnSafeClick {
            openImageSearchActivity()
        }
    }

    override fun onClickCloseBtn() {
    }

    override fun showFailBottomDialog() {
        // The dialog is shown only while the activity is available; pressing yes brings the
        // keyboard back.
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            with(
                ConfirmDialog.newInstance(
                    getString(app.brandimpl.R.string.popup_permission_imgsearch),
                    yesBtnStr = getString(app.brandimpl.R.string.common_ok)
                )
            ) {
                setYesBtnCallback {
                    showKeyboardOnDialogYes()
                }

                show(
                    supportFragmentManager,
                    loggerTag
                )
            }
        }
    }

    /**
     * Tab constants double as pager positions and as keys of tabTitles.
     */
    companion object {
        var isShowedTyping: Boolean = false
        const val TAB_TOTAL = 0
        const val TAB_PRODUCT = 1
        const val TAB_TAG = 2
        const val TAB_BRAND = 3
        const val TAB_REVIEW = 4
        const val TAB_EVENT = 5
    }
}
