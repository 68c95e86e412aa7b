/*
 * Loads a user's inquiry list in pages and feeds it to a list adapter. getFirst and getMore call
 * the API off the main thread, and the results come back on the main thread to handleFirstList or
 * handleMoreList. Those handlers fill adapterModel and tell adapterView to redraw. The first load
 * is covered by the network loading view and later pages by the adapter's own progress indicator.
 * A non-success status goes to CouponStatusActions and leaves the list untouched.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.InquireView
import app.adapter2.InquiryLoadingView
import app.base.BasePresenter
import app.brand.data.NetworkViewListener
import com.evvivan.model.Inquire
import com.evvivan.model.InquireList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InquiryListPresenterImpl(
    private val mNetworkWaitingListener: NetworkViewListener,
    private val adapterView: InquiryLoadingView,
    private val adapterModel: InquireView
) : BasePresenter<BaseContentView>(mNetworkWaitingListener), InquiryListPresenter {

    override fun getAdapterView(): InquiryLoadingView = adapterView

    override fun getAdapterModel(): InquireView = adapterModel

    override fun getFirst(userKey: String) {
        mNetworkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.service
            .inquiryFirst(ApiRequests.defaultParams().apply {
                put("userKey", userKey)
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleFirstList, ::handleError))
    }

    override fun getMore(
        userKey: String,
        startIndex: Int
    ) {
        // Shown here and hidden in both handleMoreList and handleError, so a failed page request
        // does not leave it spinning.
        adapterView.showProgress()
        addDisposable(ApiRequests.service
            .inquiryMore(ApiRequests.defaultParams().apply {
                put("userKey", userKey)
                put("startIndex", startIndex)
            }).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleMoreList, ::handleError))
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
        adapterView.hideProgress()
    }

    override fun handleFirstList(data: InquireList) {
        // Only status 1 counts as success; any other status skips the list update but still hides
        // both loading indicators below.
        if (data.status == 1) {
            getView()?.onBinding(data)
            this.adapterModel.onFirst(data.data.inquiryList)
            adapterView.notifyAdapter()
        } else {
            getView()?.let {
                CouponStatusActions.checkStatus(
                    data.status,
                    data.message
                ).invoke(it)
            }
        }

        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
    }

    override fun handleMoreList(data: InquireList) {
        adapterView.hideProgress()
        if (data.status == 1) {
            this.adapterModel.onMore(data.data.inquiryList)
            adapterView.notifyAdapter()
        } else {
            getView()?.let {
                CouponStatusActions.checkStatus(
                    data.status,
                    data.message
                ).invoke(it)
            }
        }
    }

    override fun updateInquire(
        inquire: Inquire
    ) {
        this.adapterModel.onAdd(inquire)
        // Notifies an insert at position 0, which matches the list only if onAdd places the
        // inquiry at its head.
        adapterView.notifyItemInserted(0)
    }
}
