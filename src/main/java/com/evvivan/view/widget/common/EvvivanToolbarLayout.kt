/*
 * Shared app header that chooses its title area and its action icons from an IconType, and sends
 * icon taps to analytics, a host callback and screen navigation. The title, the icon type and
 * whether the share icon starts hidden come from XML attributes or setters, but they are only
 * applied in onAttachedToWindow, so setIconAndTitle must run before the view is attached to take
 * effect. Each attach subscribes to the cart count streams and registers click listeners; detach
 * clears those subscriptions. Login state, read from stored preferences, decides whether the like
 * and cart icons open their screens or sign-in.
 */
package com.evvivan.view.widget.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.component.StyleableAttrs
import app.databinding.EvvivanToolbarLayoutBinding as ToolbarLayoutBinding
import app.analytics.event.AnalyticsEvent
import app.analytics.event.NavigationBarEvent
import app.analytics.SelectContentItemEvent as LogEvent
import analytics.params.ScreenName
import analytics.params.UserAction
import com.evvivan.R
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.analytics.CategoryTabClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.CartCountObserver
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.cart.CartActivity
import com.evvivan.view.activity.mypage.LikeActivity
import com.evvivan.view.activity.search.SearchReadyActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

/**
 * 아먼즈 헤더를 구성한다.
 */
