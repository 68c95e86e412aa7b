/*
 * Shows the user's liked products in a paged two-column grid, and sends taps on an item, its like
 * button or its cart button to analytics, to sign-in or to the product detail screen. The
 * fragment-scoped LikeProductViewModel supplies the list, the total count, the last-page flag,
 * like results and network state as LiveData, all observed in subscribeObservables. The
 * activity-scoped LikeViewModel receives network events and holds a refresh callback that this
 * fragment installs in onViewCreated and clears in onDestroyView. A scroll listener, rebuilt each
 * time the last-page flag changes, requests further pages, and an empty layout replaces the grid
 * when the count is zero.
 */
package com.evvivan.view.fragment.like

import app.adapter.BasicProgressAdapter
import app.analytics.FaContents
import app.analytics.FaItemList
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.TrackingEvent
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseContract
import app.base.BaseView
import com.evvivan.R
import com.evvivan.manager.WrapContentGridLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Product
import com.evvivan.model.like.LikeEvent
import com.evvivan.model.like.LikeViewModel
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.MainActivity
import com.evvivan.view.activity.SignInActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import app.home.ui.BrandItemConverter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractReviewRecommendBinding as RecyclerPageBinding
import app.like.decoration.AdapterSpanSizeLookup
import app.like.decoration.GridPairSpacingDecoration
import viewutils.setOnSafeClick
import app.like.ui.LikeProduct
import app.like.ui.LikeProductAdapter
import app.brand.data.ClickListener
import app.brand.data.PagingScrollListener
import app.analytics.event.ClickTargetType
import ui.like.LikeProductUiState

@AndroidEntryPoint
class LikeProductFragment : Hilt_LikeProductFragment<BaseView, BaseContract>(), ClickListener {

    private lateinit var binding: RecyclerPageBinding
    /**
     * Scoped to the hosting activity, so it outlives this fragment's view; refreshProduct and
     * updateNetworkEvent are the only links used here.
     */
    private val viewModel: LikeViewModel by activityViewModels()
    /**
     * Scoped to this fragment and owns the liked-product list state.
     */
    private val productViewModel: LikeProductViewModel by viewModels()

    /**
     * Built lazily once per fragment instance; the callback destructures each click into its type,
     * item and zero-based position.
     */
    private val likeProductAdapter: LikeProductAdapter by lazy {
        LikeProductAdapter { (type, item, position) ->
            when (type) {
                LikeProduct.Type.ITEM -> handleItemClick(item, position)
                LikeProduct.Type.LIKE -> handleLikeClick(item, position)
                LikeProduct.Type.CART -> handleCartClick(item, position)
            }
        }
    }

