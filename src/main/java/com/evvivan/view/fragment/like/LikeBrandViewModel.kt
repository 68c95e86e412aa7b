/*
 * Holds a paged list of liked brands for one user and exposes it, with loading state, counts and
 * one-off events, as LiveData. Pages come from LikeFetchService in coroutines: each result is
 * appended to the current list, and cursorState remembers the cursor for the next request; refresh
 * clears both. Like clicks go through an Rx request, and a success updates the matching item,
 * posts a toast pair and broadcasts the brand on EventBus under the "LikeBrandViewModel" tag. As a
 * java.util.Observer, it also takes brand changes sent by other senders and applies their like
 * flag; it registers in init and unregisters in onCleared.
 */
package com.evvivan.view.fragment.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import api.ApiRequests
import app.home.ui.BrandItemConverter
import app.like.api.LikeFetchService
import com.evvivan.domain.NetworkEventException
import com.evvivan.manager.EventBus
import com.evvivan.model.BrandItem
import com.evvivan.model.LikeAction
import com.evvivan.model.NetworkEvent
import com.evvivan.model.like.LikeEvent
import com.evvivan.utils.PageType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Observer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.like.LikeBrandUiState

class LikeBrandViewModel(
    private val userKey: String,
    private val likeBrandListUseCase: LikeFetchService
) : ViewModel(), Observer {

    private val _brandItems = MutableLiveData<List<LikeBrandUiState>>()
    val brandItems: LiveData<List<LikeBrandUiState>> = _brandItems

    /**
     * Starts at -1 before any page arrives, then holds the size of the whole accumulated list, not
     * just the last page.
     */
    private val _brandAllCount = MutableLiveData<Int>(-1)
    val brandAllCount: LiveData<Int> = _brandAllCount

    private val _isBrandLastPage = MutableLiveData<Boolean>(false)
    val isBrandLastPage: LiveData<Boolean> = _isBrandLastPage

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * Observers do not get an event that is equal to the one delivered just before it.
     */
    val networkEvent = _networkEvent.distinctUntilChanged()

    /**
     * The first value is 1 when the brand became liked and 2 when it was unliked.
     */
    private val _showLikeToast = MutableLiveData<Pair<Int, BrandItem>>()
    val showLikeToast: LiveData<Pair<Int, BrandItem>> = _showLikeToast

    private val _callEvent = MutableLiveData<LikeEvent>()
    val callEvent: LiveData<LikeEvent> = _callEvent

    val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Null asks the service for the first page; otherwise it holds the cursor returned with the
     * last loaded page.
     */
    private var cursorState: Int? = null

    @Suppress("LeakingThis")
// 예외처리 CoroutineExceptionHandler()
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // A NetworkEventException posts its own event, and any other Exception posts the
            // generic Error through handleError. A Throwable that is not an Exception matches
            // neither branch.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                when (exception) {
                    is NetworkEventException -> {
                        _networkEvent.postValue(exception.event)
                    }
                    is Exception -> {
                        this@LikeBrandViewModel.handleError(exception)
                    }
                }
            }
        }

    init {
        // Removing first means that only this instance is kept under the key, replacing any
        // earlier instance registered with it.
        EventBus.removeObserver("LikeBrandViewModel")
        EventBus.addObserver("LikeBrandViewModel", this)
        getFirstBrandList()
    }

    private fun callEventTrackingBrand(brandList: List<LikeBrandUiState>) {
        // Only the liked brands of the page just loaded are sent, not the whole list.
        val sendData = brandList.filter { it.isLike }.toCollection(ArrayList())
        _callEvent.postValue(LikeEvent.TrackingBrand(sendData))
    }

    private fun getFirstBrandList() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val data = likeBrandListUseCase.fetch(cursorState)
            _networkEvent.postValue(NetworkEvent.Success)
            val brandListData = BrandItemConverter.convertToBrandUiStateList(data)
            handleBrandResponse(brandListData, data.cursor, data.isLastPage)
        }
    }

    private fun handleBrandResponse(data: List<LikeBrandUiState>, cursor: Int?, isLastPage: Boolean) {
        // Appends to what is already shown. For example, 20 loaded items plus a page of 20 gives
        // 40, and brandAllCount becomes 40.
        val allBrandList = (brandItems.value ?: emptyList()) + data
        _brandItems.postValue(allBrandList)
        _brandAllCount.postValue(allBrandList.size)
        callEventTrackingBrand(data)

        // Stored after the list is posted; the next getMoreBrandList call passes this cursor to
        // fetch.
        cursorState = cursor
        _isBrandLastPage.postValue(isLastPage)
    }

    private fun handleClickLikeBrand(likeData: LikeAction, brandId: Int) {
        when (likeData.status) {
            // 1 is the success status. Other codes post a StatusError carrying that code.
            1 -> {
                updateLikeBrandItem(brandId, likeData.data.isLike)

                val brand = brandItems.value?.find { it.id == brandId }
                // The like flag comes from the response code. The tag lets this instance's own
                // update() ignore the broadcast. If the brand is not in the list, the method
                // returns with no toast.
                val brandItem = brand?.let { BrandItemConverter.convertToBrandItem(it) }?.apply {
                    likeFlag = likeData.data.code
                    EventBus.sendData(EventBus.EventType.BRAND, "LikeBrandViewModel", this)
                } ?: return
                _showLikeToast.postValue(if (likeData.data.isLike) 1 to brandItem else 2 to brandItem)
            }
            105000000 -> {
                // Setting value directly needs the main thread, which observeOn in clickLikeBrand
                // provides.
                _networkEvent.value = NetworkEvent.StatusError(105000000)
            }

            else -> {
                _networkEvent.value = NetworkEvent.StatusError(likeData.status)
            }
        }
    }

    private fun updateLikeBrandItem(brandId: Int, isLike: Boolean) {
        // Only the item with the matching id is copied with the new flag. If no list is loaded
        // yet, an empty list is posted.
        val list = brandItems.value?.map {
            if (it.id == brandId) {
                it.copy(isLike = isLike)
            } else {
                it
            }
        } ?: emptyList()

        _brandItems.postValue(list)
    }


    /**
     * 브랜드 좋아요 Api
     */
    fun clickLikeBrand(brandId: Int) {
        val params = ApiRequests.defaultParams().apply {
            this["userKey"] = userKey
            this["pageView"] = PageType.LIKE_BRAND_LIST
            this["storeId"] = brandId
        }
        // Loading is posted on subscribe and Success on completion. The subscription joins the
        // disposable that onCleared clears.
        ApiRequests.service.brandLikeClick(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _networkEvent.postValue(NetworkEvent.Loading) }
            .doOnComplete { _networkEvent.postValue(NetworkEvent.Success) }
            .subscribe({ data ->
                handleClickLikeBrand(data, brandId)
            }, { e -> handleError(e) }).addTo(disposable)
    }

    /**
     * 브랜드 목록 조회
     */
    fun getMoreBrandList() {
        viewModelScope.launch(exceptionHandler) {
            // This is the same flow as the first load, except that it posts ListLoading instead of
            // Loading.
            _networkEvent.postValue(NetworkEvent.ListLoading)
            val data = likeBrandListUseCase.fetch(cursorState)
            _networkEvent.postValue(NetworkEvent.Success)
            val brandListData = BrandItemConverter.convertToBrandUiStateList(data)
            handleBrandResponse(brandListData, data.cursor, data.isLastPage)
        }
    }

    /** Loads the list again from its first page, in place of what was loaded. */
    fun refreshBrandList() {
        // The cursor is reset so that fetch returns the first page. The list is emptied
        // synchronously so handleBrandResponse appends to nothing; this needs the main thread.
        cursorState = null
        _brandItems.value = emptyList()
        getFirstBrandList()
    }

    fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }


    override fun onCleared() {
        super.onCleared()

        // Clears like requests that are still pending, so their results no longer reach this
        // instance.
        disposable.clear()

        // Unregisters from EventBus when this is still the registered instance, so it no longer
        // keeps this cleared instance.
        EventBus.removeObserver("LikeBrandViewModel", this)
    }

    override fun update(observable: java.util.Observable?, arg: Any?) {
        // A null argument is ignored. Any argument that is not ObservableData fails the cast.
        arg ?: return
        val data = arg as EventBus.ObservableData
        if (isObservableDataUpdate(data)) {
            val brandItem = data.data as BrandItem
            updateLikeBrandItem(brandItem.storeId, brandItem.isWish)
        }
    }

    /**
     * True only for BRAND events from other senders, so brands this instance sends do not come
     * back to it.
     */
    val isObservableDataUpdate: (EventBus.ObservableData) -> Boolean
        get() = { data ->
            "LikeBrandViewModel" != data.fromSent && data.type == EventBus.EventType.BRAND
        }

    companion object
}
