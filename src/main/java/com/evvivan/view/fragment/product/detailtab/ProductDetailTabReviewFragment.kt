/*
 * Shows a product's review tab: a review list, a Compose photo preview, a "more" button and a
 * photo review guide whose reward amount is highlighted. onCreateUI inflates the binding, then
 * onViewCreated sets up the views before registering observers on the activity-scoped
 * ProductDetailTabViewModel. Each reviewState emission goes through handleReviewState, which
 * rebuilds the guide text, toggles visibility, adjusts the guide's bottom constraint and submits
 * the items. refresh asks both view models to load again.
 */
package com.evvivan.view.fragment.product.detailtab

import product.detail.ui.ReviewListAdapter
import analytics.params.ScreenName
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.review.photopreview.ReviewPhotoPreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewGuideBinding
import app.format.NumberFormatter
import viewutils.getColorCompat
import viewutils.setOnSafeClick

@AndroidEntryPoint
class ProductDetailTabReviewFragment : Hilt_ProductDetailTabReviewFragment<BaseView, BasePresenter>() {
    /**
     * Activity-scoped, so every fragment of the host activity that uses activityViewModels gets
     * this same instance.
     */
    private val viewModel by activityViewModels<ProductDetailTabViewModel>()
    /**
     * Created with the fragment, not its view, so it is reused if the view is recreated.
     */
    private val detailReviewAdapter: ReviewListAdapter = ReviewListAdapter()
    /**
     * Assigned in onCreateUI; any access before that throws.
     */
    private lateinit var binding: ReviewGuideBinding
    /**
     * Fragment-scoped, unlike viewModel, so the preview state belongs to this tab alone.
     */
    private val photoPreviewViewModel: ReviewPhotoPreviewViewModel by viewModels()

    private fun addReviewPhotoPreviewView() {
        val previewContainer = binding.previewContainer
        // Disposes the composition when the container leaves the window, so it does not outlive
        // the view.
        previewContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        previewContainer.setContent {
            ReviewPhotoPreviewView()
        }
        // Loads once on setup; refresh requests the same action again.
        photoPreviewViewModel.action(ReviewPhotoPreviewViewModel.Action.Load)
    }

    override fun onCreatePresenter(): BasePresenter? = null

    override fun onCreateUI(): View {
        binding = ReviewGuideBinding.inflate(layoutInflater)
        // Ties data-bound observers in the layout to the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun refresh() {
        super.refresh()
        viewModel.action(ProductDetailTabViewModel.ReviewAction.LoadReviewTab)
        photoPreviewViewModel.action(ReviewPhotoPreviewViewModel.Action.Load)
    }

    private fun init() {
        // Views come first so the adapter and guide exist before observers can deliver state.
        initView()
        initViewModel()
    }

    // Without reviews the guide is pinned to the parent's bottom; otherwise the constraint is cleared.
    private fun updateGuideLayoutParams(isUnset: Boolean) {
        // The caller passes totalCount > 0: with 0 reviews isUnset is false and the guide is
        // pinned to PARENT_ID; with 3 it is UNSET.
        val guideLayoutLp = (binding.guideLayout.root.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = if (isUnset) ConstraintLayout.LayoutParams.UNSET else ConstraintLayout.LayoutParams.PARENT_ID
        }
        // Assigning the params back makes the view lay itself out again with the new constraint.
        binding.guideLayout.root.layoutParams = guideLayoutLp
    }

    private fun initView() = with(binding) {

        rv.apply {
            // No item animator, so diffed updates appear without change animations.
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = detailReviewAdapter
        }

        reviewMoreBtn.setOnSafeClick { viewModel.action(ProductDetailTabViewModel.ReviewAction.ReviewList) }

        addReviewPhotoPreviewView()
    }

    private fun initViewModel() {
        with(viewModel) {
            // The emitted value is ignored; every emission resets the scroll position to the top.
            scrollTop.observe(viewLifecycleOwner) {
                binding.nestedScrollView.scrollTo(0, 0)
            }
            reviewState.observe(viewLifecycleOwner, ::handleReviewState)
        }

        photoPreviewViewModel.subscribeObservableManager()
        photoPreviewViewModel.setFaScreenName(ScreenName.PRODUCT_DETAIL)
    }

    private fun initPhotoReviewGuide(photoRewardAmount: Int) {
        // The formatted reward amount goes into the description, which is then embedded in the
        // footer sentence.
        val benefitDescription = String.format(getString(R.string.item_detail_review_photo_guide_desc), NumberFormatter.decimalFormat(photoRewardAmount))
        val footerDescription = String.format(getString(R.string.item_detail_review_photo_guide_footer), benefitDescription)

        // Highlight the benefit text inside the footer sentence.
        val startIndex = footerDescription.indexOf(benefitDescription)
        val endIndex = startIndex + benefitDescription.length
        binding.guideLayout.contentTv.text = SpannableString(footerDescription).apply {
            val color = requireContext().getColorCompat(R.color.mustard)
            // EXCLUSIVE_INCLUSIVE lets the span grow over text inserted at its end.
            setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Runs on every reviewState emission and rebuilds the guide text each time.
     */
    fun handleReviewState(state: ProductDetailTabViewModel.ReviewState) {
        initPhotoReviewGuide(state.photoReviewGuide.benefit)

        binding.guideLayout.root.isVisible = state.photoReviewGuide.isVisible
        binding.divider.isVisible = state.photoReviewGuide.isDividerVisible
        binding.reviewMoreBtn.isVisible = state.isMoreButtonVisible
        updateGuideLayoutParams(state.totalCount > 0)

        // submitList diffs the items; the callback runs once the new list is committed, so
        // decorations are recomputed for the final positions.
        detailReviewAdapter.submitList(state.items) {
            binding.rv.invalidateItemDecorations()
        }
    }

    companion object {
        fun newInstance(productId: Int) = ProductDetailTabReviewFragment().apply {
            // Any code reading the id must use this exact key spelling.
            arguments = bundleOf("product_Id" to productId)
        }
    }
}
