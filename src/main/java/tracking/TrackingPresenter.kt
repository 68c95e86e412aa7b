/*
 * Fetches delivery tracking for one order item and pushes the outcome into DeliveryViewModel as
 * LoadState values. onRequestTrackingInfo resets the state to Idle and sends the request on an IO
 * thread. The reply arrives on the main thread at handleTrackingInfoResponse, which maps a success
 * through toUiModel; stream errors go to the base presenter's handleError.
 */
package tracking

import api.ApiRequests
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.DeliveryTracking
import delivery.DeliveryType
import delivery.DeliveryViewModel
import delivery.DetailInfoModel
import delivery.LoadState
import delivery.PostInfoModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrackingPresenter(
    val mNetworkWaitingListener: NetworkViewListener,
    val viewModel: DeliveryViewModel,
) : BasePresenter<BaseView>(mNetworkWaitingListener), TrackingContract {

    /**
     * Type 0 is the only case that carries post details. A null lastStatus or postMan becomes an
     * empty string, and a null detailsInfo becomes an empty list. Types 1 to 3 map to fixed kinds,
     * and any other value, negatives included, falls through to Mailbox.
     */
    private fun toUiModel(data: DeliveryTracking.Data): DeliveryType =
        when (data.type) {
            0 -> {
                with(data.postInfo) {
                    DeliveryType.Package(
                        PostInfoModel(
                            lastStatus ?: "",
                            postMan ?: "",
                            trackingNumber,
                            deliveryEnterprise,
                            address,
                            detailsInfo
                                ?.map { info ->
                                    with(info) {
                                        DetailInfoModel(
                                            location,
                                            status,
                                            time
                                        )
                                    }
                                } ?: emptyList()
                        )
                    )
                }
            }
            1 -> DeliveryType.Courier
            2 -> DeliveryType.Locker
            3 -> DeliveryType.Freight
            else -> {
                DeliveryType.Mailbox
            }
        }

    override fun handleTrackingInfoResponse(data: DeliveryTracking) {
        with(data) {
            when (status) {
                1 -> {
                    val deliveryType = toUiModel(data.data)
                    viewModel.updateState(LoadState.Success(deliveryType))
                }
                // This status is reported with an empty message instead of the server's message.
                // Every status other than 1 ends as an error state.
                107290000 ->
                    viewModel.updateState(LoadState.Error(status, ""))
                else ->
                    viewModel.updateState(LoadState.Error(status, message))
            }
        }
    }

    override fun onRequestTrackingInfo(userKey: String, orderItemId: Long, deliveryId: Int) {
        // The state is reset before the call, so observers see a new load start even when
        // retrying.
        viewModel.updateState(LoadState.Idle)
        val hashMap = ApiRequests.defaultParams()
        hashMap["userKey"] = userKey
        hashMap["orderItemId"] = orderItemId
        hashMap["deliveryId"] = deliveryId

        val observable =
            ApiRequests.service.onRequestTrackingInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Registering the subscription with addDisposable lets the base presenter dispose of a
        // pending request.
        addDisposable(observable.subscribe({ handleTrackingInfoResponse(it) }, { handleError(it) }))
    }
}
