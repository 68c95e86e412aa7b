/*
 * Built through newInstance, which hands over the store the presenter reads and fills;
 * onCreatePresenter passes it on with the horizontal recommendation adapter and the vertical
 * result adapter. The first resume triggers requestSearchData, which searches anew or rebinds the
 * stored detail. onBinding then chooses layouts from the recommended count and the server's total,
 * resets scrolling and rebuilds paging. Paging asks the presenter for more from a position until
 * the listener reports completion and removes itself. Taps send popular words back to the search
 * host and events to the event detail screen.
 */
package com.evvivan.view.fragment.event

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.brand.data.SearchRecommendView
import app.databinding.SearchResult5Binding
import app.search.EventSearchAdapter
import app.search.EventSearchHorizontalAdapter
import app.search.PopularWordAdapter
import app.search.SearchEventDetailView
import app.search.SearchResultPresenter
import app.search.SearchResultView
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.EventSearch
import com.evvivan.model.SearchDetail
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import viewutils.hide
import viewutils.show

/**
 * Event tab of the search results: the events found for the keyword, paged from the server, and
 * the recommended events in a horizontal row; with nothing found, the no-result message and the
 * popular words.
 */
class EventSearchDetailFragment : SearchBaseFragment<SearchResultView, SearchResultPresenter>(), SearchResultView,
    ClickListener {

    /**
     * Inflated lazily without a parent and returned from onCreateUI, so all lazy views below come
     * from this one inflation.
     */
    private val binding by lazy { SearchResult5Binding.inflate(LayoutInflater.from(context), null, false) }
    private val mRecommendLayout by lazy { binding.recommendEventLayout }
    private val mResultLayout by lazy { binding.incResultEventLayout }
    private val mDetailRv by lazy { mResultLayout.searchEventRv }

    /**
     * Recommended events scroll sideways and found events scroll vertically; both adapters report
     * taps to onClicked.
     */
    private val mRecommendAdapter by lazy { EventSearchHorizontalAdapter(ctx, glideRequestManager, this) }
    private val mDetailAdapter by lazy { EventSearchAdapter(ctx, glideRequestManager, this) }

    /**
     * Only newInstance sets this, so a fragment recreated by the system finds it null.
     */
    private var mSearchDataListener: SearchEventDetailView? = null
    /**
     * Set after the first requestSearchData; onResume requests data only while it is false.
     */
    private var mRequestDataFlag = false

    companion object {
        fun newInstance(contractListener: SearchRecommendView): EventSearchDetailFragment {
            val fragment = EventSearchDetailFragment()
            // This cast throws if the listener does not hold the event results.
            fragment.mSearchDataListener = contractListener as SearchEventDetailView
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated without newInstance has no store to read from.
        if (mSearchDataListener == null) finishDetailActivity()
    }

    override fun onCreateUI(): View {
        mRecommendLayout.recommendEventRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mRecommendAdapter
        }
        mDetailRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mDetailAdapter
        }
        initPopularView(binding.popularLayout.root, this)
        return binding.root
    }

    override fun onCreatePresenter() = SearchResultPresenter(
        pm, networkWaitingListener, mRecommendAdapter, mDetailAdapter, mDetailAdapter, mSearchDataListener
    )

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // Without a presenter nothing is asked, but the flag is still set, so onResume will not
        // retry.
        presenter?.run {
            // The stored results are shown again unless a new search is asked for or none exist.
            if (forceRequest || isRecommendEmpty() && isDetailEmpty()) {
                firstSearchEvent(userKey)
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
        // Binding stops once the activity is gone.
        if (!LayoutSizeUtil.isActivityAvailable(activity)) return

        // Data other than SearchDetail makes this cast throw; a missing inner part counts as zero
        // for both counts.
        val detail = (data as SearchDetail).data
        val recommendCnt = detail?.searchRecommend?.eventList?.size ?: 0
        // The header shows the server total. With 0 found and 5 recommended, the no-result and
        // popular layouts are shown along with the recommended row.
        val allCnt = detail?.searchDetailSub?.eventList?.allCount ?: 0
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
        // Paging is rebuilt from the total after the scroll reset.
        initScrollListener(allCnt)
    }

    /**
     * Leaves the no-result and popular layouts untouched.
     */
    override fun onEmptyData() {
        hide(mResultLayout.root)
        hideRecommendLayout(mRecommendLayout.root)
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    /**
     * type is the total result count from onBinding; clearing first keeps at most one paging
     * listener on the list.
     */
    override fun initScrollListener(type: Int) {
        mDetailRv.run {
            clearOnScrollListeners()
            // One page holds 30 events, so a smaller result needs no paging.
            if (type <= 30) return@run
            // The listener gets the total and the adapter's model list, and hands onLoadData the
            // position to load from.
            addOnScrollListener(object : RecyclerPagingListener(type, mDetailAdapter.modelList) {
                override fun onLoadData(position: Int) {
                    presenter?.moreSearchEvent(position)
                }

                override fun onCompletedLoading() {
                    // After completion, the listener drops itself and the adapter's progress is
                    // hidden.
                    this@run.removeOnScrollListener(this)
                    mDetailAdapter.hideProgress()
                }
            })
        }
    }

    override fun trackingCompletedSearch(method: String, result: Boolean) {
        AnalyticsUtils.onCompletedSearch(ctx, method, result)
    }

    override fun scrollTop() {
        super.scrollTop()
        // Resets the result scroll view to its top after the base reset.
        binding.searchResultNSV.scrollTo(0, 0)
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Other data types are ignored.
        when (data) {
            // A popular word starts a new search.
            is PopularWordAdapter.PopularWord -> mSearchFragmentListener?.moveSearchDetail(data.word)
            is EventSearch -> startFragmentToActivity(Intent(context, EventDetailActivity::class.java).apply {
                putExtra("event_id", data.eventId)
                putExtra("back_page_class_name", BaseApplication.pageView)
                // The event screen opens with eventId as event_id, the current pageView as the
                // back page, and add_home_icon set to true.
                putExtra("add_home_icon", true)
            })
        }
    }
}