    override fun onCreateUI(): View? {
        binding = RecyclerPageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreatePresenter(): BaseContract? = null

    /**
     * The refresh hook is installed and observers are registered before the RecyclerView is
     * configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setViewModelRefresh()
        assignViewModelToBinding()
        subscribeObservables()

        with(binding.recyclerview) {
            adapter = likeProductAdapter
            // With no item animator, list updates from submitList are drawn without change
            // animations.
            itemAnimator = null
            setLayoutManager(this, likeProductAdapter)
        }
    }

    override fun onDestroyView() {
        // Swapped for a no-op because the activity view model outlives this view and would
        // otherwise keep calling into this fragment's view model.
        viewModel.refreshProduct = {}
        super.onDestroyView()
    }

    private fun assignViewModelToBinding() {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun goToCategoryTab() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward, and this extra selects
        // its category page.
        intent.putExtra("move_main_page", MainActivity.CATEGORY)
        requireActivity().startActivity(intent)
    }

    private fun goToIntroActivity() =
        requireActivity().let { it.startActivity(Intent(it, SignInActivity::class.java)) }

    private fun goToProductDetail(productId: Int, isCart: Boolean = false){
        // context?.run yields null when the fragment is detached, and the elvis return then skips
        // starting the activity.
        val intent = context?.run {
            Intent(context, ProductDetailActivity::class.java).apply {
                putExtra("product_Id", productId)
                putExtra("back_page_class_name", 5)
                putExtra("key_fa_contents", makeFaContentsForCart(isCart))
                // Only the cart path asks the detail screen to open its option dialog.
                if(isCart) {
                    putExtra("isShowOptionDialog", true)
                }
            }
        } ?: return
        // Started for a result with request code 203.
        startActivityForResult(intent, 203)
    }

    private fun handleItemClick(item: LikeProductUiState, position: Int){
        sendClickLikePage(item.id.toString(), item.name, position)
        productViewModel.sendFaSelectItem(item.id)
        goToProductDetail(item.id)
    }

    private fun handleLikeClick(item: LikeProductUiState, position: Int){
        sendClickLikePage(item.id.toString(), item.name, position)
        // A blank userKey means no signed-in user, so the like is not sent and the sign-in screen
        // opens instead.
        if(userKey.isNotBlank()) productViewModel.clickLikeProduct(item.id)
        else goToIntroActivity()
    }

    private fun handleCartClick(item: LikeProductUiState, position: Int){
        sendClickLikePage(item.id.toString(), item.name, position)
        productViewModel.sendFaSelectItemCart(item.id)
        goToProductDetail(item.id, true)
    }

    private fun handleBottomProgressBar(networkEvent: NetworkEvent){
        // Success and Error both hide the footer progress, only ListLoading shows it, and other
        // events leave it unchanged.
        when(networkEvent){
            is NetworkEvent.Success -> likeProductAdapter.hideProgress()
            is NetworkEvent.ListLoading -> likeProductAdapter.showProgress()
            is NetworkEvent.Error -> likeProductAdapter.hideProgress()
            else -> {}
        }
    }

    private fun handleItemsVisibility(allCount: Int){
        with(binding.recyclerview) {
            visibility = if(allCount > 0) View.VISIBLE else View.GONE
        }
        // setEmptyLayout reads productAllCount from the view model again rather than using
        // allCount.
        setEmptyLayout()
    }

    private fun handleLike(data: Pair<Boolean, Parcelable?>){
        val isLike = data.first
        val parcelable = data.second
        // The second element is expected to be a Product for tracking.
        trackingProduct(isLike, parcelable as Product)
        showToast(isLike)
    }

    private fun initScrollListener(isLastPage : Boolean) {
        with(binding.recyclerview){
            // Clearing first leaves only one paging listener after each emission of the last-page
            // flag.
            clearOnScrollListeners()
            addOnScrollListener(object : PagingScrollListener(
                isLastPage,
                productViewModel.productAllCount.value ?: 0
            ) {
                override fun onCompletedLoading() {
                    // The listener removes itself once loading is complete, and a new one is
                    // attached only on the next last-page emission.
                    removeOnScrollListener(this)
                }

                override fun onLoadData() {
                    productViewModel.getMoreProductList()
                }
            })
        }
    }

    companion object {
        fun newInstance(): LikeProductFragment = LikeProductFragment()
    }

    override fun onClicked(viewId: Int, data: Parcelable, position: Int) {
        // Data that is not a Product is ignored.
        val item = data as? Product ?: return

        sendClickLikePage(item.id.toString(), item.name, position)
        // The likeLayout view toggles the like, and every other view id opens the product detail.
        if (viewId == R.id.likeLayout) {
            if (userKey.isNotBlank()) productViewModel.clickLikeProduct(item.id)
            else goToIntroActivity()
        } else {
            productViewModel.sendFaSelectItem(item.id)
            goToProductDetail(item.id)
        }
    }

    //isCart - 장바구니 담기 유무
    private fun makeFaContentsForCart(isCart: Boolean): FaContents {
        // Cart and non-cart openings report different recommend and screen source pairs.
        return if(isCart) {
            FaContents(
                itemList = FaItemList(
                    RecommendSource.RecommendLikeCart.toString(),
                    ScreenSource.ScreenLikeCart.toString()
                )
            )
        } else {
            FaContents(
                itemList = FaItemList(
                    RecommendSource.RecommendLike.toString(),
                    ScreenSource.ScreenLike.toString()
                )
            )
        }
    }

    private fun sendClickLikePage(id: String, name: String, position: Int) {
        AnalyticsUtils.clickLikePage(
            TrackingEvent.ProductItem(
                ClickTargetType.PRODUCT_ITEM.value,
                id,
                name,
                (position + 1).toString()
            )
        )
    }

    private fun setEmptyLayout(){
        with(binding.emptyLayout){
            // Elvis binds tighter than ==, so a null count is treated as 0 and shows the empty
            // layout.
            root.visibility = if(productViewModel.productAllCount.value ?: 0 == 0){
                View.VISIBLE
            }else{
                View.GONE
            }

            // The click handler is set again on every count change, replacing the previous one.
            likeEmptyEventBtn.setOnSafeClick {
                goToCategoryTab()
            }
        }
    }

    private fun setLayoutManager(recyclerView: RecyclerView, gridAdapter: BasicProgressAdapter<*>) {
        val lm: GridLayoutManager = WrapContentGridLayoutManager(
            requireContext(), 2, GridLayoutManager.VERTICAL, false
        )
        // Span sizes for the two-column grid come from the adapter.
        lm.spanSizeLookup = AdapterSpanSizeLookup(gridAdapter)
        recyclerView.layoutManager = lm

        //중복된 것들을 지워준다.
        val decorCount = recyclerView.itemDecorationCount
        for (i in 0 until decorCount) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(i))
        }

        recyclerView.addItemDecoration(GridPairSpacingDecoration())
    }

    private fun setViewModelRefresh(){
        // LikeViewModel invokes this to reload the product list from the first page.
        viewModel.refreshProduct = {
            productViewModel.refreshProductList()
        }
    }

    private fun showToast(isLike: Boolean){
        showBlackToast(if (isLike) R.string.complete_like else R.string.removed_product_wishlist)
    }

    private fun subscribeObservables(){
        with(productViewModel) {
            productItems.observe(viewLifecycleOwner) {
                likeProductAdapter.submitList(it)
            }

            isProductLastPage.observe(viewLifecycleOwner) {
                initScrollListener(it)
            }

            // LiveData sends its current value to a new observer, so the value present before
            // observing is kept and skipped by reference, which stops a toast and tracking event
            // from repeating when the view is recreated.
            val handledLike = showLikeToast.value
            showLikeToast.observe(viewLifecycleOwner) {
                if (it !== handledLike) handleLike(it)
            }

            productAllCount.observe(viewLifecycleOwner) {
                handleItemsVisibility(it)
            }

            networkEvent.observe(viewLifecycleOwner) {
                handleBottomProgressBar(it)
                // The same event also goes to the activity view model after the footer is updated.
                viewModel.updateNetworkEvent(it)
            }

            callEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is LikeEvent.TrackingProduct -> {
                        // Items are converted to Product through BrandItemConverter and collected
                        // into an ArrayList for wishlist tracking.
                        AnalyticsUtils.setProductWishlist(
                            requireContext(),
                            it.list.map(BrandItemConverter::convertToProduct).toCollection(ArrayList())
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    private fun trackingProduct(isLike: Boolean, product: Product){
        // A like logs a completed-like event with the product, and an unlike logs a wishlist
        // removal with only the name and id.
        if (isLike) AnalyticsUtils.onCompletedLike(product) else AnalyticsUtils.onRemovedToProductWishlist(product.name, product.id)
    }
}
