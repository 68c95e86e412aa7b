/*
 * Lets the activity receive each network event through a plain function call.
 */
package com.evvivan.view.activity.product

import com.evvivan.model.NetworkEvent

private class NetworkEventListener(
    private val activity: ProductDetailActivity,
) : (NetworkEvent) -> Unit {
    override fun invoke(event: NetworkEvent) {
        activity.handleNetworkEvent(event)
    }
}
