package com.evvivan.view.activity.product

import app.presenter.ProductDetailView

// Adapts the non-suspending action handler for use as a suspending callback.
private class ActionFunctionReference(
    private val activity: ProductDetailActivity,
) {
    /**
     * Each action is forwarded unchanged to the activity; nothing is transformed here.
     */
    suspend operator fun invoke(action: ProductDetailView.ViewAction) {
        activity.action(action)
    }
}
