/*
 * Shows the coupons that can be downloaded for one product and lets the user claim one coupon or
 * all of them. The product id comes from the launching intent. The coupon list, button state,
 * scroll requests and network status all come from a CouponDownloadViewModel as LiveData that this
 * activity observes. Claim actions first log an analytics event, then either ask the view model to
 * issue coupons or open sign-in when no user key is stored. The factory container built for the
 * view model is published on the shared AppContainer while the activity lives and cleared in
 * onDestroy.
 */
package com.evvivan.view.activity.product

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseContract as BasePresenter
import app.base.BaseView

import app.container.AppContainer
import app.container.CouponFactories

import app.databinding.CouponListBinding

import app.dialog.ConfirmPopupDialog

import app.extensions.commonBottomSheetDialog

import analytics.params.ScreenName

import api.BackPressAction
import api.StatusMapper

import app.view.adapter.CouponDownloadAdapter
import com.evvivan.view.widget.product.DownloadCoupon.UiState as DownloadableCouponState

import viewutils.getDp
import viewutils.setOnSafeClick

import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.http.res.EvvivanError
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.NetworkEvent
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.SignInActivity

class CouponDownloadActivity : BaseActivity<BaseView, BasePresenter>() {

    private lateinit var binding: CouponListBinding
    private lateinit var viewModel: CouponDownloadViewModel
    private lateinit var appContainer: AppContainer

    /**
     * Both extras are read once, on first access, and cached for the activity's lifetime.
     */
    private val productIdLazy = lazy { readProductId() }
    private val productNameLazy = lazy { readProductName() }

    override fun onCreateUI(): View {
        binding = CouponListBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreatePresenter(): BasePresenter? = null

    override fun getScreenName(): String = getString(R.string.product_coupon_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything below touches viewModel, because the back callback, click
        // handlers and fetch all dereference the lateinit property.
        initViewModel()

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The back gesture is logged before the screen closes, so the event is sent even
                // though finish follows at once.
                override fun handleOnBackPressed() {
                    viewModel.sendFaBackGesture()
                    finish()
                }
            }
        )

        with(binding.toolbar) {
            setHandler(this@CouponDownloadActivity)
            setScreenName(ScreenName.PRODUCT_COUPON_LIST)
        }

        with(binding.couponRv) {
            layoutManager = WrapContentLinearLayoutManager(
                this@CouponDownloadActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = CouponDownloadAdapter(clickItem = ::requestGenerate)
            addCouponItemDecoration(this)
        }

        binding.allDownloadBtn.setOnSafeClick {
            // The button's current activated state is sent with the event, so analytics can tell
            // which label the user tapped.
            viewModel.sendFaCouponDownloadAll(it.isActivated)
            if (hasUserKey()) {
                viewModel.requestAll()
            } else {
                navigateToSignIn()
            }
        }

        // Starts the first load; results arrive through the observers registered in initViewModel.
        viewModel.fetch(productId)
    }

    override fun onCouponReceiveDialog() {
        val message = getString(R.string.complete_feedback_submit)
        ConfirmPopupDialog(this, message, "").show()
    }

    /**
     * Falls back to -1 when the launching intent carries no "product_Id" extra, and that -1 is
     * then passed to fetch as is.
     */
    private fun readProductId(): Int =
        intent.getIntExtra("product_Id", -1)

    private val productId: Int
        get() = productIdLazy.value

    private fun readProductName(): String =
        intent.getStringExtra("product_name").orEmpty()

    /**
     * Adapter click callback for a single coupon. The analytics event is sent before the sign-in
     * check, so signed-out taps are logged too.
     */
    private fun requestGenerate(id: Int) {
        viewModel.sendFaCouponDownloadSingle(id)
        if (hasUserKey()) {
            viewModel.request(id)
        } else {
            navigateToSignIn()
        }
    }

    private fun addCouponItemDecoration(recyclerView: RecyclerView) {
        recyclerView.addItemDecoration(CouponItemDecoration(recyclerView))
    }
    /**
     * Sets top spacing per row by view type and position. For example, a normal row at position 0
     * gets space24, later normal rows get space18, and a type-2 footer gets space16 on top plus
     * 57dp below.
     */
    class CouponItemDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // View type 1 gets no spacing; view type 2 gets extra bottom space.
            if (recyclerView.adapter?.getItemViewType(position) == 1) {
                return
            }

            val isFooter =
                recyclerView.adapter?.getItemViewType(position) == 2

            // The footer check comes first, so a footer at position 0 still gets space16 rather
            // than space24.
            val topDimensionId = when {
                isFooter -> R.dimen.space16
                position == 0 -> R.dimen.space24
                else -> R.dimen.space18
            }
            outRect.top = recyclerView.context.resources
                .getDimension(topDimensionId)
                .toInt()

