/*
 * Loads recommended search keywords and passes them to the search view. requestRecommendKeyword
 * shows the loading view and fetches on the io scheduler. It then waits 400 ms and hands the
 * result to handleKeywordResponse on the main thread. handleKeywordResponse hides the loading view
 * and either binds the data or shows the empty state. Only a reply with status 1 and a non-empty
 * keyword list is stored in model, which getKeywordList and isEmptyData read.
 */
package app.search

import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.SearchReady
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class KeywordPresenter(val mNetworkWaitingListener: NetworkViewListener?) : BasePresenter<BaseView>(mNetworkWaitingListener), SearchKeywordPresenter {

    var model : SearchReady? = null

    override fun getKeywordList(): ArrayList<String> = model?.recommendData?.keywordList ?: arrayListOf()

    override fun handleKeywordResponse(data: SearchReady) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()

        // Destructures by SearchReady's component order: status, message, then recommendation
        // data.
        val (status, message, recommend) = data
        if (status == 1) {
            // Falls back to the empty state when there is no recommendation or no view
            recommend?.let {
                if (!it.keywordList.isNullOrEmpty()) {
                    // model changes only on a usable reply or through saveData, so an empty or
                    // failed reply keeps the keywords stored before.
                    model = data
                    (getView() as SearchKeywordView?)?.onBinding(data)
                } else {
                    (getView() as SearchKeywordView?)?.onEmptyData()
                }
            } ?: (getView() as SearchKeywordView?)?.onEmptyData()
        } else {
            (getView() as SearchKeywordView?)?.let { CouponStatusActions.checkStatus(status, message)(it) }
            (getView() as SearchKeywordView?)?.onEmptyData()
        }
    }

    /**
     * Elvis binds tighter than the comparison, so this reads as (size ?: 0) <= 0. A null model
     * gives 0 and true; three keywords give false.
     */
    override fun isEmptyData(): Boolean = model?.recommendData?.keywordList?.size ?: 0 <= 0

    override fun requestRecommendKeyword() {
        ApiRequests.defaultParams()
        mNetworkWaitingListener?.onVisibleNetworkLoadingView()
        addDisposable(
            ApiRequests.getService()
                .searchReadyMain()
                .delay(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleKeywordResponse(it)
                }, { handleError(it) })
        )
    }

    override fun saveData(data: SearchReady) {
        model = data
    }
}
