/*
 * Hosts a web page for one event, chosen by the "event_id" extra, inside a toolbar layout, and
 * routes what the page sends back to native screens and analytics. onCreate sets the observer id,
 * then builds the toolbar and loads the page with header and cookie data plus a ProductBridge. The
 * bridge's onEventInfo stores the title, content and image URL, reveals the share icon and logs
 * the promotion view. The page's link taps arrive as Destination values in handleLinkType, which
 * starts the matching activity and logs a click. Cookies are set again on each resume and cleared
 * on each pause.
 */
package com.evvivan.view.activity.event

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import app.analytics.SelectContentItemEvent
import app.analytics.FaContents
import app.analytics.Promotion
import app.analytics.FaSelectPromotion as SelectPromotionEvent
import app.analytics.FaViewPromotion as ViewPromotionEvent
import params.ClickType
import analytics.params.ScreenName
import app.base.BaseContract
import app.base.BaseView
import app.databinding.WebViewToolbarBinding
import app.deeplink.Destination
import app.dialog.ConfirmDialog
import app.extensions.UriUtils
import app.web.ProductBridge
import category.ui.CategoryLink
import naver.FacebookShare
import timber.log.Timber
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.EventDetail
import com.evvivan.model.Image
import com.evvivan.model.Product
import com.evvivan.model.analytics.EventDetailClickData
import com.evvivan.receiver.ContentShareReceiver
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.DeepLinkBuilder
import com.evvivan.utils.PageType
import com.evvivan.utils.ShareSheetUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.CouponGenerateActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.category.CategoryDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.widget.common.EvvivanToolbarLayout
import com.evvivan.view.widget.common.BrowserLauncher
import com.evvivan.view.widget.webview.EventWebView
import java.util.ArrayList

class EventDetailActivity : BaseActivity<BaseView, BaseContract>() {

    /**
     * Inflated on first access and then reused, so onCreateUI and every later .value read share
     * one binding; the first access must come after the activity has a layoutInflater.
     */
    private val binding: Lazy<WebViewToolbarBinding> =
        lazy { WebViewToolbarBinding.inflate(layoutInflater) }

    override fun onCreateUI(): View? {
        return binding.value.root
    }

    /**
     * Both ids fall back to -1 when the extra is missing, and the -1 then flows into the page URL,
     * the header data and every analytics call as is.
     */
    private val widgetId: Int by lazy { intent.getIntExtra("widget_id", -1) }
    private val eventId: Int by lazy { intent.getIntExtra("event_id", -1) }
    /**
     * These three stay empty strings until onEventInfo succeeds, so a product click or share
     * before then carries an empty title or image URL.
     */
    private var eventTitle: String = ""
    private var eventContents: String = ""
    private var eventImageUrl: String = ""

    /**
     * Built on first use from eventId, so it is fixed for the life of this activity; an event with
     * id 42 gets a path ending in /app/event/42.
     */
    private val eventUrl: String by lazy { "https://m.shop.example/app/event/$eventId" }

    private fun setupToolbar(isHomeIcon: Boolean) {
        setSupportActionBar(binding.value.toolbar)

        // A nested event screen is opened with add_home_icon set to true and gets the extra home
        // icon; a launch without that extra gets only share and cart.
        val iconType = when (isHomeIcon) {
            true -> EvvivanToolbarLayout.IconType.SHARE_HOME_CART
            else -> EvvivanToolbarLayout.IconType.SHARE_CART
        }

        binding.value.evvivanToolbar.let { toolbar: EvvivanToolbarLayout ->
            toolbar.setHandler(this)
            toolbar.setNavigationBarClickEvent(EventDetailClickData.NavigationBar)
            toolbar.setIconAndTitle(null, iconType)
        }
    }

    private fun initWebView() {
        binding.value.webview.let {
            // The header data carries the current page view and the widget id, the cookie data
            // carries the user key and the adid, and the bridge receives the page's like and
            // event-info calls.
            it.initLoadUrl(
                url = eventUrl,
                headers = createWebChromeClient(),
                cookies = createWebViewClient(),
                webBridge = callbacks
            )
            // Every link the page asks to open is routed through handleLinkType.
            it.moveAction = ::handleLinkType
        }
    }

