/*
 * Shows the purchased items still waiting for a review, using a ReviewReadyViewModel that is
 * scoped to the host activity. Once the view exists, LiveData observers feed the first page and
 * later pages to the adapter, switch between the list and the empty layout, and toggle the loading
 * row. A paging scroll listener asks for more items only when the total count calls for it.
 * Adapter callbacks log an analytics click and then open product detail, review writing, the
 * review guide event or the benefits dialog.
 */
package com.evvivan.view.fragment.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.BaseViewHost
import app.brand.data.ProductDetailListener
import app.brand.data.RecyclerPagingListener
import app.databinding.EmptyListBinding
import app.like.decoration.SpacedDividerDecoration
import app.mypage.adapter.ReviewReadyAdapter
import app.dialog.ConfirmDialog
import review.ui.ReviewBenefitsUiState
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.OrderItem
import com.evvivan.model.analytics.ProductPurchaseReviewListClickData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.event.EventDetailActivity
import com.evvivan.view.activity.mypage.ReviewHistoryActivity
import com.evvivan.view.activity.mypage.review.ReviewRegistryActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.fragment.BaseFragment
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import feature.FeatureManager
import feature.FeatureKeys
import remoteconfig.RemoteConfigManager
import com.evvivan.utils.ViewUtils
import review3.ReviewBenefitsDialog

class ReviewReadyFragment : BaseFragment<BaseView, BasePresenter>(), ProductDetailListener {
    private lateinit var binding: EmptyListBinding
    /**
     * This is public and is assigned here only when the host is a ReviewHistoryActivity, which
     * then receives the refresh callback in onAttach.
     */
    var viewControlListener: BaseViewHost? = null
    private lateinit var viewModel: ReviewReadyViewModel
    /**
     * It is built lazily with requireContext, so the first access must happen while the fragment
     * is attached; it belongs to the fragment instance and not to its view.
     */
    private val reviewReadyAdapter by lazy {
        ReviewReadyAdapter(
            requireContext(),
            this
        )
    }

    /**
     * Success and error both end loading, so either one removes the adapter's trailing progress
     * row.
     */
    private fun handleListProgressBar(networkEvent: NetworkEvent) {
        // Other events leave the progress row as it is.
        when (networkEvent) {
            is NetworkEvent.Success, is NetworkEvent.Error -> {
                reviewReadyAdapter.hideProgress()
            }

            is NetworkEvent.ListLoading -> {
                reviewReadyAdapter.showProgress()
            }

            else -> {}
        }
    }

    private fun hideEmptyLayout() {
        ViewUtils.show(binding.rv)
        ViewUtils.hide(binding.emptyLayout)
    }

