/*
 * Shows the product search results for one keyword: a horizontal strip of recommended products, a
 * two-column grid of results that loads more pages on scroll, popular words when nothing is found,
 * and a filter and sort bar. The host passed to newInstance supplies the keyword, the
 * today-delivery flag and any saved filter options, and init hands them to the presenter. The
 * presenter loads the data and calls back onBinding, which picks the visible layout, resets
 * scrolling, sets up paging and may request a second page at once. Each filter change rewrites
 * presenter state and then asks the presenter to sort and filter again. That change may come from
 * the chip bar, the sort sheet, the delivery or gift toggles, or the FilterActivity result.
 * selectedOptions is the shared list of chosen options, and it is handed back to the host on
 * detach.
 */
package com.evvivan.view.fragment.product

import app.adapter.ProductGridAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.FilterData
import com.evvivan.model.Product
import com.evvivan.model.SearchDetail
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.SearchRecommend
import com.evvivan.model.SortItem
import com.evvivan.model.filter.FilterDetailOptionModel
import com.evvivan.model.filter.FilterModel
import com.evvivan.model.filter.FilterSubCategoryModel
import com.evvivan.model.filter.FilteredProduct
import com.evvivan.model.filter.getBaseIdCSV
import com.evvivan.model.filter.getCategoryIdCSV
import com.evvivan.model.filter.getChainShapeIdCSV
import com.evvivan.model.filter.getColorIdCSV
import com.evvivan.model.filter.getDiscountRate
import com.evvivan.model.filter.getEarringIdCSV
import com.evvivan.model.filter.getPriceRangeCSV
import com.evvivan.model.filter.getShapeIdCSV
import com.evvivan.model.filter.getStoneIdCSV
import com.evvivan.model.filter.getStoreIdCSV
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.common.FilterActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import com.evvivan.view.widget.common.CommonFilterLayout
import com.evvivan.view.widget.common.FilterOptionsLayout
import com.google.android.material.appbar.AppBarLayout
import app.databinding.ProductSearchContainerBinding
import app.databinding.SearchResult7Binding as SearchProductLayoutBinding
import app.dialog.SortBottomSheetDialog
import app.extensions.onDebounce
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.brand.data.SearchRecommendView
import app.search.PopularWordAdapter
import app.search.ProductSearchDetailPresenter
import app.search.ProductSearchHorizontalAdapter
import app.search.SearchProductDataStore
import app.search.SearchProductView
import com.evvivan.utils.ViewUtils

/**
 * Acts as the presenter's view and as the listener for item clicks, the option chips and the
 * common filter bar, so callbacks from all of them land in the overrides below.
 */
class ProductSearchDetailFragment : SearchBaseFragment<SearchProductView, ProductSearchDetailPresenter>(), SearchProductView, ClickListener, FilterOptionsLayout.FilterOptionsListener, CommonFilterLayout.CommonFilterListener {

    /**
     * Set in onCreateUI; every view getter below reads through it on each access, so they are
     * usable only while the binding is set.
     */
    private var binding by autoCleared<SearchProductLayoutBinding>()
    private val mSearchResultEmptyLayout get() = binding.mSearchResultEmptyLayout.root
    private val mNoResultRecommendLayout get() = binding.mSearchResultEmptyLayout.mNoResultRecommendLayout
    private val mMiddleDivider get() = binding.mSearchResultEmptyLayout.mMiddleDivider
    private val mSearchResultLayout get() = binding.mSearchResultLayout.root
    private val mRecommendAppbar get() = binding.mSearchResultLayout.mRecommendAppbar
    private val mResultRecommendLayout get() = binding.mSearchResultLayout.mResultRecommendLayout
    private val mBottomDivider get() = binding.mSearchResultLayout.mBottomDivider
    private val mProductFilterContainLayout get() = binding.mSearchResultLayout.filterContainLayout
    private val mProductFilterLayout get() = binding.mSearchResultLayout.filterLayout
    private val mPopularView get() = binding.mSearchResultEmptyLayout.mPopularLayout.root
    private val mProductDetailRv get() = binding.mSearchResultLayout.searchProductRv

