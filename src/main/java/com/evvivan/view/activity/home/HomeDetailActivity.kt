/*
 * Shows a widget's product grid under a web banner and a sort bar. onCreate loads the banner into
 * the LoadView and asks the presenter for the widget's products; the presenter answers through
 * onBinding with HomeDetail.Data, which sets the title, shows or hides the list and installs a
 * two-column grid. A sort choice, pull-to-refresh, refresh() and a qualifying result from the
 * product detail screen all re-request data with widgetId and sortType. initSortType is the only
 * writer of sortType. A paging listener is attached when allCount exceeds 30.
 */
package com.evvivan.view.activity.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import api.ApiEndpoints

import app.adapter.ProductGridAdapter
import app.base.HomeDetailPresenter
import app.presenter.SortableListView
import app.dialog.SortBottomSheetDialog
import app.databinding.ActivityHomeDetailBinding
import app.analytics.event.ProductPageEventType
import app.brand.data.AppBarOffsetListener
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.like.decoration.GridSpacingDecoration

import com.evvivan.R
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.HomeDetail
import com.evvivan.model.Product
import com.evvivan.model.SortItem
import com.evvivan.model.analytics.WidgetDetailClickData
import com.evvivan.utils.PageType
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.EvvivanSwipeRefreshLayout
import com.evvivan.view.widget.common.EvvivanToolbarLayout
import com.evvivan.view.widget.common.CommonFilterLayout
import com.evvivan.view.widget.webview.LoadView

