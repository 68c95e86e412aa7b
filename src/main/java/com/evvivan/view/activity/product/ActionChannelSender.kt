package com.evvivan.view.activity.product

import com.evvivan.presenter.activity.ProductDetailContract

private class ActionChannelSender(
    private val activity: ProductDetailActivity,
) : (ProductDetailContract.View.Action) -> Unit {
    /**
     * Forwards each action unchanged to the activity's button-click channel sender.
     */
    override fun invoke(p0: ProductDetailContract.View.Action) {
        activity.sendButtonClickChannel(p0)
    }
}
