/*
 * Backs a product's review list screen. It turns user actions and EventBus notifications into
 * paged review requests, then publishes the results through StateFlows for the header, photo
 * filter and sort, and through LiveData for list, detail, like, toast, login and scroll events.
 * The coroutine loads run in viewModelScope. Review likes go through an Rx request whose
 * subscription is held in `disposable`. `page`, `reviewItems` and `loadMoreJob` are shared by
 * every load path, so each reload resets `page` to 1 and cancels any pending page load.
 */
package com.evvivan.view.activity.product.review

import dagger.hilt.android.lifecycle.HiltViewModel
import app.analytics.ReviewListEvent
import app.analytics.SelectContentEvent
import api.ApiRequests
import com.evvivan.R
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.EvvivanError
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.NetworkEvent
import com.evvivan.model.review.ReviewFlagData
import com.evvivan.model.review.ReviewLikeResponse
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.model.review.ReviewWriteData
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.StringResolver
import app.photofilter.ReviewListRequest
import app.entity.ReviewListEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.error.ApiFailure
import app.error.ApiFailure.ServerError
import app.error.ErrorType
import app.error.Outcome
import analytics.params.ProductFilter
import timber.log.Timber
import product.detail.ReviewUiState
import app.review2.FetchReviewsUseCase
import app.review2.GetReviewsUseCase

/**
 * Registered as an EventBus Observer, so `update` is called for events that other screens
 * broadcast.
 */
