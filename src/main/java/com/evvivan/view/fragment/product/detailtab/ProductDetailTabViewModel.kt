/*
 * Backs a product detail tab: it turns the data passed to initDetailTabData into UI state with
 * click callbacks, loads reviews through ReviewUseCase when LoadReviewTab arrives, and publishes
 * navigation events on detailTabEvent. Every click callback goes through sendButtonClickChannel
 * into one channel, which the init block drains through throttleFirst(500L) before the navigation
 * event is posted. Review results build up in originReviewState: the photo guide is merged
 * silently and the state is only pushed to reviewState when a review list arrives. Review errors,
 * whether returned as entities or thrown, end up as NetworkEvent values on networkEvent.
 */
package com.evvivan.view.fragment.product.detailtab

import analytics.params.ProductFilter
import analytics.params.ScreenName
import app.analytics.SelectContentItemEvent as LogEvent
import app.error.ApiFailure
import app.extensions.throttleFirst
import app.review2.ReviewUseCase
import app.format.toBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.evvivan.domain.NetworkEventException
import app.entity.ReviewState as ProductReviewsEntity
import com.evvivan.http.res.EvvivanError
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.AnalyticsUtils
import payment.AnalyticsEvent
import product.detail.BrandProductData
import product.detail.DetailImageUiState
import product.detail.ProductDetailTabInfoData
import product.detail.RelatedTagUiState
import product.detail.ReviewUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ProductDetailTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val trackingUtils: AnalyticsUtils,
    private val reviewUseCase: ReviewUseCase
) : ViewModel() {

    /**
     * Falls back to 0 when the saved state has no "product_Id" entry, and that 0 is then used both
     * for fetching reviews and for analytics.
     */
    private val productId = savedStateHandle.get<Int>("product_Id") ?: 0

    /**
     * A default Channel has no buffer, so each send suspends until the collector in init takes the
     * lambda.
     */
    private val buttonClickChannel = Channel<() -> Unit>()

    private val _detailTabEvent = MutableLiveData<ProductDetailTabEvent>()
    val detailTabEvent: LiveData<ProductDetailTabEvent>
        get() = _detailTabEvent

    private val _detailInfoUiState = MutableLiveData<ProductDetailTabInfoData>()
    val detailInfoUiState: LiveData<ProductDetailTabInfoData>
        get() = _detailInfoUiState

    private val _scrollTop = MutableLiveData(false)
    val scrollTop: LiveData<Boolean>
        get() = _scrollTop

    //REVIEW
    private var isExistReviewPhoto = false

    sealed class ReviewAction {
        object LoadReviewTab : ReviewAction()
        object ReviewList : ReviewAction()
        data class ReviewDetail(val id: Int) : ReviewAction()
        data class ReviewLike(val id: Int) : ReviewAction()
    }

    /**
     * Working copy that each review result is merged into with copy, so the photo guide from one
     * emission survives a later Reviews emission.
     */
    private var originReviewState =
        ReviewState(
            photoReviewGuide = ReviewState.PhotoReviewGuide(benefit = 0, isVisible = false, isDividerVisible = false),
            totalCount = 0,
            items = listOf(),
            isMoreButtonVisible = false
        )

    data class ReviewState(
        val photoReviewGuide: PhotoReviewGuide,
        val totalCount: Int,
        val items: List<ReviewUiState>,
        val isMoreButtonVisible: Boolean
    ) {
        data class PhotoReviewGuide(
            val benefit: Int,
            val isVisible: Boolean,
            val isDividerVisible: Boolean
        )
    }

    private val _reviewState = MutableStateFlow(originReviewState)
    val reviewState = _reviewState.asLiveData()

    /**
     * replay = 1 with one extra buffer slot lets tryEmit succeed without a waiting collector;
     * because of replay, a newly attached observer receives the last event again.
     */
    private val _networkEvent = MutableSharedFlow<NetworkEvent>(replay = 1, extraBufferCapacity = 1)
    val networkEvent = _networkEvent.asLiveData()

    /**
     * Handles throwables that escape the fetchReviews coroutine; a Throwable that is not an
     * Exception matches neither branch and produces no event.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkEventException -> {
                sendErrorNetworkEvent(throwable.event)
            }
            is Exception -> {
                sendErrorNetworkEvent(NetworkEvent.Error)
            }
        }
    }

    init {
        // Runs for the life of viewModelScope and invokes each click lambda that passes the
        // throttle.
        viewModelScope.launch {
            buttonClickChannel
                .receiveAsFlow()
                .throttleFirst(500L)
                .collectLatest {
                    it.invoke()
                }
        }
    }

    private fun moveBrandDetail(brandId: Int) {
        // postValue hands the value to the main thread, and if several values are posted before it
        // runs, observers only see the last.
        _detailTabEvent.postValue(ProductDetailTabEvent.BrandDetail(brandId))
    }

    private fun moveBrandInquiry(productId: Int, brandId: Int, brandName: String) {
        _detailTabEvent.postValue(ProductDetailTabEvent.BrandInquiry(productId, brandId, brandName))
    }

    private fun moveExchangeReturn(productId: Int, brandId: Int) {
        _detailTabEvent.postValue(ProductDetailTabEvent.ExchangeReturn(productId, brandId))
    }

    private fun moveProductDetail(productId: Int, itemPosition: Int) {
        _detailTabEvent.postValue(ProductDetailTabEvent.ProductDetail(productId, itemPosition))
    }

    private fun moveReviewDetail(id: Int) {
        _detailTabEvent.postValue(ProductDetailTabEvent.ReviewDetail(id))
    }

    private fun onReviewLike(id: Int) {
        _detailTabEvent.postValue(ProductDetailTabEvent.ReviewLike(id))
    }

    private fun moveReviewList() {
        _detailTabEvent.postValue(ProductDetailTabEvent.ReviewList)
    }

    private fun onBrandLike(brandId: Int, isLike: Boolean) {
        _detailTabEvent.postValue(ProductDetailTabEvent.BrandLike(brandId, isLike))
    }

    /**
     * Launched in its own coroutine because send on the unbuffered channel suspends until the
     * collector receives.
     */
    private fun sendButtonClickChannel(doClick: () -> Unit) {
        viewModelScope.launch {
            buttonClickChannel.send {
                doClick()
            }
        }
    }

    /**
     * The result of tryEmit is not checked; the event is logged either way.
     */
    fun sendErrorNetworkEvent(networkEvent: NetworkEvent) {
        _networkEvent.tryEmit(networkEvent)
        Timber.d("NetworkEvent = $networkEvent")
    }

    /**
     * Each call starts a separate collection; a previous collection from an earlier LoadReviewTab
     * is not cancelled.
     */
    private fun fetchReviews() {
        viewModelScope.launch(exceptionHandler) {
            reviewUseCase.fetch(productId).collect {
                handleFetchReviews(it)
            }
        }
    }

    private fun handleFetchReviews(entity: ProductReviewsEntity) {
        when (entity) {
            is ProductReviewsEntity.PhotoReviewGuide -> {
                // Kept for analytics; the guide itself is not emitted here and only reaches the UI
                // with the next Reviews result.
                isExistReviewPhoto = entity.isExistPhotoReview
                originReviewState = originReviewState.copy(
                    photoReviewGuide = convertUiState(entity)
                )
            }
            is ProductReviewsEntity.Reviews -> {
                // Replaces the whole item list, so like changes made through updateReviewLike are
                // overwritten by a new fetch.
                originReviewState = originReviewState.copy(
                    totalCount = entity.totalCount,
                    items = convertToReviews(entity),
                    isMoreButtonVisible = reviewUseCase.checkOverPreviewCount(entity.totalCount)
                )
                _reviewState.value = originReviewState
            }
            is ProductReviewsEntity.Error -> {
                handleErrorEntity(entity.error)
            }
        }
    }

    /**
     * ServerError keeps its code and message, ApiErrors is mapped error by error to EvvivanError,
     * and any other failure becomes the generic Error event.
     */
    private fun handleErrorEntity(error: ApiFailure) {
        when (error) {
            is ApiFailure.ServerError -> {
                sendErrorNetworkEvent(NetworkEvent.StatusNewError(error.code, error.message))
            }
            is ApiFailure.ApiErrors -> {
                sendErrorNetworkEvent(NetworkEvent.Status400Errors(error.errors.map {
                    EvvivanError(it.code, it.message)
                }))
            }
            else -> {
                sendErrorNetworkEvent(NetworkEvent.Error)
            }
        }
    }

    /**
     * The guide shows only when no photo review exists, and the divider only when reviews exist
     * but none has a photo: isExistReview = true with isExistPhotoReview = false shows both, while
     * both true shows neither.
     */
    private fun convertUiState(entity: ProductReviewsEntity.PhotoReviewGuide) =
        ReviewState.PhotoReviewGuide(
            benefit = entity.firstPhotoReviewBenefit,
            isVisible = !entity.isExistPhotoReview,
            isDividerVisible = entity.isExistReview && !entity.isExistPhotoReview
        )

    private fun convertToReviews(entity: ProductReviewsEntity.Reviews) =
        entity.items.map {
            // totalCount here is the number of loaded items, not entity.totalCount: with 37
            // reviews in total and 5 items loaded, each item gets 5. The callbacks capture the
            // review id for the action dispatch.
            ReviewUiState(
                reviewId = it.id,
                account = it.account,
                isMine = it.isMine,
                productOption = it.option.orEmpty(),
                contents = it.contents,
                rate = it.rate,
                date = it.createDate,
                likeCount = it.likeCount,
                isLike = it.isLike,
                imgUrls = it.imgUrls,
                criterion = it.criteria.map { criteria ->
                    ReviewUiState.CriterionUiState(title = criteria.title, contents = criteria.contents)
                },
                totalCount = entity.items.size,
                onReviewDetail = {
                    action(ReviewAction.ReviewDetail(it.id))
                },
                onReviewLike = {
                    action(ReviewAction.ReviewLike(it.id))
                }
            )
        }

    /**
     * Analytics for detail and like clicks are sent at once, before the throttled channel, so they
     * are logged even for clicks whose navigation event the throttle does not let through.
     */
    fun action(action: ReviewAction) {
        when (action) {
            is ReviewAction.ReviewDetail -> {
                sendFaClickReview()
                sendButtonClickChannel { moveReviewDetail(action.id) }
            }
            ReviewAction.LoadReviewTab -> {
                fetchReviews()
            }
            ReviewAction.ReviewList -> {
                sendButtonClickChannel { moveReviewList() }
            }
            is ReviewAction.ReviewLike -> {
                sendFaClickReviewLike()
                sendButtonClickChannel { onReviewLike(action.id) }
            }
        }
    }

    /**
     * A missing tag gives a null material and an empty tag list, and missing image URLs become
     * empty strings; itemPosition is the index of the product in the brand's list.
     */
    fun initDetailTabData(data: ProductDetailTabData) {
        val detailImage = DetailImageUiState(
            id = data.id,
            categoryId = data.detail.categoryId,
            size = data.detail.size,
            weight = data.detail.weight,
            materialTag = data.tag?.material
        )

        val tags = RelatedTagUiState(tagList = data.tag?.tagList ?: arrayListOf())

        val products = BrandProductData(
            id = data.brand.id,
            name = data.brand.name,
            imgUrl = data.brand.imgUrl ?: "",
            likeCount = data.brand.likeCount,
            likeFlag = data.brand.likeFlag.toBoolean(),
            productList = data.brand.productList.mapIndexed { index, item ->
                BrandProductData.ProductItem(
                    id = item.id,
                    imgUrl = item.url ?: "",
                    itemPosition = index
                )
            },
            onProductDetail = { itemId, itemPosition ->
                sendButtonClickChannel { moveProductDetail(itemId, itemPosition) }
            },
            onBrandDetail = { sendButtonClickChannel { moveBrandDetail(data.brand.id) } },
            onBrandLike = { state -> sendButtonClickChannel { onBrandLike(data.brand.id, state) } },
            onBrandInquiry = {
                sendButtonClickChannel {
                    moveBrandInquiry(
                        productId = data.id,
                        brandId = data.brand.id,
                        brandName = data.brand.name
                    )
                }
            },
            onExchangeAndReturn = {
                sendButtonClickChannel {
                    moveExchangeReturn(
                        productId = data.id,
                        brandId = data.brand.id
                    )
                }
            }
        )
        _detailInfoUiState.postValue(
            ProductDetailTabInfoData(
                detailImage = detailImage,
                tag = tags,
                sameBrand = products
            )
        )
    }

    fun scrollTopPage() {
        _scrollTop.postValue(true)
    }

    fun updateBrandLike(likeCount: Int, isLike: Boolean) {
        // Returns silently if the tab data has not been set yet; the brand object is changed in
        // place and the same instance is posted again.
        val info = _detailInfoUiState.value ?: return
        val sameBrand = info.sameBrand
        sameBrand.likeCount = likeCount
        sameBrand.likeFlag = isLike
        _detailInfoUiState.postValue(info)
    }

    fun updateReviewLike(reviewId: Int, isLike: Boolean) {
        // Works on the stored state so the change also survives later merges that keep items, and
        // emits the updated copy.
        val updatedItems = originReviewState.items.toMutableList()

        val target = updatedItems.firstOrNull {
            it.reviewId == reviewId
        } ?: return

        val targetIndex = updatedItems.indexOf(target)
        // Liking adds one without checking the previous isLike; unliking subtracts one but never
        // below zero, so a count of 0 stays 0 and 3 becomes 2.
        val updateCount = if (isLike) target.likeCount.inc() else {
            if (target.likeCount.dec() >= 0) {
                target.likeCount.dec()
            } else {
                0
            }
        }

        updatedItems[targetIndex] = target.copy(
            isLike = isLike,
            likeCount = updateCount
        )

        originReviewState = originReviewState.copy(items = updatedItems.toList())
        _reviewState.value = originReviewState
    }

    // FA
    private fun sendFaClickReview() {
        // Uses whether a photo review exists, as last reported by the photo guide, to pick the
        // filter for the review detail event.
        val existType = if (isExistReviewPhoto) ProductFilter.EXIST_PHOTO else ProductFilter.NO_PHOTO
        trackingUtils.setLogFaProductDetail(AnalyticsEvent.REVIEW_DETAIL(existType, productId))
    }
    /**
     * Logs the review like click under the product detail screen name, with no review id.
     */
    private fun sendFaClickReviewLike() {
        trackingUtils.setLogEvent(LogEvent.ReviewLike(ScreenName.PRODUCT_DETAIL))
    }
}
