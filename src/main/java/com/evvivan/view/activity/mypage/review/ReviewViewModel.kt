/*
 * Drives the review-writing screen. fetchInitData loads the order item, then the review criteria
 * for its main category and the point benefit guide, and publishes them as LiveData UI state. As
 * the user types, picks photos and chooses criteria, setInputCount, setSelectedPhotoCount and the
 * criteria callbacks update validity flags, the earned-point label and error states.
 * createReviewAndValidationCheck validates text, criteria and the photo prompt before createReview
 * sends the request. Both network paths run on IO with ReviewExceptionHandler, so failures surface
 * through networkEvent or the text error states.
 */
package com.evvivan.view.activity.mypage.review

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.format.LongFormatter
import app.format.NumberFormatter
import app.entity.OrderItemProductEntity
import app.entity.ReviewCriteria
import app.entity.ReviewRequest
import app.entity.ReviewResponse
import app.network.service.ReviewCriteriaDataService
import app.orderitems.OrderItemsUseCase
import app.review2.ReviewBenefitGuideUseCase
import app.review2.ReviewsUseCase
import timber.log.Timber
import com.evvivan.config.RemoteConfigUtils
import com.evvivan.http.res.ResBenefit
import com.evvivan.http.res.ResProductReviewBenefitGuide
import com.evvivan.model.NetworkEvent
import com.evvivan.utils.TextHelper
import feature.FeatureKeys
import feature.FeatureManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.BenefitType
import remoteconfig.RemoteConfigManager
import review.ui.BenefitUiState
import review.ui.OrderItemUiState
import review.ui.ReviewBenefitsUiState
import review.ui.ReviewCriteriaUiState
import review.ui.ReviewCriterionGroupUiState

