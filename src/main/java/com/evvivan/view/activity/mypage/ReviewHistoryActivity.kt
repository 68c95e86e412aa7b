/*
 * Hosts three review list tabs in a ViewPager2 with a TabLayout and opens on the tab chosen by an
 * intent extra. Page changes report the tab title and a page type to analytics, and tab selections
 * and reselections log a separate click event. A ReviewReadyViewModel is built from factories over
 * the application's repositories. The factory object stays on the shared AppContainer until
 * onDestroy, and the view model's network events toggle the loading, progress and error views.
 * onCreate sets the adapter before attaching the mediator and registers the page callback before
 * jumping to the initial tab.
 */
package com.evvivan.view.activity.mypage

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.brand.data.BaseViewHost
import app.brand.data.NetworkViewListener
import app.container.AppContainer
import app.container.ReviewReadyFactories
import app.databinding.MainTabsBinding
import app.review.view.ReviewPresenter
import app.review.view.ReviewPresenterImpl
import app.review.view.ReviewScreen
import app.mypage.adapter.ReviewTabPagerAdapter
import app.ui.error.NetworkErrorView
import api.StatusMapper
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.analytics.ProductPurchaseReviewListClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.fragment.review.ReviewReadyViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ReviewHistoryActivity : BaseActivity<ReviewScreen, ReviewPresenter>(), ReviewScreen, BaseViewHost {
    private val binding: MainTabsBinding by lazy { MainTabsBinding.inflate(layoutInflater) }
    private val adapter: ReviewTabPagerAdapter by lazy { ReviewTabPagerAdapter(this) }
    // Initial tab from the intent extra, REVIEW_WRITE when absent
    private val mReviewItem: Int by object : ReadOnlyProperty<Activity, Int> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
            return intent.extras?.get(EXTRA_MODE_KEY) as? Int ?: REVIEW_WRITE
        }
    }
    private lateinit var reviewReadyViewModel: ReviewReadyViewModel
    private lateinit var appContainer: AppContainer

    /**
     * These values are also used directly as pager positions, in setCurrentItem, updatePageView
     * and logTabSelection.
     */
    companion object {
        const val EXTRA_MODE_KEY = "TAB_MODE_KEY"
        const val REVIEW_WRITE = 0   // 작성 가능한 후기
        const val REVIEW_HISTORY = 1 // 작성한 후기
        const val REVIEW_LIKE = 2    // 좋아요한 후기
    }

    override fun onCreatePresenter(): ReviewPresenter? = ReviewPresenterImpl(this)

    override fun getScreenName(): String {
        return getString(R.string.common_my_review)
    }

    /**
     * Any position other than 0 or 1 falls through to the like list, so position 2 reports
     * REVIEW_LIKE_LIST.
     */
    private fun updatePageView(position : Int){
        val pageType = when (position) {
            REVIEW_WRITE -> PageType.REVIEW_READY_LIST
            REVIEW_HISTORY -> PageType.REVIEW_DONE_LIST
            else -> PageType.REVIEW_LIKE_LIST
        }
        PageType.setPageView(pageType)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar()
        binding.mViewPager.adapter = adapter
        // The title is found by position in the adapter's list of string resource ids, so that
        // list must have an entry for every page.
        binding.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != -1) {
                    val title = getString(adapter.getMReviewItemTitle()[position])
                    AnalyticsUtils.onEnteredScreen(title, javaClass.simpleName)
                    updatePageView(position)
                }
            }
        })

        // binding the viewpager
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
        // Reselecting the current tab logs the same click event again, and unselecting logs
        // nothing.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { logTabSelection(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { logTabSelection(it) }
            }
        })
        // Passing false moves to the tab without the smooth scroll animation, and the attached
        // mediator moves the tab strip with it.
        binding.mViewPager.setCurrentItem(mReviewItem, false)
        // appContainer is assigned only here, and onDestroy relies on it.
        initViewModel()
    }

    override fun refresh() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * Only a non-null callback replaces retryAction, and it is wrapped so that its return value is
     * dropped; the method always returns null.
     */
    override fun setRefreshCallback(callback: (() -> Any)?): Unit? {
        callback?.let { retryAction = { it() } }
        return null
    }

    override fun onCreateUI(): View? {
        return binding.root
    }

    override fun getBaseUI(): NetworkErrorView? {
        return getContentView()
    }

    override fun getNetworkWaitingViewListener(): NetworkViewListener? {
        return this
    }

    override fun onResume() {
        super.onResume()
        // Reports the current page again each time the activity comes back to the foreground,
        // because onPageSelected does not fire on resume.
        updatePageView(binding.mViewPager.currentItem)
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.mToolBar)
        binding.evvivanToolbar.setHandler(this)
    }

    private fun initViewModel() {
        appContainer = (application as BaseApplication).appContainer
        val reviewHistoryContainer = ReviewReadyFactories(
            appContainer.reviewBenefitGuideRepository,
            appContainer.orderItemsRepository)
        reviewReadyViewModel = ViewModelProvider(this, reviewHistoryContainer.reviewReadyViewModelFactory)
            .get(ReviewReadyViewModel::class.java)
        // Publishes the factory object on the shared container while this activity lives;
        // onDestroy sets it back to null.
        appContainer.reviewHistoryContainer = reviewHistoryContainer

        reviewReadyViewModel.networkEvent.observe(this) { handleNetworkEvent(it) }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(adapter.getMReviewItemTitle()[position])
    }

    /**
     * Success hides the loading, error and progress views, while Loading only shows the progress
     * bar. Both status variants hide loading and progress, pass the status and message to
     * StatusMapper.checkStatus and run the returned action with this activity.
     */
    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        if (networkEvent is NetworkEvent.Success){
            onInVisibleNetworkLoadingView()
            onInVisibleNetworkErrorView()
            onInvisibleProgressBar()
        } else if(networkEvent is NetworkEvent.Loading) {
            onVisibleProgressBar()
        } else if(networkEvent is NetworkEvent.Error) {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
            onVisibleNetworkErrorView()
        } else if(networkEvent is NetworkEvent.StatusNewError) {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
            StatusMapper.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
        } else if(networkEvent is NetworkEvent.Status400Errors) {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
            // Only the first error is mapped, and an empty list invokes nothing.
            networkEvent.errors.firstOrNull()?.let { StatusMapper.checkStatus(it.code, it.message) }?.invoke(this)
        }
    }

    private fun logTabSelection(tab: TabLayout.Tab) {
        // Positions outside the three constants produce no event, so nothing is logged for them.
        val event = when (tab.position) {
            REVIEW_WRITE -> ProductPurchaseReviewListClickData.AvailableReviewList
            REVIEW_HISTORY -> ProductPurchaseReviewListClickData.CompleteReviewList
            REVIEW_LIKE -> ProductPurchaseReviewListClickData.LikeReviewList
            else -> null
        }
        event?.let { AnalyticsUtils.setLogProductPurchaseReviewList(it) }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the shared container no longer holds this screen's
        // factories.
        appContainer.reviewHistoryContainer = null
        super.onDestroy()
    }
}
