/*
 * Shows the user's written reviews in a paged list and lets them open a review's detail or delete
 * it after confirming. onAttach takes a ReviewHistoryActivity host as the control listener and
 * registers refresh with it. The presenter gets that host's waiting-view listener and the adapter
 * in two roles. onViewCreated requests the first page, then the presenter answers through
 * onBinding or showEmptyView. When the total exceeds 20, a scroll listener requests later pages
 * until it reports completion.
 */
package com.evvivan.view.fragment.review

import app.mypage.adapter.ReviewDoneAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvivan.R
import com.evvivan.model.ReviewDoneList
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.autoCleared
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.fragment.BaseFragment
import app.databinding.EmptyListBinding2 as FragmentReviewBinding
import app.like.decoration.DividerDecoration
import app.dialog.ConfirmDialog
import app.brand.data.BaseViewHost as IBaseViewControlListener
import app.brand.data.RecyclerPagingListener
import app.review.done.ReviewDonePresenter
import app.review.done.ReviewDonePresenterImpl
import app.review.done.ReviewDoneView
import viewutils.hide
import viewutils.show
import viewutils.toInvisible

/* 1. 내 리뷰
 */
class ReviewDoneFragment : BaseFragment<ReviewDoneView, ReviewDonePresenter>(), ReviewDoneView {

    /**
     * Set only when the host is a ReviewHistoryActivity; otherwise it stays null, and no refresh
     * callback or waiting view is wired.
     */
    var mViewControlListener: IBaseViewControlListener? = null
    /**
     * Lazy, so requireContext() runs on first use rather than at construction.
     */
    private val mReviewDoneAdapter: ReviewDoneAdapter by lazy { ReviewDoneAdapter(requireContext(), this::onReviewDelete, this::onReviewClick) }
    private var binding by autoCleared<FragmentReviewBinding>()

    private fun initScrollListener(allCount: Int) {
        binding.recyclerView.run {
            // Drops any earlier paging listener so a refresh doesn't leave two listeners
            // requesting the same pages.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerPagingListener(allCount, mReviewDoneAdapter.modelList) {
                override fun onLoadData(startIndex: Int) {
                    presenter?.reviewDoneMore(userKey, startIndex)
                }

                override fun onCompletedLoading() {
                    // Detaches itself once loading is complete, so scrolling no longer triggers
                    // requests.
                    removeOnScrollListener(this)
                }
            })
        }
    }

    // 리뷰 상세
    fun onReviewClick(reviewId: Int) {
        startActivity(Intent(context, ReviewDetailActivity::class.java).apply { putExtra("review_id", reviewId) })
    }

    // 리뷰 삭제
    fun onReviewDelete(reviewId: Int) {
        // Returns before building the dialog when the activity can't host it.
        if (LayoutSizeUtil.isActivityAvailable(activity) == false) {
            return
        }
        val dialog = ConfirmDialog.newInstance(
                getString(R.string.dialog_title_type2),
                getString(R.string.dialog_msg_type4),
                getString(R.string.common_yes),
                getString(R.string.common_no))
        dialog.setYesBtnCallback {
            // Deletion is requested only on the yes button; the no button sends nothing.
            presenter?.reviewDelete(userKey, reviewId)
        }
        dialog.show(requireFragmentManager(), loggerTag)
    }

    // region Life Cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReviewHistoryActivity)?.let { mViewControlListener = it }
        mViewControlListener?.setRefreshCallback(::refresh)
    }

    override fun onCreatePresenter(): ReviewDonePresenter? = ReviewDonePresenterImpl(
            mViewControlListener?.networkWaitingViewListener,
            mReviewDoneAdapter,
            mReviewDoneAdapter)

    override fun onCreateUI(): View {
        binding = FragmentReviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.run {
            adapter = mReviewDoneAdapter
            addItemDecoration(DividerDecoration(context, R.drawable.shape_color_eff0f2_line, R.dimen.divider_padding_margin, R.dimen.divider_padding_margin))
            // Hidden until the first page arrives; onBinding shows it.
            hide()
        }
        presenter?.reviewDoneFirst(userKey)
    }

    override fun refresh() {
        super.refresh()
        // Empties the list before reloading, so the first page isn't appended to old rows.
        mReviewDoneAdapter.clear()
        // Invisible rather than hidden, so the list keeps its layout space while reloading.
        binding.recyclerView.toInvisible()
        presenter?.reviewDoneFirst(userKey)
    }

    override fun onBinding(data: Parcelable) {
        val binding = this.binding
        super.onBinding(data)
        if (data is ReviewDoneList.Data) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            binding.recyclerView.show()
            binding.emptyTextView.hide()
            // Paging is only set up when more than 20 reviews exist, e.g. 20 adds no listener, and
            // 35 adds one built with 35.
            data.allCount.takeIf { it > 20 }?.let(::initScrollListener)
        }
    }

    override fun showEmptyView() {
        binding.emptyTextView.show()
        binding.recyclerView.hide()
    }

    // endregion
}
