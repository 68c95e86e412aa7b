/*
 * Loads one brand's product list from the API page by page, adds the user's filter state to each
 * request, and feeds the results to the attached view, the list adapters and analytics.
 * firstBrandDetail and moreBrandDetail build a parameter map, adding the shared filter fields
 * through putFilterParams. They run the request on the IO scheduler and deliver the reply on the
 * main thread to handleFirstResponse or handleMoreResponse. A product like tap either calls the
 * like endpoint or, with no user key, opens sign-in. The presenter registers on the event bus when
 * constructed, ignores events it sent itself, and unregisters in detachView.
 */
package app.presenter

import app.base.BasePresenter
import app.format.takeIfIsNotEmpty
import app.format.toInt
import api.ApiRequests
import api.CouponStatusActions
import app.brand.data.NetworkViewListener
import app.adapter2.BrandTagAdapterModel
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.adapter2.ProgressNotifierView
import app.analytics.FaSelectItem as SelectItemEvent
import app.analytics.FaViewItemList as ViewItemListEvent
import analytics.ecommerce.ItemListItem
import analytics.params.ProductSource
import analytics.params.ProductSourceByName
import com.evvivan.R
import timber.log.Timber
import com.evvivan.BaseApplication
import com.evvivan.manager.EventBus as BrandEventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.BrandItem
import com.evvivan.model.BrandItemList
import com.evvivan.model.FilterData
import com.evvivan.model.LikeAction
import com.evvivan.model.Product
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.view.activity.SignInActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * Holds mutable filter state (mFilterData and the today-delivery and gift flags) that every list
 * request reads when it is built, so changes take effect only on the next firstBrandDetail or
 * moreBrandDetail call.
 */
