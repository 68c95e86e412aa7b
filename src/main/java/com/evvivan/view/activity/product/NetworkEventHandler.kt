/*
 * Adapts the activity so any network event received goes to handleNetworkEvent.
 */
package com.evvivan.view.activity.product

import com.evvivan.model.NetworkEvent

private class NetworkEventHandler(
    private val activity: ProductDetailActivity,
) : (NetworkEvent) -> Unit {
    override fun invoke(event: NetworkEvent) {
        activity.handleNetworkEvent(event)
    }
}
