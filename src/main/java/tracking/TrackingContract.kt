package tracking

import app.base.BaseContract
import app.base.BaseView
import com.evvivan.model.DeliveryTracking

/** The delivery tracking screen; the presenter reports through DeliveryViewModel, so it adds nothing. */
interface TrackingView : BaseView

/** Loads one order item's delivery tracking and hands the result to the screen's view model. */
interface TrackingContract : BaseContract {
    fun onRequestTrackingInfo(userKey: String, orderItemId: Long, deliveryId: Int)
    fun handleTrackingInfoResponse(data: DeliveryTracking)
}
