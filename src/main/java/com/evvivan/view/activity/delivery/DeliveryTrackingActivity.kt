/*
 * Displays delivery tracking in Compose, loading data through a presenter that shares this
 * activity's view model. Creation and each refresh request tracking info with the user key and the
 * intent's order-item and delivery ids. The screen's callbacks toggle the progress bar, route
 * error codes to coupon status actions, or finish the activity.
 */
package com.evvivan.view.activity.delivery

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import api.CouponStatusActions
import com.evvivan.R
import com.evvivan.view.activity.BaseActivity
import delivery.DeliveryTrackingScreen
import delivery.DeliveryViewModel
import tracking.TrackingContract
import tracking.TrackingPresenter
import tracking.TrackingView

class DeliveryTrackingActivity : BaseActivity<TrackingView, TrackingContract>(), TrackingView {

    /**
     * A missing extra falls back to 0, and that 0 is still sent to the presenter.
     */
    private val orderItemId: Long by lazy {
        intent.getLongExtra("order_item_id", 0L)
    }

    /**
     * The key is case-sensitive, so senders must use "delivery_Id" exactly.
     */
    private val deliveryId: Int by lazy {
        intent.getIntExtra("delivery_Id", 0)
    }

    private val viewModel: DeliveryViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_delivery_tracking)

    override fun onCreatePresenter() =
        TrackingPresenter(this, viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestTrackingInfo()
    }

    private fun requestTrackingInfo() {
        // If there is no presenter, the call is skipped silently.
        presenter?.onRequestTrackingInfo(userKey, orderItemId, deliveryId)
    }

    override fun onCreateUI(): View = ComposeView(this).apply {
        setContent {
            DeliveryTrackingScreen(
                onLoadingChange = ::handleLoading,
                onError = ::handleError,
                onClose = ::finish
            )
        }
    }

    override fun refresh() {
        super.refresh()
        requestTrackingInfo()
    }

    /**
     * Maps the screen's loading flag onto the base class progress bar.
     */
    private fun handleLoading(loading: Boolean) =
        if (loading) onVisibleProgressBar() else onInvisibleProgressBar()

    private fun handleError(errCode: Int, errMsg: String) {
        // This code is shown as a status bottom sheet; all others go through the generic status check
        if (errCode == 107290000)
            CouponStatusActions.showStatusBottomDialog(errCode).invoke(this)
        else
            CouponStatusActions.checkStatus(errCode, errMsg).invoke(this)
    }
}
