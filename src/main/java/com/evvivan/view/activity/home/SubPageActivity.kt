/*
 * Shows a sub page as a list of home widgets under a collapsing app bar, with data loaded through
 * SubPageViewModel. onCreateUI inflates the binding and wires the app bar, and then onCreate binds
 * the view model and sets up the list, pull-to-refresh and the LiveData observers. The app bar
 * callbacks fade the toolbar background, show or hide the title and start or stop the top event
 * auto-scroll, and they record the collapsed state that onResume reads. Network and page events
 * from the view model become progress and error views, status dialogs, toasts or navigation, after
 * which the view model is asked to clear them.
 */
package com.evvivan.view.activity.home

import app.adapters.HomeWidgetAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.CouponStatusActions
import api.StatusMapper
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.R
import com.evvivan.model.NetworkEvent
import com.evvivan.model.analytics.SubPageClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import app.brand.data.AppBarOffsetListener
import app.databinding.HomeActivityBinding as SubPageBinding
import app.like.decoration.HomePaddingDecoration
import app.dialog.ConfirmDialog
import subpage.SubPageEvent

@AndroidEntryPoint
internal class SubPageActivity : Hilt_SubPageActivity<BaseView, BaseContract>(), AppBarOffsetListener {

    private lateinit var binding: SubPageBinding
    /**
     * Falls back to -1 when the launching intent has no "subpage_id" extra, so the screen name
     * becomes "sub_page=-1".
     */
    private val pageId by lazy { intent.getIntExtra("subpage_id", -1) }
    private val viewModel: SubPageViewModel by viewModels()
    private val adapter: HomeWidgetAdapter by lazy { HomeWidgetAdapter(glide = mRequestManager) }
    /**
     * Written only by the app bar callbacks. onResume reads it so the top event stays still when
     * the page comes back while collapsed.
     */
    private var collapsed = false
    override var isTransparent: Boolean = true
    /**
     * Expanded state: the toolbar fades from white to transparent, the title hides with animation
     * and the top event banner scrolls again.
     */
    override var expandedAppbar: () -> Unit = {
        fadeOutToolbar()
        hideTitle(true)
        collapsed = false
        binding.topEventLayout.startAutoScrolling()
    }
    /**
     * Collapsed state is the mirror image: white toolbar, visible title, banner auto-scroll
     * stopped.
     */
    override var collapsedAppbar: () -> Unit = {
        fadeInToolbar()
        showTitle(true)
        collapsed = true
        binding.topEventLayout.stopAutoScrolling()
    }
    /**
     * Pull-to-refresh is enabled only while the app bar sits at zero offset. The comparison avoids
     * setting the same value again on every offset change.
     */
    override var isZeroVerticalOffset: (Boolean) -> Unit = { isZeroOffset ->
        isZeroOffset?.let { if (binding.refreshSrl.isEnabled != it) binding.refreshSrl.isEnabled = it }
    }

    override fun getScreenName(): String = "sub_page=$pageId"

