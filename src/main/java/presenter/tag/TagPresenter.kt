/*
 * Loads and caches tag screen data for a view and keeps it in step with app-wide events. Results
 * from firstTagData, moreTagData and followingTag arrive on the main thread. They pass through the
 * handle*Response helpers, which fill the trend and tab adapter models, update the view and mirror
 * changes into the cached TagTab. That cache is seeded from the data listener and handed back to
 * it. Registration with EventBus lasts from construction until detachView.
 */
package presenter.tag

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.AdapterRefreshView
import app.adapter2.BrandLoadingView
import app.adapter2.TagMainView
import app.adapter2.TagTrendView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.manager.EventBus.ObservableData
import com.evvivan.model.maintab.TagTab
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.tag.Tag
import com.evvivan.model.tag.TagFirstData
import com.evvivan.model.tag.TagFirstResponse
import com.evvivan.model.tag.TagFlagData
import com.evvivan.model.tag.TagFollowResponse
import com.evvivan.model.tag.TagMoreResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

class TagPresenter(networkWaitingViewListener: NetworkViewListener,
                   override val tagTrendAdapterView: AdapterRefreshView,
                   override val tagTrendAdapterModel: TagTrendView,
                   override val tagTabAdapterView: BrandLoadingView,
                   override val tagTabAdapterModel: TagMainView,
                   override var mDataContractListener: TagContractListener? = null)
    : BasePresenter<TagContractView>(networkWaitingViewListener), TagContract, Observer
{
    // Key under which this presenter registers with EventBus; it is also compared with an event's
    // sender so that events this presenter posted are ignored.
    private val presenterKey: String = "TagPresenter"

    // Cached first-page data plus any appended pages; null means the next firstTagData call must
    // go to the network.
    private var tagData: TagTab? = null

    init {
        tagData = mDataContractListener?.tagData

        // Removes any observer still registered under the same key before adding this one, so only
        // one presenter under this key receives events.
        EventBus.removeObserver(presenterKey)
        EventBus.addObserver(presenterKey, this)
    }

    // Used by both the network path and the cached path of firstTagData. An empty trend list hides
    // the trend layout instead of notifying the adapter, and an empty tab list leaves the tab
    // adapter untouched.
    private fun applyFirstData(tagFollowCount: Int, trendKeywordList: MutableList<Tag>, tagTabList: MutableList<Tag>) {
        if (trendKeywordList.isNotEmpty()) {
            tagTrendAdapterModel.addTagTrendData(trendKeywordList)
            tagTrendAdapterView.notifyAdapter()

        } else {
            view?.hideTrendKeywordLayout()
        }


        if (tagTabList.isNotEmpty()) {
            tagTabAdapterModel.addTagMainData(tagTabList)
            tagTabAdapterView.notifyAdapter()

        }

        view?.updateTagFollowingCount(tagFollowCount)

        view?.onBinding(TagFirstData(tagFollowCount, trendKeywordList, tagTabList))
    }

    private fun handleFirstResponse(response: TagFirstResponse) {
        val (resultCode, message, data) = response

        // Result code 1 is success. Any other code goes to CouponStatusActions, and the action it
        // returns is applied only when a view is attached.
        if (resultCode == 1) {
            applyFirstData(data.tagFollowCount, data.trendKeywordList, data.tagTabList)

            // toMutableList gives the cache its own list, so pages appended later change only the
            // cache's list and not data.tagTabList.
            tagData = TagTab(data.tagFollowCount, data.trendKeywordList, data.tagTabList.toMutableList())

        } else {
            view?.let { CouponStatusActions.checkStatus(resultCode, message)(it) }
        }
    }

    private fun handleMoreResponse(response: TagMoreResponse) {
        // Shows the footer that moreTagData hid again whenever a response arrives, whatever its
        // result code.
        view?.showTagMoreBottomLayout()

        val (resultCode, message, data) = response

        if (resultCode == 1) {
            // A successful but empty page means nothing more is left to load, so further
            // more-requests are switched off.
            if (data.tagTabList.isEmpty()) {
                view?.updateMoreApiFlag(false)

            } else {
                tagTabAdapterModel.addTagMainData(data.tagTabList)
                tagTabAdapterView.notifyAdapter()

                // Appends to the cache as well, so a cached redraw through firstTagData shows
                // every page loaded so far.
                tagData?.tagTabList?.addAll(data.tagTabList)
            }

        } else {
            view?.let { CouponStatusActions.checkStatus(resultCode, message)(it) }
        }
    }

    private fun handleTagFollowResponse(pair: Pair<Int, TagFollowResponse>) {
        // position is carried alongside the response by the map in followingTag, so the handler
        // knows which row to update.
        val (position, tagFollowResponse) = pair
        val (resultCode, message, result) = tagFollowResponse

        if (resultCode == 1) {
            // The server's follow count is stored and shown before result.code is checked, even
            // when that code is 0.
            tagData?.tagFollowCount = result.tagFollowCount

            view?.updateTagFollowingCount(result.tagFollowCount)

            // Example: code 1 sets the row at position to status 1 and shows the allow toast. Code
            // 2 sets it to 0 and shows the deny toast. Code 0 only shows the failure toast, and
            // any other code changes no row.
            when (result.code) {
                0 -> {
                    view?.setToast(R.string.tag_follow_failed)

                }
                1 -> {
                    tagTabAdapterModel.updateTagFollowStatus(position, 1)
                    view?.showBlackToast(R.string.tag_follow_allow)
                }
                2 -> {
                    tagTabAdapterModel.updateTagFollowStatus(position, 0)
                    view?.showBlackToast(R.string.tag_follow_deny)
                }
            }


        } else if (resultCode == 116000000) {
            // This particular non-success code gets the same failure toast as code 0 instead of
            // the generic status handling.
            view?.setToast(R.string.tag_follow_failed)

        } else {
            view?.let { CouponStatusActions.checkStatus(resultCode, message)(it) }
        }
    }

    override fun detachView() {
        super.detachView()

        // Unregisters so events stop reaching a presenter whose view is gone.
        EventBus.removeObserver(presenterKey)
    }

    override fun firstTagData(userKey: String, forceRefresh: Boolean) {
        // Uses the cache unless it is null or forceRefresh is set. applyFirstData returns Unit,
        // which is non-null, so the elvis branch runs only when the cache is skipped. Example:
        // forceRefresh=true with a cache present still sends the request and replaces the cache on
        // success.
        tagData?.takeIf { !forceRefresh }?.let {
            applyFirstData(it.tagFollowCount, it.trendKeywordList, it.tagTabList)

        } ?: ApiRequests.getService()
            .firstTagList(userKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
            .doAfterSuccess { networkListener?.onInVisibleNetworkLoadingView() }
            .doOnError { networkListener?.onInVisibleNetworkLoadingView() }
            .subscribe(::handleFirstResponse, ::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun followingTag(uuid: String, userKey: String, position: Int) {
        // The full-screen loading view is shown on subscribe and hidden after success or error.
        // The map pairs the response with the same position that was sent with the request.
        ApiRequests.getService()
            .followingTag(uuid, userKey, position, 19)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { networkListener?.onVisibleNetworkLoadingView() }
            .doAfterSuccess { networkListener?.onInVisibleNetworkLoadingView() }
            .doOnError { networkListener?.onInVisibleNetworkLoadingView() }
            .map { position to it }
            .subscribe(::handleTagFollowResponse, ::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun moreTagData(userKey: String, page: Int) {
        // Hides the footer while the page loads. Progress shows on the tab adapter itself rather
        // than the full-screen loading view.
        view?.hideTagMoreBottomLayout()

        ApiRequests.getService()
            .moreTagList(userKey, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { tagTabAdapterView.showProgress() }
            .doAfterSuccess { tagTabAdapterView.hideProgress() }
            .doOnError { tagTabAdapterView.hideProgress() }
            .subscribe(::handleMoreResponse, ::handleError)
            .addTo(mCompositeDisposable)
    }

    override fun onSaveData() {
        // Hands the current cache, possibly null, to the listener; init reads its starting cache
        // from the same listener's tagData.
        mDataContractListener?.onSaveTagData(tagData)
    }

    override fun update(observable: Observable?, args: Any?) {
        (args as? ObservableData)?.let {
            // Skips events this presenter sent itself.
            if (presenterKey != it.fromSent) {
                when (it.type) {
                    EventType.LOGIN ->  {
                        // Login and logout both reload the whole view.
                        view?.refresh()

                    }
                    EventType.LOGOUT -> {
                        view?.refresh()

                    }
                    EventType.TAG_LIKE -> {
                        (it.data as? TagFlagData)?.let { data ->
                            tagData?.tagFollowCount = data.tagFollowCount

                            // Applies a follow change made elsewhere to the cached count and to
                            // the matching tab row.
                            tagTabAdapterModel.updateTagFollowStatus(data.tagId, data.followFlag)

                            // Only when the view's shown count differs is the cache dropped and
                            // refresh and more-loading re-enabled. Example: the view shows 3 and
                            // the event says 4, so the cache is cleared, the view shows 4 and the
                            // next firstTagData fetches again.
                            view?.takeIf { view ->
                                view.tagFollowingCount != data.tagFollowCount
                            }?.let { view ->
                                tagData = null

                                view.updateTagFollowingCount(data.tagFollowCount)

                                view.updateRefreshFlag(true)
                                view.updateMoreApiFlag(true)
                            }
                        }
                    }
                    // Tag count events update the news and views figures of the matching tag in
                    // the tab adapter.
                    EventType.TAG_COUNT -> {
                        (it.data as? Tag)?.let { data ->
                            tagTabAdapterModel.updateTagCount(data.tagId, data.news, data.views)
                        }
                    }
                    EventType.PRODUCT_REVIEW -> {
                        // Only review removals trigger a reload; other review events change
                        // nothing.
                        if (it.data is ReviewRemoveData) {
                            view?.refresh()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
