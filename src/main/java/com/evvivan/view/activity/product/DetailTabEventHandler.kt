/*
 * Adapts the activity into a function so each detail tab event reaches handleTabEvent.
 */
package com.evvivan.view.activity.product

import com.evvivan.view.fragment.product.detailtab.ProductDetailTabEvent

private class DetailTabEventHandler(
    private val activity: ProductDetailActivity,
) : (ProductDetailTabEvent) -> Unit {
    override fun invoke(event: ProductDetailTabEvent) {
        activity.handleTabEvent(event)
    }
}
