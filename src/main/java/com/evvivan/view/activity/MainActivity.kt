/*
 * Hosts the app's five bottom tabs and routes incoming deep links to the matching tab or detail
 * screen. onCreate builds the tab views, removes any tab fragments the FragmentManager restored,
 * picks the start tab from the "move_main_page" extra, and then reads the intent URI. onNewIntent
 * repeats the tab choice and URI handling for later intents. Tab switches reach onMoveTab, which
 * creates each fragment once, keeps it in its field, and shows it while hiding the rest. Deep-link
 * handlers post their work HANDLER_DELAY later, usually moving to a tab through swipePage and then
 * opening a detail activity. Handlers that need a login start sign-in with a request code, and
 * onActivityResult uses that code to replay the intent URI.
 */
package com.evvivan.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.CouponPresenter
import com.evvivan.manager.PreferencesManager
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.TextHelper
import com.evvivan.utils.PageType
import com.evvivan.utils.AppLifecycleObserver
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.cart.CartActivity
import com.evvivan.view.activity.category.CategoryDetailActivity
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.activity.home.HomeDetailActivity
import com.evvivan.view.activity.home.SubPageActivity
import com.evvivan.view.activity.mypage.AlarmSettingActivity
import com.evvivan.view.activity.mypage.InquireActivity
import com.evvivan.view.activity.mypage.LikeActivity
import com.evvivan.view.activity.mypage.MyCouponActivity
import com.evvivan.view.activity.mypage.MyPointActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.mypage.QnaHistoryActivity
import com.evvivan.view.activity.mypage.ReferralActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.order.OrderDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.search.SearchDetailActivity
import com.evvivan.view.activity.search.SearchReadyActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.fragment.BaseFragment
import com.evvivan.view.fragment.MainBaseFragment
import com.evvivan.view.fragment.brand.BrandFragment
import com.evvivan.view.fragment.category.CategoryTabFragment
import com.evvivan.view.fragment.home.HomeFragment
import com.evvivan.view.fragment.mypage.MyPageFragment
import com.evvivan.view.fragment.tag.TagFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabContainerBinding
import app.databinding.TabItemBinding
import app.extensions.UriUtils
import app.format.BooleanUtils
import listener.MainControlListener
import app.brand.data.NetworkViewListener
import app.brand.data.PermissionView
import category.ui.CategoryLink
import app.presenter.FinishableView
import app.presenter.MainPresenter
import presenter.StatusDialogY
import timber.log.Timber
import app.ui.error.NetworkErrorView

/**
 * Serves as the view of MainPresenter and as the MainControlListener whose onMoveTab, swipePage
 * and isTabVisible are overridden near the end. It also supplies the permission launcher and the
 * network-error view through the overrides that follow them.
 */
