/*
 * Shows review search results as a horizontal row of recommended reviews above a recent-search
 * list, with a divider whose visibility follows whether the presenter holds data. Data arrives by
 * one of two routes: a SearchReady restored from saved state, or the presenter, which either
 * requests recommendations or hands back what it already has. Both routes end in onBinding or
 * onEmptyData. The presenter fills the same adapter the row displays. mIsRequestData makes the
 * first onResume load data, while later resumes only refresh the recent list.
 */
package com.evvivan.view.fragment.review

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.databinding.RecentHistoryBinding
import app.databinding.RecommendReviewBinding
import app.databinding.SearchReviewBinding2
import app.search.ReviewSearchAdapter
import app.search.ReviewSearchPresenter
import app.search.SearchResultScreenView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchReady
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import viewutils.DimenUtil

class ReviewSearchFragment : SearchBaseFragment<SearchResultScreenView, ReviewSearchPresenter>(), SearchResultScreenView,ClickListener {
    private val binding: SearchReviewBinding2 by lazy {
        SearchReviewBinding2.inflate(layoutInflater, null, false)
    }
    override fun onCreateUI(): View {
        initRecentlyView(mRecentSearchList.root)
        with(mRecommendRv) {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The binding is lazy, so the same RecyclerView survives view recreation and
            // onCreateUI can run on it again; without this guard the spacing would be added once
            // more each time and stack up.
            if (itemDecorationCount == 0) addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val context = (this@with.context ?: return)
                    // Only position 0 gets a left offset while every item gets a right one, so the
                    // row has side padding at both ends and one padding-width gap between items.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DimenUtil.dimen(context, R.dimen.search_review_side_padding)
                    }
                    outRect.right = DimenUtil.dimen(context, R.dimen.search_review_side_padding)
                }
            })
        }
        return binding.root
    }

    /**
     * The presenter receives the same adapter instance that onBinding attaches to mRecommendRv, so
     * whatever the presenter puts into it appears in the row.
     */
    override fun onCreatePresenter(): ReviewSearchPresenter =
        ReviewSearchPresenter(networkWaitingListener, mRecommendAdapter)

    private val mMainScrollView: NestedScrollView by lazy { binding.searchReviewNsv }
    private val mRecommendView: RecommendReviewBinding by lazy { binding.includeRecommendReview }
    private val mRecommendRv: RecyclerView by lazy { mRecommendView.recommendReviewRv }
    private val mDividerView: View by lazy { binding.searchReviewDivider }
    private val mRecentSearchList: RecentHistoryBinding by lazy { binding.includeReviewRecentHistory }
    private val mRecommendAdapter: ReviewSearchAdapter by lazy { ReviewSearchAdapter(ctx, glideRequestManager, this) }
    /**
     * Becomes true at the end of requestSearchData and is never reset here, so after the first
     * load onResume only refreshes the recent list.
     */
    private var mIsRequestData: Boolean = false
    private var mReadyData: SearchReady? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Reads back the key written in onSaveInstanceState; a restored value makes
            // requestSearchData bind it instead of asking the presenter.
            savedInstanceState.get("bundle_review_ready_data")?.let {
                mReadyData = it as SearchReady
            }
        }
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {

        data?.let {
            if (it is ReviewSearch) {
                val intent = Intent(context, ReviewDetailActivity::class.java)
                intent.putExtra("review_id", it.reviewId)
                startFragmentToActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mIsRequestData)
            requestSearchData()
        else
            refreshRecentlyLayout()
    }

    override fun hideRecentlyLayout() {
        super.hideRecentlyLayout()
        hideDividerLayout(mDividerView)
    }


    override fun invalidSearchKeyword() {
        if (mSearchFragmentListener != null) {
            mSearchFragmentListener?.invalidSearchKeyword()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // A null message is replaced with an empty one before the object is parcelled under the
        // same key onCreate reads.
        mReadyData?.run {
            if (message.isNullOrEmpty())
                mReadyData?.message = ""
        }

        outState.putParcelable("bundle_review_ready_data", mReadyData)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // When the activity is not available nothing is bound and mReadyData keeps its old value;
        // a non-SearchReady argument throws ClassCastException at the cast.
        if (LayoutSizeUtil.isActivityAvailable(activity)) {
            mReadyData = data as SearchReady

            showRecommendLayout(mRecommendView.root)
            mRecommendRv.adapter = mRecommendAdapter
            refreshRecentlyLayout()
            scrollTop()
        }
    }

    override fun onEmptyData() {
        hideRecommendLayout(mRecommendView.root)
        refreshRecentlyLayout()
    }


    override fun showRecentlyLayout() {
        super.showRecentlyLayout()
        // The divider is shown only when the presenter holds data; with no presenter the divider
        // is left as it is.
        presenter?.let {
            if (it.isEmptyData) {
                hideDividerLayout(mDividerView)
            } else {
                showDividerLayout(mDividerView)
            }
        }

    }

    override fun scrollTop() {
        super.scrollTop()
        mMainScrollView.scrollTo(0, 0)
    }

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // Restored ready data wins: it is first stored in the presenter through saveData and then
        // bound directly, so no recommendation request is made.
        if (mReadyData != null) {
            presenter.let {
                it?.saveData(mReadyData!!)
            }

            onBinding(mReadyData!!)
        } else {
            presenter.let {
                it?.run {
                    // An empty presenter triggers a recommendation request; otherwise its cached
                    // data is bound, or the empty layout is shown if that data is null.
                    if (it.isEmptyData) {
                        it.requestRecommendReview()
                    } else {
                        it.data?.let {
                            onBinding(it)
                        } ?: onEmptyData()
                    }
                }
            }
        }
        mIsRequestData = true
    }
}
