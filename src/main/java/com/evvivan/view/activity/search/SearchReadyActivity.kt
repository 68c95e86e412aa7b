/*
 * Hosts the search-ready screen: a ViewPager of search tabs whose fragments come from the pager
 * adapter, with `currentTab` tracking the selected tab for refreshes, analytics screen names and
 * results coming back from the detail screen. A typed search adds the keyword to recent searches
 * and opens `SearchDetailActivity` with request code 327. When that screen returns, this one
 * either finishes or switches to the tab it reports. When the feature flag is on, creation also
 * shows a one-time image search onboarding dialog. The keyboard is raised on creation only if that
 * onboarding has already been seen.
 */
package com.evvivan.view.activity.search

import app.search.SearchReadyPagerAdapter
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import payment.ScreenType
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType as PageViewLogger
import com.evvivan.view.fragment.SearchBaseFragment
import com.evvivan.view.fragment.brand.BrandSearchFragment
import com.evvivan.view.fragment.event.EventSearchFragment
import com.evvivan.view.fragment.product.ProductSearchFragment
import com.evvivan.view.fragment.review.ReviewSearchFragment
import com.evvivan.view.fragment.search.TotalSearchFragment
import com.evvivan.view.fragment.tag.TagSearchFragment
import app.dialog.ImagePreviewDialog
import app.format.takeIfIsNotEmpty
import feature.FeatureManager
import feature.FeatureKeys
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
class SearchReadyActivity : SearchBaseActivity<BaseView, BasePresenter>() {

    companion object

    /**
     * Built lazily on first access, which is in `setupViewPager`, with one page per entry in
     * `tabTitles`.
     */
    private val fragmentAdapter by lazy { SearchReadyPagerAdapter(supportFragmentManager, tabTitles.size) }

    private fun refreshRecentlyLayoutAt(curIndex: Int) {
        // `visibleFragments` is looked up by tab index, and a tab with no fragment entry is
        // silently skipped through the safe call.
        fragmentAdapter.visibleFragments[curIndex]?.refreshRecentlyLayout()
    }

    private fun requestSearchDataAt(curIndex: Int) {
        fragmentAdapter.visibleFragments[curIndex]?.requestSearchData()
    }

    private suspend fun loadImageSearchPath(): String {
        // The download blocks, so it runs on the IO dispatcher, with a 1000 ms timeout passed to
        // the request.
        return withContext(Dispatchers.IO) {
            try {
                (mRequestManager.downloadOnly().load(getString(R.string.png_image_search_onboarding)).timeout(1000).submit().get() as File).path
            } catch (e: Exception) {
                // Any failure, including a timeout, is logged and turned into an empty path, which
                // callers treat as "nothing to show".
                Timber.e("exception image search onboarding: ${e.message}")
                ""
            }
        }
    }

    private fun showKeyboardIfOnboarded() {
        // Until the onboarding has been seen, the keyboard stays hidden so it does not cover the
        // onboarding dialog shown during the same creation.
        if (!pm.hasSeenImageSearchOnboarding()) return
        searchInputLayout.showKeyboard()
    }

    private fun setupViewPager() {
        viewPager.run {
            adapter = fragmentAdapter
            currentItem = TAB_TOTAL
            // The listener is attached before the tab layout is bound, so tab changes made through
            // the tab layout also update `currentTab`.
            addPageChangeListener(this)
            setCustomTabLayout(viewPager)
        }
        AnalyticsUtils.setLogZaiPageView(ScreenType.SEARCH_PAGE)
    }

    private fun addPageChangeListener(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Timber.d("onPageScrollStateChanged() called with: state = $state")
                // Any change in scroll state, such as the start of a swipe, hides the keyboard.
                searchInputLayout.hideKeyboard()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Timber.d("onPageScrolled() called with: position = $position, positionOffset = $positionOffset, positionOffsetPixels = $positionOffsetPixels")
            }

            override fun onPageSelected(position: Int) {
                Timber.d("onPageSelected() called with: position = $position")
                // Keeps `currentTab` in step with the pager and logs a screen view for the newly
                // selected tab.
                currentTab = position
                searchFragmentScreenName(currentTab)
            }
        })
    }

    private fun showImageSearchDialog(path: String) {
        ImagePreviewDialog.newInstance(path, 320, 374)
            .show(supportFragmentManager, loggerTag)
    }

    private fun showImageSearchOnboarding() {
        // Runs at most until the flag is set: once the dialog has been shown, later creations
        // return here at once.
        if(pm.hasSeenImageSearchOnboarding()) return

        // The empty-path check drops failed downloads. The `isStateSaved` check skips showing a
        // dialog fragment after the activity state is saved, which the fragment manager would
        // reject. The onboarding is marked as seen only after the dialog is shown, so a failed
        // attempt is retried on the next creation.
        lifecycleScope.launch {
            loadImageSearchPath()
                .takeIfIsNotEmpty()
                ?.takeUnless { supportFragmentManager.isStateSaved }
                ?.let {
                    showImageSearchDialog(it)
                    pm.seenImageSearchOnboarding()
                }
        }
    }

    private fun init() {
        setupViewPager()

        // With the flag off, the keyboard is never raised automatically here.
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1503)) return
        showKeyboardIfOnboarded()
    }

    //====================================================================