@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<StatusDialogY, MainPresenter>(),
    StatusDialogY,
    FinishableView,
    MainControlListener,
    PermissionView {

    /**
     * The tab indices match the order in which createTabLayout adds tabs, so they double as
     * TabLayout positions. MYPAGE = 4 is also the last index created by the loop 0..4.
     */
    companion object {
        /**
         * Every deep-link branch in checkIntentData posts its work this many milliseconds (300)
         * later. The work therefore runs after onCreate has returned and after the start-tab
         * transactions already queued on the main looper.
         */
        const val HANDLER_DELAY = 300L

        const val HOME = 0
        const val CATEGORY = 1
        const val TAG = 2
        const val BRAND = 3
        const val MYPAGE = 4
    }

    // Initialize ViewBinding
    private val binding by lazy { TabContainerBinding.inflate(layoutInflater) }

    //  The Fragments
    private var homeFragment: HomeFragment? = null

    /**
     * Each tab fragment field stays null until its tab is first shown. Once set, it is reused and
     * never reassigned.
     */
    private var categoryTabFragment: CategoryTabFragment? = null

    private var tagFragment: TagFragment? = null

    private var brandFragment: BrandFragment? = null

    private var myPageFragment: MyPageFragment? = null

    /**
     * The shared instance from AppLifecycleObserver.getInstance(). In this class it receives
     * events only through lifecycleRegistry.
     */
    private val observer by lazy { AppLifecycleObserver.getInstance() }

    /**
     * A registry owned by this activity that drives the AppLifecycleObserver. ON_CREATE is sent when
     * it is attached and ON_DESTROY when it is released.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * checkIntentData sets this to false for evvivan links, because the link already reported
     * UNKNOWN_OR_DEEPLINK. The next onResume then skips the tab page-view report and sets the flag
     * back to true.
     */
    private var shouldTrackPageView = true

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before the activity starts. The granted flag goes straight to updatePushAlarm.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isAllowed ->
        updatePushAlarm(isAllowed)
    }

    /**
     * The order of steps matters. removeMainFragments must run before moveToStartTab creates fresh
     * tab fragments. createTabLayout must run before any selectTab call can find a tab. The
     * listener is attached before moveToStartTab, so a start tab other than HOME triggers
     * onTabSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This value is used as the Timber tag in every log call below.
        mIdentify = "MainActivity"
        attachObserver()
        initUser()
        AnalyticsUtils.amplitudeAddSession()
        removeMainFragments()
        createTabLayout()
        getBinding().mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // A null tab is logged as position -1.
                logTabChange("onTabReselected", tab?.position ?: -1)
                // 현재 보이는 화면을 맨 위로 스크롤한다.
                val visibleFragment = supportFragmentManager.fragments.firstOrNull { it.isVisible }
                (visibleFragment as? BaseFragment<*, *>)?.scrollTop()
            }

            // onMoveTab calls selectTab again, but the TabLayout already reports this position as
            // selected, so that inner call does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                logTabChange("onTabSelected", tab.position)
                onMoveTab(tab.position)
                // 하단 탭 레이아웃 클릭 시, 텍스트 스타일 지정
                updateTabTypefaces(tab.position)
                updateTitle(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // 지연 딥링크가 있으면 intent 데이터로 사용한다.
        if ((BaseApplication.isDeepLink || BaseApplication.isDelayDeepLink) && BaseApplication.isDelayDeepLink) {
            val delayDeepLink = BaseApplication.delayDeepLinkMap["af_dp"]
            if (delayDeepLink is String && delayDeepLink.isNotEmpty()) {
                intent.data = Uri.parse(delayDeepLink)
            }
        }

        // Runs before checkIntentData. A launch flagged with key_deep_referral_skip therefore
        // loses its URI, and no deep link is followed.
        clearReferralSkipData()
        moveToStartTab()
        // When isFirst is false and no dialog is showing, sign-in opens immediately, ahead of any
        // deep-link action, which runs 300 ms later.
        checkInitialScreen()
        checkIntentData(intent?.data)
        // Reads the same URI again, this time only to choose how the start analytics view is
        // reported.
        handleEvvivanScheme(intent?.data)
        // Syncs the analytics push attribute with the stored shopping-push preference on every
        // creation.
        AnalyticsUtils.setIsPushNotificationsCA(pm.isShoppingPush)
    }

    override fun onCreateUI(): View = getBinding().root

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // These seven codes are exactly the ones this class passes to startSignIn. On result
            // code 321 the current intent URI is replayed through checkIntentData. On any other
            // result code nothing more happens.
            210, 212, 238, 240, 226, 227, 259 -> {
                Timber.tag(mIdentify).i("onActivityResult login_success: ${resultCode != 321} intent.data: ${intent.data}")
                if (resultCode != 321) {
                    return
                }
                checkIntentData(intent.data)
            }
            // 222 is the code openSearchDetail uses for SearchDetailActivity. When that screen
            // returns, SearchReadyActivity opens under code 257, which this method does not
            // handle.
            222 -> startActivityForResult(Intent(this, SearchReadyActivity::class.java), 257)
            // 260 is the code for CategoryDetailActivity opened by a category link. Returning from
            // it lands on the category tab.
            260 -> swipePage(CATEGORY)
        }
    }

    override fun onBackPressed() {
        // Back on any tab other than HOME returns to HOME instead of leaving. Only on HOME does
        // the presenter handle back.
        if (getCurrentTabPosition() != HOME) {
            swipePage(HOME)
        } else {
            getPresenter()?.onBackPressed()
        }
    }

    override fun onDestroy() {
        // ON_DESTROY reaches the observer before the superclass destroy runs.
        releaseLifecycle()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Fonts are reapplied from the current selection on every resume.
        updateTabTypefaces(getCurrentTabPosition())
        // After a deep link, only the first resume skips this report. Later resumes report the
        // current tab again.
        if (shouldTrackPageView) {
            setPageViewForTab(getCurrentTabPosition())
        } else {
            shouldTrackPageView = true
        }
        updateTitle(getCurrentTabPosition())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // The extra defaults to -1 when absent. getTabAt(-1) returns null, so selectTab then
            // changes nothing.
            selectTab(intent.getIntExtra("move_main_page", -1))
        }
        // setIntent must come before checkIntentData. onActivityResult later replays intent.data,
        // and that should be this new link, not the launching one.
        setIntent(intent)
        checkIntentData(intent?.data)
        Timber.tag(mIdentify).d("onNewIntent: ${intent?.data?.toString()}")
    }

    /**
     * Dispatches on the URI scheme. "evvivan" links are routed by host, "https" share links by
     * query parameters, and any other scheme or a null URI does nothing. Hosts not listed below
     * get only the page-view and deep-link analytics.
     */
    private fun checkIntentData(uri: Uri?) {
        Timber.tag(mIdentify).d("onCheckIntentData, $uri")
        Timber.d("onCheckIntentData() called with: uri = $uri")
        if (uri?.scheme == "evvivan") {
            shouldTrackPageView = false
            // -1 falls through to the else branch of setPageViewForTab, which records
            // UNKNOWN_OR_DEEPLINK.
            setPageViewForTab(-1)
            AnalyticsUtils.setDeeplink(uri.toString())

            when (uri.host) {
                "home" -> {
                    Handler().postDelayed({ openHomeTab(this) }, HANDLER_DELAY)
                }
                "category" -> {
                    // The detail screen opens only for a URI that UriUtils accepts as a category
                    // query. Otherwise the category tab is shown.
                    val validUri : Uri? = if(UriUtils.isQueryCategory(uri)) uri else null
                    validUri?.let {
                        Handler(Looper.getMainLooper()).postDelayed({
                            val intent =
                                CategoryDetailActivity.newDetailScreenIntent(
                                    this,
                                    categoryLink = CategoryLink(
                                        UriUtils.getQueryCategory(it),
                                        UriUtils.getQuerySubCategory(it),
                                        true
                                    )
                                )
                            // Code 260 makes onActivityResult switch to the category tab when this
                            // screen closes.
                            startActivityForResult(intent, 260)
                        }, HANDLER_DELAY)
                        // Returns so that the fallback tab switch below is not also posted.
                        return
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        swipePage(CATEGORY)
                    }, HANDLER_DELAY)
                }
                "brand" -> {
                    Handler().postDelayed({ openBrandDetail(this, uri) }, HANDLER_DELAY)
                }
                "tag" -> {
                    Handler().postDelayed({ openTagDetail(this, uri)}, HANDLER_DELAY)
                }
                "event" -> {
                    Handler().postDelayed({ openEventDetail(this, uri) }, HANDLER_DELAY)
                }
                "product" -> {
                    Handler().postDelayed({ openProductDetail(this, uri) }, HANDLER_DELAY)
                }
                "widget" -> {
                    Handler().postDelayed({ openHomeDetail(this, uri) }, HANDLER_DELAY)
                }
                "search" -> {
                    Handler().postDelayed({ openSearchDetail(uri, this) }, HANDLER_DELAY)
                }
                "mypage" -> {
                    Handler().postDelayed({ openMyPageTab(this) }, HANDLER_DELAY)
                }
                "review" -> {
                    Handler().postDelayed({ openReviewDetail(uri, this) }, HANDLER_DELAY)
                }
                "alarm" -> {
                    Handler().postDelayed({ openAlarmSettings(this) }, HANDLER_DELAY)
                }
                "allowAlarm" -> {
                    Handler().postDelayed({ openAlarmPermission(this) }, HANDLER_DELAY)
                }
                "inquiry" -> {
                    Handler().postDelayed({ openInquiry(this) }, HANDLER_DELAY)
                }
                "subpage" -> {
                    Handler().postDelayed({ openSubPage(uri, this) }, HANDLER_DELAY)
                }
                "qna" -> {
                    Handler().postDelayed({ openQnaHistory(this) }, HANDLER_DELAY)
                }
                "login" -> {
                    // Login and register links open sign-in only when no user is logged in.
                    // Otherwise they do nothing beyond the analytics above.
                    if(!isLoggedIn()) {
                        Handler().postDelayed({ openSignInScreen(this) }, HANDLER_DELAY)
                    }
                }
                "register" -> {
                    if(!isLoggedIn()) {
                        Handler().postDelayed({ openSignInScreen(this) }, HANDLER_DELAY)
                    }
                }
                "coupon" -> {
                    val pathSegments = uri.pathSegments
                    var couponCode = ""
                    if(!pathSegments.isNullOrEmpty()) {
                        pathSegments.firstOrNull()?.let {
                            couponCode = it
                            pm.setCouponCode(it)
                        }
                    }

                    // Without a login, sign-in starts with code 259, so onActivityResult replays
                    // this link afterwards and it then reaches generateCoupon. With a login and a
                    // code, the coupon is generated at once, without the delay. With a login but
                    // no code, the coupon list opens.
                    if(!isLoggedIn()) {
                        Handler().postDelayed({ startSignInFromCoupon(this) }, HANDLER_DELAY)
                    } else if(couponCode.isNotEmpty()) {
                        generateCoupon(couponCode)
                    } else {
                        Handler().postDelayed({ openMyCoupon(this) }, HANDLER_DELAY)
                    }
                }
                "cart" -> {
                    Handler().postDelayed({ openCart(this) }, HANDLER_DELAY)
                }
                "point" -> {
                    Handler().postDelayed({ openPoint(this) }, HANDLER_DELAY)
                }
                "like" -> {
                    // Only the first segment is used, as the like type. A link with no segment is
                    // ignored.
                    val pathSegments = uri.pathSegments
                    if(!pathSegments.isNullOrEmpty()) {
                        pathSegments.firstOrNull()?.let { type ->
                            Handler().postDelayed({ openLike(this, type) }, HANDLER_DELAY)
                        }
                    }
                }
                "orderlist" -> {
                    var orderId: Long? = null
                    val pathSegments = uri.pathSegments
                    if(!pathSegments.isNullOrEmpty()) {
                        orderId = pathSegments.firstOrNull()?.toLongOrNull()
                    }

                    Handler().postDelayed({ openOrderDetail(this, orderId) }, HANDLER_DELAY)
                }
                "referral" -> {
                    val pathSegments = uri.pathSegments
                    // The referral screen opens only for a bare link with no path segments. A link
                    // with any segment is ignored.
                    if(pathSegments.isNullOrEmpty() || pathSegments.firstOrNull() == null) {
                        Handler().postDelayed({ openReferral(this) }, HANDLER_DELAY)
                    }
                }
            }
        } else if (uri?.scheme == "https") {
            // 공유하기를 통해 딥링크를 생성한 경우
            // 상품 상세, 기획전 케이스가 있다.
            val productPageType = uri.getQueryParameter("ptype")
            val pCategory = uri.getQueryParameter("pcategory")
            val productId = uri.getQueryParameter("id")

            // For example, ?ptype=share&pcategory=detail&id=15 opens product 15 under code 203.
            // With pcategory=event it opens event 15 under code 0. Any other pcategory opens
            // nothing.
            if (productPageType == "share") {
                var needPage: Intent? = null
                // The request code stays 0 for events. onActivityResult has no branch for 0 or
                // 203.
                var requestCode: Int = 0
                if (pCategory == "detail") { // 상품 상세인 경우
                    needPage = Intent(this, ProductDetailActivity::class.java)
                    // The id is put as an Int (-1 when not numeric), as the detail screens read it.
                    needPage.putExtra("product_Id", productId?.toIntOrNull() ?: -1)
                    requestCode = 203
                }
                // 기획전인 경우
                else if (pCategory == "event") {
                    needPage = Intent(this, EventDetailActivity::class.java)
                    needPage.putExtra("event_id", productId?.toIntOrNull() ?: -1)
                }

                needPage?.let {
                    startActivityForResult(it, requestCode)
                }
            } else if (productPageType == "push") {
                // push 는 별도로 이동할 화면이 없다.
            }

            // productId query 가 있으면 상품 상세 페이지로 이동한다.
            uri.getQueryParameter("productId")?.let {
                // This check runs regardless of ptype. A non-numeric productId is sent as -1.
                val productDetailPage = Intent(this, ProductDetailActivity::class.java)
                productDetailPage.putExtra("product_Id", it.toIntOrNull() ?: -1)
                startActivityForResult(productDetailPage, 203)
            }
        }
    }

    /**
     * Does nothing in three cases: no tab is selected (-1), the position is already current, or no
     * tab exists at the position (for example -1 or 5). Otherwise TabLayout fires onTabSelected,
     * which switches the fragment.
     */
    private fun selectTab(position: Int) {
        if (getCurrentTabPosition() > -1 && getCurrentTabPosition() != position) {
            getBinding().mTabLayout.let {
                it.getTabAt(position)?.let { tap ->
                    it.selectTab(tap)
                }
            }
        }
    }

    private fun checkInitialScreen() {
        // Opens sign-in on every creation after the first launch, unless a dialog is showing. No
        // request code is given, so no result comes back here.
        if (!pm.isFirst() && !isDialogShowing) {
            startSignIn()
        }
    }

    private fun clearReferralSkipData() {
        // The extra defaults to false, so intents without it keep their URI.
        if (intent.getBooleanExtra("key_deep_referral_skip", false)) {
            intent?.data = null
        }
    }

    /**
     * Reports a screen-entered event using the tab's title string and its fragment class name. Any
     * other position reports nothing.
     */
    private fun updateTitle(position: Int) {
        when (position) {
            HOME ->
                AnalyticsUtils.onEnteredScreen(getString(R.string.main_activity_0410), HomeFragment::class.java.simpleName)
            CATEGORY ->
                AnalyticsUtils.onEnteredScreen(getString(R.string.main_activity_040f), CategoryTabFragment::class.java.simpleName)
            TAG ->
                AnalyticsUtils.onEnteredScreen(getString(R.string.main_activity_0412), TagFragment::class.java.simpleName)
            BRAND ->
                AnalyticsUtils.onEnteredScreen(getString(R.string.main_activity_040e), BrandFragment::class.java.simpleName)
            MYPAGE ->
                AnalyticsUtils.onEnteredScreen(getString(R.string.main_activity_0411), MyPageFragment::class.java.simpleName)
        }
    }

    /**
     * Maps a tab index to its page type. Every other value, including the -1 used for deep links,
     * becomes UNKNOWN_OR_DEEPLINK.
     */
    private fun setPageViewForTab(position: Int) {
        PageType.setPageView(
            when (position) {
                HOME -> PageType.HOME
                CATEGORY -> PageType.CATEGORY_TAB
                TAG -> PageType.TAG_LIST
                BRAND -> PageType.BRAND_LIST
                MYPAGE -> PageType.MYPAGE
                else -> PageType.UNKNOWN_OR_DEEPLINK
            }
        )
    }

    // Fragment Function
    private fun fragmentTag(fragment: Fragment): String = when (fragment) {
        is HomeFragment -> HomeFragment.TAG
        is CategoryTabFragment -> "CATEGORY_FRAGMENT"
        is TagFragment -> "TAG_FRAGMENT"
        is BrandFragment -> "BRAND_FRAGMENT"
        is MyPageFragment -> "MyPageFragment"
        else -> "fragment"
    }

    /**
     * Home
     */
    private fun openHomeTab(activity: MainActivity) {
        activity.swipePage(HOME)
    }

    /**
     * Applies to all five addAndShow methods. hideAllFragments commits first, then the fragment is
     * added (on first use only) and shown, each in its own transaction. The transactions run in
     * that order, so only the chosen fragment ends up visible. The tap analytics fire on every
     * call, including switches from deep links and onCreate.
     */
    private fun addAndShowHomeFragment() {
        hideAllFragments()
        // The fragment is created and added only once. Later calls reuse the field.
        val fragment = homeFragment ?: HomeFragment.newInstance().also {
            homeFragment = it
            addFragment(it)
        }
        showFragment(fragment)
        AnalyticsUtils.onTappedMainTab(this, "Home")
    }

    /**
     * Category
     */
    private fun addAndShowCategoryTabFragment() {
        hideAllFragments()
        val fragment = categoryTabFragment ?: CategoryTabFragment.newInstance().also {
            categoryTabFragment = it
            addFragment(it)
        }
        showFragment(fragment)
        AnalyticsUtils.onTappedMainTab(this, "Category")
    }

    /**
     * Tag
     */
    private fun openTagDetail(activity: MainActivity, uri: Uri) {
        // swipePage selects the tab first and then runs the block right away, so the tab switch is
        // requested before the detail activity starts.
        activity.swipePage(TAG) {
            showTagDetail(uri, activity)
        }
    }

    private fun showTagDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments
        if(!pathSegments.isNullOrEmpty()) {
            val tagId = pathSegments[0].toIntOrNull() ?: -1
            val intent = Intent(activity, TagDetailActivity::class.java)
            intent.putExtra("tag_id", tagId)
            intent.putExtra("back_page_class_name", CATEGORY)
            activity.startActivity(intent)
        }
    }

    private fun addAndShowTagFragment() {
        hideAllFragments()
        // Unlike Home and MyPage, the Tag and Brand fragments receive the presenter when they are
        // created.
        val fragment = tagFragment ?: TagFragment.newInstance(getPresenter()).also {
            tagFragment = it
            addFragment(it)
        }
        showFragment(fragment)
        AnalyticsUtils.onTappedMainTab(this, "Tag")
    }

    /**
     * Brand
     */
    private fun openBrandDetail(activity: MainActivity, uri: Uri) {
        activity.swipePage(BRAND) {
            showBrandDetail(uri, activity)
        }
    }

    private fun showBrandDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments
        if(!pathSegments.isNullOrEmpty()) {
            // A link with no segment still switches to the brand tab but opens no detail screen.
            val brandId = pathSegments[0].toIntOrNull() ?: -1
            val intent = Intent(activity, BrandDetailActivity::class.java)
            intent.putExtra("brand_Id", brandId)
            activity.startActivity(intent)
        }
    }

    private fun addAndShowBrandFragment() {
        hideAllFragments()
        val fragment = brandFragment ?: BrandFragment.newInstance(getPresenter()).also {
            brandFragment = it
            addFragment(it)
        }
        showFragment(fragment)
        AnalyticsUtils.onTappedMainTab(this, "Brand")
    }

    /**
     * MyPage
     */
    private fun openMyPageTab(activity: MainActivity) {
        activity.swipePage(MYPAGE)
    }

    private fun addAndShowMyPageFragment() {
        hideAllFragments()
        val fragment = myPageFragment ?: MyPageFragment.newInstance().also {
            myPageFragment = it
            addFragment(it)
        }
        showFragment(fragment)
        AnalyticsUtils.onTappedMainTab(this, "MyPage")
    }

    /**
     * Adds the fragment to main_container under the tag from fragmentTag. commitAllowingStateLoss
     * lets switches posted after onSaveInstanceState run without throwing, but such a change is
     * not kept in the saved state.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.main_container, fragment, fragmentTag(fragment))
            .commitAllowingStateLoss()
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    private fun hideAllFragments() =
        supportFragmentManager
            .beginTransaction()
            .also { transaction ->
                homeFragment?.let { transaction.hide(it) }
                // Only fragments already created are hidden. On the first switch all fields are
                // null, and an empty transaction is committed.
                categoryTabFragment?.let { transaction.hide(it) }
                tagFragment?.let { transaction.hide(it) }
                brandFragment?.let { transaction.hide(it) }
                myPageFragment?.let { transaction.hide(it) }
            }
            .commitAllowingStateLoss()
    /**
     * Tab
     */
    @JvmName("readBinding")
    private fun getBinding() = this.binding

    private fun updateTabTypefaces(selectedIndex: Int) {
        // The TabLayout's first child is the strip holding one view per tab, and each of those
        // contains the custom view from createTabView. If the strip is missing, the method returns
        // early. The selected index gets the bold font and every other tab the regular one, so -1
        // leaves all tabs regular.
        val root = getBinding().mTabLayout.getChildAt(0)
            ?.let { it as ViewGroup }
            ?: return

        (0 until root.childCount).forEach { position ->
            val itemBinding = TabItemBinding.bind(root.getChildAt(position))
            val font = if (position == selectedIndex) R.font.pretendard_bold else R.font.pretendard_regular
            itemBinding.tabName.typeface = ResourcesCompat.getFont(this, font)
        }
    }

    /**
     * The returned root becomes the tab's custom view. updateTabTypefaces later finds tabName in
     * it by binding again.
     */
    private fun createTabView(titleId: Int, imageId: Int): View {
        val itemBinding = TabItemBinding.inflate(LayoutInflater.from(this))
        itemBinding.tabImage.setImageResource(imageId)
        itemBinding.tabName.text = getString(titleId)
        return itemBinding.root
    }

    /**
     * Life Cycle
     */
    @JvmName("readObserver")
    private fun getObserver() = this.observer

    private fun attachObserver() {
        lifecycleRegistry.addObserver(getObserver())
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    private fun releaseLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleRegistry.removeObserver(getObserver())
    }

    /**
     * A fragment that is not a BaseFragment is logged as the text "null", because toString on a
     * null receiver gives "null".
     */
    private fun getFragmentIdentity(fragment: Fragment): CharSequence = (fragment as? BaseFragment<*, *>)?.mIdentify.toString()

    private fun logTabChange(funcName: String, position: Int) {
        // Writes the callback name, the position and the identity of every attached fragment to
        // the Crashlytics log.
        Firebase.crashlytics.log("MainActivity.$funcName position: $position & fragments: ${supportFragmentManager.fragments.joinToString(", ") { getFragmentIdentity(it) }}")
    }

    /**
     * After recreation, FragmentManager has restored any MainBaseFragment instances, but the tab
     * fields above are null. Removing them here means the fragments created on demand are the only
     * ones in main_container. The plain commit() is allowed because state has not been saved yet
     * during onCreate.
     */
    private fun removeMainFragments() {
        val mainFragments = supportFragmentManager.fragments.filterIsInstance<MainBaseFragment<*, *>>()
        // Each restored fragment is removed in its own transaction.
        for (fragment in mainFragments) {
            supportFragmentManager
                .beginTransaction()
                .also {
                    it.remove(fragment)
                }
                .commit()
        }
    }

    /**
     * SignInActivity 로 이동한다.
     */
    private fun startSignIn(requestCode: Int? = null) {
        val intent = Intent(this, SignInActivity::class.java)
        // The current BaseApplication.mainPage is carried in move_main_page, the extra that
        // moveToStartTab and onNewIntent read to pick a tab.
        intent.putExtra("move_main_page", BaseApplication.mainPage)
        // Without a request code no result returns here, so the deep link is not replayed after
        // sign-in.
        if (requestCode == null) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    private fun openSignInScreen(activity: MainActivity) {
        activity.startSignIn()
    }

    private fun startSignInFromCoupon(activity: MainActivity) {
        activity.startSignIn(259)
    }

    private fun generateCoupon(code: String) {
        // Called only from the coupon link, when a user is logged in and a code is present. A new
        // CouponPresenter is built for each call.
        CouponPresenter(this, this, pm).onGenerateCoupon(pm.user.userKey ?: "", code)
    }

    /**
     * EventDetailActivity 로 이동한다.
     */
    private fun openEventDetail(activity: MainActivity, uri: Uri) {
        // Event, product and widget links switch to HOME first, so their detail screen opens over
        // the home tab.
        activity.swipePage(HOME) {
            showEventDetail(uri, activity)
        }
    }

    private fun showEventDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments
        if (!pathSegments.isNullOrEmpty()) {
            val eventId = pathSegments[0].toIntOrNull() ?: -1

            val intent = Intent(activity, EventDetailActivity::class.java)
            intent.putExtra("event_id", eventId)
            activity.startActivity(intent)
        }
    }

    /**
     * ProductDetailActivity 로 이동한다.
     */
    private fun openProductDetail(activity: MainActivity, uri: Uri) {
        activity.swipePage(HOME) {
            showProductDetail(uri, activity)
        }
    }

    private fun showProductDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments
        if (!pathSegments.isNullOrEmpty()) {
            // A non-numeric segment opens the product screen with id -1.
            val referenceId = pathSegments[0].toIntOrNull() ?: -1

            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("product_Id", referenceId)
            activity.startActivity(intent)
        }
    }

    /**
     * 검색 결과 화면으로 이동한다.
     */
    private fun openSearchDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments

        if (!pathSegments.isNullOrEmpty()) {
            val intent = Intent(activity, SearchDetailActivity::class.java)
            intent.putExtra("search_result_keyword", pathSegments[0])
            activity.startActivityForResult(intent, 222)
        } else {
            activity.openSearch()
        }
    }

    /**
     * 홈 테마 상세 화면
     */
    private fun openHomeDetail(activity: MainActivity, uri: Uri) {
        activity.swipePage(HOME) {
            showHomeDetail(uri, activity)
        }
    }

    private fun showHomeDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments

        if (!pathSegments.isNullOrEmpty()) {
            val referenceId = pathSegments[0].toIntOrNull() ?: -1

            val intent = Intent(activity, HomeDetailActivity::class.java)
            intent.putExtra("widget_id", referenceId)
            // Code 225 has no branch in onActivityResult.
            activity.startActivityForResult(intent, 225)
        }
    }

    /**
     * 리뷰 화면으로 이동한다.
     */
    private fun openReviewDetail(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments

        // With an id segment, the review opens directly over the current tab. With none, the app
        // moves to MYPAGE and shows the review history, or sign-in when no user is logged in.
        if (!pathSegments.isNullOrEmpty()) {
            val referenceId = pathSegments[0].toIntOrNull() ?: -1

            // 리뷰 상세 페이지로 이동한다.
            val intent = Intent(activity, ReviewDetailActivity::class.java)
            intent.putExtra("review_id", referenceId)
            activity.startActivity(intent)
        } else {
            activity.swipePage(MYPAGE) {
                openReviewHistory(activity)
            }
        }
    }

    private fun openReviewHistory(activity: MainActivity) {
        if (activity.isLoggedIn()) {
            activity.startActivity(Intent(activity, ReviewHistoryActivity::class.java))
        }
        else {
            // Sign-in starts without a request code, so the history is not reopened afterwards.
            activity.startSignIn()
        }
    }

    private fun openAlarmSettings(activity: MainActivity) {
        // Alarm settings, alarm permission, inquiry, Q&A history and coupon links all move to
        // MYPAGE first and then open their screen or request.
        activity.swipePage(MYPAGE) {
            showAlarmSettings(activity)
        }
    }

    private fun showAlarmSettings(activity: MainActivity) {
        activity.startActivity(Intent(activity, AlarmSettingActivity::class.java))
    }

    private fun openAlarmPermission(activity: MainActivity) {
        activity.swipePage(MYPAGE) {
            runAlarmPermission(activity)
        }
    }

    private fun runAlarmPermission(activity: MainActivity) {
        activity.requestNotificationPermission()
    }

    private fun openInquiry(activity: MainActivity) {
        activity.swipePage(MYPAGE) {
            showInquiry(activity)
        }
    }

    private fun showInquiry(activity: MainActivity) {
        activity.startActivity(Intent(activity, InquireActivity::class.java))
    }

    private fun openSubPage(uri: Uri, activity: MainActivity) {
        val pathSegments = uri.pathSegments

        if (!pathSegments.isNullOrEmpty()) {
            // A non-numeric segment sends subpage_id -1. With no segment, nothing opens.
            val referenceId = pathSegments[0].toIntOrNull() ?: -1

            // 번호에 따라서 서브 페이지로 이동한다.
            val intent = Intent(activity, SubPageActivity::class.java)
            intent.putExtra("subpage_id", referenceId)
            activity.startActivity(intent)
        }
    }

    private fun openQnaHistory(activity: MainActivity) {
        activity.swipePage(MYPAGE) {
            showQnaHistory(activity)
        }
    }

    private fun showQnaHistory(activity: MainActivity) {
        activity.startActivity(Intent(activity, QnaHistoryActivity::class.java))
    }

    private fun openMyCoupon(activity: MainActivity) {
        activity.swipePage(MYPAGE) {
            showMyCoupon(activity)
        }
    }

    private fun showMyCoupon(activity: MainActivity) {
        activity.startActivity(Intent(activity, MyCouponActivity::class.java))
    }

    /**
     * Cart, point, like and order links check the login before switching tabs. When logged out,
     * they start sign-in with a request code that onActivityResult recognises, so the same link
     * runs again on result 321.
     */
    private fun openCart(activity: MainActivity) {
        if (activity.isLoggedIn()) {
            activity.swipePage(MYPAGE) {
                showCart(activity)
            }
        } else {
            activity.startSignIn(210)
        }
    }

    private fun showCart(activity: MainActivity) {
        activity.startActivity(Intent(activity, CartActivity::class.java))
    }

    private fun openPoint(activity: MainActivity) {
        if(activity.isLoggedIn()) {
            activity.swipePage(MYPAGE) {
                showPoint(activity)
            }
        }
        else {
            activity.startSignIn(240)
        }
    }

    private fun showPoint(activity: MainActivity) {
        activity.startActivity(Intent(activity, MyPointActivity::class.java))
    }

    private fun openLike(activity: MainActivity, type: String) {
        if(activity.isLoggedIn()) {
            activity.swipePage(MYPAGE) {
                showLike(activity, type)
            }
        } else {
            // Brand likes use 227 and other types use 226. Either code replays the whole URI, so
            // the type is read again from the link.
            activity.startSignIn(if(type == "brand") 227 else 226)
        }
    }

    private fun showLike(activity: MainActivity, type: String) {
        // The type "brand" selects LikeActivity page 1. Any other value selects page 0.
        val likePageIndex = if(type == "brand") 1 else 0

        val intent =  Intent(activity, LikeActivity::class.java)
        intent.putExtra("like_page_index", likePageIndex)
        activity.startActivity(intent)
    }

    private fun openOrderDetail(activity: MainActivity, orderId: Long?) {
        if(activity.isLoggedIn()) {
            activity.swipePage(MYPAGE) {
                showOrderDetail(orderId, activity)
            }
        } else {
            // 238 is used for the order list and 212 for a single order.
            activity.startSignIn(if (orderId == null) 238 else 212)
        }
    }

    private fun showOrderDetail(orderId: Long?, activity: MainActivity) {
        val intent =
        if(orderId == null) {
            Intent(activity, OrderShippingActivity::class.java)
        } else {
            Intent(activity, OrderDetailActivity::class.java).apply {
                putExtra("order_id", orderId)
            }
        }
        activity.startActivity(intent)
    }

    private fun openReferral(activity: MainActivity) {
        activity.swipePage(MYPAGE) {
            showReferral(activity)
        }
    }

    private fun showReferral(activity: MainActivity) {
        // The switch to MYPAGE happens even when no user is logged in, but ReferralActivity opens
        // only for a logged-in user.
        if(activity.isLoggedIn()) {
            activity.startActivity(Intent(activity, ReferralActivity::class.java))
        }
    }

    // Push Alarm
    private fun updatePushAlarm(alarmStatus: Boolean) {
        // The same flag, converted by BooleanUtils.toInt, is sent for both status arguments. The
        // presenter's callback status is passed on as success.
        getPresenter()?.updatePushStatus(
            BooleanUtils.toInt(alarmStatus),
            BooleanUtils.toInt(alarmStatus)
        ) { status ->
            applyAlarmStatus(this, alarmStatus, alarmStatus, status)
        }
    }

    private fun applyAlarmStatus(activity: MainActivity,
                                 alarmStatus: Boolean,
                                 pushStatus: Boolean,
                                 success: Boolean) {
        // Stores the chosen flag under both "device_status" and "default_alarm_status" and as the
        // shopping-push preference, then mirrors it to analytics.
        activity.pm.setDefaultAlarmStatus("device_status", alarmStatus)
        activity.pm.setDefaultAlarmStatus("default_alarm_status", alarmStatus)
        activity.pm.setIsShoppingPush(pushStatus)

        AnalyticsUtils.setIsPushNotificationsCA(pushStatus)
    }

    /**
     * For hosts that may need sign-in, a logged-out user reports the main view directly and skips
     * showStartView's first-launch handling. Every other case, including null and https URIs, goes
     * through showStartView.
     */
    private fun handleEvvivanScheme(uri : Uri?) {
        if(uri?.scheme == "evvivan") {
            when(uri.host) {
                "login", "coupon", "register", "cart", "point", "like", "orderlist" -> {
                    if(!isLoggedIn()) {
                        AnalyticsUtils.onBeginMainView(this)
                    }
                    else {
                        showStartView()
                    }
                }
                else -> {
                    showStartView()
                }
            }
        }
        else {
            showStartView()
        }
    }

    private fun createTabLayout() {
        // The two lists are parallel and ordered HOME to MYPAGE, so tab i gets title i and icon i.
        // Adding a tab means extending both lists, the loop bound and the companion indices.
        val titleHomeList = arrayListOf(R.string.bo_sile_home, R.string.bo_sile_category, R.string.bo_sile_tag, R.string.bo_sile_brand, R.string.bo_sile_my_page)
        val iconHomeArray = arrayListOf(R.drawable.selector_rb_home, R.drawable.selector_rb_category, R.drawable.selector_rb_tag, R.drawable.selector_rb_brand, R.drawable.selector_rb_my)
        for (i in 0..4) {
            val titleId = titleHomeList[i]
            val iconId = iconHomeArray[i]
            val tab = getBinding().mTabLayout.newTab().setCustomView(createTabView(titleId, iconId))
            getBinding().mTabLayout.addTab(tab)
        }
    }

    /**
     * -1 while no tab is selected.
     */
    private fun getCurrentTabPosition() = getBinding().mTabLayout.selectedTabPosition

    private fun moveToStartTab() {
        // A value of 1 to 4 opens that tab. A value of 5 opens MYPAGE (4) and then LikeActivity on
        // page 0. A value of 0, -1 or an absent extra opens HOME. A value above 5 reaches
        // onMoveTab, which matches no tab and shows no fragment.
        val page = intent.getIntExtra("move_main_page", -1)

        if(page > 0) {
            if(page == 5) {
                onMoveTab(4)

                val intent = Intent(this, LikeActivity::class.java)
                intent.putExtra("like_page_index", 0)
                startActivity(intent)
            }
            else {
                onMoveTab(page)
            }
        }
        else {
            onMoveTab(0)
        }
    }

    /**
     * isFirst is cleared here, so checkInitialScreen opens sign-in only from the next creation on.
     * On the first launch, the analytics call is posted to the decor view through
     * runOnFirstLaunch.
     */
    private fun showStartView() {
        if(pm.isFirst()) {
            pm.setIsFirst(false)
            runOnFirstLaunch {
                AnalyticsUtils.onBeginMainView(this)
            }
        }
        else {
            AnalyticsUtils.onBeginMainView(this)
        }
    }

    /**
     * Runs the block once the first screen has been laid out.
     */
    private fun runOnFirstLaunch(block: () -> Unit) {
        window.decorView.post { block() }
    }

    private fun initUser() {
        // Reads the user through a new PreferencesManager rather than through pm.
        val prefMng = PreferencesManager(this)
        AnalyticsUtils.setUserId(this, prefMng.getUser().userId)
    }

    override fun getBaseUI(): NetworkErrorView? = contentView

    override fun getNetworkWaitingViewListener(): NetworkViewListener? = this

    override fun getRequestPermissionLauncher(): ActivityResultLauncher<String> = requestPermissionLauncher

    override fun getScreenName(): String = ""

    /**
     * True only while the TabLayout's visibility is VISIBLE. INVISIBLE and GONE both give false.
     */
    override fun isTabVisible(): Boolean = getBinding().mTabLayout.visibility == View.VISIBLE

    /**
     * Called both directly, from moveToStartTab, and from onTabSelected. On a direct call,
     * selectTab moves the TabLayout, whose listener re-enters this method with the same position
     * before the outer call continues. The outer call then reuses the stored fragment and only
     * hides and shows again.
     */
    override fun onMoveTab(position: Int, isTop: Boolean) {
        // 바인딩을 먼저 생성해 둔다.
        getBinding()
        setPageViewForTab(position)
        selectTab(position)

        when (position) {
            HOME -> addAndShowHomeFragment()
            CATEGORY -> addAndShowCategoryTabFragment()
            TAG -> addAndShowTagFragment()
            BRAND -> addAndShowBrandFragment()
            MYPAGE -> addAndShowMyPageFragment()
        }
    }

    override fun refresh() {
        // Only hides the network error view.
        onInVisibleNetworkErrorView()
    }

    /**
     * With a null callback nothing is set and null is returned. Otherwise retryAction is replaced
     * and Unit is returned.
     */
    override fun setRefreshCallback(callback: (() -> Any)?): Unit? =
        callback?.let { retryAction = { it() } }

    override fun showToastResult(shoppingPush: Boolean) {
        // The toast text is the template filled with TextHelper.getDateFormat() and one of two
        // status strings, chosen by shoppingPush.
        val status = getString(if (shoppingPush) R.string.main_activity_0149 else R.string.main_activity_0387)
        val message = String.format(getString(R.string.main_activity_073d), TextHelper.getDateFormat(), status)
        showBlackToast(message, R.dimen.main_activity_0434)
    }

    /**
     * Tab selection and the callback run back to back on the calling thread. When page is already
     * current, selectTab does nothing but the callback still runs.
     */
    override fun swipePage(page: Int, callback: (() -> Unit)?) {
        selectTab(page)
        callback?.invoke()
    }

    override fun onCreatePresenter(): MainPresenter = MainPresenter()

    /**
     * The scroll callbacks need no action in this activity.
     */
    override fun downScroll(isTopPick: Boolean, isBottomPick: Boolean) {}

    override fun isClearCacheAtActivityDestroy(): Boolean = false

    override fun upScroll(isTopPick: Boolean, isBottomPick: Boolean) {}
}
