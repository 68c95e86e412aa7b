/*
 * Wraps the activity as a function that forwards each view action to sendAction.
 */
package com.evvivan.view.activity.product

import app.presenter.ProductDetailView

private class ActionChannelSender(
    private val activity: ProductDetailActivity,
) : (ProductDetailView.ViewAction) -> Unit {
    override fun invoke(action: ProductDetailView.ViewAction) {
        activity.sendAction(action)
    }
}
