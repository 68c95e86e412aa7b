/*
 * Loads a widget's product list page by page, toggles wishlist likes and keeps the list in step
 * with other screens through EventBus. onRequestHomeDetail stores widget, sort and page, binds the
 * first response to the view and replaces the adapter data, while onRequestHomeDetailMore appends
 * later pages. Every request goes through addDisposable, so detachView cancels it. The constructor
 * registers the instance on EventBus under its own key, and detachView removes that key; in update
 * it skips events sent under its tag, applies like changes from elsewhere and repeats the last
 * detail request on LOGIN.
 */
package app.base

import app.adapter2.ProductListView as SortableListModel
import app.adapter2.ProductLoadingView as SortableListView
import android.content.Context
import android.content.Intent
import api.ApiRequests
import api.CouponStatusActions
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.HomeDetail
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.SignInActivity
import app.brand.data.NetworkViewListener
import app.brand.data.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Observer
import java.util.concurrent.atomic.AtomicInteger
import app.presenter.HomeDetailContract
import app.presenter.SortableListView as HomeDetailView


class HomeDetailPresenter : BasePresenter<BaseView>, HomeDetailContract, Observer {

    /**
     * These three hold the last values passed to onRequestHomeDetail and are reused by the LOGIN
     * reload and by the like request's widgetId.
     */
    private var widgetId: Int = 0
    private var sortType: Int = 0
    private var pageNum: Int = 0
    /**
     * Every instance shares this tag, so an event sent by any HomeDetailPresenter is skipped by
     * all of them, while observerKey keeps their registrations apart.
     */
    private val tag = "HomeDetailPresenter"
    // Key under which this instance is registered on EventBus; tag still marks the events it sends.
    private val observerKey = "$tag#${nextObserverId.incrementAndGet()}"
    private var adapterModel: SortableListModel? = null
    private var adapterView: SortableListView? = null

    private val ctx: Context
    /**
     * Holds the same listener that the base class receives.
     */
    var mNetworkWaitingListener: NetworkViewListener? = null

    constructor(ctx: Context, networkListener: NetworkViewListener?) : super(networkListener) {
        this.ctx = ctx
        mNetworkWaitingListener = networkListener
        // Each presenter registers under its own key, so an earlier presenter keeps its
        // registration while a newer one is open.
        EventBus.addObserver(observerKey, this)
    }

    private companion object {
        /**
         * Shared by all instances: the first presenter gets the key HomeDetailPresenter#1, the
         * next gets #2.
         */
        val nextObserverId = AtomicInteger(0)
    }

    /**
     * The base teardown runs first and cancels pending requests; only this instance's key is then
     * removed, so other presenters stay registered.
     */
    override fun detachView() {
        super.detachView()
        EventBus.removeObserver(observerKey)
    }

    fun getCtx(): Context {
        return ctx
    }

    override fun getAdapterModel(): SortableListModel? {
        return adapterModel
    }

    override fun getAdapterView(): SortableListView? {
        return adapterView
    }

    override fun setAdapterModel(adapterModel: SortableListModel?) {
        this.adapterModel = adapterModel
    }

    override fun setAdapterView(adapterView: SortableListView?) {
        this.adapterView = adapterView
    }