    /**
     * Property initializers run before onCreate, so the bridge already exists when initWebView
     * passes it. onClickLike reads mIdentify when it is called, which relies on onCreate having
     * set it first.
     */
    private val callbacks = ProductBridge(
        onClickLike = { like ->
            EventBus.sendData(EventBus.EventType.PRODUCT, mIdentify, like)
            AnalyticsUtils.clickEventDetail(
                EventDetailClickData.ProductLike(like.id.toString(), widgetId = widgetId.toString())
            )
            if (like.likeFlag == 1) {
                showBlackToast(R.string.product_dibs_added)
                AnalyticsUtils.onCompletedLike(like)
            } else {
                showBlackToast(R.string.me_dibs_removed)
                AnalyticsUtils.onRemovedToProductWishlist(like.name, like.id)
            }
        },
        onEventInfo = { title, content, imageUrl, errorMsg ->
            when {
                // On an error the cached fields stay empty and the share icon stays hidden; the
                // dialog closes the screen on any button.
                errorMsg != null -> {
                    showErrorDialog(errorMsg)
                }
                else -> {
                    eventTitle = title
                    eventContents = content
                    eventImageUrl = imageUrl

                    // post queues the update on the toolbar's message queue, so it runs on the UI
                    // thread whichever thread the bridge callback arrives on.
                    binding.value.evvivanToolbar.post {
                        binding.value.evvivanToolbar.showShareIcon()
                    }

                    AnalyticsUtils.onEnteredEventDetail(
                        context = this,
                        eventName = title,
                        eventId = eventId,
                    )
                    AnalyticsUtils.setLogEvent(
                        ViewPromotionEvent(
                            id = eventId.toString(),
                            name = title,
                        )
                    )
                }
            }
        }
    )