    /**
     * Both adapters are built on first use and need ctx from onAttach; the presenter receives
     * mDetailAdapter twice, in two parameter slots.
     */
    private val mRecommendAdapter by lazy { ProductSearchHorizontalAdapter(ctx, glideRequestManager, this) }
    internal val mDetailAdapter by lazy { ProductGridAdapter(ctx, glideRequestManager, this) }

    /**
     * Assigned only by newInstance; when the fragment is created any other way it stays null and
     * initSearchDataListener calls finishDetailActivity.
     */
    private var mSearchDataListener: SearchProductDataStore? = null
    /**
     * Becomes true after the first requestSearchData, so onResume triggers a request only until
     * then.
     */
    private var mRequestDataFlag: Boolean = false
    private var job: Job? = null
    /**
     * Once true, zero results still show the result layout with its filter bar instead of the
     * empty layout (see setLayoutVisibility).
     */
    private var isFiltering: Boolean = false

    /**
     * Last bound SearchDetail, reused by onActivityResult to rebind products returned from
     * FilterActivity.
     */
    private var mDetailData: SearchDetail? = null
    /**
     * Read to build the CSV filter fields, sent to FilterActivity, replaced by its result, and
     * saved to the host on detach.
     */
    private var selectedOptions: ArrayList<FilterModel> = arrayListOf()

