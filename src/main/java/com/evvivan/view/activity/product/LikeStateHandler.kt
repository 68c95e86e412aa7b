/*
 * Wraps the activity as a function passing each presenter view event to handleLikeState.
 */
package com.evvivan.view.activity.product

import app.presenter.ProductDetailPresenter

private class LikeStateHandler(
    private val activity: ProductDetailActivity,
) : (ProductDetailPresenter.ViewEvent) -> Unit {
    override fun invoke(event: ProductDetailPresenter.ViewEvent) {
        activity.handleLikeState(event)
    }
}