    override fun onLikeClick(item: Product, position: Int) {
        val user = PreferencesManager(ctx).user
        // Without a stored user key, the API is not called and SignInActivity is opened with the
        // main page.
        if (user?.userKey != null) {
            (getView() as HomeDetailView?)?.onVisibleProgressBar()

            val map = HashMap<String, Any?>()
            map["productId"] = item.id
            // widgetId is sent only when it is not negative, so the default 0 of a presenter with
            // no request yet is still sent.
            widgetId.takeIf { it > -1 }?.let {
                map["widgetId"] = it
            }

            val bodyMap = map

            // The request runs on the io scheduler and its result arrives on the main thread; the
            // order of the two scheduler calls does not change that.
            addDisposable(
                    ApiRequests.service.likeClickV3(ApiRequests.defaultHeaders(), bodyMap)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    { data -> //Response Success.
                                        val responseData = data as LikeAction
                                        (getView() as HomeDetailView?)?.onInvisibleProgressBar()
                                        when (responseData.status) {
                                            1 -> {

                                                // Code 1 means the item is now liked, so likeCount 4
                                                // becomes 5; any other code counts as a removal, so
                                                // 4 becomes 3.
                                                val likeCount = if(responseData.data.code == 1) item.likeCount + 1 else item.likeCount -1

                                                item.likeFlag = responseData.data.code
                                                item.likeCount = likeCount

                                                adapterModel?.onChangedItem(item, (position))

                                                // Sent under tag, so other observers update their
                                                // copy of the item while HomeDetailPresenter
                                                // instances ignore it.
                                                EventBus.sendData(EventBus.EventType.PRODUCT, tag, item)

                                                // Re-reads the stored user, applies the same plus or
                                                // minus one to its count and saves it back.
                                                val user = PreferencesManager(ctx).user
                                                user.likeCount = if(responseData.data.code == 1) user.likeCount + 1 else user.likeCount -1
                                                PreferencesManager(ctx).user = user

                                                if (responseData.data.code == 1){
                                                    (getView() as HomeDetailView?)?.showBlackToast(R.string.common_add_wishlist)
                                                    AnalyticsUtils.onCompletedLike(item)
                                                } else{
                                                    (getView() as HomeDetailView?)?.showBlackToast(R.string.common_item_wishlist_remove)
                                                    AnalyticsUtils.onRemovedToProductWishlist(item.name, item.id)
                                                }


                                            }
                                            // This status gets the wishlist error snack bar; every
                                            // other status except 1 goes to CouponStatusActions
                                            // with its msg.
                                            105020000 -> (getView() as HomeDetailView?)?.showErrorTypeSnackBar(R.string.common_error_wishlist)
                                            else -> (getView() as HomeDetailView?)?.let {
                                                CouponStatusActions.checkStatus(responseData.status, responseData.msg).invoke(it)
                                            }
                                        }
                                    },
                                    { error -> //Response Error.
                                        handleError(error)
                                    })
            )
        } else {
            val intent = Intent(ctx, SignInActivity::class.java)
            intent.putExtra("move_main_page", BaseApplication.mainPage)
            ctx.startActivity(intent)
        }
    }

    /**
     * The parameters are stored before the request, so a LOGIN reload or a like uses them even if
     * this request fails.
     */
    override fun onRequestHomeDetail(widgetId: Int, sortType: Int, pageNum: Int) {
        this@HomeDetailPresenter.widgetId = widgetId
        this@HomeDetailPresenter.sortType = sortType
        this@HomeDetailPresenter.pageNum = pageNum

        (getView() as HomeDetailView?)?.onVisibleProgressBar()
        addDisposable(
            ApiRequests.onRequestHomeDetail(widgetId, sortType, pageNum, object: ResponseCallback {

                override fun onResponseSuccess(data: Any) { //Response Success.
                    val responseData = data as HomeDetail
                    (getView() as HomeDetailView?)?.onInvisibleProgressBar()
                    when (responseData.status) {    //Status 값 확인해서, 처리
                        1 -> {

                            (getView() as HomeDetailView?)?.let {
                                // initSortType runs before onBinding; the adapter data is then
                                // replaced, not appended, and redrawn through notifyAdapter.
                                it.initSortType(sortType)
                                it.onBinding(responseData.data)
                            }

                            adapterModel?.setData(responseData.data.productList)
                            adapterView?.notifyAdapter()

                        }
                        // This status opens a bottom dialog built from the status alone; other
                        // statuses go through checkStatus with the message.
                        115000000 -> (getView() as HomeDetailView?)?.let {
                            CouponStatusActions.showStatusBottomDialog(responseData.status).invoke(it)
                        }

                        else -> (getView() as HomeDetailView?)?.let {
                            CouponStatusActions.checkStatus(responseData.status, responseData.message).invoke(it)
                        }
                    }
                }

                // The progress bar is hidden here and again inside handleError, which also shows
                // the network error view.
                override fun onResponseError(data: Any) {   //Response Error.
                    (getView() as HomeDetailView?)?.onInvisibleProgressBar()
                    handleError(data as Throwable)
                }
            })
        )
    }

    /**
     * The page parameters are not stored here, so a LOGIN reload asks again for the page last
     * requested through onRequestHomeDetail; progress shows in the adapter's own footer.
     */
    override fun onRequestHomeDetailMore(widgetId: Int, sortType: Int, pageNum: Int) {
        adapterView?.showProgress()

        addDisposable(
            ApiRequests.onRequestHomeDetailMore(widgetId, sortType, pageNum, object:ResponseCallback {

                override fun onResponseSuccess(data: Any) { //Response Success.

                    adapterView?.hideProgress()
                    val responseData = data as HomeDetail

                    when (responseData.status) {    //Status 값 확인해서, 처리
                        // addData appends the page; a status other than 1 leaves the list as it
                        // is.
                        1 -> adapterModel?.addData(responseData.data.productList)
                        else -> (getView() as HomeDetailView?)?.let {
                            CouponStatusActions.checkStatus(responseData.status, responseData.message).invoke(it)
                        }
                    }
                }

                override fun onResponseError(data: Any) {   //Response Error.

                    // The adapter progress is hidden first, then handleError hides the view's
                    // progress bar and shows the network error view.
                    adapterView?.hideProgress()
                    handleError(data as Throwable)
                }
            })
        )
    }

//region EventObserver
    override fun update(obj: java.util.Observable?, arg: Any?) {
        // Only EventBus.ObservableData arguments are handled; anything else is ignored.
        if (arg is EventBus.ObservableData) {

            if(arg.fromSent != tag) {

                when (arg.type) {

                    EventBus.EventType.PRODUCT -> {
                        // PRODUCT data that is not a Product is dropped; a Product updates the row
                        // with the same id to its likeFlag.
                        val product = if (arg.data is Product) arg.data else null
                        product?.let {
                            adapterModel?.onUpdateLikeData(it.id, it.likeFlag)
                        }
                    }

                    EventBus.EventType.LOGIN -> {
                        // Uses the stored widget, sort and page, which are 0, 0 and 0 if no
                        // request has been made yet.
                        onRequestHomeDetail(widgetId, sortType, pageNum)
                    }

                    else -> {
                    }
                }
            }
        }
    }
//endregion
}
