/*
 * Shows search results for a single keyword across six tabs in a view pager, with the tab index
 * used for data requests, page-type tracking and screen logging. The keyword comes from the
 * launching intent, is trimmed, and is passed to the presenter and the search input. A new search
 * replaces this activity with a fresh instance and forwards the activity result to whoever
 * launched this one. Closing reports back through a result intent whose extras say whether the
 * search was completed and, if not, which tab was open. The companion flag observerAttached lets
 * the replaced instance skip removing the presenter's observer when it is destroyed.
 */
package com.evvivan.view.activity.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evvivan.R
import com.evvivan.utils.PageType
import com.evvivan.view.fragment.SearchBaseFragment
import com.evvivan.view.fragment.brand.BrandSearchDetailFragment
import com.evvivan.view.fragment.event.EventSearchDetailFragment
import com.evvivan.view.fragment.product.ProductSearchDetailFragment
import com.evvivan.view.fragment.review.ReviewSearchDetailFragment
import com.evvivan.view.fragment.search.TotalSearchDetailFragment
import com.evvivan.view.fragment.tag.TagSearchDetailFragment
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.brand.data.SearchRecommendView as SearchDataListener
import app.presenter.CommonView
import app.presenter.SearchDetailPresenter
import app.search.SearchPagerAdapter
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
class SearchDetailActivity :
    SearchBaseActivity<CommonView, SearchDetailPresenter>(), CommonView {
    private var mDetailKeyword = ""

    /**
     * The page count equals the number of tab titles (six), and the presenter is handed to the
     * adapter as its data listener.
     */
    private val pagerAdapter by lazy {
        SearchPagerAdapter(
            supportFragmentManager, tabTitles.size, presenter as SearchDataListener
        )
    }

    /**
     * 키워드 검색 결과를 제공한다.
     *
     * @param isSuccess true 검색완료 종료 / false 목록화면 종료
     */
    private fun finishWithResult(isSuccess: Boolean) {
        // For example, closing on TAB_BRAND with isSuccess false yields search_ready_finish=false
        // and search_tab_id=3; a successful close carries no tab id.
        val intent = Intent().apply {
            putExtra("search_ready_finish", isSuccess)
            if (!isSuccess) {
                putExtra("search_tab_id", currentTab)
            }
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        // The transition is overridden right after finish so the exit uses the slide-out animation
        // on success and no animation otherwise.
        if (isSuccess) {
            overridePendingTransition(R.anim.none, R.anim.picpin_out_to_bottom)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * 탭 변경시 최초 페이지를 갱신한다.
     */
    private fun requestDataForTab(curIndex: Int = currentTab) {
        // forceRequest makes the visible fragment reload its first page; when the lookup yields
        // null, nothing is requested.
        pagerAdapter.getVisibleFragments()[curIndex]?.requestSearchData(
            forceRequest = true,
        )
    }

    private fun setupViewPager() {
        // The adapter is set before setCustomTabLayout because the tab strip builds its tabs from
        // the adapter's pages.
        viewPager.apply {
            adapter = pagerAdapter
            setCurrentItem(TAB_TOTAL)
            addPageChangeListener()
        }
        setCustomTabLayout(viewPager)
    }

    /**
     * 사용자가 선택한 페이지에 대한 분기 처리를 수행한다.
     */
    private fun ViewPager.addPageChangeListener() {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Timber.d("onPageScrollStateChanged() called with: state = $state")
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                Timber.d(
                    "onPageScrolled() called with: position = $position, positionOffset = $positionOffset, positionOffsetPixels = $positionOffsetPixels",
                )
            }

            override fun onPageSelected(position: Int) {
                Timber.d("onPageSelected() called with: position = $position")
                // Keeps currentTab in step with swipes, then records the page type and logs the
                // screen for the new tab.
                currentTab = position
                updatePageView(position)
                searchFragmentScreenName(currentTab)
            }

        })
    }

    private fun updatePageView(tabIndex: Int) {
        val pageDefaultView = PageType.SEARCH_DETAIL
        // Each tab maps to an offset from SEARCH_DETAIL; for example TAB_BRAND (3) sets
        // SEARCH_DETAIL + 4, while TAB_TOTAL and any unknown index set the base value.
        when (tabIndex) {
            TAB_PRODUCT -> PageType.setPageView(pageDefaultView + 2)
            TAB_TAG -> PageType.setPageView(pageDefaultView + 3)
            TAB_BRAND -> PageType.setPageView(pageDefaultView + 4)
            TAB_REVIEW -> PageType.setPageView(pageDefaultView + 5)
            TAB_EVENT -> PageType.setPageView(pageDefaultView + 6)
            else -> PageType.setPageView(pageDefaultView)
        }
    }

    override fun changeViewPagerIndex(index: Int) {
        viewPager.currentItem = index
    }

    override fun getScreenName(): String = getSearchFragmentScreenName(currentTab)

    override fun getSearchFragmentScreenName(index: Int): String {
        return when (index) {
            TAB_TOTAL -> getString(R.string.screen_search_total)
            TAB_PRODUCT -> getString(R.string.screen_search_product)
            TAB_TAG -> getString(R.string.screen_search_tag)
            TAB_BRAND -> getString(R.string.screen_search_brand)
            TAB_REVIEW -> getString(R.string.screen_search_review)
            TAB_EVENT -> getString(R.string.screen_search_event)
            else -> ""
        }
    }

    /**
     * Records the keyword in recents and closes suggestions before starting a new instance with
     * the keyword. FLAG_ACTIVITY_FORWARD_RESULT passes that instance's result on to this
     * activity's caller.
     */
    override fun moveSearchDetail(searchText: String) {
        recentlySearchAdapter.addKeyword(searchText)
        onStopSearchTyping()

        val intent = Intent(this, SearchDetailActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            putExtra("search_result_keyword", searchText)
        }
        // Cleared before finish so that this instance's onDestroy skips removeObserver and
        // restores the flag to true for the next instance.
        observerAttached = false
        startActivity(intent)

        finish()
    }

    override fun closeDetailActivity() {
        super.closeDetailActivity()
        finishWithResult(false)
    }

    override fun onClickClearBtn() {
        super.onClickClearBtn()

        // While suggestions are showing, clear only empties the input; otherwise it closes with a
        // not-completed result.
        if (isShowedTyping) {
            searchInputLayout.clearEditSearchCard()
        } else {
            finishWithResult(false)
        }
    }

    override fun onClickCloseBtn() {
        super.onClickCloseBtn()

        // While typing, close ends suggestions and restores the keyword being displayed; otherwise
        // it closes as a completed search.
        if (isShowedTyping) {
            onStopSearchTyping()
            searchInputLayout.setTextSearchCard(mDetailKeyword)
        } else {
            finishWithResult(true)
        }
    }

    override fun onCreateUI(): View {
        // The base setup runs first so the input layout is wired before its text is set.
        val view = super.onCreateUI()
        val intent = intent
        if (intent != null) {
            // A missing extra becomes an empty keyword, and surrounding spaces are trimmed, for
            // example "  shoes " becomes "shoes".
            mDetailKeyword = intent.getStringExtra("search_result_keyword")?.trim() ?: ""
            presenter?.saveDetailKeyword(mDetailKeyword)
            searchInputLayout.setTextSearchCard(mDetailKeyword)
        } else {
            onBackPressed()
        }
        setupViewPager()
        return view
    }

    override fun onCreatePresenter(): SearchDetailPresenter {
        return SearchDetailPresenter()
    }

    override fun onDestroy() {
        // The shared flag is consumed once: an instance replaced by moveSearchDetail resets it,
        // and any other instance removes the observer.
        if (observerAttached) {
            presenter?.removeObserver()
        } else {
            observerAttached = true
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (isShowedTyping) {
            clickCloseButton()
        } else {
            finishWithResult(false)
        }
    }

    override fun onResume() {
        super.onResume()
        updatePageView(currentTab)
    }

    /**
     * The base call refreshes suggestions; this override covers the non-typing case by forcing the
     * current tab to reload.
     */
    override fun refreshSearch() {
        super.refreshSearch()

        if (!networkChecked())
            return

        if (!isShowedTyping) {
            requestDataForTab()
            onInVisibleNetworkErrorView()
        }
    }

    /**
     * Logs the tab title together with the matching fragment class name and returns the title; an
     * unknown index logs two empty strings and returns "".
     */
    override fun searchFragmentScreenName(index: Int): String {
        var tabTitle = ""
        val className: String
        when (index) {
            TAB_TOTAL -> {
                tabTitle = getString(R.string.screen_search_total)
                className = TotalSearchDetailFragment::class.java.simpleName
            }
            TAB_PRODUCT -> {
                tabTitle = getString(R.string.screen_search_product)
                className = ProductSearchDetailFragment::class.java.simpleName
            }
            TAB_TAG -> {
                tabTitle = getString(R.string.screen_search_tag)
                className = TagSearchDetailFragment::class.java.simpleName
            }
            TAB_BRAND -> {
                tabTitle = getString(R.string.screen_search_brand)
                className = BrandSearchDetailFragment::class.java.simpleName
            }
            TAB_REVIEW -> {
                tabTitle = getString(R.string.screen_search_review)
                className = ReviewSearchDetailFragment::class.java.simpleName
            }
            TAB_EVENT -> {
                tabTitle = getString(R.string.screen_search_event)
                className = EventSearchDetailFragment::class.java.simpleName
            }
            else -> {
                className = ""
            }
        }
        logScreenView(tabTitle, className)

        return tabTitle
    }

    companion object {
        /**
         * Shared by every instance of this activity; starts true, so the observer is removed on
         * destroy unless a replacement was just launched.
         */
        private var observerAttached = true
    }
}