    companion object {
        fun newInstance(contractListener: SearchRecommendView): ProductSearchDetailFragment {
            val fragment = ProductSearchDetailFragment()

            // The cast throws ClassCastException if the listener does not also implement
            // SearchProductDataStore.
            fragment.mSearchDataListener = contractListener as SearchProductDataStore

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ctx must be set here because the lazy adapters and setLayoutManager read it once the
        // view is created.
        ctx = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs the binding made in onCreateUI, so it runs here and not in onAttach.
        init()
    }

    private fun init() {
        initProductDetailListView()
        initSearchDataListener()
    }

    override fun onCreateUI(): View {
        initBinding()
        return binding.root
    }

    private fun initBinding() {
        binding = SearchProductLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreatePresenter() =
            ProductSearchDetailPresenter(pm, networkWaitingListener, mRecommendAdapter, mDetailAdapter, mDetailAdapter)

    private fun initProductDetailListView() {
        mProductDetailRv.adapter = mDetailAdapter
        setLayoutManager(ctx, mDetailAdapter)
    }

    private fun initSearchDataListener() {
        mSearchDataListener?.let { listener: SearchProductDataStore ->
            presenter?.also { presenter ->
                presenter.mSearchDataListener = listener
                // The presenter gets the keyword first, then the today-delivery flag; isFiltering
                // copies that flag, so a search opened with today delivery counts as filtered.
                presenter.initFilterParams(listener.getDetailKeyword())
                presenter.isTodayDeliveryFilter = listener.getDetailProductTodayDelivery()
                isFiltering = presenter.isTodayDeliveryFilter
            }
            initPopularView(mPopularView, this)
            onBindFilterLayout()
        } ?: finishDetailActivity()
    }

    private fun onBindFilterLayout() {
        mProductFilterLayout.filterOptionsLayout.setFilterOptionsListener(this)
        // Each model emitted by the chip bar is dropped from selectedOptions before a new filtered
        // request is scheduled.
        mProductFilterLayout.filterOptionsLayout.optionSubject
                .subscribe { model: FilterModel ->
                    selectedOptions.remove(model)

                    val subCategoryList = selectedOptions.filter { item -> item is FilterSubCategoryModel }
                    // Detail options are kept only while a sub-category option remains: removing
                    // the last FilterSubCategoryModel also removes every FilterDetailOptionModel
                    // from the bar and from the list.
                    if (subCategoryList.isNullOrEmpty()) {
                        selectedOptions.filter { item -> item is FilterDetailOptionModel }
                                .also { options ->
                                    mProductFilterLayout.filterOptionsLayout.removeOptionListGroup(options)
                                    selectedOptions.removeAll(options)
                                }
                    }

                    // The returned job is stored so the next emission passes the previous job back
                    // to onDebounce along with the 500 ms delay.
                    job = viewLifecycleOwner.lifecycleScope.onDebounce(500, job) {
                        requestSortFilteringProduct()
                    }

                }.addTo(mCompositeDisposable)
        // Restores options saved by onDetach: they count as filtering, join selectedOptions at
        // once, and appear as chips 200 ms later.
        mSearchDataListener?.let{
            it.getDetailProductFilterOptions()?.run{
                if(isNotEmpty()){
                    isFiltering = true
                    selectedOptions.addAll(this)
                    val savedFilterOptions = this
                    mProductFilterLayout.filterOptionsLayout.run{
                        postDelayed({
                            addAllOptionsGroup(savedFilterOptions)
                        },200)
                    }
                }
            }
        }
        // Falls back to sort type 0 when there is no presenter or no filter data.
        val sortType = presenter?.mFilterData?.sortType ?: 0

        mProductFilterLayout.onBind(true, true, sortType, true, true)
        mProductFilterLayout.setCommonFilterListener(this)
    }

    /**
     * startIndex is the number of items already loaded; both the paging listener and
     * checkResultCount call this.
     */
    internal fun requestMoreSearchData(startIndex: Int) {
        presenter?.moreSearchProduct(startIndex)
    }

    /**
     * Rewrites every CSV field of mFilterData from selectedOptions, then asks for a sorted,
     * filtered reload. If mFilterData is null the fields are skipped but the request is still
     * sent.
     */
    private fun requestSortFilteringProduct() {

        presenter?.apply {
            mFilterData?.run {
                categoryIdCSV = selectedOptions.getCategoryIdCSV()
                storeIdCSV = selectedOptions.getStoreIdCSV()
                colorIdCSV = selectedOptions.getColorIdCSV()
                postEarringIdCSV = selectedOptions.getEarringIdCSV()
                chainShapeIdCSV = selectedOptions.getChainShapeIdCSV()
                baseIdCSV = selectedOptions.getBaseIdCSV()
                shapeIdCSV = selectedOptions.getShapeIdCSV()
                gemstoneIdCSV = selectedOptions.getStoneIdCSV()
                priceRangeCSV = selectedOptions.getPriceRangeCSV()
                discountRate = selectedOptions.getDiscountRate()
            }
        }

        presenter?.sortFilteringProduct()
    }

    /**
     * Old listeners are cleared first so repeated bindings never stack paging listeners. With
     * allCount 25 no listener is added; with 120 one is added, and it removes itself and hides the
     * progress row once loading completes.
     */
    override fun initScrollListener(allCount: Int) {
        mProductDetailRv.run {
            itemAnimator = null
            clearOnScrollListeners()
            if (allCount <= 30) return@run
            addOnScrollListener(object : RecyclerPagingListener(allCount, mDetailAdapter.modelList) {

                override fun onLoadData(startIndex: Int) {
                    requestMoreSearchData(startIndex)
                }

                override fun onCompletedLoading() {
                    this@run.removeOnScrollListener(this)
                    mDetailAdapter.hideProgress()
                }
            })
        }
    }

    private fun checkResultCount(allCount: Int, listSize: Int) {
        // Requests the next page when the first response is short but more exist: listSize 20 with
        // allCount 80 gives 21 <= 30, so after 200 ms it loads from index 20; listSize 30 gives 31
        // and does nothing.
        if (listSize + 1 <= 30 && allCount > 30) {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                requestMoreSearchData(listSize)
            }
        }
    }

    /**
     * 추천 상품 가로 리스트 뷰를 생성한다.
     * @param view  binding 대상 뷰
     * @param searchAdapter 바인딩 상품 리스트 어댑터
     */
    private fun createRecommendLayout(view: LinearLayout, searchAdapter: ProductSearchHorizontalAdapter)
            = view.run {
                    // Clearing first keeps repeated bindings from stacking a new container on top
                    // of the old one.
                    removeAllViews()
        // Inflated with attachToParent true, so the container is already added to this layout.
        val containerBinding = ProductSearchContainerBinding.inflate(LayoutInflater.from(context), this, true)

        val recommendProductRv = containerBinding.incProductSearchHorizontal.recommendProductRv
        recommendProductRv.adapter = searchAdapter
        recommendProductRv.layoutManager = WrapContentLinearLayoutManager(recommendProductRv.context,
                LinearLayoutManager.HORIZONTAL, false)
        // The first item gets a left inset and every item a right inset of the same size, so each
        // gap between cards is one inset wide.
        recommendProductRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == 0) {
                    outRect.left = ViewUtils.dimen(recommendProductRv, R.dimen.product_search_detail_fragment_0762)
                }
                outRect.right = ViewUtils.dimen(recommendProductRv, R.dimen.product_search_detail_fragment_0762)
            }
        })
    }

    /**
     * With recommendations, the strip goes into the empty layout's area only when there are no
     * results and no filter is active; otherwise it goes into the result layout. For example,
     * recommendCnt 5, allCnt 0 and isFiltering false put it in mNoResultRecommendLayout and show
     * the empty layout.
     */
    private fun setLayoutVisibility(recommendCnt: Int, allCnt: Int) {
        if (recommendCnt > 0) {//추천상품
            mResultRecommendLayout.visibility = View.VISIBLE
            mBottomDivider.visibility = View.VISIBLE
            mMiddleDivider.visibility = View.VISIBLE
            if (allCnt <= 0 && !isFiltering) {
                createRecommendLayout(mNoResultRecommendLayout, mRecommendAdapter)
            } else {
                createRecommendLayout(mResultRecommendLayout, mRecommendAdapter)
            }
        } else {//추천 상품이 없음
            mResultRecommendLayout.visibility = View.GONE
            mBottomDivider.visibility = View.GONE
            mMiddleDivider.visibility = View.GONE
        }

        // The cast assumes the list's parent is a CoordinatorLayout; the scrolling behavior is
        // assigned again on every bind, followed by a relayout.
        val layoutParams = mProductDetailRv.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        mProductDetailRv.requestLayout()

        // The same no-results-and-not-filtering test as above picks which of the two containers is
        // visible.
        if (allCnt <= 0 && !isFiltering) {
            mSearchResultEmptyLayout.visibility = View.VISIBLE
            mSearchResultLayout.visibility = View.GONE
        } else {
            mSearchResultEmptyLayout.visibility = View.GONE
            mSearchResultLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both containers, leaving neither the results nor the empty state visible.
     */
    override fun onEmptyData() {
        mSearchResultLayout.visibility = View.GONE
        mSearchResultEmptyLayout.visibility = View.GONE
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // The cast of ctx to Activity throws if the context is not an Activity; binding stops when
        // the activity is not available.
        if (!LayoutSizeUtil.isActivityAvailable(ctx as Activity)) return

        mDetailData = data as SearchDetail

        // The nested data is destructured into its recommendation part and its detail part; each
        // missing count becomes 0.
        data.data?.also { (recommend: SearchRecommend?, sub: SearchDetailSub?) ->
            val recommendCnt = recommend?.productList?.size ?: 0
            val allCnt = sub?.productList?.allCount ?: 0
            val listSize = sub?.productList?.productList?.size ?: 0

            presenter?.popularList?.let {
                addPopularWordData(it)
            }

            // Visibility is set before the scroll reset and paging setup, and reDrawContainLayout
            // runs even when data.data is null.
            setLayoutVisibility(recommendCnt, allCnt)

            scrollTop()
            initRecyclerViewScrollListener(allCnt)
            checkResultCount(allCnt, listSize)
        }

        reDrawContainLayout()
    }

    override fun reDrawContainLayout() {
        val containLayout = mProductFilterContainLayout
        // The relayout is delayed 200 ms rather than run at once.
        containLayout.postDelayed({ containLayout.requestLayout() }, 200)
    }

    override fun scrollTop() {
        super.scrollTop()

        // Both containers, the app bar and the grid return to the top, so whichever container is
        // visible starts at the top.
        mSearchResultLayout.scrollTo(0, 0)
        mSearchResultEmptyLayout.scrollTo(0, 0)
        mRecommendAppbar.setExpanded(true)
        mProductDetailRv.scrollToPosition(0)
    }

    override fun refreshNestedScrollView() {
        super.refreshNestedScrollView()

        val emptyLayout = mSearchResultEmptyLayout
        // Posting defers the scroll to the bottom until the view's queued work has run.
        emptyLayout.post {
            emptyLayout.fullScroll(NestedScrollView.FOCUS_DOWN)
        }
    }

    override fun changeDeliveryFilter(isDelivery: Boolean) {
        presenter?.let {
            // Acts only on a real change, so a repeated toggle sends no request; the presenter's
            // current filter data is used without rebuilding the CSV fields.
            if (it.isTodayDeliveryFilter != isDelivery) {
                it.isTodayDeliveryFilter = isDelivery
                isFiltering = true
                it.sortFilteringProduct()
            }
        }
    }

    override fun changeGiftFilter(isGift: Boolean) {
        presenter?.let {
            // Same rule as the delivery toggle: only a changed value marks filtering and triggers
            // a reload.
            if (it.isGiftFilter != isGift) {
                it.isGiftFilter = isGift
                isFiltering = true
                it.sortFilteringProduct()
            }
        }
    }


    override fun showSortDialog() {
        val filterData = presenter?.mFilterData
        val sortType = filterData?.sortType ?: 0
        val analyticsKey = getString(R.string.product_search_detail_fragment_0139)

        val bottomSheet = SortBottomSheetDialog.newInstance(ctx, true, false, true, sortType)
        bottomSheet.setMTargetScreenName(analyticsKey)
        // Compares against the filterData captured when the sheet opened; if that was null, picks
        // are ignored, and picking the current sort type does nothing.
        bottomSheet.listener { sortItem: SortItem ->
            filterData?.let {
                if (it.sortType != sortItem.sortType) {
                    mProductFilterLayout.setSortTypeText(sortItem.sortType)
                    presenter?.mFilterData?.sortType = sortItem.sortType
                    presenter?.sortFilteringProduct()
                }
            }
        }
        bottomSheet.show()
    }

    override fun showFilterActivity() {
        val filterData = presenter?.mFilterData
        val sortType = filterData?.sortType ?: 0
        val todayDelivery = presenter?.isTodayDeliveryFilter ?: false
        val giftFilter = presenter?.isGiftFilter ?: false

        val intent = Intent(ctx, FilterActivity::class.java)

        filterData?.also {
            // Writes the filter data's own getParams result back through setParams before launch.
            it.setParams(it.getParams())
        }

        intent.run {
            putExtra("sort_type", sortType)
            putExtra("filter_from_activity", 3)
            // Sends the current options, the keyword and both toggle states; request code 235 is
            // the one onActivityResult checks for.
            putExtra("filter_selected_option", selectedOptions)
            putExtra("search_result_keyword", mSearchDataListener?.getDetailKeyword())
            putExtra("filter_today_delivery", todayDelivery)
            putExtra("filter_gift", giftFilter)
        }

        startFragmentToActivityForResult(intent, 235)
    }

    override fun onClickResetBtn() {
        // Clears every option chosen in the list and reloads; the delivery and gift toggles stay
        // as they are.
        selectedOptions.clear()
        requestSortFilteringProduct()
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // The like button is checked by view id before the type dispatch, and its data is cast to
        // Product; data of other types is ignored.
        if (viewId == R.id.mLikeBtn) {
            val product = data as Product
            presenter?.onLikeClick(product, position)
            return
        }
        when (data) {
            is Product -> {
                val intent = Intent(ctx, ProductDetailActivity::class.java).apply {
                    putExtra("back_page_class_name", BaseApplication.pageView)
                    putExtra("product_Id", data.id)
                }
                startFragmentToActivity(intent)
            }
            is PopularWordAdapter.PopularWord -> {
                mSearchFragmentListener?.moveSearchDetail(data.word)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code 235 with result code 319.
        if (requestCode == 235 && resultCode == 319) {
            isFiltering = true

            data?.getParcelableArrayListExtra<FilterModel>("filter_selected_option")?.run {
                // If the returned list equals the current one, the method returns here, so neither
                // the filter data nor the product response below is applied.
                if (selectedOptions == this) return
                selectedOptions = this
                when {
                    // An empty list removes every chip; any other list is added to the bar as a
                    // whole.
                    isEmpty() -> mProductFilterLayout.filterOptionsLayout.removeAllOptionGroup()
                    else -> mProductFilterLayout.filterOptionsLayout.addAllOptionsGroup(this)
                }
            }
            data?.getParcelableExtra<FilterData>("filter_base_data")?.run {
                presenter?.saveFilterData(this)
            }

            // A product response from FilterActivity is applied directly: count and items go into
            // the cached detail, which is saved and rebound, and no new request is made.
            data?.getParcelableExtra<FilteredProduct>("filter_response_data")?.run {
                mDetailData?.let { detailData ->
                    detailData.data?.searchDetailSub?.productList?.apply {
                        allCount = this@run.allCount
                        // The products are copied into a new ArrayList before being assigned.
                        productList = this@run.productList.toCollection(arrayListOf())
                        presenter?.saveDetailProduct(this)
                    }
                    onBinding(detailData)
                }
                // The adapter gets the new products even when there is no cached detail to rebind.
                mDetailAdapter.setData(productList)
                return
            }
            // Reached only without a product response; it reloads using the options just received.
            requestSortFilteringProduct()
        }
    }

    /**
     * Builds a two-column grid: rows of view type 300 and the progress row span both columns, and
     * every other row takes one column.
     */
    fun setLayoutManager(context: Context, resultAdapter: ProductGridAdapter) {

        val gridLayoutManager = WrapContentGridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = resultAdapter.getItemViewType(position)

                return if (viewType == 300) {
                    2
                }
                else if (position == resultAdapter.getProgressIndex() && resultAdapter.useProgress()) {
                    2
                } else {
                    1
                }
            }
        }
        mProductDetailRv.layoutManager = gridLayoutManager

        // Item Decoration 을 제거한 후 재등록
        val count = mProductDetailRv.itemDecorationCount
        for (k in 0 until count) {
            val d = mProductDetailRv.getItemDecorationAt(k)
            mProductDetailRv.removeItemDecoration(d)
        }

        // includeEdge is always true here, so every item gets side and bottom offsets.
        val grid = object : RecyclerView.ItemDecoration() {
            val spanCount = 2
            var insideSpacing = context.resources.getDimension(R.dimen.product_search_detail_fragment_0770).toInt()
            var leftRightSpacing = context.resources.getDimension(R.dimen.product_search_detail_fragment_076f).toInt()
            var verticalSpacing = context.resources.getDimension(R.dimen.product_search_detail_fragment_0771).toInt()
            var includeEdge = true

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // spanIndex 0 is the left column and anything else the right. With inside 16 and
                // edge 12, the left column gets 12 left and 8 right, the right column 8 left and
                // 12 right, and cards sit 16 apart.
                val position = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                if (includeEdge) {
                    if (position == 0) {
                        outRect.left = leftRightSpacing
                        outRect.right = insideSpacing / spanCount
                    } else {
                        outRect.left = insideSpacing / spanCount
                        outRect.right = leftRightSpacing
                    }
                    outRect.bottom = verticalSpacing
                }
            }

        }
        // Added after the old decorations are removed, so offsets are not applied twice.
        mProductDetailRv.addItemDecoration(grid)
    }

    override fun onDetach() {
        super.onDetach()
        // The host keeps the options so onBindFilterLayout can restore them the next time this
        // fragment is created.
        mSearchDataListener?.saveDetailProductFilterOptions(selectedOptions)
    }

    override fun invalidSearchKeyword() {
        // Forwards to the search fragment listener; if there is none, nothing happens.
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    override fun trackingCompletedSearch(keyword: String, isSuccess: Boolean) {
        // The tracking methods only pass the presenter's events on to AnalyticsUtils.
        AnalyticsUtils.onCompletedSearch(ctx, keyword, isSuccess)
    }

    override fun trackingCompletedLike(product: Product) {
        AnalyticsUtils.onCompletedLike(product)
    }

    override fun trackingRemovedProductWish(product: Product) {
        AnalyticsUtils.onRemovedToProductWishlist(product.name, product.id)
    }

    override fun goToIntroActivity() {
        startIntroActivity()
    }

    override fun initRecyclerViewScrollListener(allCount: Int) {
        // Delegates to initScrollListener, which applies the 30-item paging threshold.
        initScrollListener(allCount)
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        presenter?.run {
            // This reads as forceRequest || (isRecommendEmpty && isDetailEmpty). Otherwise the
            // cached detailData is rebound.
            if (forceRequest || isRecommendEmpty && isDetailEmpty) {
                // Sends a fresh search for userKey; the other branch rebinds the presenter's
                // cached detailData.
                firstSearchProduct(userKey)
            } else {
                onBinding(detailData)
            }
        }
        // Set whichever branch ran, so later resumes do not request again.
        mRequestDataFlag = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume before any request has been made starts a search.
        if (!mRequestDataFlag) {
            requestSearchData()
        }
    }
}