    override fun onCreateUI(): View {
        // The binding is created here, and onCreate uses it right after super.onCreate, so it
        // relies on this method having run by then.
        binding = SubPageBinding.inflate(layoutInflater)
        setupAppbar()
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        binding.viewModel = viewModel
        binding.glide = mRequestManager
        binding.lifecycleOwner = this
        setupToolbar()

        binding.recyclerview.adapter = adapter
        binding.recyclerview.addItemDecoration(HomePaddingDecoration(adapter))
        // The animator is removed on the next line, so list updates are not animated.
        binding.recyclerview.itemAnimator?.changeDuration = 0L
        binding.recyclerview.itemAnimator = null
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Visibility is reported again on every scroll step, including small ones.
                sendVisibleItemEvents()
            }
        })
        binding.refreshSrl.setOnRefreshListener {
            refresh()
            // The swipe spinner is dismissed at once. Loading progress then comes from the Loading
            // network event instead.
            binding.refreshSrl.isRefreshing = false
            AnalyticsUtils.clickSubPage(SubPageClickData.PageRefresh)
        }
        // The first load passes the current login state. refresh repeats the same call.
        viewModel.getHomeData(pm.isLogin())
        viewModel.isTopEvent.observe(this) {
            // Title changes here are not animated. A top event hides the title, and otherwise the
            // title is shown.
            if (it) hideTitle(false)
            else showTitle(false)
        }
        viewModel.subPageTitle.observe(this) {
            // A new title arrives hidden. The collapse callback or the isTopEvent observer reveals
            // it later.
            hideTitle(false)
            binding.evvivanToolbar.setLazyTitle(it!!)
        }
        viewModel.homeItems.observe(this) {
            adapter.submitList(it)
            // Reported after each new list as well, because the contents can change without any
            // scroll.
            sendVisibleItemEvents()
        }
        viewModel.event.observe(this, ::handleSubPageEvent)
        viewModel.networkEvent.observe(this, ::handleNetworkEvent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AnalyticsUtils.clickSubPage(SubPageClickData.BackGesture)
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.SUB_PAGE)
        // If the activity resumes while collapsed, auto-scrolling is stopped again.
        if (collapsed) binding.topEventLayout.stopAutoScrolling()
    }

    override fun refresh() {
        super.refresh()
        viewModel.getHomeData(pm.isLogin())
    }

    private fun setupAppbar() {
        setSupportActionBar(binding.toolbar)
        binding.appbarLayout.addOnOffsetChangedListener(this)
        binding.evvivanToolbar.setHandler(this)
    }

    private fun setupToolbar() {
        binding.evvivanToolbar.run {
            setHandler(this@SubPageActivity)
            setNavigationBarClickEvent(SubPageClickData.NavigationBar)
        }
    }

    private fun setupStatusBar() {
        // The toolbar is padded by the status bar height because the layout flags below draw the
        // content behind the status bar.
        binding.toolbar.setPadding(0, KeyboardUtils.statusBarHeight(this), 0, 0)
        window.statusBarColor = Color.TRANSPARENT
        // Lay the content out behind a transparent status bar with dark icons
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun fadeOutToolbar() {
        // Runs for ANI_DURATION (300 ms) and writes each interpolated ARGB value into the toolbar
        // background.
        val fadeAnim = ValueAnimator.ofArgb(Color.WHITE, Color.TRANSPARENT)
        fadeAnim.duration = ANI_DURATION
        fadeAnim.addUpdateListener { animator ->
            binding.toolbar.setBackgroundColor(animator.animatedValue as Int)
        }
        fadeAnim.start()
    }

    private fun fadeInToolbar() {
        // The reverse fade, from transparent to white, used when the app bar collapses.
        val fadeAnim = ValueAnimator.ofArgb(Color.TRANSPARENT, Color.WHITE)
        fadeAnim.duration = ANI_DURATION
        fadeAnim.addUpdateListener { animator ->
            binding.toolbar.setBackgroundColor(animator.animatedValue as Int)
        }
        fadeAnim.start()
    }

    private fun showTitle(withAnimation: Boolean) {
        binding.evvivanToolbar.titleAlphaWithAnimation(
            isShow = true,
            withAnimation = withAnimation,
            duration = ANI_DURATION
        )
    }

    private fun hideTitle(withAnimation: Boolean) {
        binding.evvivanToolbar.titleAlphaWithAnimation(
            isShow = false,
            withAnimation = withAnimation,
            duration = ANI_DURATION
        )
    }

    private fun openSignIn() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    // Reports the positions whose item views are actually visible on screen
    private fun sendVisibleItemEvents() {
        // Does nothing unless the list uses a LinearLayoutManager.
        val layoutManager = binding.recyclerview.layoutManager as? LinearLayoutManager ?: return
        // On an empty list both positions can be -1. The range -1..-1 then finds no view, nothing
        // is added and no event is sent.
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val viewItemPosition = arrayListOf<Int>()
        (firstVisiblePosition..lastVisiblePosition).forEach {
            val view = layoutManager.findViewByPosition(it)
            // getGlobalVisibleRect is true only when some part of the view is on screen, so partly
            // clipped edge items still count.
            if (view?.getGlobalVisibleRect(Rect()) == true) viewItemPosition.add(it)
        }
        if (viewItemPosition.isNotEmpty()) viewModel.sendViewItemListEventByRange(viewItemPosition)
    }

    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        // Every branch except the no-op ones hides the loading or progress views before showing
        // its own result.
        when (networkEvent) {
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
                // The error view is offset by the status bar height because the content is laid
                // out under it.
                onVisibleNetworkErrorView(null, KeyboardUtils.statusBarHeight(this))

            }

            is NetworkEvent.ErrorToast -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                showBlackToast(getString(R.string.black_toast_default_error_msg))
            }

            is NetworkEvent.StatusError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                val (status, message) = networkEvent
                // One specific status code opens a bottom dialog. Every other status goes to
                // checkStatus along with its message.
                if (status == 115010000) CouponStatusActions.showStatusBottomDialog(
                    status
                ).invoke(this)
                else CouponStatusActions.checkStatus(status, message).invoke(this)
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                StatusMapper.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first error is looked at. The two LIKEPRODUCT codes are dropped without
                // any UI.
                networkEvent.errors.firstOrNull()?.let { error ->
                    if (error.code != "LIKEPRODUCT003" && error.code != "LIKEPRODUCT004") {
                        StatusMapper.checkStatus(error.code, error.message).invoke(this)
                    }
                }
            }

            NetworkEvent.ListLoading, NetworkEvent.Nothing -> {}
        }
        // Nothing is the idle value, so the view model is asked to clear only after a real event.
        if (networkEvent != NetworkEvent.Nothing) viewModel.clearNetworkEvent()
    }

    private fun handleSubPageEvent(event: SubPageEvent) {
        when (event) {
            is SubPageEvent.SignIn -> openSignIn()
            is SubPageEvent.ProductLike -> {
                event.product.run {
                    // isLike decides both the toast text and which analytics call is made.
                    if (isLike) {
                        showBlackToast(R.string.black_toast_like_msg)
                        AnalyticsUtils.onCompletedLike(context = this@SubPageActivity, homeItem = this)
                    } else {
                        showBlackToast(R.string.black_toast_unlike_msg)
                        AnalyticsUtils.onRemovedToProductWishlist(name, id)
                    }
                }
            }

            is SubPageEvent.ConfirmDialog -> {
                // Whichever button is pressed, the callback finishes this activity.
                ConfirmDialog.newInstance(
                    titleStr = getString(R.string.invalid_url_dialog_title),
                    subTitleStr = getString(R.string.invalid_url_dialog_content),
                    yesBtnStr = getString(R.string.button_confirm)

                ).apply { setAnyBtnCallback(::finish) }
                    .show(supportFragmentManager, loggerTag)
            }

            SubPageEvent.Empty -> {}
        }

        // Empty is the idle value, so clearing is requested only after a handled event.
        if (event != SubPageEvent.Empty) viewModel.clearEvent()
    }

    companion object {
        /**
         * Shared by the toolbar fades and the title animations, in milliseconds.
         */
        const val ANI_DURATION = 300L
    }
}
