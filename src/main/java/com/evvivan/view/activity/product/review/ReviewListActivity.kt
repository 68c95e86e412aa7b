/*
 * Shows a product's reviews as a paged list, with Compose panels above it for a photo preview, a
 * benefit guide and a photo-only filter with sort options. ReviewListViewModel emits UiState
 * values through several LiveData streams, and handleState applies each one to the adapter, the
 * empty text or navigation. Network events are handled separately and toggle the loading, progress
 * and error views. onCreate reads binding right after super.onCreate, so binding must already be
 * inflated by onCreateUI at that point, or the lateinit access throws.
 */
package com.evvivan.view.activity.product.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import api.CouponStatusActions
import api.StatusMapper
import analytics.params.ScreenName
import app.brand.data.RecyclerPagingListener
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import app.databinding.ListScreenBinding
import adapter.ReviewAdapter
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.IGlideInterface
import com.evvivan.view.activity.BaseActivity
import com.evvivan.utils.PageType
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.review.ReviewDetailActivity
import com.evvivan.view.fragment.review.ReviewPhotoPreviewViewModel
import app.dialog.SortBottomSheet
import app.dialog.SortType
import app.review.photopreview.ReviewPhotoPreviewView
import product.detail.ReviewUiState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewListActivity : Hilt_ReviewListActivity<BaseView, BasePresenter>(), IGlideInterface {
  companion object {
    const val REVIEW_LIKE = 4
  }

  private lateinit var binding: ListScreenBinding
  private val reviewViewModel: ReviewListViewModel by viewModels()
  private val photoPreviewViewModel: ReviewPhotoPreviewViewModel by viewModels()
  /**
   * One adapter instance is shared by the RecyclerView and by each paging listener, which reads
   * its items as the loaded list.
   */
  private val adapter: ReviewAdapter by lazy {
    ReviewAdapter(this)
  }

  override fun onCreateUI(): View? {
    binding = ListScreenBinding.inflate(layoutInflater)
    binding.evvivanToolbar.setHandler(this@ReviewListActivity)
    return binding.root
  }

  /**
   * There is no presenter; the two view models supply all state.
   */
  override fun onCreatePresenter(): BasePresenter? = null

  override fun getScreenName(): String {
    return getString(R.string.screen_review_list)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.recyclerview.apply {
      setHasFixedSize(true)
      // With no item animator, adapter updates such as like toggles are not animated.
      itemAnimator = null
      adapter = this@ReviewListActivity.adapter
      layoutManager = WrapContentLinearLayoutManager(this@ReviewListActivity, RecyclerView.VERTICAL, false)
    }

    // The first load is requested before the observers are attached, but LiveData delivers its
    // latest value when observation starts, so the result is not lost.
    reviewViewModel.action(ReviewListViewModel.ReviewListAction.ReloadReviews)
    photoPreviewViewModel.apply {
      subscribeObservableManager()
      setFaScreenName(ScreenName.REVIEW_LIST)
    }

    observeViewModel()
    setupPreviewView()
    setupBenefitGuideView()
    setupFilterSortView()
  }

  private fun observeViewModel() {
    // All seven streams carry ReviewListViewModel.UiState, so one handler serves them all.
    listOf(
      reviewViewModel.reviews,
      reviewViewModel.moreReviews,
      reviewViewModel.reviewDetail,
      reviewViewModel.reviewLike,
      reviewViewModel.toast,
      reviewViewModel.login,
      reviewViewModel.scrollTop
    ).forEach { liveData ->
      liveData.observe(this@ReviewListActivity) { state -> handleState(state) }
    }
    reviewViewModel.networkEvent.observe(this@ReviewListActivity) { event -> handleNetworkEvent(event) }
  }

  private fun handleState(state: ReviewListViewModel.UiState) {
    when (state) {
      is ReviewListViewModel.UiState.Reviews -> {
        // A Reviews state replaces the whole list, and an empty result shows the empty text.
        setEmptyVisible(state.items.isEmpty())
        adapter.setItems(state.items.toAdapterItems())
        // The paging listener is rebuilt from the new total on every full load and every appended
        // page.
        setupPaging(state.totalCount)
      }
      is ReviewListViewModel.UiState.MoreReviews -> {
        // A MoreReviews state appends a page to the list instead of replacing it.
        adapter.addItems(state.items.toAdapterItems())
        setupPaging(state.totalCount)
      }
      is ReviewListViewModel.UiState.ReviewDetail -> {
        startActivity(
          Intent(
            this@ReviewListActivity,
            ReviewDetailActivity::class.java
          ).also { intent -> intent.putExtra("review_id", state.id) })
      }
      is ReviewListViewModel.UiState.ReviewLike -> adapter.updateItemLike(state.item)
      is ReviewListViewModel.UiState.Toast -> showBlackToast(state.msg)
      ReviewListViewModel.UiState.Login -> {
        startActivity(
          Intent(this@ReviewListActivity, SignInActivity::class.java)
            .also { intent -> intent.putExtra("move_main_page", BaseApplication.mainPage) }
        )
      }
      // Returns to the top of the list and expands the app bar at once, with no animation.
      ReviewListViewModel.UiState.Dismissed -> {
        binding.recyclerview.scrollToPosition(0)
        binding.appbarLayout.setExpanded(true, false)
      }
    }
  }

  private fun handleNetworkEvent(event: NetworkEvent) {
    when (event) {
      is NetworkEvent.Success -> {
        // Success hides every loading and error indicator, including the adapter's footer
        // progress.
        onInVisibleNetworkLoadingView()
        onInVisibleNetworkErrorView()
        onInvisibleProgressBar()
        adapter.hideProgress()
      }
      is NetworkEvent.Loading -> onVisibleProgressBar()
      is NetworkEvent.ListLoading -> adapter.showProgress()
      is NetworkEvent.Error -> {
        onInVisibleNetworkLoadingView()
        onInvisibleProgressBar()
        onVisibleNetworkErrorView()
        adapter.hideProgress()
      }
      is NetworkEvent.StatusError -> {
        val (statusCode, msg) = event
        onInVisibleNetworkLoadingView()
        onInvisibleProgressBar()
        adapter.hideProgress()
        // checkStatus returns a handler, which is then invoked with this activity.
        CouponStatusActions.checkStatus(statusCode, msg)(this@ReviewListActivity)
      }
      is NetworkEvent.Status400Errors -> {
        onInVisibleNetworkLoadingView()
        onInvisibleProgressBar()
        adapter.hideProgress()
        // Only the first error is acted on; an empty list does nothing after the indicators are
        // hidden.
        event.errors.firstOrNull()?.let { (statusCode, msg) ->
          StatusMapper.checkStatus(statusCode, msg).invoke(this@ReviewListActivity)
        }
      }
      else -> {}
    }
  }

  private fun setEmptyVisible(isVisible: Boolean) {
    binding.emptyTv.visibility = if (isVisible) View.VISIBLE else View.GONE
  }

  private fun setupPaging(totalCount: Int) {
    binding.recyclerview.apply {
      // Clearing first stops listeners from stacking across repeated loads, but it removes every
      // scroll listener on this RecyclerView.
      clearOnScrollListeners()
      // Paging is only attached when there are more than 20 reviews
      if (totalCount > 20) {
        // For example, a total of 35 attaches a listener here, while a total of exactly 20
        // attaches none.
        addOnScrollListener(object : RecyclerPagingListener(
          totalCount,
          this@ReviewListActivity.adapter.items
        ) {
          override fun onCompletedLoading() {
            // Once loading completes, the listener removes itself so no further pages are
            // requested.
            removeOnScrollListener(this)
          }

          override fun onLoadData(index: Int) {
            // The index is ignored; the view model decides which page comes next.
            reviewViewModel.action(ReviewListViewModel.ReviewListAction.LoadMoreReviews)
          }
        })
      }
    }
  }

  private fun setupFilterSortView() {
    binding.filterSortContainer.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent {
        // Both values are collected as Compose state, so the panel recomposes whenever the filter
        // or the sort type changes.
        val isPhotoReviewState = reviewViewModel.isPhotoReviewFilter.collectAsStateWithLifecycle()
        val sortTypeState = reviewViewModel.selectedReviewSortType.collectAsStateWithLifecycle()

        ReviewListFilterSortView(
          checked = isPhotoReviewState.value,
          sortType = sortTypeState.value,
          onSortSelection = { isFiltered ->
            reviewViewModel.action(ReviewListViewModel.ReviewListAction.PhotoReviewFilter(isFiltered))
          },
          onSortTypeClick = {
            val selectedSortType = reviewViewModel.selectedReviewSortType.value
            val sortOptions = buildSortOptions(reviewViewModel.reviewSortTypes, selectedSortType)

            SortBottomSheet.newInstance(sortOptions).apply {
              // The index is a position in sortOptions, which follow reviewSortTypes in order;
              // with [LATEST, HIGH_RATE, LOW_RATE], tapping the second option sends Sort(1), which
              // is HIGH_RATE.
              onClickItem = { index ->
                reviewViewModel.action(ReviewListViewModel.ReviewListAction.Sort(index))
              }
            }.show(supportFragmentManager, loggerTag)
          }
        )
      }
    }
  }

  private fun setupBenefitGuideView() {
    binding.benefitGuideContainer.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent { ReviewBenefitGuideView() }
    }
  }

  private fun setupPreviewView() {
    binding.previewContainer.apply {
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent { ReviewPhotoPreviewView() }
    }
    // Loads the preview data that ReviewPhotoPreviewView shows.
    photoPreviewViewModel.action(ReviewPhotoPreviewViewModel.Action.Load)
  }

  override fun refresh() {
    super.refresh()
    // Reloads through ReloadWithCurrentFilter rather than the plain ReloadReviews used in
    // onCreate, and also reloads the photo preview.
    reviewViewModel.action(ReviewListViewModel.ReviewListAction.ReloadWithCurrentFilter)
    photoPreviewViewModel.action(ReviewPhotoPreviewViewModel.Action.Load)
  }

  private fun List<ReviewUiState>.toAdapterItems(): List<ReviewAdapter.Item> =
    map { item -> ReviewAdapter.Item(data = item) }

  private fun buildSortOptions(
    types: List<ReviewSortOrder>,
    selectedType: ReviewSortOrder,
  ): List<SortType> {
    // Each sort type maps to one option, and only the type equal to selectedType is marked
    // selected.
    return types.map { type ->
      SortType(
        name = when (type) {
          ReviewSortOrder.HIGH_RATE -> getString(R.string.rank_order_bottom_rating_up)
          ReviewSortOrder.LOW_RATE -> getString(R.string.rank_order_bottom_rating_down)
          ReviewSortOrder.LATEST -> getString(R.string.rank_order_bottom_create_date)
        },
        isSelected = type == selectedType
      )
    }
  }

  override fun onResume() {
    super.onResume()
    // The page type is set on every resume, so it is restored when this screen comes back to the
    // foreground.
    PageType.setPageView(PageType.PRODUCT_REVIEW_LIST)
  }

  /**
   * The qualified super calls IGlideInterface's own implementation; the three overrides below do
   * the same.
   */
  override fun createGlide(activity: Activity) {
    super<IGlideInterface>.createGlide(activity)
  }

  override fun replaceRegister(activity: Activity) {
    super<IGlideInterface>.replaceRegister(activity)
  }

  override fun clearMemoryCache() {
    super<IGlideInterface>.clearMemoryCache()
  }

  override fun clearAllCache() {
    super<IGlideInterface>.clearAllCache()
  }
}
