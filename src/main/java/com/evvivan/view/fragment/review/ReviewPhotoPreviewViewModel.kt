/*
 * Drives a review photo preview strip for one product. Action.Load fetches that product's review
 * photos and publishes State.Normal with their URLs, or State.Gone when there are none or the
 * fetch fails. Click actions log an analytics event when a screen name has been set, then emit
 * one-shot navigation events. The last successful result is kept so that item clicks can look up
 * the clicked review by position. An EventBus observer, registered under a per-instance identity,
 * reloads when another sender removes a review of the same product, and onCleared unregisters it.
 */
package com.evvivan.view.fragment.review

import analytics.params.ScreenName
import app.analytics.SelectContentItemEvent
import app.entity.ReviewReadyResult
import app.entity.ReviewReadyResult.ReviewReadyError
import app.entity.ReviewReadyResult.ReviewReadySuccess
import review.ReviewSummaryRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvivan.manager.EventBus
import com.evvivan.manager.EventBus.EventType
import com.evvivan.model.review.ReviewRemoveData
import com.evvivan.utils.AnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewPhotoPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val trackingUtils: AnalyticsUtils,
    private val useCase: ReviewSummaryRepository,
) : ViewModel() {

    /**
     * Keys this instance's EventBus registration. It is also compared with fromSent so that the
     * observer ignores events sent under this same identity.
     */
    private val identity = "ReviewPhotoPreview_${hashCode()}"

    /**
     * When the "product_Id" argument is absent, 0 is used for the fetch, for the analytics payload
     * and for matching removal events.
     */
    private val productId = savedStateHandle.get<Int>("product_Id") ?: 0
    /**
     * Stays null until setFaScreenName is called; both analytics helpers log nothing while it is
     * null.
     */
    private var screenName: ScreenName? = null

    private val _state = MutableStateFlow<State>(State.Gone)
    val state = _state.asStateFlow()

    /**
     * A collector that subscribes late does not receive earlier events. The tryEmit
     * calls never suspend; if collectors fall behind and the buffer is full, the event is dropped.
     */
    private val _event = MutableSharedFlow<Event>(replay = 0, extraBufferCapacity = 1)
    val event = _event.asSharedFlow()

    /**
     * Only a ReviewReadySuccess overwrites this. A later error or exception leaves the previous
     * result in place, so item clicks still resolve against the old items.
     */
    private var entity: ReviewReadySuccess? = null

    /**
     * An uncaught exception from the fetch coroutine is handled the same way as ReviewReadyError,
     * so the strip is hidden.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleErrorNetworkEvent()
        }
    }

    private fun fetch() {
        viewModelScope.launch(exceptionHandler) {
            useCase.fetch(productId).also {
                handleEntity(it)
            }
        }
    }

    private fun handleEntity(entity: ReviewReadyResult) {
        when(entity){
            is ReviewReadySuccess ->{
                this.entity = entity
                // The strip's visibility depends on totalCount, not on the size of items. For
                // example, totalCount 12 with 5 items gives Normal(12, five URLs), while
                // totalCount 0 gives Gone even if items is non-empty.
                if(entity.totalCount > 0) {
                    _state.value = State.Normal(
                        totalCount = entity.totalCount,
                        items = entity.items.map { it.url }
                    )
                }
                else{
                    _state.value = State.Gone
                }
            }
            is ReviewReadyError -> {
                handleErrorNetworkEvent()
            }
        }
    }

    private fun handleErrorNetworkEvent() {
        _state.value = State.Gone
    }

    private fun sendFaClickItem() {
        screenName?.let {
            trackingUtils.setLogEvent(SelectContentItemEvent.ReviewPhoto(productId.toString(), it))
        }
    }
    private fun sendFaClickMore() {
        screenName?.let {
            trackingUtils.setLogEvent(SelectContentItemEvent.ReviewGalleryMore(it))
        }
    }

    fun action(action: Action) {
        when (action) {
            is Action.Load -> fetch()
            is Action.ClickItem -> {
                // getOrNull covers two cases: no successful load yet, and an index outside the
                // list (such as index 5 with 3 items). In both cases nothing is logged or emitted.
                entity?.items?.getOrNull(action.index)?.let { params ->
                    sendFaClickItem()
                    _event.tryEmit(
                        Event.ReviewDetail(reviewId = params.reviewId, index = params.index)
                    )
                }
            }
            is Action.ClickMore -> {
                sendFaClickMore()
                // This is emitted whatever the current state, even before any load has finished.
                _event.tryEmit(Event.ReviewPhotoList(
                    productId = productId
                ))
            }
        }
    }

    sealed class Action {
        object Load : Action()
        object ClickMore : Action()
        data class ClickItem(val index: Int) : Action()
    }

    sealed class State {
        object Gone : State()
        data class Normal(val totalCount: Int, val items: List<String>) : State()
    }
    sealed class Event {
        data class ReviewDetail(val reviewId: Int, val index: Int) : Event()
        data class ReviewPhotoList(val productId: Int) : Event()
    }

    override fun onCleared() {
        // Unregistering here stops the EventBus from holding the observer lambda, which captures
        // this ViewModel, after the ViewModel is cleared.
        EventBus.removeObserver(identity)
        super.onCleared()
    }

    fun setFaScreenName(screenName: ScreenName) {
        this.screenName = screenName
    }

    // Reloads when a review of this product is removed by another sender.
    fun subscribeObservableManager(){
        EventBus.removeObserver(identity)
        EventBus.addObserver(identity) { _, arg ->
            if (arg is EventBus.ObservableData) {
                val item = arg
                if(identity != item.fromSent){
                    when(item.type){
                        EventType.PRODUCT_REVIEW -> {
                            // Reloads only for a ReviewRemoveData whose productId equals this
                            // product's. Removals for other products are ignored.
                            if(item.data is ReviewRemoveData && item.data.productId == productId)  {
                                action(Action.Load)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