    private fun handleLinkType(linkType: Destination) {
        Timber.d("handleLinkType() called with: linkType = $linkType")
        // Each branch except the login-free main redirects starts its screen first and logs an
        // EventDetailClickData.EventItem after it. The chained let blocks receive Unit from
        // startActivity and exist only to order the calls.
        when (linkType) {
            is Destination.EventDetail -> {
                // The nested-screen check and its analytics-free path live in openEventDetail.
                openEventDetail(linkType.eventId)
            }
            is Destination.ReviewDetail -> {
                Intent(this, ReviewDetailActivity::class.java).let {
                    it.putExtra("review_id", linkType.reviewId)
                    startActivity(it)
                }.let {
                    AnalyticsUtils.clickEventDetail(
                        EventDetailClickData.EventItem(
                            gotItemId = linkType.uri.toString(),
                            gotClickType = ClickType.REVIEW_DETAIL,
                            eventId = eventId.toString(),
                        )
                    )
                }
            }
            is Destination.BrandDetail -> {
                Intent(this, BrandDetailActivity::class.java).let {
                    it.putExtra("brand_Id", linkType.brandId)
                    startActivity(it)
                }.let {
                    AnalyticsUtils.clickEventDetail(
                        EventDetailClickData.EventItem(
                            gotItemId = linkType.uri.toString(),
                            gotClickType = ClickType.BRAND_DETAIL,
                            eventId = eventId.toString(),
                        )
                    )
                }
            }
            is Destination.ProductDetail -> {
                Intent(this, ProductDetailActivity::class.java).let {
                    it.putExtra("product_Id", linkType.productId)
                    it.putExtra("back_page_class_name", BaseApplication.pageView)
                    // The product screen gets this event as a promotion, with eventTitle as read
                    // at tap time.
                    it.putExtra(
                        "key_fa_contents",
                        FaContents(
                            promotion = Promotion(
                                id = eventId.toString(),
                                name = eventTitle
                            )
                        )
                    )
                    startActivity(it)
                }.let {
                    AnalyticsUtils.clickEventDetail(
                        EventDetailClickData.EventItem(
                            gotItemId = linkType.uri.toString(),
                            gotClickType = ClickType.PRODUCT_DETAIL,
                            eventId = eventId.toString(),
                        )
                    )
                }.let {
                    // After the click is logged, a select-promotion event pairs this event with
                    // the tapped product id.
                    AnalyticsUtils.setLogEvent(
                        SelectPromotionEvent(
                            id = eventId,
                            name = eventTitle,
                            itemId = linkType.productId,
                        )
                    )
                }
            }
            is Destination.InWeb -> {
                // run ignores the launcher's return value; the click is logged after the launch
                // call returns.
                BrowserLauncher(this).showInnerChromeView(linkType.uri).run {
                    AnalyticsUtils.clickEventDetail(
                        EventDetailClickData.EventItem(
                            gotItemId = linkType.uri.toString(),
                            gotClickType = ClickType.OTHER,
                            eventId = eventId.toString(),
                        )
                    )
                }
            }
            is Destination.Category -> {
                // Only a positive category id opens the category screen. For example, a categoryId
                // of 0 sends the user to the main screen with tab flag 1 and returns without
                // logging a click.
                if (linkType.categoryId > 0) {
                    startActivity(
                        CategoryDetailActivity.newDetailScreenIntent(
                            context = this@EventDetailActivity,
                            categoryLink = CategoryLink(
                                linkType.categoryId,
                                linkType.subCategoryIds,
                            ),
                        )
                    )
                } else {
                    onStartMainWithClearFlag(1)
                    return
                }

                AnalyticsUtils.clickEventDetail(
                    EventDetailClickData.EventItem(
                        gotItemId = linkType.uri.toString(),
                        gotClickType = ClickType.CATEGORY_DETAIL,
                        eventId = eventId.toString(),
                    )
                )
            }
            is Destination.Login -> {
                Intent(this, SignInActivity::class.java).let {
                    it.putExtra("back_page_class_name", BaseApplication.pageView)
                    startActivity(it)
                }.let {
                    AnalyticsUtils.clickEventDetail(
                        EventDetailClickData.EventItem(
                            gotItemId = linkType.uri.toString(),
                            gotClickType = ClickType.LOGIN,
                            eventId = eventId.toString(),
                        )
                    )
                }
            }
            is Destination.BrandList -> {
                // Unlike the category fallback, this redirect is still logged as a BRAND_LIST
                // click.
                onStartMainWithClearFlag(3)
                AnalyticsUtils.clickEventDetail(
                    EventDetailClickData.EventItem(
                        gotItemId = linkType.uri.toString(),
                        gotClickType = ClickType.BRAND_LIST,
                        eventId = eventId.toString(),
                    )
                )
            }
            is Destination.DeepLink -> {
                // Logged for every deep link before branching, so the category branch below
                // records a second EventItem for the same tap.
                trackLinkClick(linkType.fullUri)

                when {
                    // Only the scheme "evvivan" with host "coupon" goes to the coupon screen, which
                    // receives the deep link as its data URI.
                    linkType.deepLinkUri.scheme == "evvivan" && linkType.deepLinkUri.host == "coupon" -> {
                        val intent = Intent(
                            this,
                            CouponGenerateActivity::class.java
                        ).apply {
                            data = linkType.deepLinkUri
                        }

                        startActivity(intent)
                    }
                    UriUtils.isQueryCategory(linkType.deepLinkUri) -> {
                        // The category id comes from the deep-link URI but the subcategories come
                        // from the full URI, and the final true is passed to CategoryLink for this
                        // query case only.
                        UriUtils.getQueryCategory(linkType.deepLinkUri).let {
                            startActivity(
                                CategoryDetailActivity.newDetailScreenIntent(
                                    context = this@EventDetailActivity,
                                    categoryLink = CategoryLink(it, UriUtils.getQuerySubCategory(linkType.fullUri), true),
                                )
                            )
                        }.let {
                            AnalyticsUtils.clickEventDetail(
                                EventDetailClickData.EventItem(
                                    gotItemId = linkType.fullUri.toString(),
                                    gotClickType = ClickType.TRACKING_LINK,
                                    eventId = eventId.toString(),
                                )
                            )
                        }
                    }
                    else -> {
                        // Any deep link that is neither a coupon link nor a category query goes to
                        // the main activity.
                        moveMainActivity(uri = linkType.deepLinkUri)
                    }
                }
            }
        }
    }

    /**
     * Rebuilt on each call from the current userKey and adid, so onResume picks up values that
     * changed while paused.
     */
    private fun createWebViewClient(): EventWebView.CookieData {
        return EventWebView.CookieData(
            user_key = userKey,
            uuid = this@EventDetailActivity.adid
        )
    }

    private fun createWebChromeClient(): EventWebView.HeaderData {
        return EventWebView.HeaderData(
            pageView = BaseApplication.pageView,
            widgetId = widgetId,
        )
    }

    private fun openEventDetail(eventId: Int) {
        // When the application reports that another event screen can't start, a confirm dialog is
        // shown and nothing is launched.
        if ((applicationContext as BaseApplication).isStartEventActivity()) {
            Intent(this, EventDetailActivity::class.java).let {
                it.putExtra("event_id", eventId)

                // 타이틀 툴바 아이콘 설정
                it.putExtra("add_home_icon", true)

                startActivity(it)
            }
        } else {
            val listDialog = ConfirmDialog.newInstance(
                titleStr = getString(R.string.bring_event_again),
                yesBtnStr = getString(R.string.coupon_got_it),
            )
            listDialog.show(supportFragmentManager, loggerTag)
        }
    }

