package tracking

import app.base.BaseView2
import app.base.BaseView3
import com.evvivan.model.DeliveryTracking

/** The delivery tracking screen; the presenter reports through DeliveryViewModel, so it adds nothing. */
interface TrackingView : BaseView3

/** Loads one order item's delivery tracking and hands the result to the screen's view model. */
interface TrackingContract : BaseView2 {
    fun onRequestTrackingInfo(userKey: String, orderItemId: Long, deliveryId: Int)
    fun handleTrackingInfoResponse(data: DeliveryTracking)
}
