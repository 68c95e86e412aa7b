/*
 * Presenter for the tag recommendation screen. It loads the first recommendation page (top
 * ranking, style and collection lists), loads further collection pages, and follows or unfollows
 * tags. Each request runs on the io scheduler, is observed on the main thread and is added to
 * mCompositeDisposable, and its result fills the matching adapter model and then notifies its
 * adapter view. Success is response code 1; other codes go to CouponStatusActions.checkStatus with
 * the view. The presenter joins BrandEventBus under a fixed key in init and leaves it in
 * detachView, so follow state stays in step with other observers of the same bus.
 */
package app.tag.mvp

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.AdapterRefreshView
import app.adapter2.CartLoadingView
import app.adapter2.TagListView
import app.adapter2.TagTrendView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagFlagData
import com.evvivan.model.tag.TagFollowResponse
import com.evvivan.model.tag.TagRecommendFirstResponse
import com.evvivan.model.tag.TagRecommendMoreResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

/**
 * Each list is passed in twice, once as a model that holds the data and once as a view that is
 * told to redraw. A data change is always followed by notifyAdapter on the paired view.
 */
class TagRecommendPresenter(networkWaitingViewListener: NetworkViewListener,
                            private val tagTopRankingAdapterView: CartLoadingView,
                            private val tagTopRankingAdapterModel: TagListView,
                            private val tagStyleAdapterView: AdapterRefreshView,
                            private val tagStyleAdapterModel: TagTrendView,
                            private val tagCollectionAdapterView: CartLoadingView,
                            private val tagCollectionAdapterModel: TagListView) :
        BasePresenter<BaseView>(networkWaitingViewListener), TagRecommendContract, Observer {

    /**
     * This key is both the bus registration id and the sender tag on outgoing events. update skips
     * events whose fromSent equals it, so the presenter does not apply its own TAG_LIKE broadcasts
     * a second time.
     */
    private val observerKey = "TagRecommendPresenter"

    init {
        // Any observer already registered under the same key is removed before this instance is
        // added.
        BrandEventBus.removeObserver(observerKey)
        BrandEventBus.addObserver(observerKey, this)
    }

    override fun getTagCollectionAdapterModel() = tagCollectionAdapterModel
    override fun getTagCollectionAdapterView() = tagCollectionAdapterView
    override fun getTagStyleAdapterModel() = tagStyleAdapterModel
    override fun getTagStyleAdapterView() = tagStyleAdapterView
    override fun getTagTopRankingAdapterModel() = tagTopRankingAdapterModel
    override fun getTagTopRankingAdapterView() = tagTopRankingAdapterView

    override fun detachView() {
        super.detachView()
        // Unregisters the key added in init, after the base class has detached the view.
        BrandEventBus.removeObserver(observerKey)
    }

    /**
     * The full-screen loading view is shown on subscribe and hidden after success. The data goes
     * to handleFirstResponse and errors go to handleError.
     */
    override fun firstTagRecommendData(userKey: String) {
        ApiRequests.getService().firstTagRecommend(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    networkListener?.onVisibleNetworkLoadingView()
                }
                .doAfterSuccess {
                    networkListener?.onInVisibleNetworkLoadingView()
                }
                .subscribe({ handleFirstResponse(it) }, { handleError(it) }).addTo(mCompositeDisposable)
    }

    /**
     * The map step pairs tagId with the response, so handleTagFollowResponse knows which row to
     * update.
     */
    override fun followingTag(uuid: String, userKey: String, tagId: Int) {
        // Fixed value passed as the last argument of the follow request.
        val definedTagFollowRequestCode = 21
        ApiRequests.getService().followingTag(uuid, userKey, tagId, definedTagFollowRequestCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    networkListener?.onVisibleNetworkLoadingView()
                }
                .doAfterSuccess {
                    networkListener?.onInVisibleNetworkLoadingView()
                }
                .map { Pair(tagId, it) }
                .subscribe({ handleTagFollowResponse(it) }, { handleError(it) }).addTo(mCompositeDisposable)
    }

    /**
     * Paging uses the collection adapter's own progress indicator instead of the full-screen
     * loading view. It is hidden on both success and error, so the indicator does not stay visible
     * after a failed page.
     */
    override fun moreTagRecommendData(userKey: String, page: Int) {
        ApiRequests.getService().moreTagRecommend(userKey, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    tagCollectionAdapterView.showProgress()
                }
                .doAfterSuccess {
                    tagCollectionAdapterView.hideProgress()
                }
                .doOnError {
                    tagCollectionAdapterView.hideProgress()
                }
                .subscribe({ handleMoreResponse(it) }, { handleError(it) }).addTo(mCompositeDisposable)
    }

    // 태그 추천
    private fun handleFirstResponse(response: TagRecommendFirstResponse) {
        // Destructuring depends on the component order code, message, data.
        val (code, message, data) = response
        when (code) {
            1 -> {
                // The third component of data is not used here.
                val (topRank, style, _, collection) = data
                // top ranking
                if (!topRank.isNullOrEmpty()) {
                    tagTopRankingAdapterModel.addTagData(topRank)
                    tagTopRankingAdapterView.notifyAdapter()
                } else {
                    (view as TagRecommendView?)?.hideTopRankTagLayout()
                    // 한개도 없는 경우 팔로잉 화면 노출
                    if (collection.isNullOrEmpty()) {
                        (view as TagRecommendView?)?.showFollowingTagLayout()
                    }
                }

                // style
                if (!style.isNullOrEmpty()) {
                    tagStyleAdapterModel.addTagTrendData(style)
                    tagStyleAdapterView.notifyAdapter()
                } else {
                    (view as TagRecommendView?)?.hideStyleTagLayout()
                }

                // collection
                if (!collection.isNullOrEmpty()) {
                    (view as TagRecommendView?)?.showCollectionTagLayout()

                    // First-page collection items get followFlag 0 before they are stored, while
                    // pages from handleMoreResponse get 2. The two loads therefore leave different
                    // flags in the same model.
                    collection.forEach { it.followFlag = 0 }
                    tagCollectionAdapterModel.addTagData(collection)
                    tagCollectionAdapterView.notifyAdapter()
                } else {
                    (view as TagRecommendView?)?.hideCollectionTagLayout()
                }
                (view as TagRecommendView?)?.onBinding(data)
            }
            else -> {
                (view as TagRecommendView?)?.let {
                    // checkStatus returns a function, which is then applied to the view.
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }

    // collection more
    private fun handleMoreResponse(response: TagRecommendMoreResponse) {
        val (code, message, data) = response
        when (code) {
            1 -> {
                val list = data.tagCollectionList
                // Every item on a more-page gets followFlag 2 and is added after the rows already
                // held.
                list.forEach { it.followFlag = 2 }
                tagCollectionAdapterModel.addTagData(list)
                tagCollectionAdapterView.notifyAdapter()
            }
            else -> {
                (view as TagRecommendView?)?.let {
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }


    /**
     * The outer code reports whether the request succeeded. On code 1, result.code chooses the
     * action: 0 shows a generic error toast, 1 marks the tag followed, and 2 marks it unfollowed.
     * Any other result.code changes nothing.
     */
    private fun handleTagFollowResponse(pair: Pair<Int, TagFollowResponse>) {
        val tagId = pair.first
        val (code, message, result) = pair.second
        when (code) {
            1 -> {
                when (result.code) {
                    0 -> {
                        (view as TagRecommendView?)?.setToast(R.string.str_msg_exception_throwable)
                    }

                    // Both list models are updated, because the same tagId may appear in top
                    // ranking and in collection.
                    1 -> {
                        // 팔로우 성공
                        tagTopRankingAdapterModel.updateTagFollowStatus(tagId, 1)
                        tagCollectionAdapterModel.updateTagFollowStatus(tagId, 1)

                        (view as TagRecommendView?)?.showBlackToast(R.string.str_tag_follow_ok)
                        (view as TagRecommendView?)?.updateTagFollowCount(result.tagFollowCount)

                        // Broadcasts the new flag and count under this presenter's key, so other
                        // observers can sync. update drops the event on return because of that
                        // key.
                        BrandEventBus.sendData(BrandEventBus.EventType.TAG_LIKE, observerKey, TagFlagData(tagId, 1, result.tagFollowCount))
                    }

                    2 -> {
                        // 팔로우 취소
                        tagTopRankingAdapterModel.updateTagFollowStatus(tagId, 0)
                        // Unfollow mirrors the follow branch with flag 0 and its own toast.
                        tagCollectionAdapterModel.updateTagFollowStatus(tagId, 0)

                        (view as TagRecommendView?)?.showBlackToast(R.string.str_tag_follow_no)
                        (view as TagRecommendView?)?.updateTagFollowCount(result.tagFollowCount)

                        BrandEventBus.sendData(BrandEventBus.EventType.TAG_LIKE, observerKey, TagFlagData(tagId, 0, result.tagFollowCount))
                    }
                }
            }

            // This outer code shows the generic error toast instead of going to checkStatus.
            116000000 -> {
                (view as TagRecommendView?)?.setToast(R.string.str_msg_exception_throwable)
            }

            else -> {
                (view as TagRecommendView?)?.let {
                    CouponStatusActions.checkStatus(code, message)(it)
                }
            }
        }
    }

    /**
     * Handles bus events from other senders only. TAG_LIKE sets the follow flag in both models and
     * the follow count on the view. TAG_COUNT sets news and view counts in both models. Payloads
     * of an unexpected type and other event types are ignored.
     */
    override fun update(observable: Observable?, o: Any?) {
        if (o is BrandEventBus.ObservableData) {
            if (observerKey != o.fromSent) {
                when (o.type) {
                    BrandEventBus.EventType.TAG_LIKE -> {
                        val tagData = o.data
                        if (tagData is TagFlagData) {
                            // For example, TagFlagData(7, 1, 30) from another screen sets flag 1
                            // on tag 7 in both lists and shows a count of 30. Nothing is sent back
                            // to the bus.
                            tagTopRankingAdapterModel.updateTagFollowStatus(tagData.tagId, tagData.followFlag)
                            tagCollectionAdapterModel.updateTagFollowStatus(tagData.tagId, tagData.followFlag)
                            (view as TagRecommendView?)?.updateTagFollowCount(tagData.tagFollowCount)
                        }
                    }
                    BrandEventBus.EventType.TAG_COUNT -> {
                        val tagData = o.data
                        if (tagData is Tag) {
                            // Tag counts are applied to the models without a notifyAdapter call
                            // here.
                            tagTopRankingAdapterModel.updateTagCount(tagData.tagId, tagData.news, tagData.views)
                            tagCollectionAdapterModel.updateTagCount(tagData.tagId, tagData.news, tagData.views)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