class HomeDetailActivity : BaseActivity<SortableListView, HomeDetailPresenter>()
,   SortableListView
,   ClickListener
,   CommonFilterLayout.CommonFilterListener
,   AppBarOffsetListener
{
    // Current sort code, starting at 0, sent with every request and preselected in the sort
    // dialog.
    private var sortType: Int = 0

    // Total count taken only from responses received while sortType is 0, so responses under other
    // sorts keep the earlier value; it decides whether paging is installed.
    private var allCount: Int = 0

    override var isTransparent: Boolean = false

    // Read once on first use; -1 when the "widget_id" extra is missing.
    private val widgetId: Int by lazy { intent.getIntExtra("widget_id", -1) }
    // Inflated on first access, so onCreateUI and onCreate share one binding.
    private val binding by lazy { ActivityHomeDetailBinding.inflate(layoutInflater) }
    // Assigned in onCreate before the presenter receives it; reading it earlier throws.
    private lateinit var mProductAdapter: ProductGridAdapter

    override var expandedAppbar: (() -> Unit) = { }
    override var collapsedAppbar: (() -> Unit) = { }
    // Forwards the offset flag to updateRefreshingStatus, so it decides whether pull-to-refresh is
    // enabled.
    override var isZeroVerticalOffset: ((isRefreshing: Boolean) -> Unit) = { updateRefreshingStatus(it) }

    // Writes isEnabled only when the value changes, so repeated offset callbacks with the same
    // flag leave the layout alone.
    private fun updateRefreshingStatus(isContainer: Boolean) {
        if(binding.swipeRefreshLayout.isEnabled != isContainer) {
            binding.swipeRefreshLayout.isEnabled = isContainer
        }
    }

    override fun onCreatePresenter(): HomeDetailPresenter {
        // The activity is passed for both constructor arguments.
        return HomeDetailPresenter(this, this)
    }

    override fun showSortDialog() {
        AnalyticsUtils.clickWidgetDetail(WidgetDetailClickData.FilterSortOpen(ProductPageEventType.FILTER_SORT_OPEN))
        // The dialog opens with the stored sortType preselected.
        SortBottomSheetDialog.newInstance(this, selectedSortType = sortType)
            .listener ( { onSortSelected(it) }).show()
    }

    private fun onSortSelected(sortItem: SortItem) {
        // Picking the sort already in use does nothing; otherwise page 1 is requested with the new
        // code, while sortType itself stays unchanged here.
        if(sortType != sortItem.sortType) {
            presenter?.onRequestHomeDetail(widgetId, sortItem.sortType, 1)
        }
    }

    override fun changeDeliveryFilter(isDelivery: Boolean) {

    }

    override fun changeGiftFilter(isGift: Boolean) {

    }

    override fun showFilterActivity() {
    }


    override fun onCreateUI(): View {
        // The toolbar becomes the action bar before its icons and handler are configured.
        setSupportActionBar(binding.toolbar)
        setupToolbar(intent.getBooleanExtra("from_sub_page", false))

        // Binds the filter bar with the current sortType.
        binding.filterLayout
            .onBind(true, false, sortType)
        binding.filterLayout.setCommonFilterListener(this)

        return binding.root
    }

    private fun setupToolbar(isFromSubPage: Boolean) {
        val iconType: EvvivanToolbarLayout.IconType
        // From a sub page the toolbar shows home and cart icons, otherwise only the cart; the
        // title is left null until onBinding.
        if(isFromSubPage) {
            iconType = EvvivanToolbarLayout.IconType.HOME_CART
        } else {
            iconType = EvvivanToolbarLayout.IconType.CART_ONLY
        }
        binding.evvivanToolbar.apply {
            this.setHandler(this@HomeDetailActivity)
            this.setNavigationBarClickEvent(WidgetDetailClickData.NavigationBar)
            this.setIconAndTitle(null, iconType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the presenter block below, which hands this adapter to the presenter as
        // both model and view.
        mProductAdapter = ProductGridAdapter(this, mRequestManager, this)

        mIdentify = javaClass.simpleName

        binding.loadView.let {
            // Posting to the view queues onLoadViewResponse on the view's message queue instead of
            // running it where the callback fires.
            it.responseCallback = { code, msg -> it.post { onLoadViewResponse(it, code, msg) } }
            // Loads the widget image page from URL_HEADER plus this path, passing widgetId under
            // the name "widgetId".
            it.loadUrl(ApiEndpoints.URL_HEADER + 
"/view/widget/detail/image/android/v1", widgetId, "widgetId")
        }


        presenter?.let {
            it.setAdapterModel(mProductAdapter)
            it.setAdapterView(mProductAdapter)

            // Initial request with the starting sortType and no page argument.
            it.onRequestHomeDetail(widgetId, sortType)
        }
        binding.swipeRefreshLayout.let {
            it.setOnRefreshListener { onRefreshRequested(it) }
        }

        setupRecyclerView()

        AnalyticsUtils.onEnteredHomeDetail(this, widgetId)

        // Registers the activity so the appbar offset callbacks above are invoked.
        binding.appbarLayout.addOnOffsetChangedListener(this)
    }

    private fun onLoadViewResponse(view: LoadView, code: Int, msg: String) {
        // Collapse the web view for this response code
        if(code == 203000000) {
            // A zero height collapses the banner; requestLayout makes the change take effect.
            view.layoutParams.height = 0
            view.requestLayout()
        }
    }

    private fun setupRecyclerView() {
        resources.apply {
            // The divider size is used for both horizontal and vertical spacing.
            val spanning = getDimensionPixelSize(R.dimen.d_product_exp_divider)
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(
                spanning,
                spanning,
                resources.getDimensionPixelSize(R.dimen.d_product_title_margin_top)
            ))

            val horizontal = getDimensionPixelSize(R.dimen.d_horizontal_margin)
            // Side padding is horizontal minus half the spacing, with integer division; for
            // example 16 and 10 give 11 on each side, and 9 gives 16 - 4 = 12. Bottom padding
            // equals the f_navigation dimension.
            binding.recyclerView.setPadding(horizontal - spanning / 2, 0, horizontal - spanning / 2, getDimensionPixelSize(R.dimen.f_navigation))
        }
    }

    private fun onRefreshRequested(refreshLayout: EvvivanSwipeRefreshLayout) {
        presenter?.onRequestHomeDetail(widgetId, sortType)
        // The spinner is cleared right after the request is issued, without waiting for the
        // response.
        refreshLayout.isRefreshing = false
        AnalyticsUtils.clickWidgetDetail(WidgetDetailClickData.PageRefresh)
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // The cast throws if a non-Product is passed.
        val product: Product = data as Product

        if(viewId == R.id.like_iv)  {
            // Positions are logged 1-based, so position 0 is sent as "1".
            AnalyticsUtils.clickWidgetDetail(WidgetDetailClickData.ProductLike((position + 1).toString(), product.id.toString(), product.name))

            presenter?.onLikeClick(product, position)

        }
        else {
            // Any view other than the like icon opens the product detail screen.
            AnalyticsUtils.clickWidgetDetail(WidgetDetailClickData.ProductItem((position+1).toString(), product.id.toString(), product.name))

            val intent = Intent(this@HomeDetailActivity, ProductDetailActivity::class.java)
            intent.putExtra("product_Id", product.id)
            intent.putExtra("widget_id", widgetId)

            // Request code 203 is matched in onActivityResult to trigger a reload.
            startActivityForResult(intent, 203)
        }
    }

    override fun onUpdateLikeData(productId: Int, code: Int, count: Int) {
        // Forwards only productId and code to the adapter.
        mProductAdapter.onUpdateLikeData(productId, code)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        // Stops when LayoutSizeUtil reports the activity unavailable, so a late response does not
        // touch views.
        if(!LayoutSizeUtil.isActivityAvailable(this)) return

        (data as HomeDetail.Data).let { homeDetail ->
            binding.let {
                it.evvivanToolbar.apply {
                    // The title changes only when the response has one.
                    homeDetail.title?.let { setLazyTitle(it) }
                }

                // A null or empty list hides the whole product section.
                if(homeDetail.productList.isNullOrEmpty()) {
                    it.productListLayout.visibility = View.GONE
                }
                else {
                    it.productListLayout.visibility = View.VISIBLE
                    if(sortType == 0) {
                        allCount = homeDetail.allCount
                    }

                    it.recyclerView.let {
                        // With allCount 45 paging is installed; with 30 or fewer no new listener
                        // is added.
                        if(allCount > 30) {
                            initScrollListener(allCount)
                        }
                        // A new two-column manager is created on every binding.
                        val manager = WrapContentGridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
                        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // The progress row spans both columns when the adapter uses it;
                                // every other item takes one.
                                return if(position == mProductAdapter.getProgressIndex() && mProductAdapter.useProgress()) {
                                    2
                                } else {
                                    1
                                }
                            }
                        })
                        it.layoutManager = manager
                        it.adapter = mProductAdapter
                    }
                }
            }
        }
    }

    private fun initScrollListener(allCount: Int) {
        binding.recyclerView.let {
            // Clearing first keeps repeated bindings from stacking paging listeners.
            it.clearOnScrollListeners()
            it.addOnScrollListener(object : RecyclerPagingListener(allCount, mProductAdapter.getModelList()) {
                override fun onLoadData(nextPage: Int) {
                    // Each further page is requested with the sortType current at that moment.
                    presenter?.onRequestHomeDetailMore(widgetId, sortType, nextPage)
                }

                override fun onCompletedLoading() {
                    // The listener removes itself once loading is complete.
                    it.removeOnScrollListener(this)
                }

            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        AnalyticsUtils.clickWidgetDetail(WidgetDetailClickData.BackGesture)
    }

    override fun initSortType(selectSort: Int) {
        // Later requests use this value, and the filter bar label follows it.
        sortType = selectSort
        binding.filterLayout.setSortTypeText(selectSort)
    }

    override fun onResume() {
        super.onResume()

        PageType.setPageView(PageType.WIDGET_DETAIL)

        // The web view is resumed here and paused in onPause.
        binding.loadView.onResumeWebView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reload when the product detail page reports a change
        when(resultCode) {
            // Only resultCode 318 paired with requestCode 203 triggers a reload; other
            // combinations are ignored.
            318 -> {
                when (requestCode) {
                    203 -> {
                        refresh()
                    }
                }
            }
        }
    }

    override fun refresh() {
        super.refresh()

        // Re-requests with the current sort and no page argument.
        presenter?.onRequestHomeDetail(widgetId, sortType)
    }

    override fun onPause() {
        super.onPause()

        binding.loadView.onPauseWebView()
    }

    override fun getScreenName(): String {
        // Screen name comes from a string resource.
        return getString(R.string.screen_home_detail)
    }
}