class BrandDetailPresenter(
    private val ctx: Context,
    private val storeId: Int,
    private val exclude24k: Boolean,
    private val mNetworkWaitingListener: NetworkViewListener
) : BasePresenter<ProductResultBaseView>(mNetworkWaitingListener), BrandDetailContract, Observer {
    /**
     * The tag includes hashCode so each instance gets its own observer key and can spot its own
     * broadcasts in update.
     */
    private val logTag = "BrandDetailPresenter_${hashCode()}"

    /**
     * Converted with toInt and sent as isTodayDelivery on both the first-page and next-page
     * requests; isGiftFilter below is sent as isGift in the same way.
     */
    var isTodayDeliveryFilter = false
    var isGiftFilter = false
    /**
     * Starts with sortType 2; saveFilterData copies values into this same object instead of
     * replacing it.
     */
    var mFilterData = FilterData(sortType = 2)
    /**
     * An empty string means no signed-in user; onProductLikeClick checks for that, and LOGIN bus
     * events reload it from preferences.
     */
    var userKey = PreferencesManager(ctx).user.userKey ?: ""
    /**
     * Set from the first response's brand detail and used as the list name in view-item-list
     * events; stays empty if that detail is null.
     */
    private var storeName = ""

    init {
        // Removing before adding leaves only one registration under this tag.
        BrandEventBus.removeObserver(logTag)
        BrandEventBus.addObserver(logTag, this)
    }

    /**
     * Set by the view side; while null, the safe calls below skip every adapter update.
     */
    override var productTypeAdapterView: ProductLoadingView? = null

    override var productTypeAdapterModel: ProductListView? = null

    // brand tags are not shown on this screen
    override var brandTagAdapterView: ProgressNotifierView?
        get() = null
        set(value) {}

    override var brandTagAdapterModel: BrandTagAdapterModel?
        get() = null
        set(value) {}

    /**
     * Both loading indicators are hidden before the status check, so they clear on every outcome.
     * Status 1 binds the data, replaces the adapter list and logs analytics; the 101000000 code
     * shows a status bottom dialog; any other code goes through checkStatus with the server
     * message. Both non-success paths mark the view empty.
     */
    override fun handleFirstResponse(data: BrandItemList) {
        view?.onInvisibleProgressBar()
        mNetworkWaitingListener.onInVisibleNetworkLoadingView()
        when (data.status) {
            1 -> {
                if (mFilterData.sortType == null) {
                    // A missing sort type is reset to 2, so later next-page requests still send a
                    // sort value.
                    mFilterData.sortType = 2
                }

                view?.onBinding(data)
                brandTagAdapterModel
                brandTagAdapterView
                productTypeAdapterModel?.setData(data.data.productList)
                productTypeAdapterView?.notifyAdapter()
                data.data.brandDetail?.let {
                    AnalyticsUtils.onEnteredBrandDetail(ctx, it.convertBrandItem())
                    // storeName is set before the analytics call below, so the first
                    // view-item-list event already carries the brand name.
                    storeName = it.storeName
                }
                sendFaViewItemList(0, data.data.productList)
            }
            101000000 -> {
                view?.onEmptyData()
                view?.apply {
                    CouponStatusActions.showStatusBottomDialog(data.status).invoke(this)
                }
            }
            else -> {
                view?.onEmptyData()
                view?.apply {
                    CouponStatusActions.checkStatus(data.status, data.msg).invoke(this)
                }
            }
        }
    }

    /**
     * Hides the pager progress that moreBrandDetail showed, then appends the new products on
     * success or passes the status and message to checkStatus otherwise.
     */
    override fun handleMoreResponse(data: BrandItemList) {
        productTypeAdapterView?.hideProgress()
        view?.onInvisibleProgressBar()

        if (data.status == 1) {
            // The size is read before appending, so analytics indices continue the list: with 20
            // products loaded and 10 new ones, the new items are logged at indices 20 to 29.
            val startIndex = productTypeAdapterModel?.getData()?.size ?: 0
            productTypeAdapterModel?.addData(data.data.productList)
            sendFaViewItemList(startIndex, data.data.productList)
        } else {
            view?.let {
                CouponStatusActions.checkStatus(data.status, data.msg).invoke(it)
            }
        }

    }

    /**
     * 좋아요 클릭 응답 처리
     */
    private fun handleLikeClickResponse(action: LikeAction, product: Product, position: Int) {
        view?.onInvisibleProgressBar()
        // On status 1, code 1 counts as a like and adds one; any other code subtracts one. For
        // example, likeCount 5 becomes 6 or 4. The Product is changed in place, then the adapter
        // row at position is refreshed.
        when (action.status) {
            1 -> {
                val likeCount = when (action.data.code) {
                    1 -> product.likeCount + 1
                    else -> product.likeCount - 1
                }
                product.likeFlag = action.data.code
                product.likeCount = likeCount
                productTypeAdapterModel?.onChangedItem(product, position)
                // Broadcasts the changed product under this tag; other observers update their
                // rows, while update here skips it because fromSent matches.
                BrandEventBus.sendData(BrandEventBus.EventType.PRODUCT, logTag, product)
                if (action.data.code == 1) {
                    view?.apply {
                        // string resource id of the "liked" toast
                        showBlackToast(R.string.brand_detail_presenter_04d7)
                    }
                    AnalyticsUtils.onCompletedLike(product)
                } else {
                    view?.apply {
                        // string resource id of the "like removed" toast
                        showBlackToast(R.string.brand_detail_presenter_07ae)
                    }
                    AnalyticsUtils.onRemovedToProductWishlist(
                        product.name,
                        product.id
                    )
                }
            }
            // This code shows a fixed error snackbar instead of going through checkStatus.
            105020000 -> {
                // string resource id of the error message
                view?.showErrorTypeSnackBar(R.string.brand_detail_presenter_000e)
            }
            else -> {
                view?.apply {
                    CouponStatusActions.checkStatus(action.status, action.msg).invoke(this)
                }
            }
        }
    }

    /**
     * 좋아요 클릭 실행
     */
    override fun likeCallBack(
        likeData: LikeAction,
        brandItem: BrandItem,
        callback: ((Int, Int) -> Unit)?
    ) {
        view?.onInvisibleProgressBar()
        // Uses the same plus-or-minus-one rule as product likes, but keeps no brand state: the new
        // count and a flag of 1 (liked) or 0 go back through the callback, e.g. likeCount 3 with
        // code 1 gives (4, 1).
        when (likeData.status) {
            1 -> {
                val isLiked = likeData.data.code == 1
                val likeCount = when (likeData.data.code) {
                    1 -> brandItem.likeCount + 1
                    else -> brandItem.likeCount - 1
                }
                callback!!.invoke(likeCount, if (isLiked) 1 else 0)

                if (likeData.data.code == 1) {
                    view?.apply {
                        // string resource id of the "brand liked" toast
                        showBlackToast(R.string.brand_list_presenter_04d6)
                    }

                    AnalyticsUtils.onCompletedBrandLike(brandItem)
                } else {
                    view?.apply {
                        // string resource id of the "brand like removed" toast
                        showBlackToast(R.string.brand_list_presenter_07ad)
                    }
                    AnalyticsUtils.onRemovedToBrandWishlist(
                        brandItem.storeId,
                        brandItem.storeName
                    )
                }
            }
            // These two codes each map to their own snackbar; every other non-success status goes
            // to checkStatus.
            105000000 -> {
                // string resource ids of the error messages
                view?.showErrorTypeSnackBar(R.string.brand_detail_presenter_000c)
            }
            105020000 -> {
                view?.showErrorTypeSnackBar(R.string.brand_detail_presenter_000e)
            }
            else -> {
                view?.apply {
                    CouponStatusActions.checkStatus(likeData.status, likeData.msg).invoke(this)
                }
            }
        }
    }

    /**
     * Shows both loading indicators, then requests the first page with the brand id, the filter
     * flags, exclude24k and the fields added by putFilterParams.
     */
    override fun firstBrandDetail(isFilter: Int, widgetId: Int) {
        view?.onVisibleProgressBar()
        mNetworkWaitingListener.onVisibleNetworkLoadingView()

        val map = HashMap<String, Any?>()
        map["storeId"] = storeId
        map["isFilter"] = isFilter
        map["isTodayDelivery"] = isTodayDeliveryFilter.toInt()
        map["isGift"] = isGiftFilter.toInt()
        // Only non-negative ids are sent; for example, -1 leaves widgetId out of the map.
        val validWidgetId: Int? = widgetId.takeIf { it > -1 }
        if (validWidgetId != null) {
            map["widgetId"] = validWidgetId
        }
        map["exclude24k"] = exclude24k
        putFilterParams(map)

        // The subscription is passed to addDisposable. Work runs on the IO scheduler and results
        // come back on the main thread, so the handlers can touch the view.
        addDisposable(
            ApiRequests.getService().brandDetailFirst(ApiRequests.defaultHeaders(), map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    this::handleFirstResponse,
                    this::handleError
                )
        )
    }

    /**
     * Requests the next page from the caller's startIndex; only the adapter's own progress row is
     * shown, not the full-screen loading view.
     */
    override fun moreBrandDetail(startIndex: Int) {
        productTypeAdapterView?.showProgress()

        val map = HashMap<String, Any?>()
        map["storeId"] = storeId
        map["startIndex"] = startIndex
        map["sortType"] = mFilterData.sortType
        map["isTodayDelivery"] = isTodayDeliveryFilter.toInt()
        map["isGift"] = isGiftFilter.toInt()
        map["exclude24k"] = exclude24k
        putFilterParams(map)

        addDisposable(
            ApiRequests.getService().brandDetailMore(ApiRequests.defaultHeaders(), map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    this::handleMoreResponse,
                    {
                        // The success handler, which would normally hide the pager progress, is
                        // not reached on error, so it is hidden here before the shared error
                        // handling.
                        productTypeAdapterView?.hideProgress()
                        handleError(it)
                    }
                )
        )
    }

    /**
     * With a user key, calls the like endpoint and keeps item and position for the row update.
     * Without one, an Activity context starts SignInActivity for result with request code 250,
     * passing the product and the current main page; any other context only logs.
     */
    override fun onProductLikeClick(item: Product, position: Int) {
        if (userKey.isNotEmpty()) {
            view?.onVisibleProgressBar()

            val map = HashMap<String, Any?>()
            map["productId"] = item.id
            addDisposable(
                ApiRequests.getService().likeClickV3(ApiRequests.defaultHeaders(), map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { handleLikeClickResponse(it, item, position) },
                        this::handleError
                    )
            )
        } else {
            if (ctx is Activity) {
                Intent(ctx, SignInActivity::class.java).apply {
                    // The Product is passed whole as an extra, so it has to match one of
                    // putExtra's Serializable or Parcelable overloads.
                    putExtra(
                        "like_product_id", item
                    )
                    putExtra("move_main_page", BaseApplication.mainPage)
                }.run {
                    ctx.startActivityForResult(
                        this,
                        250
                    )
                }
            } else {
                Timber.d("Context is Not Activity")
            }
        }
    }

    /**
     * Always writes sortType, even when it is null. Each CSV filter is added only when
     * takeIfIsNotEmpty returns a value, and discountRate only when it is non-zero; for example, 0
     * is omitted and 30 is sent.
     */
    private fun putFilterParams(map: HashMap<String, Any?>) {
        map["sortType"] = mFilterData.sortType
        mFilterData.categoryIdCSV.takeIfIsNotEmpty()?.let {
            map["categoryIdCSV"] = it
        }
        mFilterData.storeIdCSV.takeIfIsNotEmpty()?.let {
            map["storeIdCSV"] = it
        }
        mFilterData.colorIdCSV.takeIfIsNotEmpty()?.let {
            map["colorIdCSV"] = it
        }
        mFilterData.postEarringIdCSV.takeIfIsNotEmpty()?.let {
            map["postEarringIdCSV"] = it
        }
        mFilterData.chainShapeIdCSV.takeIfIsNotEmpty()?.let {
            map["chainShapeIdCSV"] = it
        }
        mFilterData.baseIdCSV.takeIfIsNotEmpty()?.let {
            map["baseIdCSV"] = it
        }
        mFilterData.shapeIdCSV.takeIfIsNotEmpty()?.let {
            map["shapeIdCSV"] = it
        }
        mFilterData.gemstoneIdCSV.takeIfIsNotEmpty()?.let {
            map["gemstoneIdCSV"] = it
        }
        mFilterData.priceRangeCSV.takeIfIsNotEmpty()?.let {
            map["priceRangeCSV"] = it
        }
        mFilterData.discountRate.takeIf {
            it != 0
        }?.let {
            map["discountRate"] = it
        }
    }

    override fun detachView() {
        // Unregistering from the bus after the base detach stops update from reacting to events
        // for a view that is gone.
        super.detachView()
        BrandEventBus.removeObserver(logTag)
    }

    /**
     * Copies the listed fields into the existing mFilterData without reloading; the caller has to
     * request a page for the new filters to apply.
     */
    fun saveFilterData(filterData: FilterData) {
        this.mFilterData.apply {
            sortType = filterData.sortType
            categoryIdCSV = filterData.categoryIdCSV
            colorIdCSV = filterData.colorIdCSV
            postEarringIdCSV = filterData.postEarringIdCSV
            chainShapeIdCSV = filterData.chainShapeIdCSV
            baseIdCSV = filterData.baseIdCSV
            shapeIdCSV = filterData.shapeIdCSV
            gemstoneIdCSV = filterData.gemstoneIdCSV
            priceRangeCSV = filterData.priceRangeCSV
            discountRate = filterData.discountRate
        }
    }

    /**
     * 상품목록 - 상품클릭 시 아날리틱스 이벤트 전송
     * @param item 클릭한 상품
     * @param position 상품의 리스트 위치
     */
    fun sendFaSelectItem(item: Product, position: Int) {
        // The list id and name come from the clicked product's own store fields, and position is
        // logged as the item index.
        val event = SelectItemEvent(
            itemListId = ProductSource.Brand(id = item.storeId),
            itemListName = ProductSourceByName.Brand(name = item.storeName),
            items = listOf(
                ItemListItem(
                    id = item.id.toString(),
                    name = item.name,
                    index = position.toLong()
                )
            )
        )
        AnalyticsUtils.setLogEvent(event)
    }

    /**
     * 브랜드 - 상품목록 로드 시 마다 아날리틱스 이벤트 전송
     * @param items 새로 로드된 상품
     * @param startIndex 로드되기 이전 상품개수
     */
    fun sendFaViewItemList(startIndex: Int, items: List<Product>) {
        // Each item's index is its place in this batch plus startIndex; for example, with
        // startIndex 20 the third item is logged as 22.
        val event = ViewItemListEvent(
            itemListId = ProductSource.Brand(id = storeId),
            itemListName = ProductSourceByName.Brand(name = storeName),
            items = items.mapIndexed { index, it ->
                ItemListItem(
                    id = it.id.toString(),
                    name = it.name,
                    index = (index + startIndex).toLong()
                )

            }
        )
        AnalyticsUtils.setLogEvent(event)
    }

    /**
     * Ignores payloads other than ObservableData and events sent under this instance's tag.
     * PRODUCT events carrying a Product update that product's like flag in the adapter, matched by
     * id. LOGIN events reload the user key and request the first page again. Other event types do
     * nothing.
     */
    override fun update(owner: Observable?, data: Any?) {
        when (data) {
            is BrandEventBus.ObservableData -> {
                if (logTag != data.fromSent)
                    when (data.type) {
                        BrandEventBus.EventType.PRODUCT -> {
                            with(data.data as? Product) {
                                if (this != null) {
                                    productTypeAdapterModel?.onUpdateLikeData(id, likeFlag)
                                }
                            }
                        }
                        BrandEventBus.EventType.LOGIN -> {
                            userKey = PreferencesManager(ctx).user.userKey ?: ""
                            firstBrandDetail()
                        }
                        else -> {
                        }
                    }
            }
        }
    }
}
