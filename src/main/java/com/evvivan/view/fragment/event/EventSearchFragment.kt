/*
 * Runs the event search screen: a horizontal, page-snapping carousel of recommended events above a
 * recent-search history list. Recommendation data comes from a SearchReady restored from saved
 * state, or else from the presenter, which fetches it over the network when it holds nothing.
 * Whichever source wins, the data reaches onBinding, which shows the carousel, refreshes recent
 * searches and scrolls to the top. The first onResume triggers the request, and later resumes only
 * refresh the recent list. Tapping a recommended event opens its detail activity.
 */
package com.evvivan.view.fragment.event

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.SearchEventBinding
import app.search.EventSearchHorizontalAdapter
import app.search.SearchRecommendPresenter
import app.search.SearchScreenView
import app.brand.data.ClickListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.EventSearch
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import viewutils.dimen

class EventSearchFragment : SearchBaseFragment<SearchScreenView, SearchRecommendPresenter>(), SearchScreenView, ClickListener {

    /**
     * Inflated with no parent, so onCreateUI can return the root for the base fragment to attach;
     * the view fields below all read from this single binding.
     */
    private val binding by lazy { SearchEventBinding.inflate(LayoutInflater.from(context), null, false) }
    private val mMainScrollView by lazy { binding.searchEventNsv }
    private val mRecommendView by lazy { binding.includeRecommendEvent }
    private val mRecommendRv by lazy { mRecommendView.recommendEventRv }
    private val mDividerView by lazy { binding.searchEventDivider }
    private val mRecentSearchList by lazy { binding.includeEventRecentHistory }

    /**
     * Set on restore in onCreate and on each successful onBinding, and written back in
     * onSaveInstanceState.
     */
    private var mReadyData: SearchReady? = null
    /**
     * Becomes true after the first requestSearchData, so onResume does the full request only once.
     */
    private var mIsRequestData = false

    private val mRecommendAdapter by lazy { EventSearchHorizontalAdapter(ctx, glideRequestManager, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // The key must match the one used in onSaveInstanceState; if no SearchReady was saved,
            // nothing is restored.
            it.get("bundle_event_ready_data")?.let { readyData ->
                mReadyData = readyData as SearchReady
            }
        }
    }

    override fun onCreateUI(): View? {

        initRecentlyView(mRecentSearchList.root)

        mRecommendRv.apply {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Skipping the add when a decoration exists keeps the offsets from stacking if
            // onCreateUI runs again on the same lazily held RecyclerView.
            if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val pos = parent.getChildAdapterPosition(view)
                    val itemCount = state.itemCount

                    // Example with 3 items: position 0 gets explain_last_end_padding on the left,
                    // position 2 gets it on the right, and every other edge gets
                    // search_category_item_start_padding.
                    if (pos == 0) {
                        outRect.left = this@apply.dimen(R.dimen.explain_last_end_padding)
                    } else {
                        outRect.left = this@apply.dimen(R.dimen.search_category_item_start_padding)
                    }

                    if (itemCount > 0 && pos == itemCount - 1) {
                        outRect.right = this@apply.dimen(R.dimen.explain_last_end_padding)
                    } else {
                        outRect.right = this@apply.dimen(R.dimen.search_category_item_start_padding)
                    }
                }
            })
            // Makes each fling settle on a single recommended card.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        return binding.root
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // Restored data wins: it goes to the presenter through saveData, so the presenter's
        // emptiness checks see it, and it is bound with no network request.
        var isRequestRecommend = true
        mReadyData?.let {
            isRequestRecommend = false
            presenter?.saveData(it)
            onBinding(it)
        }
        presenter?.let {
            if (isRequestRecommend) {
                // An empty presenter fetches recommendations; otherwise its current data is
                // rebound, or the empty state is shown when that data is null.
                if (it.isEmptyData()) {
                    it.requestRecommendEvent()
                } else {
                    it.data?.let { data -> onBinding(data) } ?: onEmptyData()
                }
            }
        }
        mIsRequestData = true
    }

    override fun onEmptyData() {
        // With no recommendations only the carousel hides, and the recent-search list still
        // refreshes.
        hideRecommendLayout(mRecommendView.root)
        refreshRecentlyLayout()
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    override fun showRecentlyLayout() {
        super.showRecentlyLayout()
        // The divider shows only when recommendations exist to separate from the recent list.
        presenter?.let {
            if (it.isEmptyData()) {
                hideDividerLayout(mDividerView)
            } else {
                showDividerLayout(mDividerView)
            }
        }
    }

    override fun hideRecentlyLayout() {
        super.hideRecentlyLayout()
        hideDividerLayout(mDividerView)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Binding is skipped while the activity is unavailable, and mReadyData then keeps its
        // previous value.
        if (LayoutSizeUtil.isActivityAvailable(activity)) {
            mReadyData = data as SearchReady
            showRecommendLayout(mRecommendView.root)
            mRecommendRv.adapter = mRecommendAdapter
            refreshRecentlyLayout()
            scrollTop()
        }
    }

    override fun scrollTop() {
        super.scrollTop()
        mMainScrollView.scrollTo(0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null or empty message is stored as an empty string before the object is parceled.
        if (TextUtils.isEmpty(mReadyData?.message)) {
            mReadyData?.message = ""
        }
        outState.putParcelable("bundle_event_ready_data", mReadyData)
    }

    override fun onResume() {
        super.onResume()
        // The first resume runs the request with its default argument; later resumes only refresh
        // recent searches.
        if (!mIsRequestData) {
            requestSearchData()
        } else {
            refreshRecentlyLayout()
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Only EventSearch items open the detail screen; taps on other data types are ignored.
        if (data is EventSearch) {
            startFragmentToActivity(Intent(context, EventDetailActivity::class.java).apply {
                putExtra("event_id", data.eventId)
                putExtra("back_page_class_name", BaseApplication.pageView)
                putExtra("add_home_icon", true)
            })
        }
    }

    override fun onCreatePresenter(): SearchRecommendPresenter {
        // The presenter gets the same lazily built adapter the carousel uses, so it can fill the
        // list directly.
        return SearchRecommendPresenter(networkWaitingListener, mRecommendAdapter)
    }
}
