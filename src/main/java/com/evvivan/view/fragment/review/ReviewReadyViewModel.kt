/*
 * Loads the order items that are ready for review, page by page, and turns them and the review
 * benefit guide into LiveData UI state. A full reload through fetchInitData resets the page
 * counter, fetches the benefit guide first, and then fetches page 1. Each later call to
 * fetchReviewReadyItems appends the next page. Every coroutine runs on the IO dispatcher with a
 * shared exception handler, which turns failures into network events. The cached point values and
 * the paging counter are shared between the load paths, so the guide must be handled before items
 * are converted.
 */
package com.evvivan.view.fragment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.format.NumberFormatter
import app.entity.ReviewReadyItems
import app.orderitems.OrderItemsUseCase
import app.review2.ReviewBenefitGuideUseCase
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ResBenefit
import com.evvivan.http.res.ResProductReviewBenefitGuide
import com.evvivan.model.NetworkEvent
import com.evvivan.model.OrderItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.BenefitType
import review.ui.BenefitUiState
import review.ui.ReviewBenefitsUiState
import review.ui.ReviewReadyItemUiState

/**
 * Gets a full reload whenever orderItemsUseCase emits updateReviewReady, and hands out order data
 * by list position from the use case's cached items.
 */
class ReviewReadyViewModel(
    private val reviewBenefitGuideUseCase: ReviewBenefitGuideUseCase,
    private val orderItemsUseCase: OrderItemsUseCase,
) : ViewModel() {

    private val _reviewReadyItemsUiState = MutableLiveData<List<ReviewReadyItemUiState>>()
    val reviewReadyItemsUiState: LiveData<List<ReviewReadyItemUiState>> = _reviewReadyItemsUiState

    private val _moreReviewReadyItemsUiState = MutableLiveData<List<ReviewReadyItemUiState>>()
    val moreReviewReadyItemsUiState: LiveData<List<ReviewReadyItemUiState>> =
        _moreReviewReadyItemsUiState

    // Keeps the empty-layout flag in step with the total count.
    private val _reviewReadyTotalCount = object : MutableLiveData<Int>(0) {
        // Only setValue is overridden, but postValue also ends in setValue on the main thread, so
        // a posted total of 0 shows the empty layout and a total of 3 hides it.
        override fun setValue(value: Int?) {
            super.setValue(value)
            value?.let { count ->
                _isShowEmptyLayout.postValue(count <= 0)
            }
        }
    }
    val reviewReadyTotalCount: LiveData<Int> = _reviewReadyTotalCount

    private val _totalReviewBenefitPoint = MutableLiveData(0)
    val totalReviewBenefitPoint: LiveData<Int> = _totalReviewBenefitPoint

    private val _isShowEmptyLayout = MutableLiveData(true)
    /**
     * Observers are told only when the flag flips, not on every count update.
     */
    val isShowEmptyLayout: LiveData<Boolean> = _isShowEmptyLayout.distinctUntilChanged()

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * Repeated identical events, such as two Success posts in a row, reach observers only once.
     */
    val networkEvent: LiveData<NetworkEvent> = _networkEvent.distinctUntilChanged()

    /**
     * collectLatest cancels an unfinished block when a new update arrives, but the refresh only
     * launches its own coroutine, so each emission starts a separate reload.
     */
    private fun collectFlow() {
        // The init block at the end runs after coroutineContext is initialised; if collectFlow
        // were called earlier in the class, this property would not yet be set.
        viewModelScope.launch(coroutineContext) {
            orderItemsUseCase.updateReviewReady.collectLatest {
                refreshReviewReadyItems()
            }
        }
    }

    /**
     * A NetworkEventException forwards its own event, and any other Exception becomes
     * NetworkEvent.Error through handleError. Throwables that are not Exceptions match neither
     * branch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkEventException -> {
                _networkEvent.postValue(throwable.event)
            }
            is Exception -> {
                throwable?.let {
                    handleError(Throwable(it.toString()))
                }
            }
        }
    }

    /**
     * Work runs on IO, which is why every LiveData update in this class uses postValue.
     */
    private val coroutineContext = Dispatchers.IO + exceptionHandler


    /**
     * Stays null until a guide passes isValidationCheck, and keeps its previous value when a later
     * guide fails that check.
     */
    private var _reviewBenefitsUiState: ReviewBenefitsUiState? = null
    val reviewBenefitsUiState: ReviewBenefitsUiState? get() = _reviewBenefitsUiState

    private fun convertToUiState(item: ResBenefit): BenefitUiState = BenefitUiState(
        condition = item.detail,
        benefit = NumberFormatter.decimalFormat(item.point) + "point"
    )

    private var firstPhotoReviewPoint: Int = 0
    private var textReviewPoint: Int = 0
    private var photoReviewPoint: Int = 0
    /**
     * Benefits whose type findByValue does not recognise go into neither list. The three cached
     * points are read later by getReviewBenefitGuide.
     */
    private fun handleReviewBenefitGuideInfo(response: ResProductReviewBenefitGuide) {
        ReviewBenefitsUiState(
            pointBenefits = response.pointBenefits
                .filter { item ->
                    BenefitType.findByValue(item.type)?.let {
                        !it.checkIsAdditionalBenefitType()
                    } ?: false
                }
                .map { item ->
                    convertToUiState(item)
                },
            additionalBenefits = response.pointBenefits
                .filter { item ->
                    BenefitType.findByValue(item.type)?.let {
                        it.checkIsAdditionalBenefitType()
                    } ?: false
                }
                .map { item ->
                    convertToUiState(item)
                }
        ).let {
            if (it.isValidationCheck()) {
                _reviewBenefitsUiState = it
            }
        }

        // A type that is absent from the response caches 0.
        response.pointBenefits.findPoint(BenefitType.FIRST_PHOTO).let {
            firstPhotoReviewPoint = it
        }

        response.pointBenefits.findPoint(BenefitType.TEXT).let {
            textReviewPoint = it
        }

        response.pointBenefits.findPoint(BenefitType.PHOTO).let {
            photoReviewPoint = it
        }
    }

    /**
     * If several entries share a type, the first one wins.
     */
    private fun List<ResBenefit>.findPoint(type: BenefitType): Int {
        return this.find { item ->
            BenefitType.findByValue(item.type) == type
        }?.point ?: 0
    }

    /**
     * The text depends on the points cached by handleReviewBenefitGuideInfo, so all of them read 0
     * if items are converted before any guide has been handled.
     */
    private fun getReviewBenefitGuide(
        isFirstPhotoReviewAvailable: Boolean
    ): String {
        return if (isFirstPhotoReviewAvailable) {
            "첫 포토 후기 "+ NumberFormatter.decimalFormat(firstPhotoReviewPoint)
        } else {
            "포토후기 ${NumberFormatter.decimalFormat(photoReviewPoint)} 일반 $textReviewPoint"
        }
    }

    /**
     * The option text is filled only when both optionName and optionValue are non-null, for
     * example "Size : M". Otherwise it is empty.
     */
    private fun convertToUiState(response: ReviewReadyItems): List<ReviewReadyItemUiState> {
        return response.items.map {
            ReviewReadyItemUiState(
                brandName = it.brandName,
                productName = it.productName,
                imgUrl = it.imgUrl,
                reviewBenefitGuide = getReviewBenefitGuide(it.isFirstPhotoReviewAvailable),
                option = if (it.optionName != null && it.optionValue != null) {
                    "${it.optionName} : ${it.optionValue}"
                } else {
                    ""
                }
            )
        }
    }


    /**
     * The page to request next. A value of 1 marks the next response as the first page.
     */
    private var paging = 1
    /**
     * Only pages requested by fetchReviewReadyItems are tracked, so fetchInitData can cancel a
     * pending page before it resets paging.
     */
    private var moreFetchJob: Job? = null

    /**
     * Collection starts before the use case's observer is registered. onCleared removes that
     * observer.
     */
    init {
        collectFlow()
        orderItemsUseCase.addObserver()
    }

    /**
     * paging advances only after a successful response, so after a failure the next call asks for
     * the same page again.
     */
    fun fetchReviewReadyItems() {
        moreFetchJob = viewModelScope.launch(coroutineContext) {
            if (isFirstRequest()) {
                _networkEvent.postValue(NetworkEvent.Loading)
            } else {
                _networkEvent.postValue(NetworkEvent.ListLoading)
            }
            orderItemsUseCase.fetchReviewReadyOrderItems(
                page = paging
            ).run {
                handleReviewReadyItems(this)
            }
        }
    }

    /**
     * With paging at 1, the totals are posted, the main list is replaced, and paging becomes 2.
     * With paging at 2, the items go to the "more" list and paging becomes 3.
     */
    private fun handleReviewReadyItems(response: ReviewReadyItems) {
        _networkEvent.postValue(NetworkEvent.Success)
        if (isFirstRequest()) {
            _totalReviewBenefitPoint.postValue(response.totalReviewBenefitPoint)
            _reviewReadyTotalCount.postValue(response.totalCount)
            _reviewReadyItemsUiState.postValue(convertToUiState(response))
        } else {
            _moreReviewReadyItemsUiState.postValue(convertToUiState(response))
        }
        paging ++
    }

    /**
     * paging is reset before launching, so the item response is treated as the first page.
     * Fetching the guide first fills the points that item conversion reads.
     */
    private fun fetchInitData() {
        moreFetchJob?.cancel()
        paging = 1
        viewModelScope.launch(coroutineContext) {
            _networkEvent.postValue(NetworkEvent.Loading)
            withContext(coroutineContext) {
                reviewBenefitGuideUseCase.fetchReviewBenefitGuide()
            }.run {
                handleReviewBenefitGuideInfo(this)
            }
            withContext(coroutineContext) {
                orderItemsUseCase.fetchReviewReadyOrderItems(paging)
            }.run {
                handleReviewReadyItems(this)
            }
        }
    }

    private fun isFirstRequest() = paging == 1

    /**
     * position indexes the use case's cached list, and an index out of range yields null. The ids
     * are widened to Long.
     */
    fun getReviewOrderItem(position: Int): OrderItem? {
        return orderItemsUseCase.reviewReadyItems.getOrNull(position)?.let {
            OrderItem(
                orderId = it.orderId.toLong(),
                orderItemId = it.orderItemId.toLong(),
                storeId = it.brandId,
                storeName = it.brandName,
                productId = it.productId,
                productName = it.productName,
                imgUrl = it.imgUrl,
                sumPrice = it.totalPrice,
            )
        }
    }

    fun getReviewProduct(position: Int): Pair<Int, String>? {
        return orderItemsUseCase.reviewReadyItems.getOrNull(position)?.let {
            it.productId to it.productName
        }
    }


    /**
     * Always reports Error to observers, whatever the cause.
     */
    private fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d("handleError error : ${error.printStackTrace()}")
    }

    /**
     * Unregisters the observer added in init before the scope is cleared.
     */
    override fun onCleared() {
        orderItemsUseCase.removeObserver()
        super.onCleared()
    }

    /**
     * Public entry point for a full reload, also run on every update emission.
     */
    fun refreshReviewReadyItems() {
        fetchInitData()
    }

}