    private fun trackLinkClick(linkUri: Uri) {
        AnalyticsUtils.clickEventDetail(
            EventDetailClickData.EventItem(
                gotItemId = linkUri.toString(),
                gotClickType = when (UriUtils.isTrackingLinkUri(linkUri)) {
                    true -> ClickType.TRACKING_LINK
                    else -> ClickType.ONELINK
                },
                eventId = eventId.toString(),
            )
        )
    }

    override fun getScreenName() = getString(R.string.event_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the web view can fire onClickLike. This id keys the EventBus message
        // there and the removeObserver call in onDestroy.
        mIdentify = EventDetailActivity::class.java.simpleName

        init()
    }

    /**
     * No presenter is created.
     */
    override fun onCreatePresenter(): BaseContract? {
        return null
    }

    private fun init() {
        // Defaults to false, so a normal launch gets the toolbar without the home icon.
        val isHomeIcon = intent.getBooleanExtra("add_home_icon", false)
        setupToolbar(isHomeIcon)
        initWebView()
    }

    // Opens the share sheet for the given event and logs the share
    private fun shareEvent(eventData: EventDetail.Data) {
        // The shared link is built only from the event id; title and image travel in the receiver
        // intent below.
        val shareUrl = DeepLinkBuilder.makeUrl(
            urlType = "share_event",
            params = eventData.id.toString(),
        )

        // The intent targets ContentShareReceiver with share_type "share_event" and the full event
        // data, and the share sheet uses it together with the URL.
        val contentIntent =
            Intent(this@EventDetailActivity, ContentShareReceiver::class.java).apply {
                putExtra(
                    "share_type",
                    "share_event"
                )
                putExtra("event_item", eventData)
            }
        ShareSheetUtil.showShareSheet(
            this@EventDetailActivity,
            shareUrl,
            contentIntent
        ) { generatedIntent ->
            startActivity(generatedIntent)
        }

        // The share is logged as soon as the sheet is requested, whether or not the user finishes
        // sharing.
        AnalyticsUtils.setLogEvent(
            SelectContentItemEvent.Share(
                screenName = ScreenName.EVENT_DETAIL,
                id = eventData.id.toString()
            )
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super, which may already have started finishing the activity.
        AnalyticsUtils.clickEventDetail(EventDetailClickData.BackGesture)
    }

    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.EVENT_DETAIL)

        binding.value.webview.onResumeWebView()
        // Cookies are set again on each resume because onPause clears them.
        binding.value.webview.setCookies(createWebViewClient())
    }

    override fun onPause() {
        super.onPause()
        binding.value.webview.onPauseWebView()
        // CookieManager is process-wide, so this clears cookies for every WebView in the app, not
        // only this page.
        CookieManager.getInstance().removeAllCookies(null)
    }

    override fun onDestroy() {
        // Unregisters the observer under the same mIdentify key used when sending like events.
        EventBus.removeObserver(mIdentify)
        super.onDestroy()
    }

    private fun showErrorDialog(errorMsg: String) {
        // No dialog is shown when isActivityAvailable reports false, so the screen stays open on
        // that path.
        if (!ActivityUtils.isActivityAvailable(this)) {
            return
        }
        val okButton = getString(R.string.f_ok)

        val listDialog = ConfirmDialog.newInstance(
            titleStr = errorMsg,
            yesBtnStr = okButton,
        )

        // Any button closes the screen, so an event-info error always ends here once the dialog is
        // dismissed.
        listDialog.setAnyBtnCallback {
            finish()
        }

        listDialog.show(supportFragmentManager, loggerTag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to a fresh FacebookShare instance after the base handling.
        FacebookShare(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun shareEventDetail() {
        // Built from the cached fields with an empty product list, so the shared item reflects
        // only what onEventInfo last delivered.
        val event = EventDetail.Data(
            id = eventId,
            title = eventTitle,
            homeBannerImg = Image(url = eventImageUrl),
            0,
            productList = ArrayList<Product>(),

        )
        shareEvent(event)
    }

    override fun shareContents() {
        super.shareContents()
        // The base share handling runs first, then this event's share sheet opens.
        shareEventDetail()
    }
}
