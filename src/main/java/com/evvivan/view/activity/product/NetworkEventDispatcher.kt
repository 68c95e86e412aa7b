/*
 * Function wrapper that hands every network event straight to the activity's handleNetworkEvent.
 */
package com.evvivan.view.activity.product

import com.evvivan.model.NetworkEvent

private class NetworkEventDispatcher(
    private val activity: ProductDetailActivity,
) : (NetworkEvent) -> Unit {
    override fun invoke(event: NetworkEvent) {
        activity.handleNetworkEvent(event)
    }
}