class EvvivanToolbarLayout @JvmOverloads constructor(context: Context,
                                                    attributeSet: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Order matters: the XML iconType attribute is read as an integer and used as an index into
     * values(), so it must be 0 to 7 in this declaration order.
     */
    enum class IconType {
        HOME_CART,
        MAIN_TAB,
        HOME_ONLY,
        CART_ONLY,
        SEARCH_CART,
        SHARE_CART,
        SHARE_HOME_CART,
        EMPTY
    }

    private val binding = ToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use. It is cleared rather than disposed on detach, so the same container
     * can take new subscriptions when the view is attached again.
     */
    private val compositeDisposable by lazy(::CompositeDisposable)

    private var navigationClickEvent: AnalyticsEvent? = null    // 네비게이션바 interact 이벤트
    private var handler: ToolbarHandler? = null
    private var title: String? = null
    private var iconType: IconType = IconType.HOME_CART
    private var screenName: ScreenName? = null
    /**
     * Set from lateInitShareIcon; while it is true, showViews skips the share icon and only
     * showShareIcon makes it visible.
     */
    private var shareHidden: Boolean = false

    /**
     * Every action icon that applyIconType can toggle; hideAllItems walks this list.
     */
    private val itemViews: List<View> = listOf(
            binding.homeItem,
            binding.likeItem,
            binding.searchItem,
            binding.shareItem,
            binding.cartItem.root
    )

    /**
     * Callbacks the host supplies through setHandler; each call is skipped when no handler is set.
     */
    interface ToolbarHandler {
        fun back()
        fun shareContents()
        fun successMoveHome()
        fun successClickCart()
    }

    init {
        // Attribute indices follow the order of StyleableAttrs.EvvivanToolbarLayout.
        context.obtainStyledAttributes(attributeSet, StyleableAttrs.EvvivanToolbarLayout, defStyleAttr, 0).run {
            title = getString(StyleableAttrs.EvvivanToolbarLayout_title)
            // A missing attribute falls back to ordinal 0, which is HOME_CART.
            iconType = IconType.values()[getInt(StyleableAttrs.EvvivanToolbarLayout_iconType, IconType.HOME_CART.ordinal)]
            shareHidden = getBoolean(StyleableAttrs.EvvivanToolbarLayout_lateInitShareIcon, false)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is null when the context is not a LifecycleOwner, and data binding then has no
        // lifecycle to follow.
        binding.lifecycleOwner = context as? LifecycleOwner
        // The header text and icons are applied here from the current fields, so values set after
        // attach appear only on the next attach, except setLazyTitle, which writes the text
        // directly.
        updateHeaderState()
        applyIconType()

        // 장바구니 아이템 카운트 표시
        setCartCountVisible(isLoggedIn())

        CartCountObserver
            .isShowCartCountSubject
            .subscribe {
                setCartCountVisible(it)
            }
            ?.addTo(compositeDisposable)

        CartCountObserver
            .cartCountSubject
            .subscribe {
                binding.cartItem.countTv.text = it.toString()
            }
            ?.addTo(compositeDisposable)

        // A logo tap only reports analytics and navigates nowhere.
        binding.logoIv.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.LOGO_NAVIGATIONBAR)
        }

        binding.tabTitleTv.setOnSafeClick {
            reportCategoryClick()
        }

        // A back tap reports both the navigation event and, when a screen name is set, the screen
        // event, then leaves the actual back action to the handler.
        binding.closeIv.setOnClickListener {
            reportNavigationClick(NavigationBarEvent.BACK_NAVIGATIONBAR)
            logScreenEvent(UserAction.BACK_NAVIGATIONBAR)
            handler?.back()
        }

        binding.homeItem.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.HOME_NAVIGATIONBAR)
            moveHome()
        }

        binding.searchItem.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.SEARCH_NAVIGATIONBAR)
            openSearch()
        }

        binding.likeItem.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.LIKE_NAVIGATIONBAR)
            openLike()
        }

        binding.cartItem.root.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.CART_NAVIGATIONBAR)
            openCart()
        }

        binding.shareItem.setOnSafeClick {
            reportNavigationClick(NavigationBarEvent.SHARING_NAVIGATIONBAR)
            handler?.shareContents()
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing before super ends the cart count subscriptions made in onAttachedToWindow.
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    fun setHandler(handler: ToolbarHandler) {
        this.handler = handler
    }

    /**
     * Only stores the values; nothing is redrawn until onAttachedToWindow calls updateHeaderState
     * and applyIconType.
     */
    fun setIconAndTitle(title: String?, iconType: IconType) {
        this.title = title
        this.iconType = iconType
    }

    /**
     * Writes titleTv at once, for titles known only after attach; it does not switch between the
     * tab title and the title layout.
     */
    fun setLazyTitle(title: String) {
        this.title = title
        binding.titleTv.text = title
    }

    fun setNavigationBarClickEvent(event: AnalyticsEvent) {
        navigationClickEvent = event
    }

    fun setScreenName(screenName: ScreenName) {
        this.screenName = screenName
    }

    fun showShareIcon() {
        binding.shareItem.show()
    }

    /**
     * Fades titleTv to fully opaque or fully transparent; without animation the alpha is set at
     * once and duration is ignored. Setting a null listener drops any listener left on this view's
     * animator from an earlier animation.
     */
    fun titleAlphaWithAnimation(isShow: Boolean, withAnimation: Boolean, duration: Long) {
        val alpha = if (isShow) 1.0f else 0.0f
        binding.titleTv.run {
            if (withAnimation) {
                animate()
                    .alpha(alpha)
                    .setDuration(duration)
                    .setListener(null)
            } else {
                setAlpha(alpha)
            }
        }
    }

    /**
     * 네이게이션바 interact 이벤트 로그
     */
    private fun logNavigationClick(event: AnalyticsEvent, data: NavigationBarEvent) {
        AnalyticsUtils.setNavigationClicked(event, data)
    }

    /**
     * 클릭된 네이게이션바 구성요소 리포트
     */
    private fun reportNavigationClick(clickData: NavigationBarEvent) {
        // Nothing is logged until setNavigationBarClickEvent has supplied an event.
        navigationClickEvent?.let { logNavigationClick(it, clickData) }
    }

    /**
     * 스크린이벤트 이벤트 로그
     */
    private fun logScreenEvent(contentType: UserAction) {
        // Needs setScreenName; without it no screen event is sent.
        screenName?.let {
            AnalyticsUtils.setLogEvent(LogEvent.NavigationBar(it, contentType))
        }
    }

    private fun moveHome() {
        // The handler is told before MainActivity starts. CLEAR_TOP removes the activities above
        // an existing MainActivity in the task, and move_main_page 0 is passed as an extra.
        handler?.successMoveHome()
        Intent(context, MainActivity::class.java).apply {
            this.putExtra("move_main_page", 0)
            this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(this)
        }
    }

    private fun openSearch() {
        context.startActivity(Intent(context, SearchReadyActivity::class.java))
        // 전환 애니메이션 리소스 ID
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            R.anim.search_open_enter
        } else {
            R.anim.search_open_enter_legacy
        }).run { (context as? Activity)?.overridePendingTransition(this, R.anim.search_open_exit) }
    }

    private fun openLike() {
        if (isLoggedIn()) {
            context.startActivity(Intent(context, LikeActivity::class.java))
        } else {
            openSignIn()
        }
    }

    private fun openCart() {
        // The handler is notified on every cart tap, logged in or not.
        handler?.successClickCart()
        if (isLoggedIn()) {
            context.startActivity(Intent(context, CartActivity::class.java))
        } else {
            openSignIn()
        }
    }

    private fun openSignIn() {
        context?.let { it.startActivity(Intent(it, SignInActivity::class.java)) }
    }

    /**
     * MAIN_TAB shows the tab title or the logo with no close button; every other type shows the
     * close button and the plain title.
     */
    private fun updateHeaderState() {
        when (iconType) {
            IconType.MAIN_TAB -> showTabTitle()
            else -> showTitleLayout()
        }
    }

    private fun applyIconType() {
        when (iconType) {
            IconType.HOME_CART -> showViews(listOf(binding.homeItem, binding.cartItem.root))
            IconType.MAIN_TAB -> showViews(listOf(binding.likeItem, binding.searchItem, binding.cartItem.root))
            IconType.HOME_ONLY -> showViews(listOf(binding.homeItem))
            IconType.CART_ONLY -> showViews(listOf(binding.cartItem.root))
            IconType.SEARCH_CART -> showViews(listOf(binding.searchItem, binding.cartItem.root))
            IconType.SHARE_CART -> showViews(listOf(binding.shareItem, binding.cartItem.root))
            IconType.SHARE_HOME_CART -> showViews(listOf(binding.homeItem, binding.shareItem, binding.cartItem.root))
            IconType.EMPTY -> hideAllItems()
        }
    }

    private fun showViews(list: List<View>) {
        hideAllItems()
        // Everything is hidden first so icons from an earlier type do not stay. For example,
        // SHARE_CART with lateInitShareIcon true shows only the cart until showShareIcon is
        // called.
        list.filter { !(it == binding.shareItem && shareHidden) }.forEach { it.show() }
    }

    private fun hideAllItems() {
        itemViews.forEach { it.hide() }
    }

    private fun showTabTitle() {
        binding.closeIv.hide()
        // A null or blank title falls back to the logo.
        if (!title.isNullOrBlank()) {
            binding.tabTitleTv.show()
            binding.tabTitleTv.text = title
        } else {
            binding.logoIv.show()
        }
    }

    private fun showTitleLayout() {
        binding.closeIv.show()
        binding.titleTv.show()
        binding.titleTv.text = title ?: ""
    }

    /**
     * Logged in means the stored user key is non-null and non-empty; each call builds a new
     * PreferencesManager.
     */
    private fun isLoggedIn() = PreferencesManager(context).getUser().userKey.isNullOrEmpty().not()

    private fun setCartCountVisible(isShow: Boolean) {
        binding.cartItem.countTv.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun reportCategoryClick() {
        // Category taps are reported only when the configured navigation event equals the category
        // tab's NavigationBar value.
        if (navigationClickEvent == CategoryTabClickData.NavigationBar) {
            reportNavigationClick(NavigationBarEvent.CATEGORY_NAVIGATIONBAR)
        }
    }
}
