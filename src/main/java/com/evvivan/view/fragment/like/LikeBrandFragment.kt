/*
 * Shows the user's liked brands in a paged recycler list backed by a fragment-scoped
 * LikeBrandViewModel, and swaps in an empty layout when the total count is zero. LiveData from
 * that view model drives the screen: items feed the adapter, the last-page flag rebuilds the
 * scroll listener, the count toggles visibility, and network events drive the bottom progress bar
 * and are forwarded to the activity-scoped LikeViewModel. Taps come back through ClickListener and
 * lead to like toggles or detail screens, each logged to analytics. The activity-scoped model can
 * request a reload through refreshBrand, which is set in onViewCreated and cleared in
 * onDestroyView.
 */
package com.evvivan.view.fragment.like

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.analytics.TrackingEvent
import app.analytics.event.ClickTargetType
import app.base.BaseContract
import app.base.BaseView
import app.brand.data.ClickListener
import app.brand.data.PagingScrollListener
import app.container.LikeBrandFactories
import app.databinding.RecyclerEmptyBinding
import app.home.ui.BrandItemConverter
import app.like.ui.LikeBrandAdapter
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.BrandItem
import com.evvivan.model.NetworkEvent
import com.evvivan.model.like.LikeEvent
import com.evvivan.model.like.LikeViewModel
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.fragment.BaseFragment
import ui.like.LikeBrandUiState
import viewutils.setOnSafeClick

class LikeBrandFragment : BaseFragment<BaseView, BaseContract>(), ClickListener {

    /**
     * Built on first access from userKey as it is at that moment, and supplies the factory that
     * brandViewModel needs.
     */
    private val likeListContainer by lazy { LikeBrandFactories.create(userKey) }

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with whatever
     * else that activity hosts.
     */
    private val viewModel: LikeViewModel by activityViewModels()

    /**
     * Scoped to this fragment and created through the container's factory, so it keeps the list
     * across view recreation.
     */
    private val brandViewModel: LikeBrandViewModel by viewModels {
        likeListContainer.likeBrandViewModelFactory
    }

    /**
     * The adapter gets this fragment as its ClickListener; product taps go separately to
     * goToProductDetail with the brand, its position and the product id.
     */
    private val brandAdapter: LikeBrandAdapter by lazy {
        LikeBrandAdapter(this).apply {
            productClickListener = ::goToProductDetail
        }
    }

    /**
     * Set in onCreateUI; any access before that throws.
     */
    private lateinit var binding: RecyclerEmptyBinding

    override fun onCreateUI(): View {
        binding = RecyclerEmptyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        assignViewModelToBinding()
        setViewModelRefresh()
        subscribeObservables()

        with(binding.recyclerview) {
            adapter = brandAdapter
            itemAnimator = null
            setLayoutManager()
        }
    }

    override fun onDestroyView() {
        // A no-op replaces the callback because the activity-scoped model outlives this view and
        // would otherwise keep calling into this fragment's view model.
        viewModel.refreshBrand = {}
        super.onDestroyView()
    }

    private fun assignViewModelToBinding() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * The activity-scoped LikeViewModel holds this callback and uses it to ask the fragment-scoped
     * brandViewModel to load the list again.
     */
    private fun setViewModelRefresh() {
        viewModel.refreshBrand = {
            brandViewModel.refreshBrandList()
        }
    }

