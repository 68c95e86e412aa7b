package com.evvivan.view.activity.product

import com.evvivan.presenter.activity.ProductDetailContract

// Adapts the non-suspending action handler for use as a suspending callback.
private class ActionFunctionReference(
    private val activity: ProductDetailActivity,
) {
    /**
     * Each action is forwarded unchanged to the activity; nothing is transformed here.
     */
    suspend operator fun invoke(action: ProductDetailContract.View.Action) {
        activity.action(action)
    }
}
