/*
 * Presents a paged brand list and brand likes. The first page and later pages are fetched on the
 * io scheduler and handled on the main thread, and results go into the adapter model (BrandView)
 * and adapter view (OrderLoadingView). A like click posts to the server when a user key is stored,
 * and otherwise opens SignInActivity. The presenter registers with EventBus under TAG when built
 * and unregisters in detachView. Incoming BRAND, LOGIN and LOGOUT events patch like flags, reload
 * the first page or clear likes. Until the adapter setters are called, responses update nothing in
 * the adapter.
 */
package app.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.BrandView
import app.adapter2.OrderLoadingView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.Brand
import com.evvivan.model.BrandItem
import com.evvivan.model.LikeAction
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.SignInActivity
import app.base.DataContractHost
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

class BrandListPresenter(
  private val context: Context,
  private val networkWaitingListener: NetworkViewListener,
  override var mDataContractListener: BrandDataHolder?
) : BasePresenter<BaseView>(networkWaitingListener), SearchBrandPresenter, DataContractHost<BrandDataHolder>, Observer {

    /**
     * Read-only alias of the constructor context.
     */
    val mContext: Context
        get() = context

    val mNetworkWaitingListener: NetworkViewListener
        get() = networkWaitingListener

    /**
     * Set from outside through setAdapterModel; every list change in this class goes through it
     * and is skipped while it is null.
     */
    private var adapterModel: BrandView? = null
    private var adapterView: OrderLoadingView? = null

    override fun getAdapterModel(): BrandView? = adapterModel
    override fun setAdapterModel(model: BrandView?) { adapterModel = model }
    override fun getAdapterView(): OrderLoadingView? = adapterView
    override fun setAdapterView(view: OrderLoadingView?) { adapterView = view }

    /**
     * Removes whatever is registered under TAG before adding this presenter, so registrations
     * under the same tag do not pile up.
     */
    init {
        EventBus.removeObserver(TAG)
        EventBus.addObserver(TAG, this)
    }

    /**
     * Copies only likeFlag onto the first list entry with the same storeId, not likeCount, then
     * notifies that entry's index; if no entry matches or the list is null, nothing changes.
     */
    private fun updateBrandItem(item: BrandItem) {
        adapterModel?.brandData?.data?.allBrandList?.let { allBrandList ->
            allBrandList.firstOrNull {
                it.storeId == item.storeId
            }?.let { listItem ->
                listItem.likeFlag = item.likeFlag
                adapterModel?.onChangedItem(listItem, allBrandList.indexOf(listItem))
            }
        }
    }

    /**
     * Shows both the view progress bar and the network loading view; handleFirstBrandResponse
     * hides both.
     */
    override fun firstBrandData() {
        val map = ApiRequests.defaultParams()
        val prefs = PreferencesManager(context)
        map["userKey"] = prefs.user.userKey
        getView()?.onVisibleProgressBar()
        networkWaitingListener.onVisibleNetworkLoadingView()
        addDisposable(ApiRequests.getService()
          .brandFirst(map)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(this::handleFirstBrandResponse, this::handleError)
        )
    }

    /**
     * Also hides the adapter's footer progress, which onRequestBrandMoreList shows.
     */
    override fun handleError(error: Throwable) {
        super.handleError(error)
        adapterView?.hideProgress()
    }

    /**
     * Status 1 is success, and data.data.code becomes the new flag. Code 1 adds one to likeCount
     * and any other code subtracts one, so a count of 10 becomes 11 or 9.
     */
    private fun applyLikeResult(data: LikeAction, item: BrandItem) {
        val view = getView()
        view?.onInvisibleProgressBar()
        when (data.status) {
            1 -> {
                // REMIND 좋아요 결과값 갱신
                val likeFlag = data.data.code
                val likeCount = if(likeFlag == 1) {
                    item.likeCount + 1
                } else {
                    item.likeCount - 1
                }
                item.likeFlag = likeFlag
                item.likeCount = likeCount

                updateBrandItem(item)

                // REMIND 단건 처리
                adapterModel?.brandData?.data?.allBrandList?.firstOrNull {
                    it.storeId == item.storeId
                }?.let {
                    it.likeFlag = likeFlag
                    it.likeCount = item.likeCount
                }
                if(likeFlag == 1) {
                    getView()?.showBlackToast(R.string.brand_list_presenter_04d6)
                    AnalyticsUtils.onCompletedBrandLike(item)
                } else {
                    getView()?.showBlackToast(R.string.brand_list_presenter_07ad)
                    AnalyticsUtils.onRemovedToBrandWishlist(item.storeId, item.storeName)
                }
                // Sent with TAG as sender, so this presenter's own update skips it and only other
                // observers apply it.
                EventBus.sendData(EventBus.EventType.BRAND, TAG, item)
            }
            // This status gets its own snackbar instead of the shared status handling below.
            105000000 -> {
                getView()?.let {
                    it.showErrorTypeSnackBar(R.string.order_store_overflow_500)
                }
            }
            else -> {
                getView()?.let {
                    CouponStatusActions.checkStatus(data.status, null).invoke(it)
                }
            }
        }
    }

    /**
     * Only status 1 binds the data and replaces the adapter's brand data; other statuses go to
     * CouponStatusActions.
     */
    override fun handleFirstBrandResponse(data: Brand) {
        val view = getView()
        view?.onInvisibleProgressBar()
        networkWaitingListener.onInVisibleNetworkLoadingView()
        if (data.status == 1) {
            getView()?.onBinding(data)
            adapterModel?.setBrandData(data)
            adapterView?.notifyAdapter()
        } else {
            getView()?.let {
                CouponStatusActions.checkStatus(data.status, null).invoke(it)
            }
        }
    }

    /**
     * Appends the next page only when status is 1 and allBrandList is non-null; a null list leaves
     * the adapter unchanged but still hides the progress.
     */
    override fun handleMoreBrandResponse(data: Brand) {
        getView()?.onInvisibleProgressBar()
        adapterView?.hideProgress()
        if (data.status == 1) {
            data.data.allBrandList?.let {
                adapterModel?.addBrandItemList(it)
                adapterView?.notifyAdapter()
            }
        } else {
            getView()?.let {
                CouponStatusActions.checkStatus(data.status, null).invoke(it)
            }
        }
    }

    /**
     * A null user key means the user is signed out, so the request is replaced by a sign-in
     * screen.
     */
    override fun onLikeClick(data: BrandItem) {
        val prefs = PreferencesManager(context)
        val key = prefs.user.userKey
        if (key != null) {
            getView()?.onVisibleProgressBar()
            val map = ApiRequests.defaultParams()
            map["userKey"] = key
            map["storeId"] = data.storeId
            map["pageView"] = PageType.BRAND_LIST
            getView()?.onVisibleProgressBar()

            addDisposable(ApiRequests.getService()
              .brandLikeClick(map)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .subscribe({
                  with(this) {
                      applyLikeResult(it, data)
                  }
              }, this::handleError
              )
            )
        } else {
            // Sign-in can start only when the context is an Activity; with any other context the
            // click does nothing.
            val activity = if (context is Activity) context else null
            activity?.let {
                val i = Intent(it, SignInActivity::class.java)
                i.putExtra("move_main_page", BaseApplication.mainPage)
                i.putExtra("brand_item", data)
                // The clicked item and request code 249 go to SignInActivity so the caller's
                // activity result can identify it.
                it.startActivityForResult(i, 249)
            }
        }

    }

    /**
     * startIndex is the paging offset sent to the server; the footer progress shown here is hidden
     * by handleMoreBrandResponse or handleError.
     */
    override fun onRequestBrandMoreList(userKey: String, startIndex: Int) {
        val map = ApiRequests.defaultParams()
        map["userKey"] = userKey
        map["startIndex"] = startIndex
        getView()?.onVisibleProgressBar(false)
        adapterView?.showProgress()
        addDisposable(ApiRequests.getService()
          .brandListMore(map)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(this::handleMoreBrandResponse, this::handleError)
        )
    }

    /**
     * Hands the loaded brand data to the holder; when nothing has loaded yet, nothing is saved.
     */
    override fun onSaveData() {
        adapterModel?.brandData?.let {
            mDataContractListener?.onSaveBrandData(it)
        }
    }

    /**
     * Unregisters from EventBus so a detached presenter stops receiving events.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(TAG)
    }

    /**
     * Ignores events whose sender is TAG and all event types other than the three handled below.
     */
    override fun update(observable: Observable?, arg: Any?) {
        (arg as? EventBus.ObservableData)?.let { data ->
            if (TAG != data.fromSent) {
                when (data.type) {
                    EventBus.EventType.BRAND -> {
                        (data.data as? BrandItem)?.let {
                            updateBrandItem(it)
                        }
                    }
                    EventBus.EventType.LOGIN -> {
                        firstBrandData()
                    }
                    EventBus.EventType.LOGOUT -> {
                        resetLikeFlags()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Turns every liked entry (flag 1) into flag 2 and leaves counts untouched. It then sets the
     * same brand data again so the adapter redraws.
     */
    private fun resetLikeFlags() {
        adapterModel?.brandData?.data?.allBrandList?.filter {
            it.likeFlag == 1
        }?.map {
            it.likeFlag = 2
        }
        adapterModel?.brandData?.let {
            adapterModel?.setBrandData(it)
            adapterView?.notifyAdapter()
        }
    }

    companion object {
        /**
         * Key for both registering with EventBus and marking events this class sends.
         */
        val TAG: String = "BrandPresenter"

    }
}
