/*
 * Runs the product detail screen. fetch() clears the adapter model and starts three coroutine
 * loads in parallel: product info, lowest price and coupon state. It also fires an Rx request for
 * the first detail response and passes recommendation and delivery loading to view models that are
 * assigned from outside. Loading, success and error progress goes out through networkEventFlow,
 * which is exposed as the LiveData networkEvent. Product and brand like changes go out through
 * _likeState as ViewEvents. Coroutine failures are turned into network events by ExceptionHandler,
 * and Rx failures go to handleError. attachView subscribes to the like bus so likes changed
 * elsewhere reach this screen.
 */
package app.presenter

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import api.ApiRequests
import api.CouponStatusActions as CheckStatus
import app.adapter2.NotifiableView
import app.adapter2.ProductDetailView as ProductDetailAdapterModel
import app.analytics.SelectContentItemEvent
import app.base.BasePresenter
import app.base.BaseView
import app.brand.data.NetworkViewListener
import app.coupon.CouponState
import app.coupon.DownloadCouponUseCase
import app.coupon.LowestPriceUseCase
import app.coupon.ProductDetailRepository
import app.coupon.ProductLowestPriceEntity
import app.delivery.ui.DeliveryViewModel
import app.entity.ProductDetailState
import app.error.ApiFailure
import app.adapter2.ProductDetailView.ViewState
import app.format.decimalFormat
import app.like.api.LikeUpdateService
import app.like.api.LikeUseCaseEntryPoint
import app.like.api.ReviewLikeToggleUseCase
import recommend.RecommendViewModel
import analytics.params.ProductFilter
import com.evvivan.R
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.EvvivanError
import com.evvivan.manager.EventBus
import com.evvivan.model.BrandItem
import com.evvivan.model.NetworkEvent
import com.evvivan.model.NewProduct
import com.evvivan.model.Product
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.StringResolver
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabData
import com.evvivan.view.fragment.product.detailtab.ProductDetailTabViewModel
import com.evvivan.view.widget.product.DownloadCouponButton
import com.evvivan.view.widget.product.ProductLowestPriceView
import com.evvivan.view.widget.product.ProductPriceView
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors
import events.EventBus as LikeEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ui.like.model.LikeBrand
import ui.like.model.LikeItem
import ui.like.model.LikeProduct

