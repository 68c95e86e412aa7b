package app.presenter

import app.base.BaseView

/**
 * The brand inquiry screen as BrandQnaPresenter sees it: the base view plus the answer to a
 * deleted question.
 */
interface QnaContractView : BaseView {
    fun onDelete()
}