    private fun subscribeObservables() {
        brandViewModel.brandItems.observe(viewLifecycleOwner) {
            brandAdapter.submitList(it)
        }

        brandViewModel.isBrandLastPage.observe(viewLifecycleOwner) {
            initScrollListener(it)
        }

        // LiveData replays its latest value to a new observer, so the value present before
        // observing is remembered and, by identity, skipped; this stops a like toast from showing
        // again when the view is recreated.
        val handledLike = brandViewModel.showLikeToast.value
        brandViewModel.showLikeToast.observe(viewLifecycleOwner) {
            if (it !== handledLike) handleLike(it)
        }

        brandViewModel.brandAllCount.observe(viewLifecycleOwner) {
            handleItemsVisibility(it)
        }

        brandViewModel.networkEvent.observe(viewLifecycleOwner) {
            // The progress bar is updated before the event is passed on to the shared
            // LikeViewModel.
            handleBottomProgressBar(it)
            viewModel.updateNetworkEvent(it)
        }

        brandViewModel.callEvent.observe(viewLifecycleOwner) {
            when (it) {
                is LikeEvent.TrackingBrand -> {
                    // Tracking needs BrandItem, so each UI state is converted and collected into
                    // an ArrayList.
                    AnalyticsUtils.setBrandWishlist(
                        requireContext(),
                        it.list.map(BrandItemConverter::convertToBrandItem).toCollection(ArrayList())
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Runs on every last-page emission; clearing first keeps only one paging listener attached,
     * and a null count is passed as 0.
     */
    private fun initScrollListener(isLastPage: Boolean) {
        with(binding.recyclerview) {
            clearOnScrollListeners()

            addOnScrollListener(object :
                PagingScrollListener(isLastPage, brandViewModel.brandAllCount.value ?: 0) {
                // The listener detaches itself once PagingScrollListener reports loading complete.
                override fun onCompletedLoading() {
                    removeOnScrollListener(this)
                }

                override fun onLoadData() {
                    brandViewModel.getMoreBrandList()
                }
            })
        }
    }

    private fun RecyclerView.setLayoutManager() {
        layoutManager = WrapContentLinearLayoutManager(requireContext())
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // The adapter must pass a BrandItem; any other Parcelable makes this cast throw.
        val item = data as BrandItem
        when (viewId) {
            R.id.like_image_view -> clickLikeBrand(item, position)
            R.id.line_view -> goToBrandDetail(item, position)
            else -> {}
        }
    }

    private fun clickLikeBrand(brandItem: BrandItem, position: Int) {
        // Positions are logged one-based, so the first row (position 0) is sent as "1".
        AnalyticsUtils.clickLikePage(
            TrackingEvent.BrandLike(
                ClickTargetType.BRAND_LIKE.value,
                brandItem.storeId.toString(),
                brandItem.storeName,
                (position + 1).toString()
            )
        )
        // The toast and tracking for this toggle arrive later through showLikeToast, not here.
        brandViewModel.clickLikeBrand(brandItem.storeId)
    }

    private fun handleLike(data: Pair<Int, Parcelable>) {
        // A first value of 1 means the brand is now liked; any other value is treated as a
        // removal.
        val isWish = data.first == 1
        val brand = data.second as BrandItem

        trackingBrand(isWish, brand)
        showToastBrand(isWish)
    }

    private fun handleBottomProgressBar(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> brandAdapter.hideProgress()
            is NetworkEvent.ListLoading -> brandAdapter.showProgress()
            is NetworkEvent.Error -> brandAdapter.hideProgress()
            else -> {}
        }
    }

    private fun goToBrandDetail(brandItem: BrandItem, position: Int) {
        AnalyticsUtils.clickLikePage(
            TrackingEvent.BrandItem(
                ClickTargetType.BRAND_ITEM.value,
                brandItem.storeId.toString(),
                brandItem.storeName,
                (position + 1).toString()
            )
        )
        val intent = Intent(requireActivity(), BrandDetailActivity::class.java)
        intent.putExtra("brand_Id", brandItem.storeId)
        intent.putExtra("back_page_class_name", 6)
        requireActivity().startActivity(intent)
    }

    private fun goToBrandTab() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the stack is brought back and the activities
        // above it are finished, and the extra selects the brand tab.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("move_main_page", MainActivity.BRAND)
        requireActivity().startActivity(intent)
    }

    private fun goToProductDetail(brandItem: LikeBrandUiState, position: Int, productId: Int) {
        AnalyticsUtils.clickLikePage(
            TrackingEvent.BrandProduct(
                ClickTargetType.BRAND_PRODUCT.value,
                brandItem.id.toString(),
                brandItem.name,
                (position + 1).toString(),
                productId.toString()
            )
        )
        val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
        intent.putExtra("product_Id", productId)
        intent.putExtra("back_page_class_name", 6)
        // Started on the activity, so the result with request code 203 goes to the activity's
        // onActivityResult, not to this fragment.
        requireActivity().startActivityForResult(intent, 203)
    }

    private fun handleItemsVisibility(allCount: Int) {
        with(binding) {
            // The list shows only for a count above zero; setEmptyLayout then reads the LiveData
            // value, not this argument, to show the opposite state.
            recyclerview.visibility = if (allCount > 0) View.VISIBLE else View.GONE
            setEmptyLayout()
        }
    }

    private fun setEmptyLayout() {
        with(binding.emptyLayout) {
            // A null count counts as zero, which shows the empty layout.
            root.visibility = if ((brandViewModel.brandAllCount.value ?: 0) == 0) View.VISIBLE else View.GONE
            // The click handler and texts are set again on every count change.
            likeEmptyEventBtn.setOnSafeClick { goToBrandTab() }
            likeEmptyEventBtn.text = resources.getString(R.string.brand_empty_event_button)
            likeEmptyTitleTv.text = resources.getString(R.string.brand_empty_title)
            likeEmptyContentTv.text = resources.getString(R.string.brand_empty_content)
        }
    }

    private fun showToastBrand(isWish: Boolean) {
        if (isWish) {
            showBlackToast(R.string.new_blackToast_like_brand)
        } else {
            showBlackToast(R.string.wish_toast_brand)
        }
    }

    private fun trackingBrand(isWish: Boolean, brand: BrandItem) {
        if (isWish) {
            AnalyticsUtils.onCompletedBrandLike(brand)
        } else {
            AnalyticsUtils.onRemovedToBrandWishlist(brand.storeId, brand.storeName)
        }
    }

    companion object {
        fun newInstance(): LikeBrandFragment {
            return LikeBrandFragment()
        }
    }
}
