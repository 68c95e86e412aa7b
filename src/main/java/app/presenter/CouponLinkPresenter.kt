/*
 * Loads a coupon's product and brand lists as a first page plus paged follow-ups, and toggles
 * product likes. Each request shows loading indicators, runs on the io scheduler, delivers on the
 * Android main thread, and hands its Disposable to addDisposable. The matching handler hides the
 * indicators and branches on the response status: it binds data on 1, warns on one specific code
 * for first pages, and otherwise applies CouponStatusActions.checkStatus to the view. Like results
 * are broadcast on EventBus, and the presenter, registered as an Observer in init, applies PRODUCT
 * events from other senders to its product adapter model.
 */
package app.presenter

import api.ApiRequests
import api.CouponStatusActions
import app.adapter2.BrandView
import app.adapter2.OrderLoadingView
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.model.AllProduct
import com.evvivan.model.CouponLinkBrand
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer

/**
 * Presenter for the coupon link product and brand lists
 */
class CouponLinkPresenter(
        val mNetworkWaitingListener: NetworkViewListener) : BasePresenter<app.presenter.ProductListView>(mNetworkWaitingListener), BrandProductListPresenter, Observer {

    /**
     * Adapter slots filled through the setters below; every use is a safe call, so while a slot is
     * null its updates are simply skipped.
     */
    private var productAdapterModel: ProductListView? = null
    private var productAdapterView: ProductLoadingView? = null
    private var brandAdapterModel: BrandView? = null
    private var brandAdapterView: OrderLoadingView? = null

    override fun setProductAdapterModel(adapterModel: ProductListView?) { productAdapterModel = adapterModel }
    override fun getProductAdapterModel(): ProductListView? = productAdapterModel
    override fun setProductAdapterView(adapterView: ProductLoadingView?) { productAdapterView = adapterView }
    override fun getProductAdapterView(): ProductLoadingView? = productAdapterView
    override fun setBrandAdapterModel(adapterModel: BrandView?) { brandAdapterModel = adapterModel }
    override fun getBrandAdapterModel(): BrandView? = brandAdapterModel
    override fun setBrandAdapterView(adapterView: OrderLoadingView?) { brandAdapterView = adapterView }
    override fun getBrandAdapterView(): OrderLoadingView? = brandAdapterView

    /**
     * Used both as the EventBus registration key and as the sender of this presenter's events;
     * since it is a constant, all instances share it, and update ignores any event carrying it.
     */
    private val presenterTag = "CouponLinkBasePresenter"


    init {
        //apply observer
        with(EventBus) {
            // Clearing the tag before adding leaves the latest instance as the one registered
            // under this key.
            removeObserver(presenterTag)
            addObserver(presenterTag, this@CouponLinkPresenter)
        }
    }

    override fun update(observable: Observable?, arg: Any?) {
        // The safe cast drops any notification whose argument is not an ObservableData.
        val eventData = arg as? EventBus.ObservableData
        // Events sent under presenterTag are skipped, so the broadcast from
        // handleLikeClickResponse does not come back to update the adapter a second time.
        if (eventData != null && presenterTag != eventData.fromSent) {
            when (eventData.type) {
            //프로덕트 업데이트
                EventBus.EventType.PRODUCT -> {
                    // Data that is not a Product is ignored; for a Product only its id and
                    // likeFlag reach the adapter, with no position.
                    val updateDate = eventData.data as? Product
                    updateDate?.let {

                        //update
                        productAdapterModel?.onUpdateLikeData(it.id, it.likeFlag)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // The observer is removed on detach so EventBus stops calling into a detached presenter,
        // unless a newer instance already holds the registration under this tag.
        EventBus.removeObserver(presenterTag, this)
    }


    /** Requests the first page of the coupon's product list
     *
     */
    override fun requestProductListFirst(couponId: Int) {
        //loading view visible
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // The first page sends only couponId; requestProductListMore adds startIndex to the same
        // shape of map.
        val reservedUserItem = HashMap<String, Any?>()
        reservedUserItem["couponId"] = couponId

        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain, and
        // observeOn runs both the result handler and handleError on the main thread so they can
        // touch views.
        val subscribe = ApiRequests.service.couponLinkProductFirst(
                ApiRequests.defaultHeaders(), reservedUserItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleProductListFirst, this::handleError)
        // The Disposable is handed to the base presenter instead of being dropped, keeping it with
        // the presenter's other subscriptions.
        addDisposable(subscribe)
    }

    /** Product list pagination
     * @param couponId
     * @param startIndex
     */
    override fun requestProductListMore(couponId: Int, startIndex: Int) {
        //loading view visible
        productAdapterView?.showProgress()


        // Paging shows only the adapter's own progress rather than the full loading views, yet
        // handleProductListMore hides both kinds.
        val reservedUserItem = HashMap<String, Any?>()
        reservedUserItem["couponId"] = couponId
        reservedUserItem["startIndex"] = startIndex
        val subscribe = ApiRequests.service.couponLinkProductMore(
                ApiRequests.defaultHeaders(), reservedUserItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleProductListMore, this::handleError)
        addDisposable(subscribe)
    }

    override fun requestBrandListFirst(userKey: String, couponId: Int) {
        //loading view visible
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // Brand requests build on ApiRequests.defaultParams() and pass no separate headers, unlike
        // the product requests, which send defaultHeaders with a fresh map.
        val paramsValue = ApiRequests.defaultParams()
        paramsValue["userKey"] = userKey
        paramsValue["couponId"] = couponId

        val subscribe = ApiRequests.service.couponLinkBrandFirst(
                paramsValue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleBrandListFirst, this::handleError)
        addDisposable(subscribe)
    }



    override fun requestBrandListMore(userKey: String, couponId: Int, startIndex: Int) {
        //loading view visible
        brandAdapterView?.showProgress()


        // startIndex is forwarded as given; this presenter keeps no paging position of its own, so
        // the caller must supply the next offset.
        val reservedUserItem = ApiRequests.defaultParams()
        reservedUserItem["userKey"] = userKey
        reservedUserItem["couponId"] = couponId
        reservedUserItem["startIndex"] = startIndex

        val subscribe = ApiRequests.service.couponLinkBrandMore(reservedUserItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleBrandListMore, this::handleError)
        addDisposable(subscribe)
    }

    override fun onProductLikeClick(userKey: String, item: Product, position: Int) {
        // 로딩뷰 활성화
        getView()?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        // Only the product id is sent; the resulting like state comes back in likeData.data.code
        // and is applied in handleLikeClickResponse.
        val params = HashMap<String, Any?>().apply {
            this["productId"] = item.id
        }

        // item and position are captured by the success lambda so the response updates the same
        // object and adapter row that was clicked.
        val likeClickListener = ApiRequests.service
                .likeClickV3(
                        headers = ApiRequests.defaultHeaders(),
                        param = params
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    //like result
                    handleLikeClickResponse(it, item, position)
                }, this::handleError)
        addDisposable(likeClickListener)
    }

    /**
     * The passed Product is changed in place before it is handed to the adapter, EventBus and the
     * view, so all three see the new flag and count.
     */
    override fun handleLikeClickResponse(likeData: LikeAction, data: Product, position: Int) {
        // 로딩뷰 비활성화
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        when (likeData.status) {
            1 -> { // success
                // For example, likeCount 10 becomes 11 with likeFlag 1 when code is 1, and 9 with
                // likeFlag set to that other code otherwise.
                val likeCount = if (likeData.data.code == 1) {
                    //increase data
                    data.likeCount + 1
                } else {
                    //reduce like count
                    data.likeCount - 1
                }
                //set like flag
                data.likeFlag = likeData.data.code
                //set like count
                data.likeCount = likeCount

                //change item
                productAdapterModel?.onChangedItem(data, position)


                // Other observers receive the updated Product, while this class's own update skips
                // it because fromSent equals presenterTag.
                EventBus.sendData(EventBus.EventType.PRODUCT, presenterTag, data)

                if (likeData.data.code == 1) {
                    getView()?.completedProductLike(data)
                } else {
                    getView()?.removeProductLike(data)
                }

            }
            // This status gets a fixed snackbar message instead of the generic status handling.
            105020000 -> {
                // error message string resource id
                getView()?.showErrorTypeSnackBar(R.string.brand_detail_presenter_000e)
            }
            else -> {
                getView()?.apply {

                    // checkStatus returns a function of the view, which is invoked at once with
                    // the current view.
                    CouponStatusActions.checkStatus(likeData.status, likeData.msg)(this)
                }
            }
        }
    }

    /**
     * Loading views are hidden before branching, so they close whatever status arrives; status,
     * msg and data come from destructuring the response.
     */
    override fun handleProductListFirst(responseData: AllProduct) {
        //get data and invoke
        val (status, msg, data) = responseData

        //loading view invisible
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        when (status) {
            1 -> {
                // bind data
                getView()?.onBinding(data)

                // The first page goes through setData followed by an explicit notifyAdapter, while
                // the paged path calls addData alone.
                productAdapterModel?.setData(data.productList)
                productAdapterView?.notifyAdapter()
            }
            // This product-list status is routed to warningMessage with the status itself rather
            // than through checkStatus.
            107340000 -> {
                getView()?.warningMessage(status)
            }
            else -> {
                getView()?.run {
                    CouponStatusActions.checkStatus(status, msg)(this)
                }
            }
        }
    }

    override fun handleProductListMore(responseData: AllProduct) {
        //get data and invoke
        val (status, msg, data) = responseData

        //loading view invisible
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        // hideProgress runs for every status, closing the adapter progress that
        // requestProductListMore showed.
        productAdapterView?.hideProgress()
        when (status) {
            1 -> {
                productAdapterModel?.addData(data.productList)
            }
            else -> {
                getView()?.run {
                    CouponStatusActions.checkStatus(status, msg)(this)
                }
            }
        }

    }

    /**
     * Mirrors handleProductListFirst for brands: the view binds the whole response data and the
     * brand list goes to setRecentItemList, with no notify call here.
     */
    override fun handleBrandListFirst(responseData: CouponLinkBrand) {
        //get data and invoke
        val (status, msg, data) = responseData

        //loading view invisible
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()

        when (status) {
            1 -> {
                // bind data
                getView()?.onBinding(data)

                brandAdapterModel?.setRecentItemList(data.brandList)
            }
            // A different status code takes the warning path here than in handleProductListFirst.
            107350000 -> {
                getView()?.warningMessage(status)
            }
            else -> {
                getView()?.run {
                    CouponStatusActions.checkStatus(status, msg)(this)
                }
            }
        }
    }

    override fun handleBrandListMore(responseData: CouponLinkBrand) {
        //get data and invoke
        val (status, msg, data) = responseData

        //loading view invisible
        getView()?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        // Closes the progress shown by requestBrandListMore on every status; on success the new
        // page is appended through addBrandItemList.
        brandAdapterView?.hideProgress()
        when (status) {
            1 -> {
                brandAdapterModel?.addBrandItemList(data.brandList)
            }
            else -> {
                getView()?.run {
                    CouponStatusActions.checkStatus(status, msg)(this)
                }
            }
        }

    }

}
