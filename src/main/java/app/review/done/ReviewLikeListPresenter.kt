/*
 * Drives a paged list of reviews loaded from the API: the first request fills the adapter model,
 * later pages are added to it, and every loaded item is marked as liked on arrival. Like requests
 * go through the API, then update the matching model row, show a toast and broadcast a REVIEW_LIKE
 * event on EventBus under this presenter's tag. The presenter registers on EventBus at
 * construction and unregisters in detachView, applying REVIEW_LIKE and PRODUCT_REVIEW events from
 * other senders to the model. All three requests deliver results on the main thread, and each
 * subscription is added to mCompositeDisposable.
 */
package app.review.done

import api.ApiRequests
import api.CouponStatusActions

import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener

import com.evvivan.R
import timber.log.Timber

import com.evvivan.manager.EventBus
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeListFirstResponse
import com.evvivan.model.review.ReviewLikeListMoreResponse
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.Observable
import java.util.Observer

class ReviewLikeListPresenter(
    networkListener: NetworkViewListener?,
    private val mReviewLikeListListAdapterView: ReviewLikeListAdapterView,
    private val mReviewLikeListListAdapterModel: ReviewLikeListAdapterModel,
) : BasePresenter<BaseView>(networkListener), ReviewLikePresenter, Observer {

    /**
     * Serves both as this presenter's observer key on EventBus and as the sender name on its own
     * events, which update compares against to skip them.
     */
    private val tag = "ReviewLikeListPresenter"

    override fun getMReviewLikeListListAdapterView(): ReviewLikeListAdapterView = mReviewLikeListListAdapterView

    override fun getMReviewLikeListListAdapterModel(): ReviewLikeListAdapterModel = mReviewLikeListListAdapterModel

    init {
        // Removing any observer already registered under the same tag before adding this one stops
        // an earlier instance that was never detached from also receiving events.
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    override fun detachView() {
        super.detachView()

        EventBus.removeObserver(tag)
    }

    override fun reviewLike(uuid: String, userKey: String, reviewId: Int, reviewType: Int) {
        // Pairs the requested reviewId with the response so the handler knows which row to update,
        // e.g. a like on review 42 arrives as (42, response).
        val single: Single<Pair<Int, ReviewLikeResponse>> = ApiRequests.getService().likeReview(
            uuid, userKey, reviewId, reviewType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { reviewId to it }
        val disposable: Disposable = single.subscribe(
            Consumer<Pair<Int, ReviewLikeResponse>> (::handleLikeReviewResponse),
            Consumer<Throwable> (::handleError)
        )
        disposable.addTo(mCompositeDisposable)
    }

    override fun reviewLikeListFirst(userKey: String) {
        // The full-screen loading view is shown on subscribe and hidden only after a successful
        // response.
        val single = ApiRequests.getService().reviewLikeListFirst(userKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
            .doAfterSuccess { networkListener?.onInVisibleNetworkLoadingView() }
        val disposable = single.subscribe(
            Consumer<ReviewLikeListFirstResponse>(::handleReviewLikeListFirst),
            Consumer(::handleError)
        )
        disposable.addTo(mCompositeDisposable)
    }

    override fun reviewLikeListMore(userKey: String, page: Int) {
        // Page loads use the adapter's own progress indicator, hidden on both the success and the
        // error path.
        val single: Single<ReviewLikeListMoreResponse> = ApiRequests.getService().reviewLikeListMore(
            userKey, page
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mReviewLikeListListAdapterView.showProgress() }
            .doAfterSuccess { mReviewLikeListListAdapterView.hideProgress() }
            .doOnError { mReviewLikeListListAdapterView.hideProgress() }
        val disposable = single.subscribe(
            Consumer(::handleReviewLikeListMore),
            Consumer(::handleError)
        )
        disposable.addTo(mCompositeDisposable)
    }

    private fun handleLikeReviewResponse(response: Pair<Int, ReviewLikeResponse>) {
        val(reviewId, reviewLikeResponse) = response
        val (code, msg, data) = reviewLikeResponse
        // An outer code of 1 means the request was accepted, and data.code then picks the new
        // state: 1 stores like status 1, 2 stores 0, and any other value only shows a toast. Other
        // outer codes go with msg to CouponStatusActions.checkStatus, and the returned action is
        // run on the view.
        if (code == 1) {
            when (data.code) {
                1 -> {
                    mReviewLikeListListAdapterModel.updateReviewLikeStatus(reviewId, 1)
                    (view as ReviewLikeListView?)?.showBlackToast(R.string.review_like_list_presenter_06e6)
                    // Other observers can sync from this event, while this presenter's own update
                    // ignores it because fromSent matches tag.
                    EventBus.sendData(
                        EventBus.EventType.REVIEW_LIKE,
                        tag,
                        ReviewFlagData(reviewId, 1)
                    )
                }
                2 -> {
                    mReviewLikeListListAdapterModel.updateReviewLikeStatus(reviewId, 0)
                    (view as ReviewLikeListView?)?.showBlackToast(R.string.review_like_list_presenter_06e3)
                    EventBus.sendData(
                        EventBus.EventType.REVIEW_LIKE,
                        tag,
                        ReviewFlagData(reviewId, 0)
                    )
                }
                else -> (view as ReviewLikeListView?)?.setToast(R.string.review_like_list_presenter_06e5)
            }
        } else {
            (view as ReviewLikeListView?)?.let {
                CouponStatusActions.checkStatus(code, msg).invoke(it)
            }
        }
    }

    private fun handleReviewLikeListFirst(response: ReviewLikeListFirstResponse) {
        val (code, msg, data) = response
        if (code == 1) {
            val reviewList = data.likeReviewList
            // A null or empty first page shows the empty view and leaves the model untouched.
            if (reviewList.isNullOrEmpty()) {
                (view as ReviewLikeListView?)?.showEmptyView()
            } else {
                (view as ReviewLikeListView?)?.hideEmptyView()
                (view as ReviewLikeListView?)?.onBinding(data)

                // apply sets likeFlag to 1 on each item of the same list and returns it, so
                // setReviewLikeList receives rows already flagged as liked.
                mReviewLikeListListAdapterModel.setReviewLikeList(data.likeReviewList.apply {
                    forEach {
                        it.likeFlag = 1
                    }
                })
                mReviewLikeListListAdapterView.notifyAdapter()
            }
        } else {
            (view as ReviewLikeListView?)?.let {
                CouponStatusActions.checkStatus(code, msg).invoke(it)
            }
        }
    }

    private fun handleReviewLikeListMore(response: ReviewLikeListMoreResponse) {
        val (code, msg, data) = response
        if (code == 1) {
            // Unlike the first page, this path has no empty-list check; each item is flagged liked
            // and the list is passed to addReviewLikeList.
            mReviewLikeListListAdapterModel.addReviewLikeList(data.likeReviewList.apply {
                forEach {
                    it.likeFlag = 1
                }
            })
            mReviewLikeListListAdapterView.notifyAdapter()
        } else {
            (view as ReviewLikeListView?)?.let {
                CouponStatusActions.checkStatus(code, msg).invoke(it)
            }
        }
    }

    @Override
        // Receives data sent by other observers through EventBus.
    override fun update(observable: Observable?, data: Any?) {
        Timber.i("$observable, $data")
        (data as? EventBus.ObservableData)?.let {
            // Events this presenter sent itself are skipped, because handleLikeReviewResponse
            // already updated the model before sending them.
            if (tag != it.fromSent) {
                when (it.type) {
                    EventBus.EventType.REVIEW_LIKE -> {
                        (it.data as? ReviewFlagData)?.let { reviewData ->
                            Timber.e("ReviewFlagData $reviewData")

                            // reviewFlag is applied as the row's like status, mirroring the 1 or 0
                            // values sent by handleLikeReviewResponse.
                            mReviewLikeListListAdapterModel.updateReviewLikeStatus(reviewData.reviewId, reviewData.reviewFlag)
                        }
                    }
                    EventBus.EventType.PRODUCT_REVIEW -> {
                        (it.data as? ReviewRemoveData)?.let {
                            // Removal needs both the product id and the review id from the
                            // payload; other payload types and event types are ignored.
                            mReviewLikeListListAdapterModel.removeReviewItem(
                                it.productId, it.reviewId
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