class ReviewViewModel(
    remoteConfig: RemoteConfigManager,
    private val orderItemsUseCase: OrderItemsUseCase,
    private val reviewBenefitGuideUseCase: ReviewBenefitGuideUseCase,
    private val reviewsUseCase: ReviewsUseCase,
    private val reviewCriteriaUseCase: ReviewCriteriaDataService
) : ViewModel() {

    companion object {
        const val DEFAULT_RATING = 5
    }

    sealed class TextValidationState {
        object TextLimitExceeded : TextValidationState()
        data class InvalidText(val isShowBorderError: Boolean, val isShowCounterError: Boolean) :
            TextValidationState()

        object TextValid : TextValidationState()
        object TextError : TextValidationState()
    }

    sealed class CriteriaValidationState {
        data class Criteria(val groupIndex: Int) : CriteriaValidationState()
        object CriteriaValid : CriteriaValidationState()
    }

    /**
     * textPoint and photoPoint come from the benefit guide and stay 0 until it has loaded, so the
     * label reads 0 before then.
     */
    private var textPoint: Int = 0
    private var photoPoint: Int = 0
    private var currentPoint: Int = 0
    /**
     * Stays null unless a loaded guide passes isValidationCheck.
     */
    var reviewBenefitsUiState: ReviewBenefitsUiState? = null
        private set
    /**
     * Filled by handleOrderItem; createReview sends whatever is here, so a submission made before
     * fetchInitData finishes uses the empty string.
     */
    private var orderItemId: String = ""
    private var criteriaGroup: ReviewCriteria? = null

    private val mutableCriteriaUiState = MutableLiveData<ReviewCriteriaUiState>()
    val criteriaUiState: LiveData<ReviewCriteriaUiState> = mutableCriteriaUiState

    private val mutableRating = MutableLiveData<Int>(DEFAULT_RATING)
    val rating: LiveData<Int> = mutableRating

    data class ReviewComplete(val reviewId: Int, val reviewSatisfactionLevel: Int)

    private val mutableCreatedReview = MutableLiveData<ReviewComplete>()

    var createdReview: LiveData<ReviewComplete> = mutableCreatedReview

    internal val mutableNetworkEvent = MutableLiveData<NetworkEvent>()
    /**
     * distinctUntilChanged drops an event equal to the previous one, so two identical events in a
     * row reach observers once.
     */
    val networkEvent: LiveData<NetworkEvent> = mutableNetworkEvent.distinctUntilChanged()

    private val mutableViewErrorHandling = MutableLiveData<TextValidationState>()
    val viewErrorHandling: LiveData<TextValidationState> = mutableViewErrorHandling

    private val mutableViewScrollHandling = MutableLiveData<CriteriaValidationState>()
    val viewScrollHandling: LiveData<CriteriaValidationState> = mutableViewScrollHandling

    /**
     * The flag selects where the minimum length and placeholder are read from, once, at
     * construction.
     */
    private val reviewEnabled = FeatureManager.isEnabled(FeatureKeys.AMZUAND_1496)

    val reviewWriteMinCount: Int = if (reviewEnabled.not()) {
        RemoteConfigUtils.reviewWriteMinCount
    } else {
        remoteConfig.reviewWriteMinCount.value
    }

    val reviewPlaceholder: String = if (reviewEnabled.not()) {
        RemoteConfigUtils.reviewPlaceholder
    } else {
        remoteConfig.reviewPlaceholder.value
    }

    /**
     * Both validation LiveData call calculatePoint from setValue. They are created with this, so
     * their updates depend on the point fields declared above.
     */
    private val mutableWriteValidation = WriteValidationLiveData(this)
    val isWriteValidation: LiveData<Boolean> = mutableWriteValidation

    private val mutablePhotoValidation = PhotoValidationLiveData(this)
    val isPhotoValidation: LiveData<Boolean> = mutablePhotoValidation

    private val mutablePointValidation = MutableLiveData("")
    val pointValidation: LiveData<String> = mutablePointValidation

    private val mutableCategoryId = MutableLiveData<Int?>()
    val categoryId: LiveData<Int?> = mutableCategoryId

    private val mutableShowRequestPhotoAttachDialog = MutableStateFlow(false)
    val showRequestPhotoAttachDialog: StateFlow<Boolean> = mutableShowRequestPhotoAttachDialog

    private val mutableScrollToNextView = MutableStateFlow(false)
    val scrollToNextView: StateFlow<Boolean> = mutableScrollToNextView

    /**
     * One slot per criteria group, holding the chosen criterion index or null when that group is
     * still unanswered.
     */
    private val selectedCriteria: MutableList<Int?> = mutableListOf() // 리뷰 기준 선택 저장용

    /**
     * The CoroutineExceptionHandler companion is the context key, so this element replaces any
     * default handler in ioContext.
     */
    private val exceptionHandler = ReviewExceptionHandler(CoroutineExceptionHandler, this)

    private val ioContext = Dispatchers.IO + exceptionHandler

    private val mutableProductUiState = MutableLiveData<OrderItemUiState>()
    val productUiState: LiveData<OrderItemUiState> = mutableProductUiState

    /**
     * Extra points for adding a photo over text alone; for example, textPoint 100 and photoPoint
     * 300 give 200.
     */
    val moreAvailablePoint: Int
        get() = photoPoint - textPoint

    /**
     * Returns 0 while either flag is unset. Photo points apply only together with valid text; for
     * example, with text 100 and photo 300, text plus photo gives 300, text only gives 100, and a
     * photo without enough text gives 0.
     */
    internal fun calculatePoint(): Int {
        val isWriteValid = mutableWriteValidation.value ?: return 0
        val isPhotoValid = mutablePhotoValidation.value ?: return 0
        return when {
            isWriteValid && isPhotoValid -> photoPoint
            isWriteValid && !isPhotoValid -> textPoint
            else -> 0
        }
    }

    /**
     * Only 400 responses are examined, and only their first error code. Returning true tells
     * ReviewExceptionHandler the event was consumed and must not be posted.
     */
    internal fun handleNetworkEvent(networkEvent: NetworkEvent): Boolean {
        if (networkEvent is NetworkEvent.Status400Errors) {
            val errorCode = networkEvent.errors.firstOrNull()?.code ?: ""
            return handleErrorCode(errorCode)
        }

        return false
    }

    /**
     * The formatted point value gets a "point" suffix with no space.
     */
    private fun ResBenefit.convertToUiState() =
        BenefitUiState(detail, "${LongFormatter.decimalFormat(point.toLong())}point")

    private fun validateText(text: String): Boolean {
        // Length is counted by TextHelper.getCharacterLength rather than String.length. The
        // InvalidText state is posted on every call, clearing both errors when the length is
        // valid.
        val isValidLength = TextHelper.getCharacterLength(text) >= reviewWriteMinCount
        mutableViewErrorHandling.postValue(
            TextValidationState.InvalidText(
                isShowBorderError = !isValidLength,
                isShowCounterError = !isValidLength
            )
        )
        // hasTextError is never reset in this class, so after the first failure setInputCount
        // keeps sending live counter feedback.
        if (!isValidLength) hasTextError = true
        return isValidLength
    }

    private fun isAllCriteriaSelected(): Boolean {
        // Also true for an empty list, which is why validateReview checks emptiness separately.
        return selectedCriteria.all { it != null }
    }

    private fun validateCriteria(): Boolean {
        // Error flags are posted for every unanswered group before the result is returned, so all
        // of them are highlighted at once.
        updateCriteriaErrors() // UI 상태 업데이트
        return isAllCriteriaSelected()
    }

    private fun checkPhotoAttachDialog(images: List<String>): Boolean {
        // The prompt is shown only once. The first submission without images raises it and blocks,
        // and the flag is never cleared here, so a later submission without images goes through.
        return if (!mutableShowRequestPhotoAttachDialog.value && images.isEmpty()) {
            mutableShowRequestPhotoAttachDialog.value = true
            false
        } else {
            true
        }
    }

    private fun validateReview(text: String): Boolean {
        // Text is always validated first, so its error state is posted even when criteria also
        // fail.
        val isTextValid = validateText(text)

        //리뷰 기준이 아무것도 없는 경우
        //validation pass
        //add review
        val isCriteriaValid = if (selectedCriteria.isEmpty()) {
            true
        } else {
            validateCriteria()
        }

        // Criteria failures take scroll priority over text failures.
        postValidationResult(isTextValid, isCriteriaValid)
        return isTextValid && isCriteriaValid
    }

    internal fun handleException(exception: Exception) {
        mutableNetworkEvent.postValue(NetworkEvent.Error)
        Timber.d(
            "handleException exception : ${Log.getStackTraceString(exception)}"
        )
    }

    private fun handleReviewBenefitGuideInfo(guide: ResProductReviewBenefitGuide) {
        // Each point is taken from the first benefit of that type, or 0 when the guide has none.
        textPoint = guide.getPointForType(BenefitType.TEXT)
        photoPoint = guide.getPointForType(BenefitType.PHOTO)

        // Resets the label to "0 / photoPoint" until the user's input recalculates it.
        updatePoint(0)

        // Benefits whose type findByValue does not recognise match neither filter, so they appear
        // in neither list.
        val pointBenefitList =
            guide.pointBenefits.filter { BenefitType.findByValue(it.type)?.checkIsAdditionalBenefitType() == false }
                .map { it.convertToUiState() }

        val additionalBenefitList =
            guide.pointBenefits.filter { BenefitType.findByValue(it.type)?.checkIsAdditionalBenefitType() == true }
                .map { it.convertToUiState() }

        val benefitsUiState = ReviewBenefitsUiState(pointBenefitList, additionalBenefitList)
        if (benefitsUiState.isValidationCheck()) reviewBenefitsUiState = benefitsUiState
    }

    private fun resetSelectedCriteria(size: Int) {
        selectedCriteria.clear()
        // Every group starts unanswered, so validation fails until the user picks one criterion
        // per group.
        selectedCriteria.addAll(List(size) { null })
    }

    private fun buildCriteriaSelections(): List<ReviewRequest.Criteria> {
        // The non-local returns make the result all-or-nothing. If any group has no selection, or
        // its index is outside that group's criteria, the whole list is empty rather than partial.
        return criteriaGroup?.group?.mapIndexed { groupIndex, group ->
            val selectedIndex = selectedCriteria.getOrNull(groupIndex) ?: return emptyList()
            val criterion = group.criteria.getOrNull(selectedIndex) ?: return emptyList()
            ReviewRequest.Criteria(id = criterion.id, type = group.type)
        } ?: emptyList()
    }

    private fun OrderItemProductEntity.toOrderItemUiState(): OrderItemUiState {
        return OrderItemUiState(
            name = this.name,
            option = if (this.optionName != null && optionValue != null) "${optionName} : ${optionValue}" else "",
            imgUrl = this.imgUrl,
            brandName = this.brandName
        )
    }

    private fun ReviewCriteria.toCriteriaUiState(): ReviewCriteriaUiState {
        return ReviewCriteriaUiState(
            group.mapIndexed { groupIndex, group ->
                ReviewCriterionGroupUiState(
                    typeTitle = group.label,
                    criteriaTitles = group.criteria.map { it.label },
                ) { selectedValue ->
                    selectCriteria(groupIndex, selectedValue)
                }
            }
        )
    }

    /**
     * Returns true for codes it turns into a UI state and false for unknown codes, which are then
     * posted as a network event.
     */
    private fun handleErrorCode(errorCode: String): Boolean {
        when (errorCode) {
            "REVIEW003", "REVIEW004" -> {
                mutableViewErrorHandling.postValue(
                    TextValidationState.InvalidText(
                        isShowBorderError = true,
                        isShowCounterError = true
                    )
                )
                // Scrolls to the text area instead of a criteria group.
                mutableViewScrollHandling.postValue(CriteriaValidationState.CriteriaValid)
                return true
            }

            "REVIEW006", "REVIEW008", "REVIEW009" -> {
                mutableViewErrorHandling.postValue(TextValidationState.TextError)

                return true
            }

            "REVIEW005" -> {
                mutableViewErrorHandling.postValue(TextValidationState.TextValid)

                return true
            }

            "REVIEW007" -> {
                mutableViewErrorHandling.postValue(
                    TextValidationState.TextLimitExceeded
                )
                return true
            }

            "REVIEW010", "REVIEW013" -> {
                mutableViewErrorHandling.postValue(TextValidationState.TextError)
                return true
            }

            else -> {
                return false
            }
        }
    }

    private fun ResProductReviewBenefitGuide.getPointForType(type: BenefitType): Int {
        return pointBenefits.find { BenefitType.findByValue(it.type) == type }?.point ?: 0
    }

    /**
     * Maps the response's rate into reviewSatisfactionLevel for the completion screen.
     */
    private fun postCreatedReview(it: ReviewResponse) {
        mutableCreatedReview.postValue(
            ReviewComplete(reviewId = it.id, reviewSatisfactionLevel = it.rate)
        )
    }

    private fun handleOrderItem(it: OrderItemProductEntity) {
        // Kept for createReview, which sends it as the review's order item.
        orderItemId = it.orderItemId
        mutableProductUiState.postValue(it.toOrderItemUiState())
        mutableCategoryId.postValue(it.mainCategoryId)
    }

    private fun handleCriteriaGroup(it: ReviewCriteria) {
        criteriaGroup = it
        // The UI state is posted before the selections are reset. The callbacks index
        // selectedCriteria, which has the right size once this method returns.
        mutableCriteriaUiState.postValue(it.toCriteriaUiState())
        // 리뷰 기준 group (question) 개수만큼 selectedCriteria 초기화
        resetSelectedCriteria(it.group.size)
    }

    private fun selectCriteria(groupIndex: Int, value: Int) {

        // Throws if groupIndex is outside the list; the callbacks from toCriteriaUiState only pass
        // indices of the current groups.
        selectedCriteria[groupIndex] = value

        clearGroupError(groupIndex)
        val criteriaSelected = isAllCriteriaSelected()

        // 모든 기준을 선택할 경우 save 버튼으로 이동
        mutableScrollToNextView.value = criteriaSelected
    }

    internal fun updatePoint(point: Int) {
        // Negative points are clamped to 0. The label shows earned over the maximum, photoPoint,
        // for example "100 / 300p".
        currentPoint = if (point < 0) 0 else point
        mutablePointValidation.postValue("${NumberFormatter.decimalFormat(currentPoint)} / ${NumberFormatter.decimalFormat(photoPoint)}p")
    }

    private var hasTextError = false // 이전에 텍스트 에러가 발생했는지 여부를 추적

    /**
     * Called on each text change with the counted length. Posting to mutableWriteValidation
     * triggers a point recalculation through its setValue.
     */
    fun setInputCount(count: Int) {
        val isValidated = count >= reviewWriteMinCount
        mutableWriteValidation.postValue(isValidated)

        if (hasTextError) {
            // Once an error has been shown, the border error is cleared while typing and only the
            // counter stays red until the minimum is reached.
            mutableViewErrorHandling.postValue(
                TextValidationState.InvalidText(
                    isShowBorderError = false,
                    isShowCounterError = !isValidated
                )
            )
        }
    }

    fun setSelectedPhotoCount(count: Int) {
        // Any photo counts; zero makes the text-only points apply again.
        mutablePhotoValidation.postValue(count > 0)
    }

    private fun findFirstEmptyIndex(): Int {
        // Returns -1 when every group is answered. postValidationResult calls it only after
        // criteria failed, so a real group index is found.
        return selectedCriteria.indexOfFirst { it == null }
    }

    private fun updateCriteriaErrors() {
        // Reads the last value already applied, not one still pending from postValue.
        val currentState = mutableCriteriaUiState.value ?: return // 기존 상태가 없으면 종료

        // Assumes selectedCriteria has one slot per UI group, which handleCriteriaGroup sets up.
        val updatedGroups = currentState.group.mapIndexed { index, criteriaGroup ->
            criteriaGroup.copy(
                isShowError = selectedCriteria[index] == null
            )
        }

        mutableCriteriaUiState.postValue(
            ReviewCriteriaUiState(updatedGroups)
        )
    }

    private fun postValidationResult(isTextValid: Boolean, isCriteriaValid: Boolean) {
        // When both checks pass, nothing is posted.
        when {
            !isCriteriaValid -> {
                mutableViewScrollHandling.postValue(
                    CriteriaValidationState.Criteria(
                        groupIndex = findFirstEmptyIndex()
                    )
                )
            }

            !isTextValid -> {
                mutableViewScrollHandling.postValue(CriteriaValidationState.CriteriaValid)
            }
        }
    }

    private fun clearGroupError(groupIndex: Int) {
        // Rebuilds the state with only the chosen group's error cleared, leaving other highlights
        // as they were.
        val currentState = mutableCriteriaUiState.value ?: return
        val updatedGroups = currentState.group.mapIndexed { index, group ->
            if (index == groupIndex) {
                group.copy(isShowError = false)
            } else {
                group
            }
        }
        mutableCriteriaUiState.postValue(ReviewCriteriaUiState(updatedGroups))
    }

    private fun validateAndCheckPhoto(text: String, images: List<String>): Boolean {
        // The photo prompt is considered only after text and criteria pass, so it never appears
        // alongside a validation error.
        if (!validateReview(text)) return false
        return checkPhotoAttachDialog(images)
    }

    fun clickRating(view: View) {
        (view.tag as String).toIntOrNull()?.let {
            mutableRating.postValue(it)
        }
    }

    fun createReview(contents: String, images: List<String>) {
        // The request is built on the calling thread, so the rating and criteria selections are
        // captured at the moment of the call. A missing rating falls back to DEFAULT_RATING.
        val reviewRequest = ReviewRequest(
            orderItemId = orderItemId,
            rate = mutableRating.value ?: DEFAULT_RATING,
            content = contents,
            imgUrls = images,
            reviewCriteria = buildCriteriaSelections()
        )
        viewModelScope.launch(ioContext) {
            mutableNetworkEvent.postValue(NetworkEvent.Loading)
            // If create throws, the handler receives the exception and neither the created review
            // nor Success is posted.
            val it = reviewsUseCase.create(reviewRequest)
            postCreatedReview(it)
            mutableNetworkEvent.postValue(NetworkEvent.Success)
        }
    }

    fun createReviewAndValidationCheck(contents: String, images: List<String>) {
        if (!validateAndCheckPhoto(contents, images)) return
        createReview(contents, images)
    }

    /**
     * Must complete before a submission has a real orderItemId and criteria slots.
     */
    fun fetchInitData(orderId: Long) {

        // 비동기 방식
        viewModelScope.launch(ioContext) {
            mutableNetworkEvent.postValue(NetworkEvent.Loading)
            // Runs in the same context, so the order item is fetched in sequence; its
            // mainCategoryId is needed for the criteria request.
            val orderItem = withContext(coroutineContext) {
                orderItemsUseCase.fetchOrderItem(orderId)
            }
            handleOrderItem(orderItem)
            val mainCategoryId = orderItem.mainCategoryId

            // Criteria and the benefit guide are fetched concurrently. They are applied in a fixed
            // order, and Success is posted only after both succeed.
            val criteria = async { reviewCriteriaUseCase.fetch(mainCategoryId) }
            val benefitGuide = async { reviewBenefitGuideUseCase.fetchReviewBenefitGuide() }

            handleCriteriaGroup(criteria.await())
            handleReviewBenefitGuideInfo(benefitGuide.await())
            mutableNetworkEvent.postValue(NetworkEvent.Success)
        }
    }

}
