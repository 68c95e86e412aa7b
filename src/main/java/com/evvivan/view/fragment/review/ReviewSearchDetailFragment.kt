/*
 * Built through newInstance with the store the presenter reads and fills, and shown once the first
 * resume calls requestSearchData. onBinding switches between a result layout and an empty layout.
 * It then rebuilds the horizontal recommendation row inside whichever layout is visible, sharing
 * one adapter across rebuilds. Taps are routed by view id and data type: the heart goes to the
 * presenter as a like request, while reviews, tags and popular words open screens or start a new
 * search. updateLikeStatus applies a like state to the found list.
 */
package com.evvivan.view.fragment.review

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.brand.data.RecyclerPagingListener
import app.brand.data.SearchRecommendView
import app.databinding.RecommendReviewBinding
import app.databinding.SearchResultsBinding
import app.search.PopularWordAdapter
import app.search.ReviewSearchAdapter
import app.search.ReviewSearchResultAdapter
import app.search.ReviewSearchDetailPresenter
import app.search.SearchLikeView
import app.search.SearchReviewDetailView
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchDetail
import com.evvivan.model.tag.Tag
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.activity.tag.TagDetailActivity
import com.evvivan.view.fragment.SearchBaseFragment
import viewutils.hide
import viewutils.show

/**
 * Review tab of the search results: the reviews found for the keyword, paged from the server, with
 * the recommended reviews in a row above them; with nothing found, the no-result message, the
 * popular words and the recommended reviews below them.
 */