// override methods
//====================================================================
    override fun finish() {
        super.finish()
        // Applied after `super.finish()` so the exit uses a slide-up-out animation instead of the
        // default one.
        overridePendingTransition(R.anim.slide_none, R.anim.slide_up_out)
    }

    override fun onClickCloseBtn() {
        super.onClickCloseBtn()
        // While typing, the close button only leaves typing mode and clears the input. It closes
        // the screen only when not typing.
        if (isShowedTyping) {
            onStopSearchTyping()
            searchInputLayout.clearEditSearchCard()
        } else {
            this.finish()
        }
    }

    override fun moveSearchDetail(searchText: String) {
        // The keyword is stored in recent searches before leaving, and the detail screen always
        // opens on tab 0.
        recentlySearchAdapter.addKeyword(searchText)
        onStopSearchTyping()
        val u = Intent(this, SearchDetailActivity::class.java)
            .apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) }
            .putExtra("search_result_keyword", searchText)
            .putExtra("search_tab_id", 0)

        searchInputLayout.hideKeyboard()

        // The launch waits 300 ms after hiding the keyboard. Because it runs in `lifecycleScope`,
        // the launch is cancelled if the activity is destroyed during the wait.
        lifecycleScope.launch {
            delay(300)
            startActivityForResult(u, 327)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 327) {
            // The result is a nullable Boolean. It is null only when no data Intent came back,
            // because a missing extra reads as false. Example: `search_ready_finish` false with
            // `search_tab_id` 2 moves the pager to tab 2, refreshes that tab's recent layout and
            // clears the input.
            when (data?.getBooleanExtra("search_ready_finish", false)) {
                true -> {
                    finish()
                }
                false -> {
                    currentTab = data.getIntExtra("search_tab_id", 0)
                    viewPager.currentItem = currentTab
                    refreshRecentlyLayoutAt(currentTab)
                    searchInputLayout.clearEditSearchCard()
                }
                null -> {}
            }
        }
    }


    //====================================================================
// activity methods
//====================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1503)) return
        showImageSearchOnboarding()
    }

    override fun onCreatePresenter() = null

    override fun onResume() {
        super.onResume()
        PageViewLogger.setPageView(PageViewLogger.SEARCH_READY)
    }

    override fun onBackPressed() {
        when {
            // Back behaves like the close button while typing, and otherwise follows the default
            // back handling.
            isShowedTyping -> {
                clickCloseButton()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onHideRecentlyLayout() {
        // Every fragment currently in `visibleFragments` hides its recent-searches layout, not
        // only the current tab's.
        fragmentAdapter.visibleFragments.forEach {
            it.value.hideRecentlyLayout()
        }
    }

    override fun refreshSearch() {
        super.refreshSearch()
        // Search data is requested only when the network check passes and the user is not typing,
        // and then only for the current tab.
        if (networkChecked()) {
            if (!isShowedTyping) {
                requestSearchDataAt(currentTab)
                onInVisibleNetworkErrorView()
            }
        }
    }

    override fun onClickClearBtn() {
        super.onClickClearBtn()
        searchInputLayout.clearEditSearchCard()
    }

    override fun onForceShowKeyboard() {
        searchInputLayout.showKeyboard()
    }

    override fun getScreenName() = getSearchFragmentScreenName(currentTab)

    override fun getSearchFragmentScreenName(index: Int) : String{
        // An index that matches no tab constant gives an empty screen name.
        val tabName : String = when(index){
            TAB_TOTAL-> getString(R.string.total_search_fragment_screen_name)
            TAB_PRODUCT-> getString(R.string.product_search_fragment_screen_name)
            TAB_TAG-> getString(R.string.tag_search_fragment_screen_name)
            TAB_BRAND-> getString(R.string.brand_search_fragment_screen_name)
            TAB_REVIEW-> getString(R.string.review_search_fragment_screen_name)
            TAB_EVENT-> getString(R.string.event_search_fragment_screen_name)
            else-> ""
        }
        return tabName
    }

    /**
     * Unlike `getSearchFragmentScreenName`, this also logs a screen view with the fragment class
     * name. An unknown index logs two empty strings and returns an empty name.
     */
    override fun searchFragmentScreenName(index: Int) : String{
        var fragmentName = ""
        var tabName = ""

        when(index){
            TAB_TOTAL-> {
                fragmentName = TotalSearchFragment::class.java.simpleName
                tabName = getString(R.string.total_search_fragment_screen_name)
            }
            TAB_PRODUCT-> {
                fragmentName = ProductSearchFragment::class.java.simpleName
                tabName = getString(R.string.product_search_fragment_screen_name)
            }
            TAB_TAG-> {
                fragmentName = TagSearchFragment::class.java.simpleName
                tabName = getString(R.string.tag_search_fragment_screen_name)
            }
            TAB_BRAND-> {
                fragmentName = BrandSearchFragment::class.java.simpleName
                tabName = getString(R.string.brand_search_fragment_screen_name)
            }
            TAB_REVIEW-> {
                fragmentName = ReviewSearchFragment::class.java.simpleName
                tabName = getString(R.string.review_search_fragment_screen_name)
            }
            TAB_EVENT-> {
                fragmentName = EventSearchFragment::class.java.simpleName
                tabName = getString(R.string.event_search_fragment_screen_name)
            }
        }
        logScreenView(tabName, fragmentName)
        return tabName
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer registered under the "ReviewSearchPresenter" key when the activity
        // is destroyed.
        EventBus.removeObserver("ReviewSearchPresenter")
    }
}
