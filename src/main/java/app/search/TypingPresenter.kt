/*
 * Drives the type-ahead list from a LiveData of typed text, and nothing is requested until
 * initLiveData is called. Each non-blank value starts a searchTyping request tagged with that
 * text. Only the reply whose text still matches latestKeyword reaches handleTypingData, which
 * fills or clears the shared adapter. Blank input clears the list at once.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import api.ApiRequests
import api.CouponStatusActions
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.model.SearchTyping
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TypingPresenter(val mNetworkWaitingListener: NetworkViewListener?, val adapterModel: SearchTypingAdapter) : BasePresenter<BaseView>(mNetworkWaitingListener), TypingSearchPresenter {

    /**
     * Text of the most recent request. It is null after blank input, so any reply still pending is
     * then dropped.
     */
    private var latestKeyword: String? = null

    override fun handleTypingData(data: SearchTyping) {
        mNetworkWaitingListener?.onInVisibleNetworkLoadingView()
        (getView() as SearchStatusView?)?.onInvisibleProgressBar()

        val (status, message, typingData) = data
        if (status == 1) {
            // Empty results are cleared here because setData ignores an all-empty response and
            // would leave the old rows in place.
            if (typingData?.brandList.isNullOrEmpty() && typingData?.keywordList.isNullOrEmpty()) {
                adapterModel.clearAll()
            } else {
                adapterModel.setData(data)
            }
        } else {
            (getView() as SearchStatusView?)?.let { CouponStatusActions.checkStatus(status, message)(it) }
        }
    }

    fun initLiveData(liveData: LiveData<String>, lifecycleOwner: LifecycleOwner) {
        liveData.observe(lifecycleOwner) {
            val typingStr = it as String

            // Whitespace-only text counts as blank, so it clears the list without sending a
            // request.
            if (typingStr.trim().isBlank()) {
                latestKeyword = null
                adapterModel.clearAll()
            }
            else requestTypingData(typingStr)
        }
    }

    override fun isEmptyData(): Boolean = adapterModel.itemCount <= 0

    override fun requestTypingData(typingStr : String) {
        val params = ApiRequests.defaultParams()
        params["keyword"] = typingStr
        latestKeyword = typingStr

        // Earlier requests are not cancelled; only the response for the latest keyword sets the list.
        addDisposable(
            ApiRequests.getService()
                .searchTyping(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Typing "ab" then "abc" sends two requests. If the "ab" reply arrives last it
                    // is ignored, because latestKeyword is "abc".
                    if (typingStr == latestKeyword) handleTypingData(it)
                }, { handleError(it) })
        )
    }
}
