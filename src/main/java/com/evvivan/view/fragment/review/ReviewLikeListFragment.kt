/*
 * Shows the user's liked reviews in a list that can page, and swaps to an empty-state text when
 * there are none. The presenter is built around the adapter, and onViewCreated asks it for the
 * first page. When first-page data reaches onBinding, the list returns to the top and a paging
 * scroll listener is attached if more reviews exist. Later pages are requested from that listener.
 * A reload happens through the host activity's refresh callback, or in onResume after the adapter
 * has flagged that one is needed.
 */
package com.evvivan.view.fragment.review

import app.brand.data.BaseViewHost as IBaseViewControlListener
import app.brand.data.RecyclerPagingListener
import app.databinding.EmptyListBinding2 as FragmentReviewBinding
import app.review.ReviewLikeAdapter
import app.review.done.ReviewLikeListPresenter
import app.review.done.ReviewLikePresenter
import app.review.done.ReviewLikeListView
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvivan.R
import com.evvivan.model.review.ReviewLikeListFirstData
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.fragment.BaseFragment
import com.evvivan.utils.ViewUtils

class ReviewLikeListFragment : BaseFragment<ReviewLikeListView, ReviewLikePresenter>(), ReviewLikeListView {
    private var binding by autoCleared<FragmentReviewBinding>()

    /**
     * Set through the adapter callback and read in onResume, so a change made elsewhere reloads
     * the list on return.
     */
    var isNeedRefresh = false
    var mViewControlListener : IBaseViewControlListener? = null

    private val mReviewLikeListAdapter by lazy {
        ReviewLikeAdapter(requireContext(), { isNeedRefresh = it }, { onReviewLike(it) }, { onClickReview(it) })
    }

    private fun onReviewLike(reviewId: Int){
        getPresenter()?.reviewLike(getADID(), userKey, reviewId, 27)
    }

    private fun onClickReview(review_id:Int) {
        val intent = Intent(context, ReviewDetailActivity::class.java)
        intent.putExtra("review_id", review_id)
        startActivity(intent)
    }

    override fun hideEmptyView() {
        ViewUtils.hide(binding.emptyTextView)
        ViewUtils.show(binding.recyclerView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReviewHistoryActivity)?.let { mViewControlListener = it }
        mViewControlListener?.setRefreshCallback { refresh() }
    }

    override fun onBinding(data: Parcelable) {
        binding.let {
            super.onBinding(data)
            if (data is ReviewLikeListFirstData) {
                (it.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0,0)
                // Undoes the hide done in refresh. For example, a count of 20 attaches no paging,
                // while 21 attaches a listener with a total of 21.
                ViewUtils.show(it.recyclerView)
                // Paging is only attached when there are more than 20 liked reviews
                data.likeReviewCount.takeIf { cnt ->
                    cnt > 20
                }?.let { cnt ->
                    initScrollListener(cnt)
                }
            }
        }
    }

    override fun onCreateUI(): View {
        binding = FragmentReviewBinding.inflate(layoutInflater)

        return binding.root
    }
    override fun onResume() {
        super.onResume()
        if(isNeedRefresh){
            refresh()
            // Cleared after reloading so the flag triggers only one refresh.
            isNeedRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.emptyTextView.text = getString(R.string.empty_review_like)
            it.recyclerView.adapter = mReviewLikeListAdapter
            getPresenter()?.reviewLikeListFirst(userKey)
        }
    }

    override fun refresh() {
        super.refresh()
        binding.let {
            // Hidden until the new first page arrives in onBinding.
            ViewUtils.hide(it.recyclerView)
            getPresenter()?.reviewLikeListFirst(userKey)
        }
    }

    override fun showEmptyView() {
        ViewUtils.show(binding.emptyTextView)
        ViewUtils.hide(binding.recyclerView)
    }

    override fun onCreatePresenter(): ReviewLikePresenter? {
        // Reads mViewControlListener from onAttach; if it is null, the presenter gets a null
        // waiting-view listener. The adapter fills both remaining parameters.
        return ReviewLikeListPresenter(mViewControlListener?.getNetworkWaitingViewListener(), mReviewLikeListAdapter, mReviewLikeListAdapter)
    }

    private fun initScrollListener(totalReviewCount: Int) {
        binding.let { it ->
            it.recyclerView.run {
                // Every first load calls this, so old listeners are cleared to keep them from
                // stacking and requesting pages twice.
                clearOnScrollListeners()
                addOnScrollListener(object: RecyclerPagingListener(totalReviewCount, mReviewLikeListAdapter.modelList) {
                    override fun onCompletedLoading() {
                        // Detaches itself once all reviews are loaded, which stops further
                        // requests.
                        it.recyclerView.removeOnScrollListener(this)
                    }

                    override fun onLoadData(nextStartIndex: Int) {
                        getPresenter()?.reviewLikeListMore(userKey, nextStartIndex)
                    }
                })
            }
        }
    }
}