class ProductDetailPresenter(
    private val coroutineScope: CoroutineScope,
    val mNetworkWaitingListener: NetworkViewListener,
    override val adapterView: NotifiableView,
    override val adapterModel: ProductDetailAdapterModel,
    private val resourceProvider: StringResolver,
    private val lowestPriceUseCase: LowestPriceUseCase,
    private val downloadCouponUseCase: DownloadCouponUseCase,
    private val likeBrandUseCase: LikeUpdateService,
    private val productInfoUseCase: ProductDetailRepository,
) : BasePresenter<ProductDetailView>(mNetworkWaitingListener), ProductDetailContract {
    companion object {
        val TAG: String = ProductDetailPresenter::class.java.simpleName
    }

    /**
     * handleFirstResponse and handleLikeReviewResponse use this without an initialization check.
     * It must be assigned before either response arrives, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var detailTabViewModel: ProductDetailTabViewModel
    lateinit var deliveryInfoViewModel: DeliveryViewModel
    /**
     * requestRecommend checks initialization and only logs when this is unset. The delivery view
     * model is handled the same way.
     */
    lateinit var recommendViewModel: RecommendViewModel
    /**
     * Only handleProductInfo sets this, on a DefaultInfo result. Every reader checks
     * isInitialized, so brand like bus events and brand like analytics are skipped until product
     * info has loaded.
     */
    private lateinit var brandInfo: Brand
    /**
     * Stays null until handleFirstResponse gets status 1. While it is null, updateLikeProductState
     * updates the counters but skips the cached-product mutation, analytics and broadcast.
     */
    private var newProduct: NewProduct? = null
    /**
     * The use case is resolved on the first product like. At that moment getView() must be an
     * attached Activity, or the cast fails.
     */
    private val likeProductUseCaseLazy =
        lazyLikeProductUseCase(activityProvider = { getView() as Activity })
    override var userKey: String = ""
    override var pageView: Int = -1
    /**
     * fetch does not assign this property. updateDownloadCouponStateAndLowestPrice, analytics and
     * bus sender tags read it, so it must be set separately or they use -1.
     */
    override var productId: Int = -1
    private var productName: String = ""
    /**
     * With replay 1, a new observer of networkEvent immediately gets the latest state. tryEmit
     * never suspends. An emission is dropped only when a slow collector leaves both the replay
     * slot and the extra slot full.
     */
    internal val networkEventFlow = MutableSharedFlow<NetworkEvent>(
        replay = 1, extraBufferCapacity = 1,
    )
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val networkEvent = networkEventFlow.asLiveData()

    /**
     * Installed on the coroutines launched with exceptionHandler. A NetworkEventException carries
     * its own event: for example, updateLikeProduct throws one with NetworkEvent.Error, and that
     * is emitted as is. Any other Exception is logged and mapped to NetworkEvent.Error.
     */
    inner class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is NetworkEventException) {
                networkEventFlow.tryEmit(exception.event)
            } else if (exception is Exception) {
                Timber.d(exception.message.toString())
                networkEventFlow.tryEmit(NetworkEvent.Error)
            }
        }
    }

    /**
     * One stream carries both like counter changes and the toast that follows them, so observers
     * must tell the variants apart.
     */
    sealed class ViewEvent {
        data class UpdateProduct(val isLike: Boolean, val count: Int) : ViewEvent()
        data class UpdateBrand(val isLike: Boolean, val count: Int) : ViewEvent()
        data class Toast(@StringRes val msgId: Int) : ViewEvent()
    }

    /**
     * Keeps only the brand id and name. The id is used to match bus events, and both fields are
     * used to build the brand bus payload and analytics item.
     */
    data class Brand(val id: Int, val name: String)

    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * Written with setValue by the local like flows and with postValue by bus events. postValue
     * can be called from any thread.
     */
    private val _likeState = MutableLiveData<ViewEvent>()
    val likeState: LiveData<ViewEvent> = _likeState

    /**
     * The bus subscription runs inside coroutineScope, so it lasts as long as that scope and not
     * just until the view detaches.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        coroutineScope.launch {
            LikeEventBus.subscribe(::handleEventBus)
        }
    }

    /**
     * The adapter model is cleared first so sections from a previously shown product do not mix
     * with the new ones.
     */
    override fun fetch(productId: Int, widgetId: Int) {
        adapterModel.clearData()
        // Fallback timer. If the loads take longer than 2000 ms, the content is shown with Success
        // anyway. Completion of the loads cancels this job.
        val showContentJob = coroutineScope.launch {
            networkEventFlow.tryEmit(NetworkEvent.Loading)
            delay(2000L)
            showContent()
        }
        // Written by the first async and read in invokeOnCompletion. That callback runs only after
        // awaitAll returns or throws, so the flag holds the product info result whenever that load
        // finished.
        var productInfoFailed = false
        // NonCancellable as the async context makes each load a child of NonCancellable instead of
        // this launch. A failure in one load therefore does not cancel the others. awaitAll
        // rethrows the first failure, which fails the launch and reaches exceptionHandler.
        coroutineScope.launch(exceptionHandler) {
            listOf(
                async(NonCancellable) {
                    val productInfoState = productInfoUseCase.fetch(productId)
                    productInfoFailed = productInfoState is ProductDetailState.Error
                    handleProductInfo(productInfoState)
                },
                async(NonCancellable) { fetchLowestPrice(productId) },
                async(NonCancellable) { fetchDownloadCoupon(productId) }
            ).awaitAll()
        }.invokeOnCompletion { cause ->
            showContentJob.cancel()
            // The cause is null only when all three loads finished without throwing. Example:
            // product info returns Error, so handleErrorResult emits the error, the flag is true,
            // and only showParentView runs, with no Success emitted. If the lowest price load
            // throws, the handler has already emitted Error and the view is still shown.
            if (cause == null && !productInfoFailed) {
                showContent()
            } else {
                getView()?.showParentView()
            }
        }
        // These three calls start right away and run independently of the coroutine loads and of
        // showContent.
        requestRecommend(productId)
        fetchDeliveryInfo(productId)
        loadProductDetail(productId, widgetId)
    }

    /**
     * Reloads only product info. It emits no Loading event and does not call showContent.
     */
    override fun updateProductInfo(productId: Int) {
        coroutineScope.launch(exceptionHandler) {
            fetchProductInfo(productId)
        }
    }

    /**
     * If the use case returns null, NetworkEventException is thrown and ExceptionHandler emits
     * Error. In that case no like state changes and Success is never emitted. Only the second and
     * third components of the result are used.
     */
    override fun updateLikeProduct(productId: Int, newLikeFlag: Boolean) {
        coroutineScope.launch(exceptionHandler) {
            networkEventFlow.tryEmit(NetworkEvent.Loading)
            val (_, likeFlag, count) = getLikeProductUseCase()(productId, newLikeFlag)
                ?: throw NetworkEventException(NetworkEvent.Error)
            updateLikeProductState(isUpdate = likeFlag, count = count)
            networkEventFlow.tryEmit(NetworkEvent.Success)
        }
    }

    /**
     * Unlike the product path, there is no null check here. Any failure from update reaches
     * ExceptionHandler as a plain Exception and becomes Error.
     */
    override fun updateLikeBrand(brandId: Int, newLikeFlag: Boolean) {
        coroutineScope.launch(exceptionHandler) {
            networkEventFlow.tryEmit(NetworkEvent.Loading)
            val (_, likeFlag, count) = likeBrandUseCase.update(brandId, newLikeFlag)
            updateLikeBrandState(isUpdate = likeFlag, count = count)
            networkEventFlow.tryEmit(NetworkEvent.Success)
        }
    }

    /**
     * Runs the two loads one after the other, using the productId property, not fetch's argument.
     */
    override fun updateDownloadCouponStateAndLowestPrice() {
        coroutineScope.launch(exceptionHandler) {
            fetchLowestPrice(productId)
            fetchDownloadCoupon(productId)
        }
    }

    /**
     * Only the Available and Unavailable states log, as DOWNLOAD and OWNED. Any other state, such
     * as HiddenState, logs nothing.
     */
    override fun sendFaCouponDownloadButton(uiState: DownloadCouponButton.ButtonState) {
        val filter = when (uiState) {
            is DownloadCouponButton.ButtonState.AvailableState -> ProductFilter.DOWNLOAD
            is DownloadCouponButton.ButtonState.UnavailableState -> ProductFilter.OWNED
            else -> null
        }
        filter?.let {
            AnalyticsUtils.setLogEvent(
                SelectContentItemEvent.CouponListOpen(
                    itemType = it,
                    id = productId.toString(),
                    name = productName
                )
            )
        }
    }

    /**
     * map pairs the review id with the response so the handler knows which review changed. The
     * request runs on the io scheduler, the result is handled on the main thread, and the
     * subscription is disposed with mCompositeDisposable.
     */
    override fun reviewLike(uuid: String, userKey: String, reviewId: Int) {
        ApiRequests.service.likeReview(
            uuid = uuid,
            userKey = userKey,
            reviewId = reviewId,
            pageView = pageView
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { reviewId to it }
            .subscribe(::handleLikeReviewResponse, ::handleError)
            .addTo(mCompositeDisposable)
    }

    /**
     * Mutates the cached product in place, with flag 1 for liked and 2 for not liked. For example,
     * like=false and count=4 sets likeFlag 2, like.flag 2 and like.count 4. It then logs analytics
     * and broadcasts the converted product.
     */
    private fun updateProductLike(
        product: NewProduct,
        like: Boolean,
        count: Int,
    ) {
        product.data.run {
            likeFlag = if (like) 1 else 2
            this.like.flag = likeFlag
            this.like.count = count
        }

        if (like) {
            with(product.data) {
                AnalyticsUtils.onCompletedLike(
                    Product(
                        id = productId,
                        name = productDetail.name,
                        storeId = brand.id,
                        storeName = brand.name,
                        categoryId = productDetail.categoryId,
                        categoryName = productDetail.categoryName,
                        originPrice = productDetail.salesPrice,
                        discountRate = productDetail.discountRate,
                        imgUrl = productDetail.imgUrl.topList.firstOrNull()?.url ?: "",
                        isTodayDelivery = if (delivery?.todayDelivery != null) 1 else 0,
                        isGift = productDetail.isGift,
                        productCategoryList = productDetail.productCategoryList,
                    )
                )

            }
        } else {
            AnalyticsUtils.onRemovedToProductWishlist(product.data.productDetail.name, productId)
        }
        // Broadcast for both like and unlike, tagged with this product id as the sender.
        EventBus.sendData(
            type = EventBus.EventType.PRODUCT, fromWho = "ProductDetailActivity_$productId",
            data = product.convert(productId)
        )
    }

    /**
     * Shared by the Rx failures of loadProductDetail and reviewLike. It hides the progress bar and
     * shows the network error view in both cases.
     */
    override fun handleError(error: Throwable) {
        super.handleError(error)
        getView().run {
            this?.onInvisibleProgressBar()
        }
        mNetworkWaitingListener.onVisibleNetworkErrorView()
    }

    override fun handleFirstResponse(data: NewProduct) {
        // Destructured in order: status code, message, then product payload.
        val (statusCode, message, product) = data
        when (statusCode) {
            1 -> {
                // Cached here so later product like changes can mutate and broadcast it.
                newProduct = data
                productName = product.productDetail.name
                getView().run { this?.onBinding(data) }
                product.notice?.let {
                    adapterModel.initBrandNotice(ViewState.BrandNotice(it.content))
                }
                // Requires detailTabViewModel to be assigned, since there is no initialization
                // check here.
                detailTabViewModel.initDetailTabData(
                    ProductDetailTabData(
                        id = productId,
                        detail = product.productDetail,
                        tag = product.productTag,
                        brand = product.brand
                    )
                )
            }

            // This status only opens a bottom dialog through CheckStatus. Nothing is bound and
            // newProduct stays unchanged.
            110000000 -> {
                getView().run {
                    this?.let { CheckStatus.showStatusBottomDialog(statusCode)(it) }
                }
            }

            else -> {
                // Any other status runs the generic status check with the server message, then
                // tells the view the product info does not exist.
                getView().run {
                    this?.let { CheckStatus.checkStatus(statusCode, message)(it) }
                }
                getView().run { this?.onNotExistProductInfo() }
            }
        }
    }

    override fun requestRecommend(productId: Int) {
        if (::recommendViewModel.isInitialized) {
            recommendViewModel.fetchRecommend(id = productId)
        } else {
            Timber.d("recommendViewModel is not init")
        }
    }

    /**
     * widgetId is added only when it is greater than -1. For example, -1 is omitted and 0 is sent.
     */
    private fun loadProductDetail(productId: Int, widgetId: Int) {
        val params = hashMapOf<String, Any?>()
        params["productId"] = productId
        if (widgetId > -1) {
            params["widgetId"] = widgetId
        }
        addDisposable(
            ApiRequests.service.productDetailFirst(
                header = ApiRequests.defaultHeaders(pageView), param = params
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(::handleFirstResponse, ::handleError)
        )
    }

    /**
     * Events for other products are ignored. Brand events arriving before brandInfo is set are
     * dropped, because the isInitialized check fails.
     */
    private fun handleEventBus(event: LikeItem) {
        when (event) {
            is LikeProduct -> {
                if (event.id == productId) {
                    _likeState.postValue(
                        ViewEvent.UpdateProduct(isLike = event.isLike, count = event.count)
                    )
                }
            }
            is LikeBrand -> {
                if (::brandInfo.isInitialized && event.id == brandInfo.id) {
                    _likeState.postValue(
                        ViewEvent.UpdateBrand(isLike = event.isLike, count = event.count)
                    )
                }
            }
        }
    }

    /**
     * setValue dispatches synchronously to active observers, so they receive the brand update and
     * then the toast. An observer that becomes active later sees only the last value, which is the
     * toast.
     */
    private fun updateLikeBrandState(isUpdate: Boolean, count: Int) {
        _likeState.value = ViewEvent.UpdateBrand(isLike = isUpdate, count = count)
        _likeState.value =
            ViewEvent.Toast(msgId = if (isUpdate) R.string.productDetail_like_complete_message else R.string.productDetail_like_cancel)
        if (::brandInfo.isInitialized) sendBrandLikeEvent(brandInfo, isUpdate, count)
    }

    /**
     * Same order as the brand path, followed by the cached-product mutation, analytics and
     * broadcast when newProduct is loaded.
     */
    private fun updateLikeProductState(isUpdate: Boolean, count: Int) {
        _likeState.value = ViewEvent.UpdateProduct(isLike = isUpdate, count = count)
        _likeState.value =
            ViewEvent.Toast(msgId = if (isUpdate) R.string.productDetail_product_like_complete_message else R.string.productDetail_product_like_cancel)
        newProduct?.let { updateProductLike(product = it, like = isUpdate, count = count) }
    }

    private fun fetchDeliveryInfo(productId: Int) {
        if (::deliveryInfoViewModel.isInitialized) {
            deliveryInfoViewModel.fetchDeliveryInfo(productId)
        } else {
            Timber.d("deliveryInfoViewModel is not init")
        }
    }

    /**
     * Shared by updateProductInfo. Unlike fetch, it does not record failure or trigger
     * showContent.
     */
    private suspend fun fetchProductInfo(productId: Int) {
        val productInfoState = productInfoUseCase.fetch(productId)
        handleProductInfo(productInfoState)
    }

    private suspend fun fetchLowestPrice(productId: Int) {
        // A null result leaves the lowest price section as it was.
        val state = lowestPriceUseCase.fetch(productId) ?: return
        adapterModel.initLowestPriceData(state.toLowestPriceState())
    }

    private suspend fun fetchDownloadCoupon(productId: Int) {
        val state = downloadCouponUseCase.fetch(productId)
        adapterModel.initDownloadCouponButtonData(state.toDownloadCouponState())
    }

    /**
     * Can run from both the 2000 ms timer and fetch completion when the timer fires first.
     */
    private fun showContent() {
        getView()?.showParentView()
        networkEventFlow.tryEmit(NetworkEvent.Success)
    }

    /**
     * Each price status variant is mapped to the matching view state and carries only the fields
     * that variant needs.
     */
    private val ProductDetailState.DefaultInfo.PriceStatus.state: ProductPriceView.PriceState
        get() {
            return when (this) {
                is ProductDetailState.DefaultInfo.PriceStatus.Default -> {
                    ProductPriceView.PriceState.Default(salesPrice)
                }

                is ProductDetailState.DefaultInfo.PriceStatus.Discount -> {
                    ProductPriceView.PriceState.Discount(discountRate, salesPrice, originPrice)
                }

                is ProductDetailState.DefaultInfo.PriceStatus.SoldOut -> {
                    ProductPriceView.PriceState.SoldOut(salesPrice)
                }
            }
        }

    /**
     * On DefaultInfo, brandInfo is set before binding so later brand like events can match. On
     * Error, the failure is turned into a network event.
     */
    private fun handleProductInfo(productInfoState: ProductDetailState) {
        when (productInfoState) {
            is ProductDetailState.DefaultInfo -> {
                brandInfo = Brand(id = productInfoState.brand.id, name = productInfoState.brand.name)
                getView().run { this?.onBindTopImage(productInfoState.topImages) }
                adapterModel.initBrandInfoData(
                    productInfoState.brand.id,
                    productInfoState.brand.name,
                    productInfoState.brand.image,
                )
                adapterModel.initDetailInfoData(productInfoState.toProductDetailInfo())
            }
            is ProductDetailState.Error -> handleErrorResult(productInfoState.error)
        }
    }

    /**
     * The review count and rating are copied into the view's own Review type, and the price goes
     * through the PriceStatus mapping above.
     */
    private fun ProductDetailState.DefaultInfo.toProductDetailInfo(): ViewState.DetailInfo {
        return ViewState.DetailInfo(
            isTodayDelivery = isTodayDelivery,
            name = name,
            price = priceStatus.state,
            review = ViewState.DetailInfo.Review(
                count = review.count, averageRating = review.averageRating
            ),
            point = point,
        )
    }

    /**
     * The mapping is Idle to Available, Loading to Unavailable and Ready to Hidden.
     * sendFaCouponDownloadButton logs only the first two.
     */
    private fun CouponState.toDownloadCouponState(): DownloadCouponButton.ButtonState {
        return when (this) {
            is CouponState.IdleState -> {
                DownloadCouponButton.ButtonState.AvailableState
            }
            is CouponState.LoadingState -> {
                DownloadCouponButton.ButtonState.UnavailableState
            }
            is CouponState.ReadyState -> {
                DownloadCouponButton.ButtonState.HiddenState
            }
        }
    }

    /**
     * The three default sections are always present, each with zero or one row. The additional
     * section exists only when benefits are non-empty. Example: discount null, coupon present and
     * usablePoint 0 give an empty first section, one coupon row, and an empty third section,
     * because points of 0 or less are filtered out.
     */
    private fun ProductLowestPriceEntity.toLowestPriceState(): ProductLowestPriceView.UiState {
        return ProductLowestPriceView.UiState(
            discountRate = this.discountRate,
            price = this.lowestPrice,
            defaultContents = listOf(
                ProductLowestPriceView.UiState.Default(
                    title = resourceProvider.getString(R.string.ptloTotalDiscount_message),
                    contents = listOfNotNull(this.defaultDiscountAmount?.let {
                        ProductLowestPriceView.UiState.Default.DefaultContentItem.Normal(
                            content = resourceProvider.getString(R.string.ptloProductDiscount_message),
                            value = it.let(this@ProductDetailPresenter::formatDiscountText)
                        )
                    })
                ),
                ProductLowestPriceView.UiState.Default(
                    title = resourceProvider.getString(R.string.for_mu),
                    contents = listOfNotNull(this.coupon?.let { coupon ->
                        ProductLowestPriceView.UiState.Default.DefaultContentItem.Coupon(
                            content = coupon.name,
                            value = coupon.discountAmount.let(this@ProductDetailPresenter::formatDiscountText),
                            isOwned = coupon.isOwned
                        )
                    })
                ),
                ProductLowestPriceView.UiState.Default(
                    title = resourceProvider.getString(R.string.ptloTotalStoreGift_message),
                    contents = listOfNotNull(this.usablePoint?.takeIf { it > 0 }?.let {
                        ProductLowestPriceView.UiState.Default.DefaultContentItem.Normal(
                            content = resourceProvider.getString(R.string.payment_point_use_input_title),
                            value = it.let(this@ProductDetailPresenter::formatPointText)
                        )
                    })
                )
            ),
            additionalContents = listOfNotNull(this.additionalBenefits.takeIf { it.isNotEmpty() }?.let {
                ProductLowestPriceView.UiState.Additional(
                    title = resourceProvider.getString(R.string.ptloAdditionalTotalGift_message),
                    contents = it
                )
            })
        )
    }

    /**
     * The pattern comes from resources and receives the amount after decimalFormat.
     * formatPointText below works the same way with its own pattern.
     */
    private fun formatDiscountText(discountAmount: Int): String {
        return String.format(
            resourceProvider.getString(R.string.pldDiscountAmount),
            discountAmount.decimalFormat()
        )
    }

    private fun formatPointText(point: Int): String {
        return String.format(
            resourceProvider.getString(R.string.pldPointAmount),
            point.decimalFormat()
        )
    }

    /**
     * ServerError keeps its single code and message, and ApiErrors keeps every code/message pair.
     * Empty, Idle and Loading have no detail and become a plain Error.
     */
    private fun handleErrorResult(error: ApiFailure) {
        when (error) {
            is ApiFailure.ServerError -> {
                networkEventFlow.tryEmit(
                    NetworkEvent.StatusNewError(error.code, error.message)
                )
            }
            is ApiFailure.ApiErrors -> {
                networkEventFlow.tryEmit(
                    NetworkEvent.Status400Errors(
                        error.errors.map {
                            // Each error pair is converted one to one, in the same order.
                            EvvivanError(it.code, it.message)
                        }
                    )
                )
            }
            is ApiFailure.Empty, is ApiFailure.Idle, is ApiFailure.Loading -> {
                networkEventFlow.tryEmit(NetworkEvent.Error)
            }
        }
    }

    /**
     * The first call triggers the lazy entry point lookup, so a view must be attached as an
     * Activity by then.
     */
    private fun getLikeProductUseCase(): ReviewLikeToggleUseCase {
        return likeProductUseCaseLazy.value
    }

    private fun handleLikeReviewResponse(pair: Pair<Int, ReviewLikeResponse>) {
        val (reviewId, response) = pair
        // The body data code is read only when status is 1. Code 1 sends flag 1 and true, code 2
        // sends flag 0 and false, and any other code only shows a failure toast.
        if (response.status == 1) {
            when (response.data.code) {
                1 -> {
                    getView().run { this?.showBlackToast(R.string.review_like_success) }
                    EventBus.sendData(
                        type = EventBus.EventType.REVIEW_LIKE,
                        fromWho = "ProductDetailActivity_$productId",
                        data = ReviewFlagData(reviewId, 1)
                    )
                    detailTabViewModel.updateReviewLike(reviewId, true)
                }
                2 -> {
                    getView().run { this?.showBlackToast(R.string.review_dislike_success) }
                    EventBus.sendData(
                        type = EventBus.EventType.REVIEW_LIKE,
                        fromWho = "ProductDetailActivity_$productId",
                        data = ReviewFlagData(reviewId, 0)
                    )
                    detailTabViewModel.updateReviewLike(reviewId, false)
                }
                else -> {
                    getView().run { this?.setToast(R.string.review_like_failure) }
                }
            }
        } else {
            // A status other than 1 goes to the generic status check with the server message.
            getView().run { this?.let { CheckStatus.checkStatus(response.status, response.msg)(it) } }
        }
    }

    /**
     * The bus payload uses the same 1 or 2 like flag as products. Analytics record a completed
     * like or a removal depending on the new state.
     */
    private fun sendBrandLikeEvent(brand: Brand, like: Boolean, count: Int) {
        EventBus.sendData(
            type = EventBus.EventType.BRAND,
            fromWho = "ProductDetailActivity_$productId",
            data = BrandItem(storeId = brand.id, storeName = brand.name, likeFlag = if (like) 1 else 2, likeCount = count)
        )
        if (like) {
            AnalyticsUtils.onCompletedBrandLike(BrandItem().apply {
                storeId = brand.id
                storeName = brand.name
            })
        } else {
            AnalyticsUtils.onRemovedToBrandWishlist(brand.id, brand.name)
        }
    }

    /**
     * The provider runs only on first access. The activity is therefore looked up at like time,
     * not at construction, when no view is attached yet.
     */
    private fun lazyLikeProductUseCase(activityProvider: () -> Activity): Lazy<ReviewLikeToggleUseCase> =
        lazy {
            EntryPointAccessors.fromActivity(
                activityProvider(),
                LikeUseCaseEntryPoint::class.java
            ).provideLikeProductUseCase()
        }
}
