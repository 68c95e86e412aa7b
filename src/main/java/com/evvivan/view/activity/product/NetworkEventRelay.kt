/*
 * Relays each incoming network event to the activity's handleNetworkEvent without changing it.
 */
package com.evvivan.view.activity.product

import com.evvivan.model.NetworkEvent

private class NetworkEventRelay(
    private val activity: ProductDetailActivity,
) : (NetworkEvent) -> Unit {
    override fun invoke(event: NetworkEvent) {
        activity.handleNetworkEvent(event)
    }
}
