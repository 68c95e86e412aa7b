/*
 * Built through newInstance, which hands it the store the presenter reads and keeps results in;
 * onCreatePresenter passes that store and both adapters on. On the first resume, requestSearchData
 * either starts a new search or rebinds the stored detail. onBinding then picks the visible
 * layouts from two counts and resets scrolling and paging. Paging runs through a scroll listener
 * that asks the presenter for more from a position and removes itself once loading is complete.
 * Taps send popular words back to the search host and brands to the brand detail screen.
 */
package com.evvivan.view.fragment.brand

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.brand.data.SearchRecommendView
import app.databinding.SearchResult4Binding
import app.search.BrandSearchStore
import app.search.BrandSearchVerticalAdapter
import app.search.PopularWordAdapter
import app.search.SearchListView
import app.search.BrandSearchDetailPresenter
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandSearch
import com.evvivan.model.SearchDetail
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import viewutils.hide
import viewutils.show

/**
 * Brand tab of the search results: the brands found for the keyword, paged from the server, and
 * the recommended brands; with nothing found, the no-result message and the popular words.
 */
class BrandSearchDetailFragment : SearchBaseFragment<SearchListView, BrandSearchDetailPresenter>(), SearchListView,
    ClickListener {

    /**
     * Inflated lazily without a parent; onCreateUI returns its root as the fragment's view, so
     * every lazy view below comes from this one inflation.
     */
    private val binding by lazy { SearchResult4Binding.inflate(LayoutInflater.from(context), null, false) }
    private val mRecommendLayout by lazy { binding.recommendBrandLayout }
    private val mResultLayout by lazy { binding.resultBrandLayout }
    private val mDetailRv by lazy { mResultLayout.searchBrandRv }

    /**
     * The recommended and found brands use separate instances of the same adapter, and both report
     * taps to onClicked.
     */
    private val mRecommendAdapter by lazy { BrandSearchVerticalAdapter(ctx, glideRequestManager, this) }
    private val mDetailAdapter by lazy { BrandSearchVerticalAdapter(ctx, glideRequestManager, this) }

    /**
     * Set only by newInstance, so it is null when the system recreates the fragment.
     */
    private var mSearchDataListener: BrandSearchStore? = null
    /**
     * Becomes true after the first requestSearchData, so onResume asks for data only once per
     * instance.
     */
    private var mRequestDataFlag = false

    companion object {
        fun newInstance(contractListener: SearchRecommendView): BrandSearchDetailFragment {
            val fragment = BrandSearchDetailFragment()
            // This cast throws if the listener does not hold the brand results.
            fragment.mSearchDataListener = contractListener as BrandSearchStore
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated without newInstance has no store to read from.
        if (mSearchDataListener == null) finishDetailActivity()
    }

    override fun onCreateUI(): View {
        mRecommendLayout.recommendBrandRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mRecommendAdapter
        }
        mDetailRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mDetailAdapter
        }
        initPopularView(binding.popularLayout.root, this)
        return binding.root
    }

    /**
     * The store from newInstance reaches the presenter here, and the detail adapter fills two of
     * the argument places.
     */
    override fun onCreatePresenter() = BrandSearchDetailPresenter(
        pm, networkWaitingListener, mRecommendAdapter, mDetailAdapter, mDetailAdapter, mSearchDataListener
    )

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // With no presenter nothing is shown or asked for, yet the flag below is still set, so
        // onResume does not retry.
        presenter?.run {
            // The stored results are shown again unless a new search is asked for or none exist.
            if (forceRequest || isRecommendEmpty() && isDetailEmpty()) {
                firstSearchBrand(userKey)
            } else {
                onBinding(getDetailData())
            }
        }
        mRequestDataFlag = true
    }

    override fun onResume() {
        super.onResume()
        if (!mRequestDataFlag) requestSearchData()
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Nothing is bound once the activity is gone.
        if (!LayoutSizeUtil.isActivityAvailable(activity)) return

        // Any data other than SearchDetail makes this cast throw; a null inner part yields zero
        // for both counts.
        val detail = (data as SearchDetail).data
        val recommendCnt = detail?.searchRecommend?.brandList?.size ?: 0
        // allCount is the server's total, not the rows loaded: with 75 brands found and 30 rows in
        // the adapter, the header reads 75 and paging is set up for 75.
        val allCnt = detail?.searchDetailSub?.brandList?.allCount ?: 0
        // Popular words are refreshed on every bind, though their layout is only visible when
        // nothing was found.
        presenter?.getPopularList()?.let { addPopularWordData(it) }

        if (allCnt > 0) {
            mResultLayout.resultCount.text = getString(R.string.search_result_count, allCnt)
            show(mResultLayout.root)
            hide(binding.noSearchResultLayout.root)
            hide(binding.popularLayout.root)
        } else {
            hide(mResultLayout.root)
            show(binding.noSearchResultLayout.root)
            show(binding.popularLayout.root)
        }
        if (recommendCnt > 0) showRecommendLayout(mRecommendLayout.root) else hideRecommendLayout(mRecommendLayout.root)

        scrollTop()
        initScrollListener(allCnt)
    }

    /**
     * Leaves the no-result message and the popular words as they were.
     */
    override fun onEmptyData() {
        hide(mResultLayout.root)
        hideRecommendLayout(mRecommendLayout.root)
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    /**
     * Receives the total result count from onBinding; old listeners are cleared first, so each
     * bind leaves at most one paging listener.
     */
    override fun initScrollListener(currentPlayPosition: Int) {
        mDetailRv.run {
            clearOnScrollListeners()
            // One page holds 30 brands, so a smaller result needs no paging.
            if (currentPlayPosition <= 30) return@run
            addOnScrollListener(object : RecyclerPagingListener(currentPlayPosition, mDetailAdapter.modelList) {
                override fun onLoadData(position: Int) {
                    presenter?.moreSearchBrand(position)
                }

                override fun onCompletedLoading() {
                    // Removing itself stops further load requests, and the adapter's progress is
                    // hidden as well.
                    this@run.removeOnScrollListener(this)
                    mDetailAdapter.hideProgress()
                }
            })
        }
    }

    override fun trackingCompletedSearch(keyword: String, isItem: Boolean) {
        AnalyticsUtils.onCompletedSearch(ctx, keyword, isItem)
    }

    override fun scrollTop() {
        super.scrollTop()
        // Scrolls the result scroll view back to its top after the base reset.
        binding.searchResultNSV.scrollTo(0, 0)
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Taps on any other data type are ignored.
        when (data) {
            // A popular word starts a new search.
            is PopularWordAdapter.PopularWord -> mSearchFragmentListener?.moveSearchDetail(data.word)
            is BrandSearch -> startFragmentToActivity(Intent(context, BrandDetailActivity::class.java).apply {
                // storeId travels as brand_Id, and the current pageView is passed as the back
                // page.
                putExtra("brand_Id", data.storeId)
                putExtra("back_page_class_name", BaseApplication.pageView)
            })
        }
    }
}
