/*
 * Runs the product detail screen: it inflates one layout, fetches the product through the
 * presenter and fills the image pager, section list, detail tabs and bottom buy, gift, like and
 * share buttons. Loaded data comes back through the presenter's view callbacks and through
 * LiveData or flows observed from several view models, all of which also report loading and error
 * states into handleNetworkEvent. Taps from the buttons and the section adapter go through one
 * throttled channel into action(), which opens sheets, dialogs or other screens. Updates from
 * other screens arrive through EventBus in update(), where mIdentify tells this instance's own
 * events apart from those sent by others. Results from the screens it launches come back through
 * onActivityResult and may refresh the data, finish this screen or repeat a buy tap.
 */
package com.evvivan.view.activity.product

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.analytics.SelectContentItemEvent
import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.SelectContentEvent
import app.arrival.sheet.ArrivalDetailSheet
import app.arrival.sheet.ArrivalSheet
import app.arrival.sheet.ArrivalSummarySheet
import app.container.ProductFactories
import app.delivery.ui.DeliveryViewModel
import app.dialog.BuyOptionDialog
import app.dialog.ProductDetailViewModel
import app.extensions.getParcelableData
import app.extensions.throttleFirst
import app.format.decimalFormat
import app.model.delivery.Deliveries
import app.model.delivery.DeliveryUiState
import app.presenter.ProductDetailView
import app.presenter.ProductDetailView.ViewAction
import app.presenter.ProductDetailPresenter
import app.snackbar.ActionSnackbar
import app.view.adapter.ImagePagerAdapter
import app.view.adapter.ProductDetailAdapter
import app.view.adapter.ProductDetailTabAdapter
import analytics.params.ProductSource
import analytics.params.ProductSourceByName
import analytics.params.ScreenName
import api.CouponStatusActions
import api.StatusMapper
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandItem
import com.evvivan.model.FromPage
import com.evvivan.model.ImagePage
import com.evvivan.model.NetworkEvent
import com.evvivan.model.NewProduct
import com.evvivan.model.Option
import com.evvivan.model.Product
import com.evvivan.model.analytics.ProductDetailClickData
import com.evvivan.model.product.BuyOptionEvent
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.receiver.ContentShareReceiver
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.DeepLinkBuilder
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.PageType
import com.evvivan.utils.ShareSheetUtil
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.cart.CartActivity
import com.evvivan.view.activity.order.PaymentActivity
import com.evvivan.view.activity.product.review.ReviewListActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabEvent
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel
import com.evvivan.view.widget.common.EvvivanToolbarLayout
import com.evvivan.view.widget.common.FilledCircleIndicator
import com.evvivan.view.widget.common.ProductLikeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import handler.ActivityResultHandler
import payment.AnalyticsEvent
import recommend.RecommendViewModel
import viewutils.hide
import viewutils.onOffsetChanged
import viewutils.setOnSafeClick
import viewutils.show
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Observable
import java.util.Observer
import kotlin.math.absoluteValue

/**
 * Acts as both the presenter's view and an EventBus Observer. Most views are lazy lookups into
 * productUI, so they resolve only once that layout has been inflated on first access.
 */
