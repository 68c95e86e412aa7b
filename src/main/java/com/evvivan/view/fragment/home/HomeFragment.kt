/*
 * Shows the home screen as a tab bar over a non-swipeable ViewPager2 with one HomeContentFragment
 * page per tab that HomeViewModel publishes. HomeViewModel supplies the tab list, and
 * HomeContentViewModel loads each tab's content. Network events from both view models go to one
 * handler, which toggles the progress and error views or maps status codes to actions. Selecting a
 * tab moves the pager, loads that tab's content unless its flag is set, and logs an analytics
 * event. Like changes arrive through both the EventBus subscription and the ObserverManager
 * observer, and a login or logout reloads the tabs and every content position already loaded.
 */
package com.evvivan.view.fragment.home

import analytics.params.ScreenName
import android.os.Bundle
import android.view.View
import androidx.core.util.forEach
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import api.CouponStatusActions
import api.MainPageRestartAction
import api.StatusMapper
import app.adapters.HomeTabPagerAdapter
import app.analytics.SelectContentEvent
import app.base.BaseContract
import app.base.BaseView
import app.brand.HomeTabsUiState
import app.databinding.HomeBinding as FragmentHomeBinding
import com.evvivan.R
import com.evvivan.manager.EventBus as ObserverManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Product
import com.evvivan.model.analytics.HomeClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.autoCleared
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import dagger.hilt.android.AndroidEntryPoint
import events.EventBus
import com.google.firebase.Firebase
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.like.model.LikeItem as Event
import ui.like.model.LikeProduct
import java.util.Observable
import java.util.Observer

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<BaseView, BaseContract>(), Observer {

    private val viewModel: HomeViewModel by viewModels()
    /**
     * The owner is this fragment, which is also the default owner of viewModels(). Both view
     * models therefore outlive the view and keep their state when the view is recreated.
     */
    private val contentViewModel: HomeContentViewModel by viewModels(ownerProducer = { this })

    /**
     * Assigned in onCreateUI, so it must not be read before that call.
     */
    private var binding: FragmentHomeBinding by autoCleared()

    /**
     * Rebuilt on every homeTabs emission, and each index matches the position of the same tab in
     * that list.
     */
    private var tabFragments: List<HomeContentFragment> = emptyList()
    private var tabMediator: TabLayoutMediator? = null
    /**
     * One flag per tab, all reset to false whenever the tab list changes. A true flag makes
     * fetchTabContent skip the load, and only sendTabEventLog sets a flag.
     */
    private var firstTabFlags = mutableListOf<Boolean>()

    /**
     * Read by tab reselection and scrollTop. It is not reset when the tab list changes, which is
     * why those readers use getOrNull.
     */
    var selectedTabPosition = 0

    override fun onCreatePresenter(): BaseContract? = null
    override fun onCreateUI(): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)

        return binding.root
    }

    private fun initBinding() {
        handleTabClick()
        // With swiping off, pages change only through tab selection, which is where content
        // loading and logging happen.
        binding.viewPager2.isUserInputEnabled = false
    }

    private fun initToolbar() {
        binding.evvivanToolbar.setNavigationBarClickEvent(HomeClickData.NavigationBar)
    }

    private fun initViewModel() {
        viewModel.networkEvent.observe(viewLifecycleOwner) { handleNetworkEvent(it) }
        viewModel.homeTabs.observe(viewLifecycleOwner, ::handleHomeTabs)
    }

    private fun initContentViewModel() {
        contentViewModel.networkEvent.observe(viewLifecycleOwner) { handleNetworkEvent(it) }
    }

    /**
     * Every branch except Loading hides the progress bar. Error shows the error view, ErrorToast
     * shows a temporary-error toast, and the status branches turn the code into an action run
     * against this fragment.
     */
    private fun handleNetworkEvent(e: NetworkEvent) {
        when (e) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
            }

            is NetworkEvent.Loading, is NetworkEvent.ListLoading -> {
                onVisibleProgressBar()

            }

            is NetworkEvent.Error -> {
                onInvisibleProgressBar()
                onInVisibleNetworkLoadingView()
                onVisibleNetworkErrorView()
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                StatusMapper.checkStatus(e.status, e.message).invoke(this)
            }

            is NetworkEvent.ErrorToast -> {
                onInvisibleProgressBar()
                onInVisibleNetworkLoadingView()
                showBlackToast(
                    getString(R.string.error_message_temporary_error),
                    R.drawable.ic_info_16
                )

            }

            is NetworkEvent.StatusError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()

                val (status, message) = e
                // This one status shows the invalid-subpage dialog instead of going through
                // CouponStatusActions.
                if (status == 115010000) {
                    showInvalidSubPageInfoDialog()
                } else {
                    CouponStatusActions.checkStatus(status, message).invoke(this)
                }
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()

                // Only the first error is considered, and an empty list does nothing.
                val err = e.errors.firstOrNull()
                err?.let {
                    // These two codes are deliberately ignored. Any other code goes through
                    // StatusMapper.
                    when (it.code) {
                        "LIKEPRODUCT003", "LIKEPRODUCT004" -> {
                            // no action
                        }

                        else -> StatusMapper.checkStatus(err.code, err.message).invoke(this)
                    }
                }
            }
            is NetworkEvent.Nothing -> contentViewModel.clearNetworkEvent()
        }
    }

    private fun handleHomeTabs(homeTabs: List<HomeTabsUiState.Tab>) {
        // Each tab's list index is passed as the page position, so content loads and tab positions
        // line up.
        tabFragments = homeTabs.mapIndexed { i, item ->
            HomeContentFragment.newInstance(item.id, item.linkId, item.linkType, i)
        }
        firstTabFlags = MutableList(tabFragments.size) { false }

        val pagerAdapter = HomeTabPagerAdapter(this).apply {
            submitList(tabFragments)
        }

        binding.viewPager2.adapter = pagerAdapter
        // Detaching the previous mediator first stops two mediators from driving the same
        // TabLayout and ViewPager2.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.homeTab.adsTabs,
            binding.viewPager2,
        ) { tab, pos ->
            configureTab(tab, homeTabs[pos].title)
        }.also { it.attach() }
    }

    private fun handleEventBus(e: Event) {
        // Only LikeProduct events change state; every other LikeItem is ignored.
        if (e is LikeProduct) {
            contentViewModel.updateProductLike(e.id, e.isLike)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, title: String) {
        tab.text = title
    }

    private fun handleTabClick() {
        with(binding) {
            homeTab.adsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val position = tab?.position
                    if (position == null) {
                        Timber.w("position is null")
                        return
                    }

                    // Looks up the tab in the current homeTabs value. If that value is null, it
                    // only logs a warning and the pager does not move.
                    viewModel.homeTabs.value?.get(position)?.let { homeTab ->
                        viewPager2.setCurrentItem(tab.position, false)
                        selectedTabPosition = tab.position

                        // 최초 들어와서 탭들 api 호출
                        fetchTabContent(position, tab.position, homeTab)

                        // 로그 이벤트
                        sendTabEventLog(position, homeTab.title)
                    } ?: run {
                        Timber.w("home tab is null")
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                // Reselecting the current tab scrolls its page to the top.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tabFragments.getOrNull(selectedTabPosition)?.scrollTop()
                }

                private fun fetchTabContent(position: Int, index: Int, homeTab: HomeTabsUiState.Tab) {
                    Timber.d(
                        "fetchTabContent() called with: position = $position, " +
                                "tabPosition = $index, homeTab = $homeTab"
                    )
                    // A true flag means this position already logged its selection event, so its
                    // content is not fetched again.
                    if (firstTabFlags[position]) {
                        Timber.w("fetchTabContent() called: first tab flag is true")
                        return
                    }

                    // The load is keyed by the tab's index, and the result is stored under that
                    // position in HomeContentViewModel.
                    contentViewModel.action(
                        HomeContentViewModel.Action.Load(
                            isLogin = pm.isLogin(),
                            subPageId = homeTab.linkId,
                            homeType = homeTab.linkType,
                            position = index
                        )
                    )
                }

                private fun sendTabEventLog(position: Int, homeTabTitle: String) {
                    // While the view model reports a first launch for this position, it only sends
                    // UpdateNotFirstLaunch, with no log and no flag. Because fetchTabContent runs
                    // first, the selection that sets the flag still loads. Only selections after
                    // it at that position skip the fetch.
                    if (viewModel.isFirstTimeTabLaunched(position)) {
                        viewModel.action(HomeViewModel.Action.UpdateNotFirstLaunch)
                        Timber.w("sendTabEventLog() called: tab is not launched first time")
                        return
                    }

                    firstTabFlags[position] = true
                    // Analytics uses 1-based positions, so tab 0 is logged as index 1.
                    val index = position + 1
                    SelectContentEvent.HomeTab(
                        ScreenName.HOME, homeTabTitle, index
                    ).also {
                        // Show Logs and debug firebase analytics logs
                        AnalyticsUtils.setLogEvent(it)
                        Timber.d("sendTabEventLog() called with: index = $index, data = $it")
                    }
                }
            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIdentify = getString(R.string.Home)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing before adding keeps one registration per tag. The tag derives from hashCode, so
        // it stays the same for this instance across view recreations.
        ObserverManager.removeObserver(observerTag)
        ObserverManager.addObserver(observerTag, this)
        // The subscription runs in the view's lifecycle scope, so it is tied to the current view.
        viewLifecycleOwner.lifecycleScope.launch {
            EventBus.subscribe(::handleEventBus)
        }
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so that login, logout and product events no longer reach a fragment without
        // a view.
        ObserverManager.removeObserver(observerTag)
    }

    fun init() {
        initToolbar()
        initBinding()
        initViewModel()
        initContentViewModel()
        // Requests the tab list, and handleHomeTabs builds the pages when it arrives.
        viewModel.action(HomeViewModel.Action.Load)
    }

    override fun refresh() {
        super.refresh()
        viewModel.action(HomeViewModel.Action.Load)
        // Reloads every tab in the current tab list, ignoring firstTabFlags. It uses the list that
        // exists before the new Load result arrives.
        refreshHomeContent()
    }

    private fun refreshHomeContent() {
        Timber.d("refreshHomeContent() called")
        viewModel.homeTabs.value?.let { homeTabs ->
            homeTabs.forEachIndexed { idx, tab ->
                contentViewModel.action(HomeContentViewModel.Action.Load(
                    isLogin = pm.isLogin(),
                    subPageId = tab.linkId,
                    homeType = tab.linkType,
                    position = idx
                ))
            }
        }
    }

    override fun scrollTop() {
        super.scrollTop()
        // Records the fragment state as Crashlytics keys before scrolling the selected page.
        sendFirebaseCrashlyticsKey()
        binding.appBarLayout.setExpanded(true)
        tabFragments.getOrNull(selectedTabPosition)?.scrollTop()
    }

    /** firebase crashlytics: records the tab fragment state as custom keys */
    private fun sendFirebaseCrashlyticsKey() {
        val tabFragmentInstance = tabFragments.joinToString(", ")
        // These strings come from each fragment's toString and are only used for diagnostics.
        val findFragmentInstance = childFragmentManager.fragments.joinToString(", ")
        val selectedTab = tabFragments.getOrNull(selectedTabPosition)
        // Checks whether the selected tab's fragment instance is actually attached to the child
        // fragment manager. If it is not, the key value is the text "null".
        val findFragmentBySelectedTab = childFragmentManager.fragments.firstOrNull {
            it == selectedTab
        }
        val findFragmentBySelectedTabText = "$findFragmentBySelectedTab"

        Firebase.crashlytics.setCustomKeys {
            key("selectedTabPosition", selectedTabPosition)
            key("tabFragmentsInstance", tabFragmentInstance)
            key("childFragmentManagerInstance", findFragmentInstance)
            key("findFragmentByInstance", findFragmentBySelectedTabText)
        }
    }

    override fun onSaveData() {}

    /** 유효하지 않은 하위페이지 안내 */
    private fun showInvalidSubPageInfoDialog() {
        onStatusBottomDialog(
            R.string.subpage_invalid_information,
            null,
            R.string.confirm,
            null,
            MainPageRestartAction,
            null
        )
    }

    companion object {
        /**
         * A constant tag string that is not used in this class.
         */
        val TAG = "HOME_FRAGMNET"
        fun newInstance() = HomeFragment()
    }

    override fun update(o: Observable?, arg: Any?) {
        val data = arg as? ObserverManager.ObservableData ?: return
        // Ignores notifications that this fragment sent itself, matched by the same hashCode tag.
        if (observerTag == data.fromSent) return
        when (data.type) {
            ObserverManager.EventType.PRODUCT -> {
                (data.data as? Product)?.let {
                    // A likeFlag of exactly 1 counts as liked, and any other value counts as not
                    // liked.
                    contentViewModel.updateProductLike(it.id, it.likeFlag == 1)
                }
            }

            ObserverManager.EventType.LOGIN, ObserverManager.EventType.LOGOUT -> {
                viewModel.action(HomeViewModel.Action.Load)
                // Reloads only the positions that already have content, not every tab.
                fetchAllHomeContent()
            }

            else -> {}
        }
    }

    private fun fetchAllHomeContent() {
        val homeTabsData = viewModel.homeTabs.value ?: return
        // Iterates the keys of the stored content items, which are tab positions.
        contentViewModel.homeTabsData.value.items.forEach { key, _ ->
            fetchContentForPosition(key, homeTabsData)
        }
    }

    private fun fetchContentForPosition(position: Int, homeTabsData: List<HomeTabsUiState.Tab>) {
        Timber.d("fetchContentForPosition() called with: position = $position, homeTabs = $homeTabsData")
        homeTabsData.getOrNull(position)?.let { homeTab ->
            contentViewModel.action(
                HomeContentViewModel.Action.Load(
                    isLogin = pm.isLogin(),
                    subPageId = homeTab.linkId,
                    homeType = homeTab.linkType,
                    position = position
                )
            )
        } ?: run {
            // A stored position with no matching tab, for example after the tab list shrank, has
            // its content deleted instead of reloaded.
            contentViewModel.deleteHomeData(position)
        }
    }

    /**
     * Computed on each read from hashCode, so it is identical for the lifetime of this fragment
     * instance.
     */
    private val observerTag: String
        get() = hashCode().toString()
}
