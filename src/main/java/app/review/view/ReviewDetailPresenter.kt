/*
 * Drives a review detail screen. The detail, like and delete calls run on the io scheduler, their
 * results arrive on the main thread, and each response is routed by its code to the attached view.
 * Code 1 fills the review lists or updates like and delete state, and most other codes go to
 * CouponStatusActions. Successful likes and deletes are broadcast on EventBus under this
 * presenter's tag, and update() handles events from other senders but skips its own. The presenter
 * registers with EventBus when built and unregisters in detachView.
 */
package app.review.view

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.model.review.ReviewDeleteResponse
import com.evvivan.model.review.ReviewDetailResponse
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData
import app.review.view.ReviewListScreen as ReviewPreviewSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

/**
 * The attached view must implement ReviewListScreen, because every call casts it to that type. A
 * null view just skips the call, but a view of another type throws ClassCastException.
 */
class ReviewDetailPresenter(
    private val presenterId: Int,
    networkWaitingViewListener: NetworkViewListener,
    override val mUserReviewAdapterView: ReviewAdapterView,
    override val mUserReviewAdapterModel: ReviewListView,
    override val mProductReviewAdapterView: ReviewAdapterView,
    override val mProductReviewAdapterModel: ReviewListView
) : BasePresenter<BaseView>(networkWaitingViewListener), ReviewDetailContract, Observer {
    /**
     * Used both as this presenter's EventBus observer key and as the sender name on its
     * broadcasts, so presenters built with the same id share one tag.
     */
    private val presenterTag = "ReviewDetailPresenter_$presenterId"

    override fun update(observable: Observable?, o: Any?) {
        (o as? EventBus.ObservableData)?.let { data ->
            if (presenterTag != data.fromSent) {
                when (data.type) {
                    EventType.REVIEW_LIKE -> {
                        // presenterId is the review this screen shows; likes of other reviews pass.
                        (data.data as? ReviewFlagData)?.takeIf { it.reviewId == presenterId }?.let {
                            (view as ReviewPreviewSource?)?.updateLikeStatus(it.reviewFlag)
                        }
                    }
                    // A login event from another sender asks the view to run
                    // refreshLoginCompleted.
                    EventType.LOGIN -> {
                        (view as ReviewPreviewSource?)?.refreshLoginCompleted()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Any registration under this tag is removed before this presenter is added under it.
     */
    init {
        EventBus.removeObserver(presenterTag)
        EventBus.addObserver(presenterTag, this)
    }

    /**
     * 리뷰 좋아요를 요청한다.
     * @param uuid 사용자 uuid
     * @see ReviewLikeResponse
     */
    override fun reviewLike(uuid: String, userKey: String, reviewKey: Int, targetId: Int) {
        // The third argument, reviewKey, is paired with the response in map so the handler knows
        // which review to name in its broadcast.
        ApiRequests.service
            .likeReview(
                uuid,
                userKey,
                reviewKey,
                targetId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { reviewKey to it }
            .subscribe(
                { handleLikeReviewResponse(it) },
                { handleError(it) }
            )
            .addTo(mCompositeDisposable)
    }

    /**
     * Outer code 1 means the call succeeded, and the inner data.code gives the new state: 1 is
     * liked, 2 is unliked, and anything else shows an invalid-parameter toast. For example, outer
     * 1 with inner 2 for review 42 sets the like status to 0, shows the dislike toast and
     * broadcasts ReviewFlagData(42, 0).
     */
    private fun handleLikeReviewResponse(pair: Pair<Int, ReviewLikeResponse>) {
        val (index, response) = pair
        val (code, message, data) = response
        when (code) {
            1 -> {
                when (data.code) {
                    1 -> {
                        (view as ReviewPreviewSource?)?.updateLikeStatus(1)
                        (view as ReviewPreviewSource?)?.showBlackToast(R.string.review_like_toast)
                        // Presenters whose presenterId equals index apply the same flag in
                        // update(), while this one skips it because the tag matches.
                        EventBus.sendData(
                            EventType.REVIEW_LIKE,
                            presenterTag,
                            ReviewFlagData(index, 1)
                        )
                    }
                    2 -> {
                        (view as ReviewPreviewSource?)?.updateLikeStatus(0)
                        (view as ReviewPreviewSource?)?.showBlackToast(R.string.review_dislike_toast)
                        EventBus.sendData(
                            EventType.REVIEW_LIKE,
                            presenterTag,
                            ReviewFlagData(index, 0)
                        )
                    }
                    else -> {
                        (view as ReviewPreviewSource?)?.setToast(R.string.error_invalid_parameter_exception)
                    }
                }
            }
            else -> {
                (view as ReviewPreviewSource?)?.let {
                    // checkStatus returns a function that is then applied to the view, so nothing
                    // runs when no view is attached.
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }

    /**
     * 선택한 리뷰를 삭제한다.
     */
    override fun reviewDelete(userKey: String, productKey: Int, reviewKey: Int, isFinish: Boolean) {
        (view as ReviewPreviewSource?)?.onVisibleProgressBar()

        // Only userKey and productKey go to the server, and reviewKey is kept locally in
        // ReviewRemoveData for the handler. subscribeOn acts upstream wherever it is placed, so
        // the request still runs on io, while map and the handler run on the main thread.
        ApiRequests.service
            .reviewDelete(
                userKey,
                productKey
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .map { ReviewRemoveData(reviewKey, productKey) to it }
            .subscribe(
                { handleRemoveResponse(it) },
                { handleError(it) }
            )
            .addTo(mCompositeDisposable)
    }

    /**
     * 리뷰 삭제 상태에 따른 처리
     */
    private fun handleRemoveResponse(pair: Pair<ReviewRemoveData, ReviewDeleteResponse>) {
        val (data, response) = pair
        // The progress bar shown before the request is hidden for every code, before the code is
        // checked.
        val (code, message) = response
        (view as ReviewPreviewSource?)?.onInvisibleProgressBar()

        when (code) {
            1 -> {
                (view as ReviewPreviewSource?)?.showBlackToast("후기가 삭제되었습니다.")
                (view as ReviewPreviewSource?)?.onReviewDeleted(data.reviewId)
                // The whole ReviewRemoveData, with review and product ids, is broadcast as
                // PRODUCT_REVIEW. This presenter's update() has no branch for that type.
                EventBus.sendData(EventType.PRODUCT_REVIEW, presenterTag, data)
            }
            // This code alone gets the generic unknown-error snackbar instead of checkStatus.
            107220000 -> {
                (view as ReviewPreviewSource?)?.showErrorTypeSnackBar(
                    R.string.error_unknown
                )
            }
            else -> {
                (view as ReviewPreviewSource?)?.let {
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }

    /**
     * 리뷰 상세 화면 데이터를 요청한다.
     * @param uuid 사용자 uuid
     * @param pageIndex 페이지 인덱스
     * @see ReviewDetailResponse
     */
    override fun reviewDetail(
        uuid: String,
        userKey: String,
        pageIndex: Int,
        reviewKey: Int?
    ) {
        // BaseApplication.pageView is sent along with the page index and review key. The loading
        // view appears on subscribe and is hidden only after success, so on error the stream ends
        // in handleError without this hide step.
        ApiRequests.service
            .reviewDetail(
                uuid,
                userKey,
                pageIndex,
                reviewKey,
                BaseApplication.pageView
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
            .doAfterSuccess {
                networkListener?.onInVisibleNetworkLoadingView()
            }
            .subscribe(
                { handleReviewData(it) },
                { handleError(it) }
            )
            .addTo(mCompositeDisposable)
    }

    private fun handleReviewData(response: ReviewDetailResponse) {
        val (code, message, data) = response
        when (code) {
            1 -> {
                // Null and empty lists are treated alike. A list goes to its model, and its
                // adapter view is notified, only when it has items; otherwise the view hides that
                // list. brandReviews feed the product review pair.
                val (brandInformation, productInformation, brandReviews, userReviews) = data

                (view as ReviewPreviewSource?)?.onBinding(productInformation)

                (view as ReviewPreviewSource?)?.onBinding(brandInformation)

                // mUserReviewAdapterModel
                if (!userReviews.isNullOrEmpty()) {
                    mUserReviewAdapterModel.setReviewList(userReviews)
                    mUserReviewAdapterView.notifyAdapter()
                } else {
                    (view as ReviewPreviewSource?)?.hideUserReviewList()
                }

                // mProductReviewAdapterModel
                if (!brandReviews.isNullOrEmpty()) {
                    mProductReviewAdapterModel.setReviewList(brandReviews)
                    mProductReviewAdapterView.notifyAdapter()
                } else {
                    (view as ReviewPreviewSource?)?.hideProductReviewList()
                }
            }
            // This code opens a bottom dialog built from the code alone, and the message is not
            // used.
            117000000 -> {
                (view as ReviewPreviewSource?)?.let {
                    CouponStatusActions.showStatusBottomDialog(
                        code
                    )(it)
                }
            }
            else -> {
                (view as ReviewPreviewSource?)?.let {
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }

    /**
     * After the base detach, the presenter leaves EventBus so update() stops receiving events.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(presenterTag)
    }
}
