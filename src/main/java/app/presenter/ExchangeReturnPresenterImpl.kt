/*
 * Fetches exchange and return information for one store and product and hands it to an adapter.
 * exchangeReturnInfo adds storeId and productId to ApiRequests.defaultParams, shows the progress
 * bar, and calls the service on the io scheduler. handleResponse runs on the main thread. On
 * status 1 it fills the adapter model and then refreshes the adapter view. Status 110010000 opens
 * a status bottom dialog, and any other status goes through checkStatus with the response message.
 * The progress bar is hidden after every status branch.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.ExchangeReturnView
import app.adapter2.UpdateAdapterView
import app.base.BasePresenter
import app.base.BaseView
import com.evvivan.model.ExchangeReturn
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExchangeReturnPresenterImpl(): BasePresenter<BaseView>(), ExchangeReturnPresenter {
    private var userKeyValue: String = ""
    override fun getUserKey(): String = userKeyValue
    override fun setUserKey(value: String) { userKeyValue = value }

    /**
     * A value of -1 is sent as is if exchangeReturnInfo runs before setStoreId; the same holds for
     * the product id.
     */
    private var storeIdValue: Int = -1

    override fun getStoreId(): Int = storeIdValue

    override fun setStoreId(value: Int) { storeIdValue = value }

    private var productIdValue: Int = -1

    override fun getProductId(): Int = productIdValue

    override fun setProductId(value: Int) { productIdValue = value }

    /**
     * When either adapter reference is null, a successful response updates nothing, because of the
     * safe calls in handleResponse.
     */
    private var adapterViewValue: UpdateAdapterView? = null

    override fun getAdapterView(): UpdateAdapterView? = adapterViewValue

    override fun setAdapterView(value: UpdateAdapterView?) { adapterViewValue = value }

    private var adapterModeValue: ExchangeReturnView? = null

    override fun getAdapterMode(): ExchangeReturnView? = adapterModeValue

    override fun setAdapterMode(value: ExchangeReturnView?) { adapterModeValue = value }

    override fun exchangeReturnInfo() {
        // The ids are merged into the shared default parameters rather than a fresh map.
        val params = ApiRequests.defaultParams()
        params["storeId"] = storeId
        params["productId"] = productId
        (getView() as ExchangeReturnContractView?)?.onVisibleProgressBar()
        addDisposable(ApiRequests.getService().exchangeReturnInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::handleResponse, ::handleError))
    }

    override fun handleResponse(data: ExchangeReturn) {
        when (data.status) {
            1 -> {
                // The model must hold the data before notifyAdapter redraws from it.
                adapterMode?.initData(data)
                adapterView?.notifyAdapter()
            }
            110010000 -> (getView() as ExchangeReturnContractView?)?.let {
                CouponStatusActions.showStatusBottomDialog(data.status).invoke(it)
            }
            else -> (getView() as ExchangeReturnContractView?)?.let {
                CouponStatusActions.checkStatus(data.status, data.message).invoke(it)
            }
        }
        (getView() as ExchangeReturnContractView?)?.onInvisibleProgressBar()
    }
}
