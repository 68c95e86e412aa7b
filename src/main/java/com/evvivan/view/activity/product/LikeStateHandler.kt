package com.evvivan.view.activity.product

import app.presenter.ProductDetailPresenter

private class LikeStateHandler(
    private val activity: ProductDetailActivity,
) : (ProductDetailPresenter.LikeState) -> Unit {
    /**
     * Each like state is forwarded unchanged to the activity's handler.
     */
    override fun invoke(p0: ProductDetailPresenter.LikeState) {
        activity.handleLikeState(p0)
    }
}