class ReviewSearchDetailFragment : SearchBaseFragment<SearchLikeView, ReviewSearchDetailPresenter>(), SearchLikeView,
    ClickListener {

    /**
     * Inflated lazily without a parent; onCreateUI returns its root, and every lazy view below
     * comes from it.
     */
    private val binding by lazy { SearchResultsBinding.inflate(LayoutInflater.from(context)) }
    private val mEmptyLayout by lazy { binding.emptySearchResult }
    private val mResultLayout by lazy { binding.searchResult }
    private val mDetailRv by lazy { mResultLayout.mSearchReviewRv }

    /**
     * The recommended adapter outlives the rows built for it, since createRecommendLayout attaches
     * it to a fresh list on each bind.
     */
    private val mRecommendAdapter by lazy { ReviewSearchAdapter(ctx, glideRequestManager, this) }
    private val mDetailAdapter by lazy { ReviewSearchResultAdapter(ctx, glideRequestManager, this) }

    /**
     * Set only by newInstance, so it is null after the system recreates the fragment.
     */
    private var mSearchDataListener: SearchReviewDetailView? = null
    private var mRequestDataFlag = false

    companion object {
        fun newInstance(contractListener: SearchRecommendView): ReviewSearchDetailFragment {
            val fragment = ReviewSearchDetailFragment()
            // This cast throws if the listener does not hold the review results.
            fragment.mSearchDataListener = contractListener as SearchReviewDetailView
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment recreated without newInstance has no store to read from.
        if (mSearchDataListener == null) finishDetailActivity()
    }

    override fun onCreateUI(): View {
        // Only the found-review list is wired here; the recommended row is created later, in
        // onBinding.
        mDetailRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mDetailAdapter
        }
        initPopularView(mEmptyLayout.mPopularLayout.root, this)
        return binding.root
    }

    override fun onCreatePresenter() = ReviewSearchDetailPresenter(
        pm, networkWaitingListener, mRecommendAdapter, mDetailAdapter, mDetailAdapter, mSearchDataListener
    )

    override fun requestSearchData(forceRequest: Boolean) {
        super.requestSearchData(forceRequest)
        // With no presenter nothing is asked, yet the flag below is still set.
        presenter?.run {
            // The stored results are shown again unless a new search is asked for or none exist.
            if (forceRequest || isRecommendEmpty() && isDetailEmpty()) {
                firstSearchReview(userKey)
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
        if (!LayoutSizeUtil.isActivityAvailable(activity)) return

        // Data other than SearchDetail makes this cast throw; a missing inner part counts as zero
        // for both counts.
        val detail = (data as SearchDetail).data
        val recommendCnt = detail?.searchRecommend?.reviewList?.size ?: 0
        val allCnt = detail?.searchDetailSub?.reviewList?.allCount ?: 0
        presenter?.getPopularList()?.let { addPopularWordData(it) }

        if (allCnt > 0) {
            mResultLayout.mResultCount.text = getString(R.string.search_result_count, allCnt)
            show(mResultLayout.root)
            hide(mEmptyLayout.root)
        } else {
            hide(mResultLayout.root)
            show(mEmptyLayout.root)
        }
        // The recommended reviews go into whichever layout is shown.
        mResultLayout.mResultRecommendLayout.removeAllViews()
        // Both containers are emptied first, so a rebind never leaves an old row beside the new
        // one or in the hidden layout.
        mEmptyLayout.mNoResultRecommendLayout.removeAllViews()
        if (recommendCnt > 0) {
            // With 12 found and 3 recommended, the row goes into the result layout; with 0 found,
            // it goes into the empty layout.
            createRecommendLayout(if (allCnt > 0) mResultLayout.mResultRecommendLayout else mEmptyLayout.mNoResultRecommendLayout)
            // Both dividers follow the recommended count alone, whichever layout is visible.
            show(mResultLayout.mBottomDivider)
            show(mEmptyLayout.mMiddleDivider)
        } else {
            hide(mResultLayout.mBottomDivider)
            hide(mEmptyLayout.mMiddleDivider)
        }

        scrollTop()
        initScrollListener(allCnt)
    }

    private fun createRecommendLayout(container: LinearLayout) {
        // Inflation attaches the new row straight to the container; since the container was
        // cleared first, only the newest row is on screen.
        val recommend = RecommendReviewBinding.inflate(LayoutInflater.from(container.context), container, true)
        recommend.recommendReviewRv.run {
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mRecommendAdapter
        }
    }

    /**
     * Hides both layouts, so the tab shows neither results nor the no-result state.
     */
    override fun onEmptyData() {
        hide(mResultLayout.root)
        hide(mEmptyLayout.root)
    }

    override fun invalidSearchKeyword() {
        mSearchFragmentListener?.invalidSearchKeyword()
    }

    /**
     * type is the total count from onBinding; listeners are cleared first, so at most one of them
     * pages the list.
     */
    override fun initScrollListener(type: Int) {
        mDetailRv.run {
            clearOnScrollListeners()
            // One page holds 30 reviews, so a smaller result needs no paging.
            if (type <= 30) return@run
            addOnScrollListener(object : RecyclerPagingListener(type, mDetailAdapter.getModelList()) {
                override fun onLoadData(position: Int) {
                    // The next page is asked for with userKey and the position from the listener.
                    presenter?.moreSearchReview(userKey, position)
                }

                override fun onCompletedLoading() {
                    // Once loading completes, the listener removes itself and the adapter's
                    // progress is hidden.
                    this@run.removeOnScrollListener(this)
                    mDetailAdapter.hideProgress()
                }
            })
        }
    }

    override fun trackingCompletedSearch(method: String, result: Boolean) {
        AnalyticsUtils.onCompletedSearch(ctx, method, result)
    }

    override fun updateLikeStatus(likeFlag: Int, reviewId: Int) {
        // The found-review adapter applies the like state to the review with this id.
        mDetailAdapter.updateLikeStatus(likeFlag, reviewId)
    }

    override fun goToIntroActivity() {
        startIntroActivity()
    }

    override fun scrollTop() {
        super.scrollTop()
        // Both scroll roots are reset, since either layout may be the one showing.
        mResultLayout.vgRoot.scrollTo(0, 0)
        mEmptyLayout.vgRoot.scrollTo(0, 0)
        // The recommend app bar is expanded and the list is returned to its first row as well.
        mResultLayout.mRecommendAppbar.setExpanded(true)
        mDetailRv.scrollToPosition(0)
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        when {
            // The heart on a found review likes it or takes the like back; the server decides
            // which.
            viewId == R.id.result_review_like_iv && data is ReviewSearch ->
                presenter?.reviewLike(getADID(), userKey, data.reviewId, position, BaseApplication.pageView)
            // A popular word starts a new search.
            data is PopularWordAdapter.PopularWord -> mSearchFragmentListener?.moveSearchDetail(data.word)
            // Reached only for taps away from the heart, since the branch above also matches
            // ReviewSearch data and comes first.
            data is ReviewSearch -> startFragmentToActivity(Intent(context, ReviewDetailActivity::class.java).apply {
                putExtra("review_id", data.reviewId)
                putExtra("back_page_class_name", BaseApplication.pageView)
            })
            // A tag tap opens the tag screen with its tagId.
            data is Tag -> startFragmentToActivity(Intent(context, TagDetailActivity::class.java).apply {
                putExtra("tag_id", data.tagId)
                putExtra("back_page_class_name", BaseApplication.pageView)
            })
        }
    }
}