            if (isFooter) {
                outRect.bottom = getDp(recyclerView.context, 57F)
            }
        }
    }

    /**
     * Shown when the view model delivers an empty list; BackPressAction is the action attached to
     * the sheet's confirm button.
     */
    private fun showEmptyDialog() {
        val title = getString(R.string.unavailable_issueable_coupon_msg)
        val btnOK = getString(R.string.confirm)
        commonBottomSheetDialog(
            title = title,
            yesButtonText = btnOK,
            action = BackPressAction
        ).show(supportFragmentManager, loggerTag)
    }

    private fun navigateToSignIn() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun initViewModel() {
        // The view model's factory is built from the two coupon repositories held by the
        // application-wide container.
        appContainer = (application as BaseApplication).appContainer
        val downloadableCouponsRepository = appContainer.downloadableCouponsRepository
        val couponGeneratedRepository = appContainer.couponGeneratedRepository
        val container = CouponFactories(
            downloadableCouponsRepository,
            couponGeneratedRepository
        )
        val factory = container.viewModelFactory
        viewModel = ViewModelProvider(this, factory)[CouponDownloadViewModel::class.java]

        // Publishes this screen's container so other code can reach it through AppContainer;
        // onDestroy resets it to null.
        appContainer.couponDownloadContainer = container

        viewModel.items.observe(this) { onItemsChanged(it) }
        viewModel.couponGenerateSuccess.observe(this) { onCouponGenerateSuccess(it) }
        viewModel.viewScrollTop.observe(this) { onViewScrollTop(it) }
        viewModel.allDownloadBtnState.observe(this) { onAllDownloadStateChanged(it) }
        viewModel.networkEvent.observe(this) { event ->
            handleNetworkEvent(event)
        }
    }

    /**
     * Every handled branch hides the loading indicators first. Only Error shows the error view,
     * while both status variants hand off to StatusMapper. Any other event type is ignored.
     */
    private fun handleNetworkEvent(networkEvent: NetworkEvent) {
        when (networkEvent) {
            is NetworkEvent.Success -> {
                onInVisibleNetworkLoadingView()
                onInVisibleNetworkErrorView()
                onInvisibleProgressBar()
            }
            is NetworkEvent.Loading -> onVisibleProgressBar()
            is NetworkEvent.Error -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                onVisibleNetworkErrorView()
            }
            is NetworkEvent.StatusNewError -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                StatusMapper.checkStatus(networkEvent.status, networkEvent.message).invoke(this)
            }
            is NetworkEvent.Status400Errors -> {
                onInVisibleNetworkLoadingView()
                onInvisibleProgressBar()
                // Only the first error is used. With an empty list the indicators are hidden and
                // nothing else happens.
                val error: EvvivanError? = networkEvent.errors.firstOrNull()
                if (error != null) {
                    val (status, message) = error
                    StatusMapper.checkStatus(status, message).invoke(this)
                }
            }
            else -> Unit
        }
    }

    private fun onViewScrollTop(isScrollUp: Boolean?) {
        // The scroll is posted to the view's message queue so it runs after work already queued,
        // such as the adapter update.
        binding.couponRv.post(::scrollListToTop)
    }

    private fun scrollListToTop() {
        // RecyclerView.SCROLL_STATE_IDLE is 0, so this scrolls to the first item.
        binding.couponRv.scrollToPosition(RecyclerView.SCROLL_STATE_IDLE)
    }

    private fun onAllDownloadStateChanged(isActive: Boolean) =
        updateAllDownloadButton(isActive)

    private fun updateAllDownloadButton(isActive: Boolean) = with(binding.allDownloadBtn) {
        isActivated = isActive
        // An activated button shows last_single_coupon_message, and an inactive one shows
        // all_receive.
        text = if (isActive) {
            getString(R.string.last_single_coupon_message)
        } else {
            getString(R.string.all_receive)
        }
    }

    private fun onItemsChanged(items: List<DownloadableCouponState>?) {
        // A null list is ignored. An empty list hides the all-download button, clears the adapter
        // and opens the empty-state sheet.
        items ?: return
        binding.allDownloadBtn.isVisible = items.isNotEmpty()
        with(binding.couponRv.adapter as CouponDownloadAdapter) {
            // Category names are reloaded from resources on every update and passed to the adapter
            // with the items.
            val productCategories =
                resources.getStringArray(R.array.product_category).toList()
            setData(items, productCategories)
        }
        if (items.isEmpty()) {
            showEmptyDialog()
        }
    }

    /**
     * The dialog is shown for every emitted value, true, false or null.
     */
    private fun onCouponGenerateSuccess(success: Boolean?) =
        onCouponReceiveDialog()

    override fun refresh() {
        super.refresh()
        // Reloads the same product id that was cached on first access.
        viewModel.fetch(productId)
    }

    override fun onDestroy() {
        // Clears the shared reference before the base class tears down, so AppContainer does not
        // keep this screen's factories after it is destroyed.
        appContainer.couponDownloadContainer = null
        super.onDestroy()
    }
}
