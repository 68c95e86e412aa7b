/*
 * Backs a paged gallery of review photos for one product. UI requests enter through action():
 * Refresh loads the first page, LoadMore appends the next page, and ClickItem emits a detail event
 * and logs analytics. Page results keep the raw photo list in items and the UI list in state in
 * step, while failures are mapped in handleErrorEntity and sent out through networkEvent. A
 * refresh cancels any running load-more, and thrown exceptions are turned into network error
 * events. Refreshes from EventBus need subscribeObservableManager to be called first, and
 * onCleared removes that observer.
 */
package com.evvivan.view.activity.review

import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.params.ScreenName
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.SelectContentItemEvent as AnalyticsEvent
import app.entity.ReviewResult
import app.error.ApiFailure
import review.ReviewPageRepository
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.EvvivanError
import com.evvivan.manager.EventBus
import com.evvivan.model.NetworkEvent
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.utils.AnalyticsUtils
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewPhotoGalleryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val trackingUtils: AnalyticsUtils,
    private val reviewUseCase: ReviewPageRepository
) : ViewModel() {

    sealed class State {
        object Idle : State()
        object Empty : State()
        data class Normal(val items: List<Item>, val isLastPage: Boolean) : State() {
            data class Item(val id: Int, val url: String)
        }
    }

    sealed class Event {
        data class ReviewDetail(val reviewId: Int, val index: Int) : Event()
        object LoadCompleted : Event()
    }

    sealed class Action {
        object Refresh : Action()
        object LoadMore : Action()
        data class ClickItem(val index: Int) : Action()
    }

    // args
    private val productId: Int = savedStateHandle["product_Id"] ?: 0

    /**
     * The key is unique per instance, so it serves both to register the observer and to ignore bus
     * events that this same instance sent.
     */
    private val observerKey = "ReviewPhotoGallery_${this.hashCode()}"

    /**
     * This list runs parallel to the items in State.Normal, and ClickItem indexes into it, so both
     * must stay in the same order.
     */
    private var items: MutableList<ReviewResult.ReviewItemsResult.ReviewPhotoItem> = mutableListOf()

    /**
     * This flag only stops a second load-more while one is running; a blocked call is dropped, not
     * queued.
     */
    private var loading = false

    private var loadMoreJob: Job? = null

    private val mutableState = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * No replay, so a collector that subscribes again does not get a past event, and the extra
     * buffer slot lets tryEmit store the event without suspending.
     */
    private val mutableEvent = MutableSharedFlow<Event>(0, 1)
    val event: SharedFlow<Event> = mutableEvent.asSharedFlow()

    /**
     * With a replay of 1, a LiveData observer that attaches later still receives the latest
     * network status.
     */
    private val mutableNetworkEvent = MutableSharedFlow<NetworkEvent>(1, 1)
    val networkEvent: LiveData<NetworkEvent> = mutableNetworkEvent.asLiveData()

    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)

    override fun onCleared() {
        EventBus.removeObserver(observerKey)
        super.onCleared()
    }

    private fun handleFirstPage(result: ReviewResult) {
        when (result) {
            is ReviewResult.ReviewItemsResult -> {
                mutableNetworkEvent.tryEmit(NetworkEvent.Success)
                // The list is cleared before adding, so a refresh replaces the earlier pages
                // instead of appending to them.
                items.clear()

                if (result.items.isNotEmpty()) {
                    items.addAll(result.items)
                    // The first page never marks the end; isLastPage only becomes true once a
                    // later page comes back empty.
                    mutableState.value = State.Normal(
                        items = result.toUiItems(),
                        isLastPage = false
                    )
                } else {
                    mutableState.value = State.Empty
                }

                // LoadCompleted is emitted for both empty and non-empty results, but not when the
                // request fails.
                mutableEvent.tryEmit(Event.LoadCompleted)
            }
            is ReviewResult.ReviewErrorResult -> {
                handleErrorEntity(result.error)
            }
        }
    }

    private fun handleNextPage(result: ReviewResult) {
        when (result) {
            is ReviewResult.ReviewItemsResult -> {
                // If the state is not Normal, for example Empty after a refresh, the page is
                // dropped and items is left untouched, so the two lists stay aligned.
                val state = this.mutableState.value as? State.Normal ?: return
                items.addAll(result.items)
                mutableState.value = State.Normal(
                    items = state.items + result.toUiItems(),
                    isLastPage = result.items.isEmpty()
                )
            }
            is ReviewResult.ReviewErrorResult -> {
                handleErrorEntity(result.error)
            }
        }
    }

    private fun ReviewResult.ReviewItemsResult.toUiItems(): List<State.Normal.Item> {
        return items.map {
            State.Normal.Item(
                id = it.photoId,
                url = it.url
            )
        }
    }

    fun subscribeObservableManager() {
        // Removing the observer first means repeated calls leave exactly one observer registered
        // under this key.
        EventBus.removeObserver(observerKey)
        EventBus.addObserver(observerKey) { _, data ->
            if (data is EventBus.ObservableData && observerKey != data.fromSent) {
                when (data.type) {
                    EventBus.EventType.PRODUCT_REVIEW -> {
                        // Only removal data for this same product triggers a refresh.
                        if (data.data is ReviewRemoveData && data.data.productId == productId) {
                            action(Action.Refresh)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun action(action: Action) {
        when (action) {
            is Action.Refresh -> fetch()
            is Action.LoadMore -> loadMore()
            is Action.ClickItem -> {
                // An index outside the list is ignored, and no event or analytics log is sent.
                val item = items.getOrNull(action.index) ?: return
                // The event carries the photo item's own reviewId and index fields, not the
                // position that was clicked.
                mutableEvent.tryEmit(Event.ReviewDetail(item.reviewId, item.index))
                sendFaReviewDetailLog()
            }
        }
    }

    private fun loadMore() {
        if (loading) return
        // The job is kept so that fetch can cancel it. The finally block resets loading whether
        // the request returns, throws or is cancelled.
        loadMoreJob = viewModelScope.launch(exceptionHandler) {
            loading = true
            try {
                val result = reviewUseCase.fetch(productId, true)
                handleNextPage(result)
            } finally {
                loading = false
            }
        }
    }

    private fun fetch() {
        // Cancelling the job stops a stale next page from being appended onto the refreshed list.
        // Resetting loading here lets LoadMore run again at once, without waiting for the
        // cancelled job's finally block.
        loadMoreJob?.cancel()
        loading = false
        viewModelScope.launch(exceptionHandler) {
            // Loading is emitted before the request starts. Success is emitted only after a page
            // of items arrives, in handleFirstPage.
            mutableNetworkEvent.tryEmit(NetworkEvent.Loading)
            val result = reviewUseCase.fetch(productId, false)
            handleFirstPage(result)
        }
    }

    private fun sendFaReviewDetailLog() {
        trackingUtils.setLogEvent(
            AnalyticsEvent.ReviewPhoto(
                productId.toString(),
                ScreenName.REVIEW_PHOTO_GALLERY
            )
        )
    }

    private fun handleErrorEntity(error: ApiFailure) {
        when (error) {
            is ApiFailure.ServerError -> {
                sendErrorNetworkEvent(
                    NetworkEvent.StatusNewError(
                        error.code,
                        error.message
                    )
                )
            }
            is ApiFailure.ApiErrors -> {
                val errors = error.errors.map { EvvivanError(it.code, it.message) }
                sendErrorNetworkEvent(NetworkEvent.Status400Errors(errors))
            }
            is ApiFailure.Idle, is ApiFailure.Loading, is ApiFailure.Empty -> {
                sendErrorNetworkEvent(NetworkEvent.Error)
            }
        }
    }

    internal fun sendErrorNetworkEvent(event: NetworkEvent) {
        mutableNetworkEvent.tryEmit(event)
        Timber.d("NetworkEvent = $event")
    }

    fun sendFaBackGesture() {
        trackingUtils.setLogEvent(
            AnalyticsEvent.BackGesture(
                ScreenName.REVIEW_PHOTO_GALLERY
            )
        )
    }

    /**
     * A NetworkEventException forwards the event it carries, and any other Exception becomes the
     * generic Error. A Throwable that is not an Exception matches no branch and produces no event.
     */
    private class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val owner: ReviewPhotoGalleryViewModel
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is NetworkEventException -> owner.sendErrorNetworkEvent(exception.event)
                is Exception -> owner.sendErrorNetworkEvent(NetworkEvent.Error)
            }
        }
    }
}
