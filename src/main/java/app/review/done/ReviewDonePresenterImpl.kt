/*
 * Loads a user's completed reviews page by page, deletes single reviews, and keeps the list in
 * step with review events from elsewhere in the app. Each request does its work on the IO
 * scheduler and delivers results on the main thread, and its subscription is added to
 * mCompositeDisposable. Result handlers update the adapter model first and then call notifyAdapter
 * on the adapter view. A status of 1 counts as success, and other statuses go to
 * CouponStatusActions.checkStatus, whose result is invoked with the view. The presenter registers
 * with EventBus when it is built and unregisters in detachView.
 */
package app.review.done

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.ReviewDoneListView
import app.adapter2.ReviewLoadingView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType.PRODUCT_REVIEW
import com.evvivan.model.ReviewDoneList
import com.evvivan.model.review.ReviewDeleteResponse
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.review.ReviewWriteData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

class ReviewDonePresenterImpl(networkViewListener: NetworkViewListener?,
                           private val mReviewDoneAdapterView: ReviewLoadingView,
                           private val mReviewDoneAdapterModel: ReviewDoneListView) : BasePresenter<BaseView>(networkViewListener), ReviewDonePresenter, Observer {
    /**
     * Serves as the key for EventBus registration and as the sender tag on outgoing events, which
     * lets update skip events this presenter sent itself.
     */
    private val sourceTag = "ReviewDonePresenter"

    init {
        // Clears any observer already registered under the same tag before adding this one.
        EventBus.removeObserver(sourceTag)
        EventBus.addObserver(sourceTag, this)
    }

    override fun getMReviewDoneAdapterView(): ReviewLoadingView = mReviewDoneAdapterView

    override fun getMReviewDoneAdapterModel(): ReviewDoneListView = mReviewDoneAdapterModel

    /**
     * Loads the first page behind the full-screen loading view, which handleReviewDoneFirst hides.
     */
    override fun reviewDoneFirst(userKey: String) {
        ApiRequests
                .service
                .reviewDoneFirst(userKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
                .subscribe(this::handleReviewDoneFirst, this::handleError)
                .addTo(mCompositeDisposable)
    }

    /**
     * Loads a later page behind the list's own progress indicator. The success handler hides it;
     * doOnError hides it on failure before handleError runs.
     */
    override fun reviewDoneMore(userKey: String, page: Int) {
        ApiRequests
                .service
                .reviewDoneMore(userKey, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { mReviewDoneAdapterView.showProgress() }
                .doOnError { mReviewDoneAdapterView.hideProgress() }
                .subscribe(this::handleReviewDoneMore, this::handleError)
                .addTo(mCompositeDisposable)
    }

    /**
     * map pairs the requested reviewId with the response so that the handler knows which entry to
     * remove.
     */
    override fun reviewDelete(userKey: String, reviewId: Int) {
        ApiRequests
                .service
                .reviewDelete(userKey, reviewId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { reviewId to it }
                .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
                .subscribe(this::handleRemoveResponse, this::handleError)
                .addTo(mCompositeDisposable)
    }

    override fun detachView() {
        super.detachView()
        // Unregisters under the same tag used in init, so this presenter stops receiving update
        // calls.
        EventBus.removeObserver(sourceTag)
    }

    private fun handleReviewDoneFirst(list: ReviewDoneList) {
        val (status, msg, data) = list

        // Hides the loading view before the status is checked, so it closes on every delivered
        // response.
        networkListener?.onInVisibleNetworkLoadingView()
        if (status == 1) {
            // A null or empty reviewList shows the empty view and leaves the adapter model
            // untouched.
            if (data.reviewList.isNullOrEmpty()) {
                (view as ReviewDoneView?)?.showEmptyView()
            } else {
                (view as ReviewDoneView?)?.onBinding(data)
                mReviewDoneAdapterModel.firstData(list)
                mReviewDoneAdapterView.notifyAdapter()
            }
        } else {
            (view as ReviewDoneView?)?.let { CouponStatusActions.checkStatus(status, msg).invoke(it) }
        }
    }

    private fun handleReviewDoneMore(list: ReviewDoneList) {
        mReviewDoneAdapterView.hideProgress()
        // A failed later page leaves the existing rows in place.
        if (list.status != 1) {
            (view as ReviewDoneView?)?.let { CouponStatusActions.checkStatus(list.status, list.msg).invoke(it) }
        } else {
            mReviewDoneAdapterModel.addData(list)
            mReviewDoneAdapterView.notifyAdapter()
        }
    }

    private fun handleRemoveResponse(pair: Pair<Int, ReviewDeleteResponse>) {
        val (removeId, response) = pair
        val (status, message, _) = response

        networkListener?.onInVisibleNetworkLoadingView()
        when (status) {
            /**
             * 삭제 성공
             */
            1 -> {
                // Both values are read before deleteReview, while the entry is still in the list.
                val productId = mReviewDoneAdapterModel.getProductId(removeId)
                val isPhotoReview = mReviewDoneAdapterModel.isPhotoReview(removeId)

                /**
                 * 데이터 삭제 및 뷰 갱신
                 */
                mReviewDoneAdapterModel.deleteReview(removeId)
                mReviewDoneAdapterView.notifyAdapter()

                // Shows the empty view once removing the last review leaves zero rows.
                if (mReviewDoneAdapterModel.size() == 0) {
                    (view as ReviewDoneView?)?.showEmptyView()
                }

                // The removal is broadcast only when both lookups return a value. Other observers
                // receive it, but this presenter's update ignores it because it carries the
                // sourceTag.
                if (productId != null && isPhotoReview != null) {
                    EventBus.sendData(PRODUCT_REVIEW, sourceTag, ReviewRemoveData(productId, removeId))
                }
            }

            /**
             * 삭제 실패
             */
            107220000 -> {
                (view as ReviewDoneView?)?.showErrorTypeSnackBar(R.string.review_done_presenter2_0035)
            }

            else -> {
                (view as ReviewDoneView?)?.let { CouponStatusActions.checkStatus(status, message).invoke(it) }
            }
        }
    }

    /**
     * Handles PRODUCT_REVIEW events from other senders. A ReviewWriteData payload asks the view to
     * refresh, and a ReviewRemoveData payload deletes that review locally. Events of any other
     * type are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        val data = arg as? EventBus.ObservableData
        if (data != null && data.fromSent != sourceTag) {
            when (data.type) {

                /**
                 * 상품 리뷰 업데이트
                 */
                PRODUCT_REVIEW -> {
                    val writeData = data.data as? ReviewWriteData
                    if (writeData != null) {
                        (view as ReviewDoneView?)?.refresh()
                    }

                    val removeData = data.data as? ReviewRemoveData
                    if (removeData != null) {
                        mReviewDoneAdapterModel.deleteReview(removeData.reviewId)
                        mReviewDoneAdapterView.notifyAdapter()
                    }
                }
                else ->{

                }
            }
        }
    }
}