    private fun initScrollListener(totalCount: Int) {
        binding.rv.apply {
            // Drops any earlier paging listener so that a new total count does not leave two
            // listeners fetching pages at the same time.
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerPagingListener(
                totalCount,
                reviewReadyAdapter.modelList
            ) {
                // fetchReviewReadyItems takes no offset, so from is not passed on.
                override fun onLoadData(from: Int) {
                    viewModel.fetchReviewReadyItems()
                }

                override fun onCompletedLoading() {
                    // Once loading is reported complete, the listener detaches itself, and
                    // scrolling fetches nothing more until a new total count attaches another
                    // listener.
                    removeOnScrollListener(this)
                }
            })
        }
    }

    private fun initViewModel() {
        val appContainer = (requireActivity().application as BaseApplication).appContainer
        // Precondition: reviewHistoryContainer must be non-null, or viewModel stays uninitialized
        // and the first observe below throws UninitializedPropertyAccessException. Because the
        // store is requireActivity(), every fragment in the activity that asks for this class gets
        // the same instance.
        appContainer.reviewHistoryContainer?.let { container ->
            viewModel = ViewModelProvider(
                requireActivity(),
                container.reviewReadyViewModelFactory
            )[ReviewReadyViewModel::class.java]
        }

        // Every observer is bound to viewLifecycleOwner, so each is removed when the view is
        // destroyed and registered again on the next onViewCreated without piling up.
        viewModel.totalReviewBenefitPoint.observe(viewLifecycleOwner) {
            reviewReadyAdapter.setTotalReviewBenefitPoint(it)
        }

        // The first page and the later pages arrive on separate LiveData and go to separate
        // adapter methods.
        viewModel.reviewReadyItemsUiState.observe(viewLifecycleOwner) {
            reviewReadyAdapter.firstReviewReadyData(it)
        }

        viewModel.moreReviewReadyItemsUiState.observe(viewLifecycleOwner) {
            reviewReadyAdapter.moreReviewReadyData(it)
        }

        viewModel.reviewReadyTotalCount.observe(viewLifecycleOwner) {
            // Jump back to the top; paging is attached only for more than 20 items
            (binding.rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            // For example, a total of 15 attaches no listener, while a total of 45 attaches one
            // built with 45 as its total.
            if (it > 20) {
                initScrollListener(it)
            }
        }

        viewModel.isShowEmptyLayout.observe(viewLifecycleOwner) { show ->
            if (show) showEmptyLayout() else hideEmptyLayout()
        }

        viewModel.networkEvent.observe(viewLifecycleOwner) {
            handleListProgressBar(it)
        }
    }

    private fun showEmptyLayout() {
        ViewUtils.hide(binding.rv)
        ViewUtils.show(binding.emptyLayout)
    }

    private fun showReviewBenefitInfoDialog(state: ReviewBenefitsUiState) {
        ReviewBenefitsDialog.newInstance(state).show(parentFragmentManager, loggerTag)
    }

    private fun showReviewBenefitInfoError() {
        ConfirmDialog.newInstance(
            titleStr = "${getString(R.string.no_data_information)}",
            yesBtnStr = "${getString(R.string.confirm)}",
        ).show(parentFragmentManager, loggerTag)
    }

    override fun moveProductDetail(position: Int) {
        // A position that getReviewProduct cannot resolve yields null, and then nothing is logged
        // and nothing opens.
        viewModel.getReviewProduct(position)?.let { (productId, productImageUrl) ->
            AnalyticsUtils.setLogProductPurchaseReviewList(
                ProductPurchaseReviewListClickData.ProductDetail(productId, productImageUrl)
            )

            val intent = Intent(requireActivity(), ProductDetailActivity::class.java).apply {
                putExtra("product_Id", productId)
                putExtra("back_page_class_name", 25)
            }
            startActivity(intent)
        }
    }

    override fun moveReviewGuide() {
        AnalyticsUtils.setLogProductPurchaseReviewList(
            ProductPurchaseReviewListClickData.GuideReviewPhoto
        )
        val intent = Intent(requireActivity(), EventDetailActivity::class.java).apply {
            putExtra("add_home_icon", true)
            // The feature flag picks the source of the guide event id: RemoteConfigUtils when the
            // flag is off, RemoteConfigManager when it is on.
            if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)) {
                putExtra(
                    "event_id",
                    RemoteConfigUtils.eventReviewGuideId.toInt()
                )
            } else {
                // toInt() keeps only the low 32 bits, so an id above Int.MAX_VALUE wraps
                // to a different number.
                putExtra(
                    "event_id",
                    RemoteConfigManager.eventReviewGuideId.value.toInt(),
                )
            }
        }
        startActivity(intent)
    }

    override fun moveReviewWrite(position: Int) {
        // When no order item exists for the position, no analytics event is logged and the
        // registry screen is not opened.
        viewModel.getReviewOrderItem(position)?.let { product ->
            AnalyticsUtils.setLogProductPurchaseReviewList(
                ProductPurchaseReviewListClickData.WriteReview
            )

            val intent = Intent(requireActivity(), ReviewRegistryActivity::class.java).apply {
                putExtra("order_item", product)
            }
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a ReviewHistoryActivity host is stored; with any other host the field keeps its
        // earlier value, and if that is null no refresh callback is registered.
        if (context is ReviewHistoryActivity) {
            viewControlListener = context
        }

        // refresh uses viewModel, which is set only in onViewCreated, so the host must not invoke
        // this callback before then.
        viewControlListener?.setRefreshCallback(::refresh)
    }

    override fun onClickBenefitInfo() {
        AnalyticsUtils.setLogProductPurchaseReviewList(
            ProductPurchaseReviewListClickData.GuideReviewPoint
        )
        val state = viewModel.reviewBenefitsUiState
        // When the benefits state is null, a confirm dialog with a no-data message appears in
        // place of the benefits dialog.
        if (state != null) {
            showReviewBenefitInfoDialog(state)
        } else {
            showReviewBenefitInfoError()
        }
    }

    override fun onCreatePresenter(): BasePresenter? {
        return null
    }

    override fun onCreateUI(): View {
        binding = EmptyListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers deliver values only after the view lifecycle reaches STARTED, which comes
        // after this method returns, so the adapter and layout manager set below are in place
        // before the first update.
        initViewModel()

        binding.rv.apply {
            itemAnimator = null
            adapter = reviewReadyAdapter
            layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SpacedDividerDecoration(
                    resources.getDimension(R.dimen.item_padding_16),
                    resources.getDimension(R.dimen.item_padding_16),
                    resources.getDimension(R.dimen.divider_1),
                    resources.getDimension(R.dimen.divider_8),
                )
            )
        }
    }

    override fun refresh() {
        viewModel.refreshReviewReadyItems()
    }
}