@AndroidEntryPoint
class ProductDetailActivity :
    Hilt_ProductDetailActivity<ProductDetailView, ProductDetailPresenter>(),
    ProductDetailView, Observer {

    /**
     * Inflated with no parent; onCreateUI returns it as the screen's content and every lazy view
     * below is looked up inside it.
     */
    private val productUI: View by lazy {
        layoutInflater.inflate(R.layout.layout_product_detail2, null)
    }
    private val appBarLayout: AppBarLayout by lazy {
        productUI.findViewById(R.id.appBarLayout)
    }
    private val toolbarLayout: EvvivanToolbarLayout by lazy {
        productUI.findViewById(R.id.toolbarLayout)
    }
    private val toolbar3: Toolbar by lazy {
        productUI.findViewById(R.id.toolbar3)
    }
    private val imageVP: ViewPager by lazy {
        productUI.findViewById(R.id.imageViewPager)
    }
    private val imageIndicator: FilledCircleIndicator by lazy {
        productUI.findViewById(R.id.imageIndicator)
    }
    private val recyclerView: RecyclerView by lazy {
        productUI.findViewById(R.id.recyclerView)
    }
    private val shareBtn: LinearLayout by lazy {
        productUI.findViewById(R.id.shareButton)
    }
    private val likeBtn: ProductLikeView by lazy {
        productUI.findViewById(R.id.likeButton)
    }
    private val buyBtn: TextView by lazy {
        productUI.findViewById(R.id.buyButton)
    }
    private val giftBtn: LinearLayout by lazy {
        productUI.findViewById(R.id.giftButton)
    }
    private val giftbubbleIv: ImageView by lazy {
        productUI.findViewById(R.id.giftBubbleImage)
    }
    private val detailTabLayout: TabLayout by lazy {
        productUI.findViewById(R.id.detailTabLayout)
    }
    private val contentPager: ViewPager2 by lazy {
        productUI.findViewById(R.id.contentPager)
    }
    private val bottomGroup: Group by lazy {
        productUI.findViewById(R.id.bottomGroup)
    }
    private val productUIOther: View by lazy { productUI.findViewById(R.id.productUIOther) }
    /** The pager that holds the detail tabs' adapter; shown once the product is loaded. */
    internal val detailTabAdapterHolder: View get() = contentPager
    /**
     * Falls back to 0 when the launching intent has no id; the same value keys the presenter
     * fetch, analytics, share links and every event filter in update().
     */
    private val productId: Int by lazy { intent.getIntExtra("product_Id", 0) }
    /**
     * Set to -1 when missing and only forwarded to presenter.fetch and the entry analytics event.
     */
    private val widgetId: Int by lazy { intent.getIntExtra("widget_id", -1) }
    /**
     * Analytics context from the caller; it may be null and is passed on unchanged to the buy
     * dialog and the payment screen.
     */
    private val faContents: FaContents? by lazy {
        intent.getParcelableData(
            "key_fa_contents",
            FaContents::class.java
        )
    }

    /**
     * Where this screen was opened from; read once and only used in the product-entered analytics
     * event.
     */
    private val fromPage: FromPage? by lazy {
        intent.getParcelableData(
            "key_from_page",
            FromPage::class.java
        )
    }

    /**
     * Its click callback only logs a top-image analytics event. The data is set in onBindTopImage.
     */
    private val imageAdapter: ImagePagerAdapter by lazy {
        ImagePagerAdapter(this, mRequestManager) {
            AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.TopImage)
        }
    }

    /**
     * Null until the first onBinding; isSoldOut treats null as sold out, so buy and gift taps
     * before loading only log.
     */
    private var product: NewProduct? = null
    /**
     * Built in onBinding from the product's option key and item list and handed to
     * productViewModel.initData.
     */
    private var option: Option? = null

    /**
     * Set as the app bar's CoordinatorLayout behavior in setupAppBarBehavior; the adapter callback
     * below switches whether it can be dragged.
     */
    private val appBarBehavior by lazy { ProductDetailAppBarBehavior(this) }
    /**
     * sendAction is handed to the adapter so taps inside list items pass through the same
     * throttled channel as the bottom buttons.
     */
    private val productAdapter by lazy {
        ProductDetailAdapter(
            this,
            mRequestManager, ::sendAction
        ) {
            appBarBehavior.setCanDrag(it)
        }
    }
    /**
     * Created once per activity and reused, which is why showBuyOptionDialog checks whether it is
     * already added before showing it again.
     */
    private val buyOptionDialog: BuyOptionDialog by lazy {
        BuyOptionDialog.newInstance(faContents)
    }

    /**
     * The application's dependency container; the repositories and use cases for the view model
     * factories and the presenter come from it.
     */
    private val appContainer by lazy { (application as BaseApplication).appContainer }

    /**
     * Builds the factories and use cases from the container's repositories; the product view
     * model, the delivery view model and the presenter all get their dependencies here.
     */
    private val viewModelContainer by lazy {
        ProductFactories(
            appContainer.deliveryInfoRepository,
            appContainer.productPriceBenefitsRepository,
            appContainer.downloadableCouponsRepository,
            appContainer.likeBrandUseCase,
            appContainer.productsRepository,
            appContainer.reviewListRepository,
        )
    }

    /**
     * Built by the container's buy-option factory; its LiveData is observed in
     * observeProductViewModel and its UI state flow in collectProductState.
     */
    private val productViewModel: ProductDetailViewModel by viewModels(factoryProducer = {
        viewModelContainer.buyOptionDialogFactory
    })

    private val detailTabViewModel: ProductDetailTabViewModel by viewModels()

    private val recommendViewModel: RecommendViewModel by viewModels()

    /**
     * A rendezvous channel with no buffer, so each send suspends until the collector in
     * setupClickListeners takes the action.
     */
    private val actionChannel = Channel<ViewAction>()

    /**
     * Shown after an item is added to the cart. Its action opens the cart and logs the shortcut.
     */
    private val cartSnackbar by lazy {
        ActionSnackbar(
            productUI,
            productUIOther,
            getString(R.string.payment_commplete_message8_kt),
            actionMessage = getString(R.string.go_to_cart),
            action = {
                moveToCart()
                logCartShortcut()
            }
        )
    }

    /**
     * Filled in setupDetailTabs. The review tab is found by matching its title text, not by a
     * fixed index.
     */
    private lateinit var tabTitle: List<String>

    /**
     * Registered in onCreate because activity result launchers have to be registered before the
     * activity reaches STARTED.
     */
    private lateinit var couponDownloadResult: ActivityResultLauncher<Intent>

    /**
     * True when the buy dialog should open on its own after resume. Kept across recreation through
     * onSaveInstanceState and cleared after the one delayed attempt in refreshDelayed.
     */
    private var showOptionDialog = false

    /**
     * Passed to productViewModel.initData; a LOGIN event sets it to false for the next binding and
     * onBinding sets it back to true.
     */
    private var isFirstLoad = true

    private fun deliveryInfoFactory() = viewModelContainer.deliveryInfoFactory

    /**
     * The order matters: mIdentify must be set before the EventBus registration and the coupon
     * callback use it, and the tabs must exist before review counts can retitle them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hash code makes the id differ between two detail screens open for the same product,
        // so update() can skip only events this instance sent.
        mIdentify = "ProductDetailActivity_${productId}_${hashCode()}"
        observeViewModels()
        setupDetailTabs()
        presenter?.run {
            pageView = intent.getIntExtra("back_page_class_name", BaseApplication.pageView)
            userKey = userKey2
            productId = this@ProductDetailActivity.productId
            fetch(this.productId, widgetId)
            // Removing first keeps a single registration under this id if onCreate runs again for
            // the same id.
            EventBus.removeObserver(mIdentify)
            EventBus.addObserver(mIdentify, this@ProductDetailActivity)
        }
        // Whatever the coupon screen returns, a coupon/lowest-price update is broadcast with this
        // screen as sender; update() handles that type before the self-sender check, so this
        // screen reloads too.
        couponDownloadResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                EventBus.sendData(
                    EventBus.EventType.UPDATE_COUPON_LOWEST_PRICE, mIdentify, null
                )
            }
        // Like results from the presenter (toasts and product or brand like counts) are routed
        // through handleLikeState.
        presenter?.likeState?.let { viewModel ->
            viewModel.observe(this@ProductDetailActivity, ::handleLikeState)
        }
        // Read after the presenter setup; the dialog itself is opened from onResume through
        // refreshDelayed.
        showOptionDialog = readShowOptionDialogFlag(savedInstanceState)
    }

    private fun observeViewModels() {
        observeProductViewModel()
        collectProductState()
    }

    private fun collectProductState() {
        val viewModel = productViewModel
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the activity goes below STARTED and
            // restarts it when it returns, so UI state is not collected while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) { UiStateCollectJob(viewModel, this@ProductDetailActivity)(this) }
        }
    }

    /**
     * Each LiveData is tied to this activity's lifecycle, so the observers stop when it is
     * destroyed.
     */
    private fun observeProductViewModel() {
        productViewModel.showGiftBtn.observe(this, ::showGiftButtonState)
        productViewModel.callEvent.observe(this, ::handleBuyOptionEvent)
        productViewModel.isLoading.observe(this, ::updateLoadingState)
        productViewModel.isError.observe(this, ::updateErrorState)
        productViewModel.isStatusError.observe(this, ::handleStatusErrorPair)
        productViewModel.isErrorTypeSnackBar.observe(this, ::handleErrorTypeSnackBar)
    }

    /**
     * The bubble needs the gift button shown and a product that is not sold out; with no product
     * loaded isSoldOut returns true and the bubble stays hidden.
     */
    private fun showGiftButtonState(show: Boolean) {
        giftBtn.isVisible = show
        giftbubbleIv.isVisible = show && !isSoldOut()
        if (giftbubbleIv.isVisible) {
            // Arms a listener that hides the bubble once the app bar is fully collapsed.
            hideGiftBubbleOnCollapse()
        }
    }

    /**
     * Hiding covers both the network loading view and the progress bar; showing only turns on the
     * progress bar.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            onVisibleProgressBar()
        } else {
            onInVisibleNetworkLoadingView()
            onInvisibleProgressBar()
        }
    }

    /**
     * Clearing the error also hides the progress bar, so a recovered request does not leave a
     * spinner behind.
     */
    private fun updateErrorState(isError: Boolean) {
        if (isError) {
            onVisibleNetworkErrorView()
        } else {
            onInVisibleNetworkErrorView()
            onInvisibleProgressBar()
        }
    }

    /**
     * Negative statuses are ignored. Each branch returns an action that is then run with this
     * activity.
     */
    private fun handleStatusErrorPair(errorPair: Pair<Int, String>) {
        val (status, message) = errorPair
        if (status < 0) return
        when (status) {
            // These two statuses get a bottom dialog; every other status goes to the generic
            // status check together with the server message.
            102010000,
            102020200 -> CouponStatusActions.showStatusBottomDialog(status)
            else -> CouponStatusActions.checkStatus(status, message)
        }.invoke(this@ProductDetailActivity)
    }

    /**
     * Negative values are ignored, and codes not listed here show nothing.
     */
    private fun handleErrorTypeSnackBar(error: Int) {
        if (error < 0) return
        when (error) {
            102010020,
            102020300 -> showErrorTypeSnackBar(R.string.payment_commplete_message10_kt)

            102030000 -> showErrorTypeSnackBar(R.string.dialog_cautions_message_kt)

            102020000 -> showErrorTypeSnackBar(R.string.dialog_cautions_message_customs_kt)
        }
    }

    /**
     * Called from onCreateUI. It gives the presenter the delivery, recommend and tab view models
     * so it can start their loads, then observes their results here.
     */
    private fun observeDetailViewModels() {
        // A local viewModels delegate still resolves through this activity's ViewModelStore, so it
        // yields the same view model instance for each call while the activity is alive.
        val deliveryViewModel: DeliveryViewModel by viewModels { deliveryInfoFactory() }
        presenter?.recommendViewModel = recommendViewModel
        presenter?.deliveryInfoViewModel = deliveryViewModel
        presenter?.detailTabViewModel = detailTabViewModel

        // Delivery, recommendations and review count each fill their own section of the list or
        // the tab title as they arrive.
        deliveryViewModel.deliveryInfo.observe(this, ::updateDeliveryInfo)

        recommendViewModel.recommends.observe(this) { recommendList ->
            productAdapter.initRecommendData(recommendList)
        }

        detailTabViewModel.detailTabEvent.observe(this, ::handleTabEvent)

        detailTabViewModel.reviewState.observe(this) { uiState ->
            updateReviewTabTitle(uiState.totalCount)
        }

        // All four sources (recommend, delivery, presenter and tabs) report loading and errors
        // through the same handler.
        recommendViewModel.networkEvent.observe(this, ::handleNetworkEvent)

        deliveryViewModel.networkEvent.observe(this, ::handleNetworkEvent)

        presenter?.networkEvent?.observe(this, ::handleNetworkEvent)

        detailTabViewModel.networkEvent.observe(this, ::handleNetworkEvent)
    }

    private fun updateDeliveryInfo(d: Deliveries) {
        productAdapter.initDeliveryInfoData(d)
    }

    /**
     * Maps events from the detail tabs to navigation and logging. Brand likes sign in with a plain
     * start, review likes with a request code.
     */
    fun handleTabEvent(event: ProductDetailTabEvent) {
        when (event) {
            is ProductDetailTabEvent.ExchangeReturn -> {
                openExchangeReturn(event.productId, event.brandId)
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.ExchangeReturn)
            }

            is ProductDetailTabEvent.BrandInquiry -> {
                openBrandInquiry(event.productId, event.brandId, event.brandName)
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.BottomBrandInquiry)
            }

            is ProductDetailTabEvent.ProductDetail -> {
                // A new detail screen for the other product; a result of 318 for request 203 makes
                // this screen refresh in onActivityResult.
                startActivityForResult(
                    createProductIntent(event.id, false),
                    203
                )
                AnalyticsUtils.setLogFaProductDetail(
                    AnalyticsEvent.SameBrandProduct,
                    event.index + 1
                )
            }

            is ProductDetailTabEvent.BrandDetail -> {
                openBrandDetail(event.id)
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.SameBrandBrand)
            }

            is ProductDetailTabEvent.BrandLike -> {
                // With no user key this opens sign-in without waiting for a result, so the like is
                // not repeated after signing in.
                requireLogin {
                    presenter?.updateLikeBrand(event.id, event.isLike)
                }
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.SameBrandLike)
            }

            is ProductDetailTabEvent.ReviewDetail -> openReviewDetail(event.reviewId)

            is ProductDetailTabEvent.ReviewList -> {
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.ReviewFullview)
                openReviewList()
            }

            is ProductDetailTabEvent.ReviewLike -> {
                // Signed-out users go to sign-in with request 203; the like itself is not retried
                // after sign-in.
                requireLogin(203) {
                    presenter?.reviewLike(adid, userKey2, event.reviewId)
                }
            }
        }
    }

    /**
     * Opens another instance of this screen. Extras use the same keys this class reads in its lazy
     * fields.
     */
    private fun createProductIntent(id: Int, isRecommend: Boolean): Intent {
        return Intent(this, ProductDetailActivity::class.java).apply {
            putExtra("product_Id", id)
            // 8 is the page-view value this screen also passes to PageType in onResume.
            putExtra("back_page_class_name", 8)
            // Recommended products also carry recommend-source analytics, so their entry event is
            // attributed to the recommendation list.
            putExtra("key_from_page", FromPage.ProductDetail(isRecommend))
            if (isRecommend) {
                putExtra(
                    "key_fa_contents",
                    FaContents(
                        itemList = FaItemList(
                            ProductSource.RecommendSource.lowerCaseName,
                            ProductSourceByName.RecommendSourceByName.lowerCaseName
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows the formatted count in brackets when there are reviews and the plain title at zero;
     * with a count of 0 the original title comes back.
     */
    private fun updateReviewTabTitle(totalCount: Int) {
        val reviewTitle = if (totalCount > 0) {
            String.format(getString(R.string.with_brackets), decimalFormat(totalCount))
        } else {
            getString(R.string.buy_review3)
        }
        // Looks up the review tab by its original title in tabTitle, which stays fixed while the
        // tab's shown text changes; the index is 1 for the two-tab list built in setupDetailTabs.
        val index = tabTitle.indexOf(getString(R.string.buy_review3))
        detailTabLayout.getTabAt(index)?.text = reviewTitle
    }

    /**
     * Opens the review list for this screen's product id, not for an id from the event.
     */
    private fun openReviewList() {
        startActivity(
            Intent(
                this@ProductDetailActivity,
                ReviewListActivity::class.java
            ).apply {
                putExtra("product_Id", productId)
            })
    }

    private fun openReviewDetail(reviewId: Int) {
        startActivity(
            Intent(this@ProductDetailActivity, ReviewDetailActivity::class.java).apply {
                putExtra(
                    "review_id",
                    reviewId
                )
            }
        )
    }

    /**
     * Started with request 230, which onActivityResult has no branch for; the result reaches only
     * ActivityResultHandler.
     */
    private fun openExchangeReturn(productId: Int, brandId: Int) {
        startActivityForResult(Intent(this, ExchangeReturnActivity::class.java).apply {
            putExtra("product_Id", productId)
            putExtra("brand_Id", brandId)
        }, 230)
    }

    /**
     * Request 223 has no branch of its own in onActivityResult either.
     */
    private fun openBrandDetail(brandId: Int) {
        startActivityForResult(Intent(this, BrandDetailActivity::class.java).apply {
            putExtra("brand_Id", brandId)
            putExtra("back_page_class_name", 8)
        }, 223)
    }

    private fun openBrandInquiry(productId: Int, brandId: Int, brandName: String) {
        startActivity(Intent(this, BrandInquiryDetailActivity::class.java).apply {
            putExtra("product_Id", productId)
            putExtra("brand_Id", brandId)
            putExtra("brand_Name", brandName)
        })
    }

    /**
     * Reacts to events from the buy option dialog's view model. Payment and gift both open the
     * payment screen with request 209 after sign-in.
     */
    private fun handleBuyOptionEvent(event: BuyOptionEvent) {
        when (event) {
            is BuyOptionEvent.Payment -> {
                requireLogin(245) {
                    val intent = Intent(this, PaymentActivity::class.java).apply {
                        putExtra("product_purchase", event.purchaseData)
                        putExtra("key_fa_contents", faContents)
                    }
                    startActivityForResult(intent, 209)
                }
            }

            is BuyOptionEvent.Gift -> {
                requireLogin(245) {
                    val intent = Intent(this, PaymentActivity::class.java).apply {
                        putExtra("product_purchase", event.purchaseData)
                        putExtra("key_fa_contents", faContents)
                    }
                    startActivityForResult(intent, 209)
                }
            }

            is BuyOptionEvent.Refresh -> {
                showBlackToast(R.string.out_of_this_product)
                refresh()
            }

            is BuyOptionEvent.InsertCart -> {
                buyOptionDialog.dismiss()
                cartSnackbar.show()
            }

            // Only starts sign-in with request 245; a result of 321 for that request runs the buy
            // tap again in onActivityResult.
            BuyOptionEvent.Login -> requireLogin(245) {}

            BuyOptionEvent.Dismiss -> buyOptionDialog.dismiss()

            BuyOptionEvent.Nothing -> Unit
        }
    }

    /**
     * Any missing link from product to detail counts as sold out, so buying is blocked until data
     * is bound.
     */
    private fun isSoldOut(): Boolean = product?.data?.productDetail?.isSoldOut ?: true

    /**
     * Showing a DialogFragment that is already added throws, so a visible or added dialog is left
     * as it is.
     */
    private fun showBuyOptionDialog(showGift: Boolean) {
        val dialog = buyOptionDialog
        if (dialog.isVisible || dialog.isAdded) return
        // postValue sets the value asynchronously on the main thread, so observers may see the
        // gift flag shortly after the show call.
        productViewModel.isGift.postValue(showGift)
        dialog.show(supportFragmentManager, loggerTag)
    }

    /**
     * Runs from onResume; it does nothing unless the screen was opened or restored with the
     * option-dialog flag.
     */
    private fun refreshDelayed() {
        if (!showOptionDialog) return
        lifecycleScope.launch {
            delay(OPTION_DIALOG_DELAY_MS)
            // The flag is cleared before the product check, so the dialog is tried once; if no
            // product is bound after the 300 ms wait, it does not open later.
            showOptionDialog = false
            if (product != null) showBuyOptionDialog(false)
        }
    }

    private fun moveToCart() {
        startActivity(Intent(this, CartActivity::class.java))
    }

    /**
     * Builds a share link for the product id and a broadcast intent to ContentShareReceiver that
     * the share sheet can use, then logs the share.
     */
    private fun shareProduct() {
        val shareUrl =
            DeepLinkBuilder.makeUrl("share_product", productId.toString())
        val contentShareIntent = Intent(this, ContentShareReceiver::class.java).apply {
            putExtra("share_type", "share_product")
            // Null when no product has been bound yet.
            putExtra("product_item", product?.convert(productId))
        }
        ShareSheetUtil.showShareSheet(this, shareUrl, contentShareIntent) {
            startActivity(it)
        }
        AnalyticsUtils.setLogEvent(
            SelectContentItemEvent.Share(
                ScreenName.PRODUCT_DETAIL,
                productId.toString()
            )
        )
    }

    /**
     * Replaces the like view's whole state with the given wish flag and count.
     */
    private fun updateProductLikeState(isWish: Boolean, count: Int) {
        likeBtn.setState(ProductLikeView.LikeUiState(isWish, count))
    }

    /**
     * Receives the presenter's like results: a toast message, a new product like state, or a brand
     * like state passed on to the tabs.
     */
    fun handleLikeState(event: ProductDetailPresenter.ViewEvent) {
        when (event) {
            is ProductDetailPresenter.ViewEvent.Toast ->
                showBlackToast(event.msgId)

            is ProductDetailPresenter.ViewEvent.UpdateProduct ->
                updateProductLikeState(event.isLike, event.count)

            is ProductDetailPresenter.ViewEvent.UpdateBrand ->
                updateBrandLikeState(event.isLike, event.count)
        }
    }

    private fun updateBrandLikeState(isLike: Boolean, count: Int) {
        detailTabViewModel.updateBrandLike(count, isLike)
    }

    /**
     * Runs the action at once with the user key when one is set; otherwise starts sign-in with the
     * request code, so onActivityResult can react, and the action is not run.
     */
    private fun requireLogin(requestCode: Int, action: (String) -> Unit) {
        if (userKey2.isNotBlank()) {
            action(userKey2)
            return
        }
        val intent = Intent(this, SignInActivity::class.java).apply {
            putExtra("move_main_page", BaseApplication.mainPage)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * The same check without a request code: sign-in is started without a result, so nothing
     * follows it here.
     */
    private fun requireLogin(action: (String) -> Unit) {
        if (userKey2.isNotBlank()) {
            action(userKey2)
            return
        }
        val intent = Intent(this, SignInActivity::class.java).apply {
            putExtra("move_main_page", BaseApplication.mainPage)
        }
        startActivity(intent)
    }

    /**
     * Fires the recommendation view event when the list item of view type 6 is at least partly on
     * screen; an item that is not laid out returns early.
     */
    private fun sendRecommendViewEventIfVisible() {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
            val position = productAdapter.indexOfViewType(6)
            val itemView = manager.findViewByPosition(position) ?: return
            val rect = Rect()
            // getGlobalVisibleRect returns true when any part of the view is visible.
            if (itemView.getGlobalVisibleRect(rect)) {
                recommendViewModel.sendViewItemListEvent()
            }
        }
    }

    /**
     * These two recommend statuses empty the recommendation section rather than showing an error;
     * any other status goes to StatusMapper.
     */
    private fun handleStatusError(status: String, errorMessage: String?) {
        when (status) {
            "RECOMMENDRELATEDPRODUCT001",
            "RECOMMENDRELATEDPRODUCT002" -> productAdapter.initRecommendData(emptyList())

            else -> StatusMapper.checkStatus(status, errorMessage).invoke(this)
        }

    }

    /**
     * Shared by the presenter and all three view models. Success hides only the loading view,
     * while every error case also hides the progress bar.
     */
    fun handleNetworkEvent(event: NetworkEvent) {
        when (event) {
            is NetworkEvent.Success -> onInVisibleOnlyNetworkLoadingView()
            is NetworkEvent.Loading -> onVisibleProgressBar()
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }

            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                handleStatusError(event.status, event.message)
            }

            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first error of a 400 response is handled; an empty list just hides the
                // loading views.
                event.errors.getOrNull(0)
                    ?.apply {
                        handleStatusError(code, message)
                    }
            }

            else -> Unit
        }
    }

    /**
     * The layout params are assigned back because a behavior change on CoordinatorLayout params
     * takes effect only when the params are set again.
     */
    private fun setupAppBarBehavior() {
        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = appBarBehavior
        appBarLayout.layoutParams = params

        // Every app bar offset change checks whether the recommendation item has come into view.
        appBarLayout.onOffsetChanged { _, _ ->
            sendRecommendViewEventIfVisible()
        }
    }

    private fun setupToolbarLayout() {
        toolbarLayout.setHandler(this)
        toolbarLayout.setNavigationBarClickEvent(ProductDetailClickData.NavigationBar)
    }

    /**
     * Starts the single collector for actionChannel while the activity lifecycle is alive, then
     * connects the four bottom buttons to it.
     */
    private fun setupClickListeners() {
        // Rapid taps are throttled so only the first action in a burst is handled.
        lifecycleScope.launch {
            actionChannel.receiveAsFlow()
                .throttleFirst(500L)
                .collectLatest(::action)
        }
        shareBtn.setOnSafeClick { sendAction(ViewAction.ShareAction) }
        likeBtn.setOnSafeClick { sendAction(ViewAction.LikeClickAction(likeBtn.isState)) }
        buyBtn.setOnSafeClick { sendAction(ViewAction.ConfirmAction) }
        giftBtn.setOnSafeClick { sendAction(ViewAction.DoneAction) }
    }

    /**
     * Launched in its own coroutine because sending to the rendezvous channel suspends until the
     * collector takes the action.
     */
    fun sendAction(action: ViewAction) {
        lifecycleScope.launch {
            actionChannel.send(action)
        }
    }

    private fun hideGiftBubbleOnCollapse() {
        // Fully collapsed means the absolute offset equals the scroll range, e.g. a range of 600
        // reached at an offset of -600.
        appBarLayout.onOffsetChanged { _, verticalOffset ->
            if (verticalOffset.absoluteValue == appBarLayout.totalScrollRange) {
                giftbubbleIv.hide()
            }
        }
    }

    /**
     * Builds two tabs, product info and reviews, whose titles also key logTabSelected and
     * updateReviewTabTitle.
     */
    private fun setupDetailTabs() {
        tabTitle = listOf(
            resources.getString(R.string.item_info),
            resources.getString(R.string.buy_review3)
        )
        // The tabs stay hidden until onBinding shows them with loaded data.
        detailTabLayout.hide()
        val tabAdapter = ProductDetailTabAdapter(this, tabTitle.size, productId)
        // Swiping is turned off, so only tab taps change the page.
        contentPager.isUserInputEnabled = false
        contentPager.adapter = tabAdapter
        // attach() ties the tabs to the pager and names each tab from tabTitle by position.
        TabLayoutMediator(detailTabLayout, contentPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        detailTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelectedChanged(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            // A reselect runs the same steps as a select, so tapping the open tab also collapses
            // the header and scrolls its page to the top.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelectedChanged(tab)
            }
        })
    }

    /**
     * Collapses the app bar so the tabs move up, logs the tab, and scrolls the tab page back to
     * its top.
     */
    private fun onTabSelectedChanged(tab: TabLayout.Tab?) {
        appBarLayout.setExpanded(false)
        tab?.let { logTabSelected(it.position) }
        detailTabViewModel.scrollTopPage()
    }

    private fun updateImageIndicator(listCount: Int) {
        imageIndicator.setUpIndicator(imageVP, listCount)
    }

    private fun hideProductUI() {
        productUI.hide()
    }

    /**
     * A product that turns sold out on rebinding closes an open buy dialog.
     */
    private fun updateBuyOptionDialog(isSoldOut: Boolean) {
        if (isSoldOut && buyOptionDialog.isVisible) {
            buyOptionDialog.dismiss()
        }
    }

    /**
     * Marks this page type and reloads the review tab on every resume, then tries the delayed
     * option dialog.
     */
    override fun onResume() {
        super.onResume()
        PageType.setPageView(PageType.PRODUCT_DETAIL)
        detailTabViewModel.action(ProductDetailTabViewModel.ReviewAction.LoadReviewTab)

        refreshDelayed()
    }

    /**
     * Unregisters before super, while mIdentify is still the key this instance registered under.
     */
    override fun onDestroy() {
        EventBus.removeObserver(mIdentify)
        super.onDestroy()
    }

    override fun getScreenName(): String = getString(R.string.screen_name_product_detail)

    /**
     * The image pager is made square at full screen width before the rest of the UI is set up; the
     * product content stays hidden until showParentView.
     */
    override fun onCreateUI(): View? {
        val view = productUI
        val screenWidth = KeyboardUtils.getDeviceSize(this).x
        imageVP.layoutParams = ConstraintLayout.LayoutParams(screenWidth, screenWidth)
        setupAppBarBehavior()
        setSupportActionBar(toolbar3)
        setupToolbarLayout()
        hideProductUI()
        recyclerView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // No item animator and a one-view cache are set for the section list.
            itemAnimator = null
            setItemViewCacheSize(CACHED_VIEW_COUNT)
            adapter = productAdapter
            layoutManager = WrapContentLinearLayoutManager(
                this@ProductDetailActivity,
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                setAutoMeasureEnabled(true)
            }
        }
        setupClickListeners()
        observeDetailViewModels()
        return view
    }

    /**
     * Gives the presenter the lifecycle scope, this view, the section adapter and the use cases
     * from the view model container.
     */
    override fun onCreatePresenter(): ProductDetailPresenter =
        ProductDetailPresenter(
            lifecycleScope,
            this,
            productAdapter,
            productAdapter,
            appContainer.resourceProvider,
            viewModelContainer.productLowestPriceUseCase,
            viewModelContainer.downloadCouponUseCase,
            viewModelContainer.likeBrandUseCase,
            viewModelContainer.productInfoUseCase
        )

    /**
     * Saves the option-dialog flag, so a recreated screen does not reopen the dialog after the
     * delayed attempt has cleared it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_SHOW_OPTION_DIALOG, showOptionDialog)
    }

    /**
     * A restored bundle wins over the intent; Bundle.getBoolean returns false for a missing key,
     * so with a non-null bundle the intent extra is never read.
     */
    private fun readShowOptionDialogFlag(savedInstanceState: Bundle?): Boolean {
        return savedInstanceState?.getBoolean(IS_SHOW_OPTION_DIALOG)
            ?: intent.getBooleanExtra(IS_SHOW_OPTION_DIALOG, false)
    }

    override fun onNotExistProductInfo() = finish()

    /**
     * Fetches the product again without the widget id and reloads the review tab.
     */
    override fun refresh() {
        super.refresh()
        presenter?.fetch(productId)
        detailTabViewModel.action(ProductDetailTabViewModel.ReviewAction.LoadReviewTab)
    }

    override fun showParentView() = productUI.show()

    /**
     * Called with each loaded product. It stores the product, logs entry, styles the buy button
     * and gift icon for sold out, then initialises the buy-option view model.
     */
    override fun onBinding(data: NewProduct) {
        detailTabLayout.show()
        product = data
        val productOption = data.data.productOption
        // Set just before the lets below, so both product and option are non-null there.
        option = Option(productOption.key, productOption.itemList)

        AnalyticsUtils.sendEnteredProductDetail(
            data.convert(productId),
            widgetId,
            faContents,
            fromPage
        )

        val soldOut = data.data.productDetail.isSoldOut
        buyBtn.apply {
            setBackgroundResource(if (soldOut) R.drawable.background_458cff_r3 else R.drawable.background_356fff_r3)
            text = getString(if (soldOut) R.string.sold_out2 else R.string.buy)
        }
        findViewById<ImageView>(R.id.pageView).apply {
            setImageResource(if (soldOut) R.drawable.ico_gift_gray else R.drawable.ico_gift_blue)
        }
        // A sold-out product hides the gift bubble even when the gift button state turns it on.
        if (soldOut) giftbubbleIv.hide()

        updateBuyOptionDialog(soldOut)

        updateProductLikeState(data.data.like.isWish, data.data.like.count)

        product?.let {
            option?.let { option ->
                productViewModel.setUser(pm.user)
                productViewModel.initData(
                    it.convert(productId),
                    option,
                    isFirstLoad
                )
                // Gift options are requested only when the product's gift flag is 1; any other
                // value hides the gift button and its bubble.
                if (it.data.productDetail.isGift == 1) {
                    productViewModel.requestGiftOptions()
                } else {
                    giftBtn.hide()
                    giftbubbleIv.hide()
                }
                // Puts the flag back after use, so a false set by a LOGIN event applies to exactly
                // one binding.
                isFirstLoad = true
            }
        }
        bottomGroup.show()
    }

    override fun showBlackToast(msgId: Int) {
        showBlackToast(getString(msgId), R.dimen.black_toast_margin)
    }

    /**
     * Setting the adapter again moves the pager back to page 0, so the current page is saved first
     * and restored afterwards.
     */
    override fun onBindTopImage(imageList: List<String>) {
        val pagePosition = imageVP.currentItem
        imageAdapter.setData(productId, imageList)
        imageVP.adapter = imageAdapter
        imageVP.currentItem = pagePosition
        updateImageIndicator(imageList.size)
    }

    override fun successMoveHome() {
        AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.PaHomeNavigationBar)
    }

    override fun successClickCart() {
        AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.PaCartNavigationBar)
    }

    private fun logCartShortcut() {
        AnalyticsUtils.setLogEvent(
            SelectContentEvent.CartShortcut(ScreenName.PRODUCT_DETAIL)
        )
    }

    /**
     * Maps the tab position back to its title and logs by title; positions outside tabTitle are
     * ignored.
     */
    private fun logTabSelected(tabPosition: Int) {
        val title = tabTitle.getOrNull(tabPosition) ?: return
        when (title) {
            resources.getString(R.string.item_info) ->
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.TabProductDetail)

            resources.getString(R.string.buy_review3) ->
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.TabReview)
        }
    }

    /**
     * Handles every view action from the throttled channel and from onActivityResult. Buy and gift
     * both log first, then stop if the product is sold out or not loaded.
     */
    override fun action(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ShareAction -> {
                shareProduct()
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.ProductDetailSharing)
            }

            is ViewAction.LikeClickAction -> {
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.ProductDetailLike)
                requireLogin(244) {
                    presenter?.updateLikeProduct(productId, viewAction.isLike)
                }
            }

            is ViewAction.ConfirmAction -> {
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.Buy1)
                if (isSoldOut()) return
                showBuyOptionDialog(false)
            }

            is ViewAction.DoneAction -> {
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.Gift1)
                if (isSoldOut()) return
                showBuyOptionDialog(true)
            }

            is ViewAction.BrandDetailAction -> {
                openBrandDetail(viewAction.id)
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.BrandShortcut)
            }

            is ViewAction.ReloadAction -> {
                openReviewList()
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.TopReview)
            }

            is ViewAction.RetryAction, is ViewAction.CancelAction -> {
                // Signed-in users open the inquiry screen with request 213; a result of 320 opens
                // the brand inquiry detail.
                requireLogin {
                    val intent = Intent(this, GoodsQnaActivity::class.java).apply {
                        putExtra("product_Id", productId)
                        putExtra("key_brand_inquiry", getString(R.string.brand_inquiry2))
                        putExtra("back_page_class_name", 8)
                    }
                    startActivityForResult(intent, 213)
                }
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.TopBrandInquiry)
            }

            is ViewAction.CloseAction -> AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.MoreNotice)

            is ViewAction.RecommendAction -> {
                // Opens the recommended product with request 203, logs its position counting from
                // 1, and reports the selection to the recommend view model.
                val uiState = viewAction.uiState
                startActivityForResult(
                    createProductIntent(uiState.productId, true),
                    203
                )
                AnalyticsUtils.setLogFaProductDetail(
                    AnalyticsEvent.RecommendProduct,
                    uiState.selectedIndex + 1
                )
                recommendViewModel.sendSelectItemEvent(uiState.selectedIndex)
            }

            is ViewAction.DeliveryInfoAction -> {
                AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.DeliveryInfo)
                // Each delivery type opens its own arrival sheet; Normal and null open nothing.
                when (val type = viewAction.type) {
                    is DeliveryUiState.Direct -> {
                        ArrivalSheet.create(type.uiState)
                            .show(supportFragmentManager, loggerTag)
                    }

                    is DeliveryUiState.Made -> {
                        ArrivalDetailSheet.create(type.uiState)
                            .show(supportFragmentManager, loggerTag)
                    }

                    is DeliveryUiState.Today -> {
                        ArrivalSummarySheet.create(type.uiState)
                            .show(supportFragmentManager, loggerTag)
                    }

                    is DeliveryUiState.Normal, null -> Unit
                }
            }

            is ViewAction.CouponDownloadAction -> {
                presenter?.sendFaCouponDownloadButton(viewAction.uiState)
                val intent = Intent(
                    this@ProductDetailActivity,
                    CouponDownloadActivity::class.java
                ).apply {
                    putExtra("product_Id", productId)
                    putExtra(
                        "product_name",
                        product?.data?.productDetail?.name
                    )
                }
                // The launcher's callback broadcasts the coupon update whatever result comes back.
                couponDownloadResult.launch(intent)
            }
        }
    }

    /**
     * The shared ActivityResultHandler sees every result first; afterwards request-specific
     * branches run, and the 321 check runs for all requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ActivityResultHandler(this).onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            203 -> {
                // The child detail screen started with 203 returns 318 when it finishes after a
                // payment, so this screen reloads in turn.
                if (resultCode == 318) refresh()
            }

            209 -> {
                if (resultCode == 304) {
                    // Passing 318 up lets a parent detail screen refresh through its own 203
                    // branch.
                    setResult(318)
                    finish()
                    overridePendingTransition(R.anim.slide_stay, R.anim.slide_out_left)
                } else if (resultCode == 318) {
                    refresh()
                }
            }

            213 -> {
                if (resultCode == 320) {
                    startActivity(
                        Intent(this, BrandInquiryDetailActivity::class.java).apply {
                            putExtra("product_Id", productId)
                            putExtra(
                                "brand_Id",
                                product?.data?.brand?.id ?: -1
                            )
                            // When no product is bound, the brand id falls back to -1 and the
                            // brand name to empty.
                            putExtra("brand_Name", product?.data?.brand?.name.orEmpty())
                        }
                    )
                }
            }
        }
        // A 321 result for request 245, the sign-in started from the buy flow, runs the buy tap
        // again, which then opens the option dialog if the product is in stock.
        if (resultCode == 321) {
            if (requestCode == 245) {
                action(ViewAction.ConfirmAction)
            }
        }
    }

    override fun onBackPressed() {
        AnalyticsUtils.setLogFaProductDetail(AnalyticsEvent.BackGesture)
        super.onBackPressed()
    }

    /**
     * EventBus callback. Coupon and review updates are handled for any sender; the other types
     * skip events this instance sent itself.
     */
    override fun update(o: Observable?, arg: Any?) {
        // Anything other than EventBus data is ignored.
        val data = arg as? EventBus.ObservableData ?: return
        when (data.type) {
            EventBus.EventType.UPDATE_COUPON_LOWEST_PRICE ->
                presenter?.updateDownloadCouponStateAndLowestPrice()

            // A review change for another product is ignored; for this product the product info is
            // reloaded.
            EventBus.EventType.PRODUCT_REVIEW -> {
                val reviewRemoveData =
                    data.data as? ReviewRemoveData ?: return
                if (reviewRemoveData.productId != productId) return
                presenter?.updateProductInfo(productId)
            }

            else -> {}
        }

        // Events from this instance stop here, so its own login, image, product or brand
        // broadcasts do not loop back.
        if (data.fromSent == mIdentify) return
        when (data.type) {
            // A login elsewhere takes the new user key into the presenter and reloads, marking the
            // next binding as not a first load.
            EventBus.EventType.LOGIN -> {
                presenter?.let {
                    it.userKey = userKey2
                    isFirstLoad = false
                    refresh()
                }
            }

            EventBus.EventType.PRODUCT_DETAIL -> {
                val imagePage = data.data as? ImagePage ?: return
                if (imagePage.productId != productId) return
                imageVP.setCurrentItem(imagePage.page, false)
            }

            // Another screen's like change for the same product id updates the like button in
            // place.
            EventBus.EventType.PRODUCT -> {
                val product = data.data as? Product ?: return
                if (product.id != productId) return
                updateProductLikeState(product.isWish, product.likeCount)
            }

            EventBus.EventType.BRAND -> {
                val brand =
                    data.data as? BrandItem ?: return
                // Applies the brand's like change only when it matches the bound product's brand;
                // a like flag of 1 counts as liked.
                if (this.product?.data?.brand?.id != brand.storeId) return
                detailTabViewModel.updateBrandLike(brand.likeCount, brand.likeFlag == 1)
            }

            else -> {}
        }
    }

    /**
     * IS_SHOW_OPTION_DIALOG is the key for both the launching intent extra and the saved state.
     */
    companion object {
        const val TAG = "ProductDetailActivity"
        private const val CACHED_VIEW_COUNT = 1
        const val IS_SHOW_OPTION_DIALOG = "isShowOptionDialog"
        const val OPTION_DIALOG_DELAY_MS = 300L
    }
}
