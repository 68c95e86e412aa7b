/*
 * Loads a tag's detail list in pages and keeps two list adapters, a gallery and a feed, and the
 * contract view in step with it and with a shared EventBus. firstDetailData replaces both
 * adapters' items and broadcasts the tag info, and moreDetailData appends to them. Follow,
 * product-like and review-like requests update the feed state, then broadcast events marked with
 * buildLogTag(). update() applies other senders' events but acts on its own only for TAG_COUNT.
 * Each request is kept in mCompositeDisposable, and the init block registers the observer that
 * detachView later removes.
 */
package app.tag.mvp

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.QnaLoadingView
import app.adapter2.TagDetailListView
import app.adapter2.TagDetailView
import app.tag.mvp.TagDetailView as TagDetailContractView
import app.adapter2.TagLoadingView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagDetailFirstResponse
import com.evvivan.model.tag.TagDetailMoreResponse
import com.evvivan.model.tag.TagFlagData
import com.evvivan.model.tag.TagFollowResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * presenterId matters only through buildLogTag(), which is both the key this instance registers
 * under in the EventBus and the sender mark used to tell its own events from others'.
 */
class TagDetailPresenter(
    networkWaitingListener: NetworkViewListener,
    private val presenterId: Int,
    private val tagDetailGalleryAdapterView: TagLoadingView,
    private val tagDetailGalleryAdapterModel: TagDetailListView,
    private val tagDetailFeedAdapterView: QnaLoadingView,
    private val tagDetailFeedAdapterModel: TagDetailView
) : BasePresenter<TagDetailContractView>(networkWaitingListener), TagDetailContract, Observer {

    /**
     * Expose the constructor-supplied adapters to the contract, so callers reach the same
     * instances this presenter fills and notifies.
     */
    override fun getTagDetailGalleryAdapterView() = tagDetailGalleryAdapterView
    override fun getTagDetailGalleryAdapterModel() = tagDetailGalleryAdapterModel
    override fun getTagDetailFeedAdapterView() = tagDetailFeedAdapterView
    override fun getTagDetailFeedAdapterModel() = tagDetailFeedAdapterModel

    /**
     * Registers at construction under the same key that detachView later uses to unregister, so
     * the two must stay built by the same buildLogTag().
     */
    init {
        EventBus.addObserver(buildLogTag(), this)
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. The
     * network overlay is shown on subscribe, and doAfterSuccess hides it only after
     * handleFirstResponse has run.
     */
    override fun firstDetailData(tagId: Int) {
        ApiRequests.service.firstTagDetail(
            ApiRequests.defaultHeaders(),
            HashMap<String, Any?>().apply {
                put("tagId", tagId)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showFirstLoading(it) }
            .doAfterSuccess { hideFirstLoading(it) }
            .subscribe(
                {
                    handleFirstResponse(it)
                }, {
                    handleError(it)
                }).addTo(mCompositeDisposable)
    }

    private fun showFirstLoading(disposable: Disposable) {
        networkListener?.onVisibleNetworkLoadingView()

    }

    private fun hideFirstLoading(response: TagDetailFirstResponse) {
        networkListener?.onInVisibleNetworkLoadingView()
    }

    /**
     * Destructuring follows the response's component order (code, message, result). On code 1 both
     * adapters get the same list. The two 1160xxxxx codes show a status bottom dialog, and any
     * other code goes to checkStatus; both helpers return an action that let applies to the view
     * when one is attached.
     */
    private fun handleFirstResponse(response: TagDetailFirstResponse) {
        val (code, message, result) = response
        when (code) {
            1 -> {
                tagDetailGalleryAdapterModel.setTagDetailItems(result.tagDetailItemList)
                tagDetailGalleryAdapterView.notifyAdapter()

                tagDetailFeedAdapterModel.setTagDetailItems(result.tagDetailItemList)
                tagDetailFeedAdapterView.notifyAdapter()

                view?.onBinding(result)
                // update() handles TAG_COUNT only when fromSent equals this presenter's own tag,
                // so this event is how the counts reach view.updateTagCount, and only if
                // result.tagInform is a Tag.
                EventBus.sendData(
                    EventBus.EventType.TAG_COUNT,
                    buildLogTag(),
                    result.tagInform
                )
            }
            116010000 -> {
                view?.let(CouponStatusActions.showStatusBottomDialog(code))
            }
            116010100 -> {
                view?.let(CouponStatusActions.showStatusBottomDialog(code))
            }
            else -> {
                view?.let(CouponStatusActions.checkStatus(code, message))
            }
        }
    }

    /**
     * The next page starts at startIndex. Here progress uses the view's own indicator, and it is
     * hidden on both success and error through doAfterSuccess and doOnError.
     */
    override fun moreDetailData(tagId: Int, startIndex: Int) {
        ApiRequests.service.moreTagDetail(
            ApiRequests.defaultHeaders(),
            HashMap<String, Any?>().apply {
                put("tagId", tagId)
                put("startIndex", startIndex)
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showMoreLoading(it)
            }
            .doAfterSuccess {
                hideMoreLoading(it)
            }
            .doOnError {
                hideMoreLoadingOnError(it)
            }
            .subscribe({
                handleMoreResponse(it)
            }, {
                handleError(it)
            }).addTo(mCompositeDisposable)
    }

    private fun showMoreLoading(disposable: Disposable) {
        view?.showProgress()
    }

    private fun hideMoreLoadingOnError(e: Throwable) {
        view?.hideProgress()
    }

    private fun hideMoreLoading(response: TagDetailMoreResponse) {
        view?.hideProgress()
    }

    /**
     * Code 1 appends the page to both adapters instead of replacing their items. Every other code,
     * including those that open a dialog on the first load, goes to checkStatus.
     */
    private fun handleMoreResponse(response: TagDetailMoreResponse) {
        val (code, message, result) = response
        when (code) {
            1 -> {
                tagDetailGalleryAdapterModel.addTagDetailItems(result.tagDetailItemList)
                tagDetailGalleryAdapterView.notifyAdapter()

                tagDetailFeedAdapterModel.addTagDetailItems(result.tagDetailItemList)
                tagDetailFeedAdapterView.notifyAdapter()

                view?.onBinding(result)
            }
            else -> {
                view?.let(CouponStatusActions.checkStatus(code, message))
            }
        }
    }

    /**
     * Unlike the other calls, this passes uuid and userKey straight to the service instead of the
     * default headers. Because doAfterSuccess sits upstream of map and the subscriber, the overlay
     * hides only after handleTagFollowResponse has finished.
     */
    override fun followingTag(
        uuid: String,
        userKey: String,
        tagId: Int,
        followFlag: Int
    ) {
        ApiRequests.service.followingTag(uuid, userKey, tagId, followFlag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showFollowLoading(it)
            }
            .doAfterSuccess {
                hideFollowLoading(it)
            }
            .map { tagId to it }
            .subscribe({
                handleTagFollowResponse(it)
            }, {
                handleError(it)
            }).addTo(mCompositeDisposable)
    }

    private fun showFollowLoading(disposable: Disposable) {
        networkListener?.onVisibleNetworkLoadingView()
    }

    private fun hideFollowLoading(response: TagFollowResponse) {
        networkListener?.onInVisibleNetworkLoadingView()
    }

    /**
     * The outer code is the request status, and result.code is the follow outcome. For example,
     * result.code 1 means now following (flag 1), 2 means unfollowed (flag 0), and 0 shows an
     * error toast. Other values change nothing. Outer code 116000000 shows the same toast.
     */
    private fun handleTagFollowResponse(response: Pair<Int, TagFollowResponse>) {
        val (tagId, tagFollow) = response
        val (code, message, result) = tagFollow
        if (code == 1) {
            when (result.code) {
                1 -> {
                    view?.updateFollowingStatus(1)
                    view?.showBlackToast(R.string.tag_detail_presenter_0771)

                    // Carries the new flag and follower count, so other presenters can apply them
                    // in update(). This one has already updated its view above and skips its own
                    // TAG_LIKE.
                    EventBus.sendData(
                        EventBus.EventType.TAG_LIKE,
                        buildLogTag(),
                        TagFlagData(
                            tagId,
                            1,
                            result.tagFollowCount
                        )
                    )
                }
                2 -> {
                    view?.updateFollowingStatus(0)
                    view?.showBlackToast(R.string.tag_detail_presenter_0770)

                    EventBus.sendData(
                        EventBus.EventType.TAG_LIKE,
                        buildLogTag(),
                        TagFlagData(
                            tagId,
                            0,
                            result.tagFollowCount
                        )
                    )
                }
                0 -> {
                    view?.setToast(R.string.tag_detail_presenter_076b)
                }
            }
        } else if (code == 116000000) {
            view?.setToast(R.string.tag_detail_presenter_076b)
        } else {
            view?.let(CouponStatusActions.checkStatus(code, message))
        }
    }

    /**
     * The body is built from defaultParams plus productId. The result is matched back to the
     * product through the captured product, not through position.
     */
    override fun likeProduct(uuid: String, userKey: String, product: Product, position: Int) {
        ApiRequests.service.likeClickV3(
            ApiRequests.defaultHeaders(),
            ApiRequests.defaultParams().apply {
                put("productId", product.id)
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleLikeProductResponse(product, it)
            }, {
                handleError(it)
            }).addTo(mCompositeDisposable)
    }

    /**
     * data.code 1 marks the product liked and 2 marks it unliked, and the feed model stores that
     * code as is.
     */
    private fun handleLikeProductResponse(product: Product, resp: LikeAction) {
        val productId = product.id
        val (code, message, data) = resp
        if (code == 1) {
            when (data.code) {
                1 -> {
                    tagDetailFeedAdapterModel.updateProductLikeStatus(productId, 1)
                    view?.completedProductLike(product)
                }
                2 -> {
                    tagDetailFeedAdapterModel.updateProductLikeStatus(productId, 2)
                    view?.removeProductLike(product)
                }
            }

            // Sent after the outer code 1 for any data.code, even values that changed nothing
            // above. The broadcast Product holds only id, likeFlag and likeCount.
            EventBus.sendData(
                EventBus.EventType.PRODUCT,
                buildLogTag(),
                Product(
                    id = productId,
                    likeFlag = data.code,
                    likeCount = data.likeProductCount
                )
            )
        } else {
            view?.let(CouponStatusActions.checkStatus(code, message))
        }
    }

    /**
     * There are no loading hooks here. map pairs the response with reviewId so the handler knows
     * which review to update.
     */
    override fun likeReview(uuid: String, userKey: String, reviewId: Int, reviewFlag: Int) {
        ApiRequests.service.likeReview(
            uuid,
            userKey,
            reviewId,
            reviewFlag
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { reviewId to it }
            .subscribe({
                handleLikeReviewResponse(it)
            }, {
                handleError(it)
            }).addTo(mCompositeDisposable)
    }

    /**
     * As with follow and product likes, the outer code is the request status and data.code the
     * like outcome. Any data.code other than 1 or 2 only shows a toast.
     */
    private fun handleLikeReviewResponse(likeReview: Pair<Int, ReviewLikeResponse>) {
        val reviewId = likeReview.first
        val info = likeReview.second
        val (code, message, data) = info
        if (code == 1) {
            when (data.code) {
                1 -> {
                    tagDetailFeedAdapterModel.updateReviewLikeStatus(reviewId, 1)
                    view?.completedReviewLike()
                }
                2 -> {
                    // A response code of 2 is stored as 0, the value the REVIEW_LIKE event below
                    // carries, as on the other review screens.
                    tagDetailFeedAdapterModel.updateReviewLikeStatus(reviewId, 0)
                    view?.removeReviewLike()
                }
                else -> {
                    view?.setToast(R.string.review_like_list_presenter_06e5)
                }
            }

            // Sent for every data.code, including those that only showed the toast above; 2 is
            // sent as 0.
            EventBus.sendData(
                EventBus.EventType.REVIEW_LIKE,
                buildLogTag(),
                ReviewFlagData(
                    reviewId,
                    if (data.code == 2) 0 else data.code
                )
            )
        } else {
            view?.let(CouponStatusActions.checkStatus(code, message))
        }
    }


    /**
     * Any argument that is not EventBus.ObservableData is ignored. Every data payload is cast
     * safely, so a payload of the wrong type is dropped without error.
     */
    override fun update(observable: Observable?, arg: Any?) {
        val event = arg as? EventBus.ObservableData ?: return
        // Events from other senders are applied here. Each type updates either the view or the
        // feed model by id.
        if (buildLogTag() != event.fromSent) {
            when (event.type) {
                EventBus.EventType.TAG_LIKE -> {
                    (event.data as? TagFlagData)?.let { tag ->
                        view?.updateFollowingStatus(tag.followFlag)
                    }
                }
                EventBus.EventType.PRODUCT -> {
                    (event.data as? Product)?.let { product ->
                        tagDetailFeedAdapterModel.updateProductLikeStatus(
                            product.id,
                            product.likeFlag
                        )
                    }
                }
                // A removed review is taken out of both adapters, keyed by productId and reviewId.
                EventBus.EventType.PRODUCT_REVIEW -> {
                    (event.data as? ReviewRemoveData)?.let {
                        tagDetailFeedAdapterModel.removeReviewItem(
                            event.data.productId,
                            event.data.reviewId
                        )

                        tagDetailGalleryAdapterModel.removeReviewItem(
                            event.data.productId,
                            event.data.reviewId
                        )
                    }
                }
                EventBus.EventType.REVIEW_LIKE -> {
                    (event.data as? ReviewFlagData)?.let { review ->
                        tagDetailFeedAdapterModel.updateReviewLikeStatus(
                            review.reviewId,
                            review.reviewFlag
                        )
                    }

                }
                else -> {
                }
            }
        } else {
            // Own TAG_LIKE, PRODUCT and REVIEW_LIKE events are skipped because their handlers
            // already applied the change locally before sending. TAG_COUNT is the one own event
            // acted on.
            when (event.type) {
                EventBus.EventType.TAG_COUNT -> {
                    (event.data as? Tag)?.let { tag ->
                        view?.updateTagCount(tag.news, tag.views)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs the base detach first, then unregisters from the EventBus using the key from
     * registration.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(buildLogTag())
    }

    /**
     * For example, presenterId 3 gives "TagDetailPresenter_3". This string is both the
     * registration key and the fromSent value compared in update().
     */
    private fun buildLogTag() = "TagDetailPresenter_$presenterId"

}
