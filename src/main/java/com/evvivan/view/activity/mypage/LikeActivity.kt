/*
 * Hosts the two-tab like list: a ViewPager2 backed by LikePagerAdapter and paired with a
 * TabLayout. It opens on the tab index passed in the intent, or the product tab if none is given.
 * Each page selection updates the page type, logs a screen view and sends analytics, but the first
 * selection is left out of tab-click tracking. LikeViewModel's networkEvent drives the loading,
 * progress and error views. refresh re-runs the refresh lambda of whichever tab is current.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.analytics.ScreenEnteredEvent
import app.analytics.TrackingEvent
import app.analytics.event.ClickTargetType
import app.base.BaseContract
import app.base.BaseView
import app.databinding.TabbedPagerBinding
import app.extensions.ViewPagerUtils
import app.like.ui.LikePagerAdapter
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.like.LikeViewModel
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.view.fragment.like.LikeBrandFragment
import com.evvivan.view.fragment.like.LikeProductFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import api.CouponStatusActions
import api.StatusMapper

/**
 * 관심목록
 */
@AndroidEntryPoint
class LikeActivity : Hilt_LikeActivity<BaseView, BaseContract>() {

    private val viewModel: LikeViewModel by viewModels()
    private lateinit var binding: TabbedPagerBinding
    /**
     * Lazy so getString runs only on first use, once the activity has resources. Index 0 is the
     * product tab and index 1 the brand tab, matching PRODUCT_TAB and BRAND_TAB.
     */
    private val tabTitles: List<String> by lazy { createTabTitles() }
    private val pagerAdapter: LikePagerAdapter by lazy { createPagerAdapter() }
    /**
     * Stays true until the first onPageSelected call, which onPageChanged treats as the opening
     * selection rather than a user tab change.
     */
    private var isInitialSelection = true
    private val initialPageIndex: Int by lazy { readPageIndexExtra() }

    override fun getScreenName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        viewModel.networkEvent
            .observe(this) {
                handleNetworkEvent(it)
            }

        setSupportActionBar(binding.toolbar)
        setupToolbar()

        binding.viewPager2.apply {
            ViewPagerUtils.reduceDragSensitivity(this, 4)
            adapter = pagerAdapter
            setCurrentItem(initialPageIndex)
            // sendPageView, trackCurrentScreen and buildPageLabel pick their labels from
            // binding.viewPager2.currentItem rather than from position.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    sendPageView()
                    trackCurrentScreen()
                    onPageChanged(position)
                }
            })
        }

        // Once attached, the mediator labels each tab from tabTitles by position and keeps tab and
        // pager selection in sync.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()

        AnalyticsUtils.entered(ScreenEnteredEvent.LikeEntered)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode 203 with resultCode 318 reloads the current tab. Every other result is
        // ignored.
        when (requestCode) {
            203 -> {
                when (resultCode) {
                    318 -> {
                        refresh()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsUtils.clickLikePage(TrackingEvent.BackGestureEvent)
    }

    override fun refresh() {
        super.refresh()
        refreshCurrentTab()
    }

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreateUI(): View?  {
        binding = TabbedPagerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Success hides every network indicator, and Loading only shows the progress bar. Each error
     * kind first hides the loading view and progress bar before reporting. Event types not listed
     * here are ignored.
     */
    private fun handleNetworkEvent(state: NetworkEvent) {
        when (state) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }
            is NetworkEvent.Loading -> {
                onVisibleProgressBar()
            }
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()

                onVisibleNetworkErrorView(null, KeyboardUtils.statusBarHeight(this))
            }
            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                StatusMapper.checkStatus(state.status, state.message).invoke(this)
            }
            is NetworkEvent.StatusError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Two like-specific status codes get their own snackbar message. Every other
                // status goes to CouponStatusActions, and the action it returns is run on this
                // activity.
                when (state.status) {
                    105000000 -> showErrorTypeSnackBar(R.string.api_like_not_found)
                    105020000 -> showErrorTypeSnackBar(R.string.api_like_not_allowed)
                    else -> {
                        CouponStatusActions.checkStatus(state.status, state.message).invoke(this)
                    }
                }
            }
            else -> {}
        }
    }

    private fun setupToolbar() {
        binding.evvivanToolbar.apply {
            setHandler(this@LikeActivity)
            setNavigationBarClickEvent(TrackingEvent.LikeClickedEvent)
        }
    }

    /**
     * Only index 0 counts as the product tab. Any other index, BRAND_TAB included, is treated as
     * brand.
     */
    private fun isProductTab(): Boolean {
        return binding.viewPager2.currentItem == PRODUCT_TAB
    }

    /**
     * The refresh lambdas are nullable, so nothing reloads if the current tab's lambda is unset.
     */
    private fun refreshCurrentTab() {
        when {
            isProductTab() -> viewModel.refreshProduct?.invoke()
            else -> viewModel.refreshBrand?.invoke()
        }
    }

    private fun sendPageView() {
        PageType.setPageView(if (isProductTab()) PageType.LIKE_PRODUCT_LIST else PageType.LIKE_BRAND_LIST)
    }

    private fun trackCurrentScreen() {
        logScreenView(buildPageLabel(), getLikeClassName())
    }

    private fun onPageChanged(position: Int) {
        AnalyticsUtils.onEnteredScreen(buildPageLabel(), getLikeClassName())

        // Screen entry is logged for every selection, but the tab-click event is skipped the first
        // time.
        if (isInitialSelection) {
            isInitialSelection = false
            return
        }

        // getOrNull stops a position beyond the two titles from throwing; such a position logs no
        // click.
        tabTitles.getOrNull(position)?.let { title ->
            AnalyticsUtils.clickLikePage(TrackingEvent.TabName(ClickTargetType.TAB_NAME.value, title))
        }
    }

    private fun getLikeClassName(): String {
        return if (isProductTab()) {
            LikeProductFragment::class.java.simpleName
        } else {
            LikeBrandFragment::class.java.simpleName
        }
    }

    private fun buildPageLabel(): String {
        // Fills the screen_view_like_fmt pattern with the current tab's title. For example,
        // currentItem 1 inserts the like_tab_brand string. A currentItem outside 0..1 throws here.
        return String.format(
            getString(R.string.screen_view_like_fmt),
            tabTitles[binding.viewPager2.currentItem]
        )
    }

    private fun readPageIndexExtra(): Int {
        // Falls back to PRODUCT_TAB (0) when the caller passes no extra.
        return intent.getIntExtra(PAGE_INDEX_EXTRA, PRODUCT_TAB)
    }

    private fun createTabTitles(): List<String> {
        return listOf(
            getString(R.string.like_tab_hashtag),
            getString(R.string.like_tab_brand),
        )
    }

    private fun createPagerAdapter(): LikePagerAdapter {
        return LikePagerAdapter(this, tabTitles)
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }

    companion object {
        private const val PAGE_INDEX_EXTRA = "like_page_index"
        const val PRODUCT_TAB = 0
        const val BRAND_TAB = 1
    }
}
