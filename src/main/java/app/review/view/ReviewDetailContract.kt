/*
 * Declares what a review detail presenter offers its screen. It covers a shared disposable bag, a
 * model and adapter view pair for each of the user and product review lists, and view attach and
 * detach. It also covers error handling and the delete, detail and like requests. The detail
 * cursor is optional and defaults to null.
 */
package app.review.view

import app.base.BaseContract
import app.base.BaseView
import io.reactivex.disposables.CompositeDisposable

interface ReviewDetailContract : BaseContract {

    override fun getMCompositeDisposable(): CompositeDisposable

    val mProductReviewAdapterModel: ReviewListView

    val mProductReviewAdapterView: ReviewAdapterView

    val mUserReviewAdapterModel: ReviewListView

    val mUserReviewAdapterView: ReviewAdapterView

    override fun attachView(view: BaseView)

    override fun detachView()

    override fun handleError(error: Throwable)

    fun reviewDelete(userKey: String, targetId: Int, reviewId: Int, flag: Boolean)

    fun reviewDetail(uuid: String, userKey: String, page: Int, cursor: Int? = null)

    fun reviewLike(uuid: String, userKey: String, reviewId: Int, likeValue: Int)
}
