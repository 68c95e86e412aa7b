/*
 * Loads a user's followed tags in pages and toggles follow state for single tags, keeping one list
 * model and other EventBus listeners in step. Each request runs on the IO scheduler, delivers on
 * the main thread, shows a loading indicator while running and is added to mCompositeDisposable.
 * Status-1 responses change the TagListView model before the CartLoadingView adapter is notified;
 * other statuses go to CouponStatusActions.checkStatus with the view. Follow changes are broadcast
 * under presenterTag, update applies events from other senders to the same model, and detachView
 * unregisters the presenter.
 */
package app.tag.mvp

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.CartLoadingView
import app.adapter2.TagListView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.manager.EventBus.ObservableData
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagFlagData
import com.evvivan.model.tag.TagFollowFirstResponse
import com.evvivan.model.tag.TagFollowMoreResponse
import com.evvivan.model.tag.TagFollowResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

class TagFollowingPresenterImpl(
    networkWaitingViewListener: NetworkViewListener,
    private val tagFollowingAdapterView: CartLoadingView,
    private val tagFollowingAdapterModel: TagListView
) : BasePresenter<BaseView>(networkWaitingViewListener), TagFollowingPresenter, Observer {

    override fun getTagFollowingAdapterView() = tagFollowingAdapterView
    override fun getTagFollowingAdapterModel() = tagFollowingAdapterModel

    /**
     * This key is used both to register on EventBus and as the sender of every event this
     * presenter sends, so update can skip its own events.
     */
    private val presenterTag = "TagFollowingPresenter"

    init {
        // Any observer already registered under this key is removed before this instance is added.
        EventBus.removeObserver(presenterTag).apply { EventBus.addObserver(presenterTag, this@TagFollowingPresenterImpl) }
    }

    /**
     * The loading view is hidden only through doAfterSuccess, so an error leaves its hiding to
     * handleError.
     */
    override fun firstFollowingTagData(userKey: String) {
        ApiRequests.service.firstTagFollowList(userKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingOnFirst(it) }
                .doAfterSuccess { hideLoadingAfterFirst(it) }
                .subscribe({ handleFirstResponse(it) }, { handleError(it) })
                .addTo(mCompositeDisposable)
    }

    override fun followingTag(uuid: String, userKey: String, tagID: Int) {
        // The tag ID is paired with the response by pairWithPosition, so handleTagFollowResponse
        // gets it as the value named position.
        ApiRequests.service.followingTag(uuid, userKey, tagID, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingOnFollowing(it) }
                .doAfterSuccess { hideLoadingAfterFollow(it) }
                .map { pairWithPosition(tagID, it) }
                .subscribe({ handleTagFollowResponse(it) }, { handleError(it) })
                .addTo(mCompositeDisposable)
    }

    /**
     * Unlike the other requests, this one hides its progress on both success and error, because
     * doOnError is chained as well.
     */
    override fun moreFollowingTagData(userKey: String, followID: Int) {
        ApiRequests.service.moreTagFollowList(userKey, followID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressOnMore(it) }
                .doAfterSuccess { hideProgressOnMoreSuccess(it) }
                .doOnError { hideProgressOnMoreError(it) }
                .subscribe({ handleMoreResponse(it) }, { handleError(it) })
                .addTo(mCompositeDisposable)
    }

    private fun hideLoadingAfterFirst(it: TagFollowFirstResponse) = networkListener?.onInVisibleNetworkLoadingView()

    private fun showLoadingOnFollowing(it: Disposable?) = networkListener?.onVisibleNetworkLoadingView()

    private fun hideLoadingAfterFollow(it: TagFollowResponse) = networkListener?.onInVisibleNetworkLoadingView()

    private fun pairWithPosition(position: Int, it: TagFollowResponse) = position to it

    private fun showProgressOnMore(it: Disposable?) = tagFollowingAdapterView.showProgress()

    private fun hideProgressOnMoreSuccess(it: TagFollowMoreResponse) = tagFollowingAdapterView.hideProgress()

    private fun hideProgressOnMoreError(it: Throwable) = tagFollowingAdapterView.hideProgress()

    private fun showLoadingOnFirst(it: Disposable?) = networkListener?.onVisibleNetworkLoadingView()

    private fun handleFirstResponse(it: TagFollowFirstResponse) {
        val (status, msg, data) = it
        if (status == 1) {
            val followList = data.followList
            // Every returned tag is marked followed (flag 1) before it reaches the model.
            followList.forEach { tag -> tag.followFlag = 1 }

            // The first page replaces the model's data; later pages are appended in
            // handleMoreResponse.
            tagFollowingAdapterModel.setTagData(followList)
            tagFollowingAdapterView.notifyAdapter()
            (view as TagFollowingView?)?.onBinding(data)
            // Sends the total follow count with 0 for both the ID and the flag; this presenter's
            // own update ignores it because the sender is presenterTag.
            EventBus.sendData(EventType.TAG_LIKE, presenterTag, TagFlagData(0, 0, data.tagFollowCount))
        } else {
            (view as TagFollowingView?)?.let { CouponStatusActions.checkStatus(status, msg).invoke(it) }
        }
    }

    private fun handleMoreResponse(it: TagFollowMoreResponse) {
        val (status, msg, data) = it
        if (status == 1) {
            val followList = data.followList
            followList.forEach { tag -> tag.followFlag = 1 }

            tagFollowingAdapterView.run {
                // The model is changed before notifyAdapter so the adapter redraws with the new
                // rows.
                tagFollowingAdapterModel.addTagData(followList)
                notifyAdapter()
            }
        } else {
            (view as TagFollowingView?)?.let { CouponStatusActions.checkStatus(status, msg).invoke(it) }
        }
    }

    private fun handleTagFollowResponse(it: Pair<Int, TagFollowResponse>) {
        val (position, response) = it
        val (status, msg, data) = response
        when (status) {
            1 -> {
                // A data.code of 1 sets the flag to 1 and 2 sets it to 0, each followed by a
                // broadcast of the new flag and count; 0 only shows the failure toast, and any
                // other code does nothing.
                when (data.code) {
                    0 -> (view as TagFollowingView?)?.setToast(R.string.follow_to_fail)
                    1 -> {
                        tagFollowingAdapterModel.updateTagFollowStatus(position, 1)
                        EventBus.sendData(EventType.TAG_LIKE, presenterTag, TagFlagData(position, 1, data.tagFollowCount))
                        (view as TagFollowingView?)?.showBlackToast(R.string.follow_to_success)
                    }
                    2 -> {
                        tagFollowingAdapterModel.updateTagFollowStatus(position, 0)
                        EventBus.sendData(EventType.TAG_LIKE, presenterTag, TagFlagData(position, 0, data.tagFollowCount))
                        (view as TagFollowingView?)?.showBlackToast(R.string.unfollow_to_success)
                    }
                }
            }

            // This status shows the same failure toast as data.code 0 without touching the model.
            116000000 -> (view as TagFollowingView?)?.setToast(R.string.follow_to_fail)

            else -> (view as TagFollowingView?)?.let { CouponStatusActions.checkStatus(status, msg).invoke(it) }
        }
    }

    override fun detachView() {
        super.detachView()
        // Unregistering here stops EventBus from calling update after the view is gone.
        EventBus.removeObserver(presenterTag)
    }

    override fun update(type: Observable?, o: Any?) {
        (o as? ObservableData)?.let {
            // Events this presenter sent are skipped, so its own changes are never applied to the
            // model twice.
            if (presenterTag != it.fromSent) {
                when (it.type) {
                    // A TAG_LIKE event from another sender, for example TagFlagData(7, 1, count),
                    // sets the flag of ID 7 to 1 in the model; data of any other type is ignored
                    // because of the safe cast.
                    EventType.TAG_LIKE -> (it.data as? TagFlagData)?.run {
                        tagFollowingAdapterModel.updateTagFollowStatus(tagId, followFlag)
                    }
                    // TAG_COUNT events carry a Tag whose news and views counts are copied into the
                    // model entry with that ID.
                    EventType.TAG_COUNT -> (it.data as? Tag)?.run {
                        tagFollowingAdapterModel.updateTagCount(tagId, news, views)
                    }
                    else -> {}
                }
            }
        }

    }
}
