/*
 * Shows one tab of a home screen as a RecyclerView of widgets, fed by a view model that sibling
 * tabs share through the parent fragment. onCreate reads the arguments that newInstance stores,
 * and onViewCreated then sets up pull-to-refresh, the adapter and view-model observation, in that
 * order. The homeTabsData flow is collected while the view is started, and the list at tabPosition
 * is sent to the adapter. Resume, pause and hidden changes start or stop time-deal banner timers.
 * Scrolls and list updates report the visible position range to the view model.
 */
package com.evvivan.view.fragment.home

import app.adapters.HomeWidgetAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.TimeDealBannerViewHolder
import app.base.BaseContract
import app.base.BaseView
import app.brand.HomeAction
import app.brand.HomeItem
import app.brand.HomeTabsUiState
import app.brand.Section
import com.evvivan.R
import com.evvivan.model.analytics.HomeClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerWidgetBinding
import app.like.decoration.HomePaddingDecoration
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeContentFragment : Hilt_HomeContentFragment<BaseView, BaseContract>() {

    /**
     * Created in initAdapter during onViewCreated; onResume, onPause and onDestroyView all assume
     * it is already set.
     */
    private lateinit var homeAdapter: HomeWidgetAdapter

    private var tabId: Int = 0

    private var subPageId: Int = 0

    private var homeType: HomeTabsUiState.LinkType = HomeTabsUiState.LinkType.NONE

    /**
     * Index into homeTabsData.items, and the value compared with the view model's
     * refreshedTabPosition.
     */
    private var tabPosition: Int = 0

    // Scoped to the parent fragment so the tabs share one view model
    private val viewModel by viewModels<HomeContentViewModel>(ownerProducer = { requireParentFragment() })

    private var binding: RecyclerWidgetBinding by autoCleared()

    /**
     * Because the view model is shared, every tab sees refreshes; only the tab whose position
     * matches refreshedTabPosition scrolls to the top on item changes.
     */
    private val refreshScrollTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (viewModel.refreshedTabPosition == tabPosition) refreshScrollTop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance; a missing int key reads as 0.
        arguments?.let {
            tabId = it.getInt("tabId")
            subPageId = it.getInt("subPageId")
            homeType = (it.getSerializable("homeType") as HomeTabsUiState.LinkType)
            tabPosition = it.getInt("position")
        }
    }

    override fun onCreateUI(): View {
        binding = RecyclerWidgetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    override fun onResume() {
        super.onResume()
        viewModel.action(HomeContentViewModel.Action.SendScreenName(tabId))
        homeAdapter.isHomeFragmentResumed = true
        // A hidden tab keeps its timers stopped until onHiddenChanged shows it again.
        if (!isHidden) setTimer(true)
    }

    override fun onPause() {
        super.onPause()
        homeAdapter.isHomeFragmentResumed = false
        setTimer(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the observer from this view's adapter, since initAdapter builds a new adapter
        // and registers it again each time the view is created.
        homeAdapter.unregisterAdapterDataObserver(refreshScrollTopObserver)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setTimer(!hidden)
    }

    override fun onSaveData() {
        //DO NOTHING
    }

    override fun refresh() {
        // Sends the login state, subpage, link type and tab position so the shared view model
        // knows which tab's data to reload.
        viewModel.action(HomeContentViewModel.Action.RefreshLoad(pm.isLogin(), subPageId, homeType, tabPosition))
    }

    override fun scrollTop() {
        // Posting defers the scroll until after the pending layout pass, so it runs against the
        // newly submitted items.
        binding.widgetRv.post {
            binding.widgetRv.scrollToPosition(0)
        }
    }

    private fun handleHomeEvent(event: HomeAction) {
        when (event) {
            is HomeAction.DismissAction -> startLoginActivity()
            is HomeAction.LikeChangedAction -> handleLikeAction(event.homeItem)
            else -> {} //do nothing
        }

        // Every handled event except ClearAction is followed by clearEvent; ClearAction itself
        // leads to no further call.
        if (event != HomeAction.ClearAction) {
            viewModel.clearEvent()
        }
    }

    private fun handleHomeTabsData(homeTabsData: HomeContentViewModel.HomeTabs) {
        // If the list at this tab's index is null or empty, the adapter keeps its current items
        // and the padding stays unchanged.
        homeTabsData.items[tabPosition].run {
            if (!this.isNullOrEmpty()) {
                // A list starting with an Event section gets no top padding. Any other list gets
                // the dp_4 dimension.
                val paddingStart = if (first() is Section.Event) 0 else
                    resources.getDimension(R.dimen.dp_4).toInt()
                binding.widgetRv.setPadding(0, paddingStart, 0, 0)
                homeAdapter.submitList(this)
                // Reports which widgets are on screen right after new data arrives, as well as on
                // scroll.
                sendViewedWidgetPositionRange()
            }
        }
    }

    private fun handleLikeAction(homeItem: HomeItem.ProductItem) {
        if (homeItem.isLike) {
            showBlackToast(R.string.snack_bar_wishlist)
            AnalyticsUtils.onCompletedLike(requireContext(), homeItem)
        } else {
            showBlackToast(R.string.snack_bar_delete_wishlist)
            AnalyticsUtils.onRemovedToProductWishlist(homeItem.name, homeItem.id)
        }
    }

    private fun initAdapter() {
        homeAdapter = HomeWidgetAdapter(glideRequestManager)
        homeAdapter.registerAdapterDataObserver(refreshScrollTopObserver)

        binding.run {
            widgetRv.run {
                addItemDecoration(HomePaddingDecoration(homeAdapter))
                adapter = homeAdapter
                setHasFixedSize(false)
                // changeDuration is set before the animator is removed, so only the null animator
                // affects later updates.
                itemAnimator?.changeDuration = 0
                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        sendViewedWidgetPositionRange()
                    }
                })
            }
        }
    }

    private fun initBinding() {
        binding.run {
            refreshSrl.setOnRefreshListener {
                refresh()
                // The spinner is hidden at once and does not wait for the reload to finish.
                refreshSrl.isRefreshing = false
                AnalyticsUtils.clickHome(HomeClickData.PageRefresh)
            }
        }
    }

    private fun initViewModel() = with(viewModel) {
        event.observe(viewLifecycleOwner, ::handleHomeEvent)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so a stopped tab ignores flow updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeTabsData.collect { handleHomeTabsData(it) }
            }
        }
    }

    private fun refreshScrollTop() {
        scrollTop()
        // -1 matches no tab position, so later item changes do not scroll again until the next
        // refresh sets a real position.
        viewModel.updateRefreshPosition(-1)
    }

    private fun sendViewedWidgetPositionRange() {
        val layoutManager = binding.widgetRv.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }

        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // With items 2 to 5 on screen, the range is 2..5; with nothing laid out, both ends are
        // RecyclerView.NO_POSITION (-1), giving -1..-1.
        viewModel.sendViewItemListEventByRange(tabPosition, first..last)
    }

    private fun setTimer(isStart: Boolean) {
        homeAdapter.getTimeDealWidgetPositions().forEach {
            // Returns null for positions that are not currently bound, so only on-screen time-deal
            // holders start or stop their timers.
            val holder = binding.widgetRv.findViewHolderForAdapterPosition(it)
            if (holder is TimeDealBannerViewHolder) {
                if (isStart) holder.startTimer() else holder.stopTimer()
            }
        }
    }

    private fun startLoginActivity() {
        // With no attached context, the sign-in screen is not opened.
        context?.run {
            val intentToLogin = Intent(this, SignInActivity::class.java)
            startActivity(intentToLogin)
        }
    }

    fun init() {
        initBinding()
        initAdapter()
        initViewModel()
    }

    companion object {
        /**
         * Packs the tab's identity into the arguments bundle so that onCreate can restore it after
         * the fragment is recreated.
         */
        fun newInstance(tabId: Int, subPageId: Int, homeType: HomeTabsUiState.LinkType, position: Int): HomeContentFragment {
            return HomeContentFragment().apply {
                arguments = Bundle().apply {
                    putInt("tabId", tabId)
                    putInt("subPageId", subPageId)
                    putSerializable("homeType", homeType)
                    putInt("position", position)
                }
            }
        }
    }
}
