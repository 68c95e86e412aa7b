/*
 * Joins BasePresenter with the ReviewPresenter interface without adding any members of its own.
 */
package app.review.view

import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener

class ReviewPresenterImpl(
    mNetworkWaitingListener: NetworkViewListener
) : BasePresenter<BaseView>(mNetworkWaitingListener), ReviewPresenter