@HiltViewModel
class ReviewListViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val trackingUtils: AnalyticsUtils,
  private val resourceProvider: StringResolver,
  private val preferencesManager: PreferencesManager,
  private val fetchReviewListUseCase: FetchReviewsUseCase,
  private val getReviewListItemsUseCase: GetReviewsUseCase,
) : ViewModel(), Observer {
  /**
   * The hash code makes the tag differ between instances, so `update` can skip events that this
   * same instance sent.
   */
  private val listTag = "ReviewList_${this.hashCode()}"
  /**
   * Falls back to 0 when the saved state has no "product_Id" entry, and every request is then sent
   * for product 0.
   */
  private val productId: Int = savedStateHandle.get<Int>("product_Id") ?: 0
  /**
   * Catches failures thrown inside the launched loads, including ClassCastException from the
   * response casts. A NetworkEventException forwards its own event, and any other Exception
   * becomes the generic Error. Throwables that are not Exceptions match no branch and emit
   * nothing.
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
  /**
   * Holds the last page that loaded successfully. It is reset to 1 by reloads and the photo
   * filter, and a load-more request asks for `page + 1`.
   */
  private var page = 1
  /**
   * Only `loadMoreReviews` assigns this. `reloadReviews` cancels it but does not track its own
   * job.
   */
  private var loadMoreJob: Job? = null
  /**
   * Set from the header's photo review count on a full reload, and read only when tracking detail
   * clicks.
   */
  private var photoReviewExists = false
  /**
   * Mirrors the items shown in the list, so like updates can find a review by id and replace it in
   * place.
   */
  private val reviewItems = mutableListOf<ReviewUiState>()

  /* ReviewHeader */
  private val _headerBenefitGuide = MutableStateFlow<HeaderState>(HeaderState.HeaderLoading)
  val headerBenefitGuide: StateFlow<HeaderState> = _headerBenefitGuide.asStateFlow()
  private val _isPhotoReviewFilter = MutableStateFlow(false)
  val isPhotoReviewFilter: StateFlow<Boolean> = _isPhotoReviewFilter.asStateFlow()
  /**
   * The order matters, because `Sort.index` selects from this list and the initial selection is
   * index 0 (HIGH_RATE). An index outside 0..2 throws.
   */
  val reviewSortTypes: List<ReviewSortOrder> =
    listOf(ReviewSortOrder.HIGH_RATE, ReviewSortOrder.LOW_RATE, ReviewSortOrder.LATEST)
  private val _selectedReviewSortType = MutableStateFlow(reviewSortTypes[0])
  val selectedReviewSortType: StateFlow<ReviewSortOrder> = _selectedReviewSortType.asStateFlow()

  /* ReviewList */
  private val _reviews = MutableLiveData<UiState>()
  val reviews: LiveData<UiState> = _reviews
  private val _moreReviews = MutableLiveData<UiState>()
  val moreReviews: LiveData<UiState> = _moreReviews
  private val _reviewDetail = MutableLiveData<UiState>()
  val reviewDetail: LiveData<UiState> = _reviewDetail
  private val _reviewLike = MutableLiveData<UiState>()
  val reviewLike: LiveData<UiState> = _reviewLike

  /* AfterLike */
  private val _toast = MutableLiveData<UiState>()
  val toast: LiveData<UiState> = _toast
  private val _login = MutableLiveData<UiState>()
  val login: LiveData<UiState> = _login
  private val _scrollTop = MutableLiveData<UiState>()
  val scrollTop: LiveData<UiState> = _scrollTop

  /* Network Event */
  private val _networkEvent = MutableSharedFlow<NetworkEvent>(1, 1)
  val networkEvent: LiveData<NetworkEvent> = _networkEvent.asLiveData()

  /**
   * Cleared in `onCleared`, which disposes any like request still running.
   */
  val disposable: CompositeDisposable by lazy {
    CompositeDisposable()
  }

  /**
   * Removes any observer already registered under this tag before adding itself, so the tag is
   * registered only once.
   */
  init {
    EventBus.removeObserver(listTag)
    EventBus.addObserver(listTag, this)
  }

  // 후기 리스트 전용 ui 상태값.
  sealed class UiState {
    object Login : UiState()

    data class Toast(val msg: String) : UiState()

    // item이 변경된 상태
    data class ReviewLike(val item: ReviewUiState) : UiState()

    data class ReviewDetail(val id: Int) : UiState()

    data class Reviews(
      val totalCount: Int,
      val items: List<ReviewUiState>
    ) : UiState()

    object Dismissed: UiState()

    data class MoreReviews(
      val totalCount: Int,
      val items: List<ReviewUiState>
    ) : UiState()
  }

  // header 장착 전용
  sealed class HeaderState {
    data class Data(
      val totalCount: Int,
      val benefit: Int
    ): HeaderState()

    object HeaderLoading: HeaderState()
  }

  sealed class ReviewListAction {
    object ReloadReviews : ReviewListAction()
    object LoadMoreReviews : ReviewListAction()
    data class ReviewDetail(val id: Int) : ReviewListAction()
    data class ReviewLike(val id: Int) : ReviewListAction()
    data class PhotoReviewFilter(val isFilter: Boolean) : ReviewListAction()
    data class Sort(val index: Int) : ReviewListAction()
    object ReloadWithCurrentFilter: ReviewListAction()
  }

  /**
   * The single entry point for list events. It is also called by the callbacks built in
   * `toUiState` and by EventBus updates in `update`.
   */
  fun action(action: ReviewListAction) {
    when (action) {
      ReviewListAction.ReloadReviews -> {
        // This always passes false for the photo filter, so a plain reload also clears the filter
        // toggle.
        reloadReviews(false, _selectedReviewSortType.value)
      }

      ReviewListAction.LoadMoreReviews -> {
        // The page counter advances only when the next page loads successfully, and a load that is
        // still running is not started again.
        if (loadMoreJob?.isActive != true) loadMoreReviews(page + 1, _selectedReviewSortType.value)
      }

      is ReviewListAction.ReviewDetail -> {
        trackReviewDetailClick()
        _reviewDetail.value = UiState.ReviewDetail(action.id)
      }

      is ReviewListAction.ReviewLike -> {
        sendFaClickReviewLike()
        likeReview(action.id)
      }

      is ReviewListAction.PhotoReviewFilter -> {
        trackReviewListClick()
        // Resetting to 1 makes `handleMoreReviewsResponse` replace the list instead of appending.
        // This path uses the items-only use case, so the header is not refreshed.
        page = 1
        _isPhotoReviewFilter.value = action.isFilter
        loadMoreReviews(page, _selectedReviewSortType.value)
      }

      is ReviewListAction.Sort -> {
        trackReviewSort(reviewSortTypes[action.index])
        _selectedReviewSortType.value = reviewSortTypes[action.index]
        // The stored selection is updated before the reload, so later load-more calls use the new
        // sort.
        reloadReviews(_isPhotoReviewFilter.value, reviewSortTypes[action.index])
      }

      ReviewListAction.ReloadWithCurrentFilter -> {
        reloadReviews(_isPhotoReviewFilter.value, _selectedReviewSortType.value)
      }
    }
  }

  /**
   * 후기 리스트 최신화 (헤더 포함, 첫 페이지부터)
   * 필터 상태도 함께 갱신한다.
   */
  private fun reloadReviews(isPhotoReviewFilter: Boolean, sort: ReviewSortOrder) {
    // The filter flow is updated before launching, so it matches the request that is being sent.
    _isPhotoReviewFilter.value = isPhotoReviewFilter
    page = 1
    // Cancels a page load in flight, so an older page cannot be appended after the fresh first
    // page.
    loadMoreJob?.cancel()
    viewModelScope.launch(exceptionHandler) {
      _networkEvent.tryEmit(NetworkEvent.Loading)

      val request = ReviewListRequest(
        productId = productId,
        page = 1,
        sort = sort.reqValue,
        isOnlyPhotoReviews = isPhotoReviewFilter
      )

      // Returns an Outcome whose success data is cast to a full ReviewListEntity, with header and
      // reviews, in `handleReviewsResponse`.
      val result = fetchReviewListUseCase(request)

      // Success is emitted even when the Outcome is an error. `handleReviewsResponse` then emits
      // the error event after it.
      _networkEvent.tryEmit(NetworkEvent.Success)

      handleReviewsResponse(result)
    }
  }

  private fun findReviewById(id: Int): ReviewUiState? {
    return reviewItems.firstOrNull { it.reviewId == id }
  }

  /**
   * 후기 리스트 페이지 로딩
   * 필터는 photo review 버튼을 누른 시점에 업데이트 한다.
   */
  private fun loadMoreReviews(page: Int, sort: ReviewSortOrder) {
    loadMoreJob?.cancel()
    // Only one page load can be active. Starting another cancels the previous one, which is why
    // the LoadMoreReviews action checks `isActive` first.
    loadMoreJob = viewModelScope.launch(exceptionHandler) {
      _networkEvent.tryEmit(NetworkEvent.ListLoading)

      val request = ReviewListRequest(
        productId = productId,
        page = page,
        sort = sort.reqValue,
        isOnlyPhotoReviews = isPhotoReviewFilter.value
      )

      val result = getReviewListItemsUseCase(request)
      // Stops a job that was cancelled while waiting for the use case, so stale results are not
      // published.
      if (!isActive) return@launch

      _networkEvent.tryEmit(NetworkEvent.Success)

      // Advances the counter before handling the response, because `handleMoreReviewsResponse`
      // reads `page` to choose between replace and append. For example, a successful request for
      // page 3 sets page to 3, and the 10 new items are appended as MoreReviews.
      if (result is Outcome.SuccessOutcome<*>) this@ReviewListViewModel.page = page
      handleMoreReviewsResponse(result)

      // Only first-page loads (filter toggles) ask the list to scroll back to the top.
      if (page == 1) _scrollTop.value = UiState.Dismissed
    }
  }

  // Extensions
  private fun ReviewListEntity.Item.toUiState(totalCount: Int): ReviewUiState {
    return ReviewUiState(
      reviewId = id,
      account = account,
      isMine = isMine,
      productOption = option ?: "",
      contents = contents,
      rate = rate,
      date = createDate,
      likeCount = likeCount,
      isLike = isLike,
      imgUrls = imgUrls,
      criterion = criteria.map { ReviewUiState.CriterionUiState(it.title, it.contents) },
      totalCount = totalCount,
      onReviewDetail = { action(ReviewListAction.ReviewDetail(this.id)) },
      onReviewLike = { action(ReviewListAction.ReviewLike(this.id)) },
    )
  }

  private fun ReviewListEntity.Reviews.toUiStateList(): List<ReviewUiState> {
    return this.items.map { it.toUiState(totalCount) }
  }

  /**
   * On success, the header state, `photoReviewExists`, `reviewItems` and `_reviews` are all
   * rebuilt from the first page. Error outcomes are mapped to network events.
   */
  private fun handleReviewsResponse(result: Outcome) {
    when (result) {
      is Outcome.SuccessOutcome<*> -> {
        _scrollTop.value = UiState.Dismissed
        (result.data as ReviewListEntity).run {
          photoReviewExists = header.photoReviewCount > 0
          _headerBenefitGuide.value = HeaderState.Data(header.totalCount, header.photoReviewBenefit)
          val reviewsState = UiState.Reviews(
            totalCount = this.reviews.totalCount,
            items = this.reviews.toUiStateList()
          )
          // The cache is replaced rather than added to, so later like updates search only the
          // reviews now shown.
          reviewItems.clear()
          reviewItems.addAll(reviewsState.items)
          _reviews.value = reviewsState
        }
      }

      is Outcome.ErrorOutcome -> {
        handleErrorEntity(result.error)
      }
    }
  }

  /**
   * Maps API failures to NetworkEvents. A ServerError keeps its code and message, ApiErrors keeps
   * its whole error list, and anything else becomes the generic Error.
   */
  private fun handleErrorEntity(error: ErrorType) {
    when (error) {
      is ServerError -> {
        sendErrorNetworkEvent(NetworkEvent.StatusNewError(error.code, error.message))
      }

      is ApiFailure.ApiErrors -> {
        val errors = error.errors.map { EvvivanError(it.code, it.message) }
        sendErrorNetworkEvent(NetworkEvent.Status400Errors(errors))
      }

      else -> {
        sendErrorNetworkEvent(NetworkEvent.Error)
      }
    }
  }

  /**
   * Expects only a Reviews page (no header). When `page` is 1 it publishes a replacing Reviews
   * state, and otherwise a MoreReviews state that holds only the new items.
   */
  private fun handleMoreReviewsResponse(result: Outcome) {
    when (result) {
      is Outcome.SuccessOutcome<*> -> {
        val reviews = result.data as ReviewListEntity.Reviews
        val items = reviews.toUiStateList()

        if (page == 1) {
          val state = UiState.Reviews(
            totalCount = reviews.totalCount,
            items = items
          )

          reviewItems.clear()
          reviewItems.addAll(items)
          _reviews.value = state
        } else {
          val state = UiState.MoreReviews(
            totalCount = reviews.totalCount,
            items = items
          )

          reviewItems.addAll(items)
          _moreReviews.value = state
        }
      }

      is Outcome.ErrorOutcome -> {
        handleErrorEntity(result.error)
      }
    }
  }

  // 결과 1이 아니면 에러, data.code 1: 좋아요, 2: 좋아요 취소
  private fun handleLikeReviewResponse(pair: Pair<Int, ReviewLikeResponse>) {
    val requestId = pair.first
    // Destructures the response by its component order into result code, message and payload.
    val (result, message, data) = pair.second
    if (result == 1) {
      // Any code other than 1 or 2 changes nothing and shows no toast.
      when (data.code) {
        1 -> {
          updateReviewLike(requestId, true)
          _toast.value = UiState.Toast(resourceProvider.getString(R.string.review_list_toast_like_review))
          // Broadcasts with this instance's tag, so other observers can mirror the change while
          // `update` here ignores it.
          EventBus.sendData(EventBus.EventType.REVIEW_LIKE, listTag, ReviewFlagData(requestId, 1))
        }

        2 -> {
          updateReviewLike(requestId, false)
          _toast.value = UiState.Toast(resourceProvider.getString(R.string.review_list_toast_unlike_review))
          EventBus.sendData(EventBus.EventType.REVIEW_LIKE, listTag, ReviewFlagData(requestId, 0))
        }
      }
    } else {
      // A result other than 1 is shown as a status error carrying the server's result code and
      // message.
      _networkEvent.tryEmit(NetworkEvent.StatusError(result, message))
    }
  }

  /**
   * Receives Rx errors from the like request. It does not go through the coroutine exception
   * handler.
   */
  private fun handleError(e: Throwable) {
    Timber.d("handleError error: $e")
    _networkEvent.tryEmit(NetworkEvent.Error)
  }

  private fun sendErrorNetworkEvent(event: NetworkEvent) {
    _networkEvent.tryEmit(event)
    Timber.d("NetworkEvent = $event")
  }

  private fun sendFaClickReviewLike() {
    trackingUtils.clickReviewList(ReviewListEvent.ReviewListLike)
  }

  private fun trackReviewListClick() {
    trackingUtils.clickReviewList(ReviewListEvent.ReviewListOnlyPhoto)
  }

  private fun trackReviewDetailClick() {
    val param = if(photoReviewExists) ProductFilter.EXIST_PHOTO else ProductFilter.NO_PHOTO
    trackingUtils.clickReviewList(
      ReviewListEvent.ReviewDetail(param, productId.toString())
    )
  }

  private fun trackReviewSort(sort: ReviewSortOrder) {
    val param = when (sort) {
      ReviewSortOrder.HIGH_RATE -> ProductFilter.HIGH_RATE
      ReviewSortOrder.LOW_RATE -> ProductFilter.LOW_RATE
      ReviewSortOrder.LATEST -> ProductFilter.LATEST
    }
    trackingUtils.setLogEvent(SelectContentEvent.ReviewList(param.lowerCaseName))
  }

  private fun likeReview(id: Int) {
    // A user who is not logged in gets a login prompt event and no request is made.
    if (!preferencesManager.isLogin()) {
      _login.value = UiState.Login
      return
    }

    // The request runs on the IO scheduler and its result is delivered on the main thread, where
    // the LiveData values are set. The id is paired with the response so the handler knows which
    // review it was for.
    ApiRequests.service.likeReview(
      preferencesManager.uuid, preferencesManager.userKey, id, 31
    ).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { _networkEvent.tryEmit(NetworkEvent.Loading) }
      .doAfterSuccess { _networkEvent.tryEmit(NetworkEvent.Success) }
      .map { response ->
        id to response  // 요청 ID와 응답을 같이 반환
      }
      .subscribe(::handleLikeReviewResponse, ::handleError)
      .addTo(disposable)
  }

  /**
   * Does nothing when the review is not in the current list, for example after a reload removed
   * it.
   */
  private fun updateReviewLike(id: Int, like: Boolean) {
    val item = findReviewById(id) ?: return
    // Unliking never goes below zero. For example, a count of 0 stays at 0, while liking a count
    // of 4 gives 5.
    val selfLikeAdjust = if (like) item.likeCount + 1 else max(0, item.likeCount - 1)
    val updated = item.copy(likeCount = selfLikeAdjust, isLike = like)
    // Looks up the position by data-class equality with the cached item that was just found.
    val index = reviewItems.indexOf(item)
    reviewItems[index] = updated
    _reviewLike.value = UiState.ReviewLike(updated)
  }

  /**
   * Disposes Rx subscriptions and removes the EventBus registration before the base cleanup runs.
   */
  override fun onCleared() {
    disposable.clear()
    EventBus.removeObserver(listTag)
    super.onCleared()
  }

  /**
   * Handles broadcasts from other senders. Like changes are applied to the cached item, review
   * writes and removals for this product reload the list with the current filter and sort, and a
   * login also reloads.
   */
  override fun update(o: Observable?, arg: Any?) {
    if (arg is EventBus.ObservableData
      && listTag != arg.fromSent
    ) {
      when (arg.type) {
        EventBus.EventType.REVIEW_LIKE -> {
          if (arg.data is ReviewFlagData) {
            arg.data.run {
              updateReviewLike(reviewId, reviewFlag == 1)
            }
          }
        }

        EventBus.EventType.PRODUCT_REVIEW -> {
          when (arg.data) {
            is ReviewWriteData -> {
              // Events for other products are ignored.
              if (arg.data.productId != productId) {
                return
              }
              action(ReviewListAction.ReloadWithCurrentFilter)
            }

            is ReviewRemoveData -> {
              if (arg.data.productId != productId) {
                return
              }
              action(ReviewListAction.ReloadWithCurrentFilter)
            }
          }
        }
        // Reloads so that per-user fields, such as `isLike` and `isMine`, can be refetched after a
        // login.
        EventBus.EventType.LOGIN -> {
          action(ReviewListAction.ReloadWithCurrentFilter)
        }
        else -> {}
      }
    }
  }
}
