/*
 * Holds the state of a paged list of liked products and keeps it in step with like changes made on
 * this screen and elsewhere. Pages come from the list fetcher through a cursor kept in
 * cursorState, and each response is appended to the product list LiveData, with view-list
 * analytics sent for both the like and the like-cart screens. A like click goes through an Rx API
 * call, updates the matching item, broadcasts the changed product on EventBus and asks for a
 * toast. The EventBus observer registered at creation applies product changes sent by others to
 * the same list. The first page loads on creation; getMoreProductList continues from the cursor
 * the previous response left, and refreshProductList resets both cursor and list before loading
 * again.
 */
package com.evvivan.view.fragment.like

import analytics.params.AnalyticsSender
import api.ApiRequests
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent
import app.entity.LikeProductsEntity
import app.home.ui.BrandItemConverter
import app.like.api.LikeProductListFetcher
import timber.log.Timber
import com.evvivan.domain.NetworkEventException
import com.evvivan.manager.EventBus
import com.evvivan.model.LikeAction
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Product
import com.evvivan.model.like.LikeEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ui.like.LikeProductUiState

@HiltViewModel
class LikeProductViewModel @Inject constructor(
    private val likeProductListUseCase: LikeProductListFetcher,
    private val analyticsSender: AnalyticsSender
) : ViewModel(), Observer {

    private val _productItems = MutableLiveData<List<LikeProductUiState>>()
    val productItems: LiveData<List<LikeProductUiState>> = _productItems

    /**
     * Stays -1 until the first page arrives, after which it always equals the number of loaded
     * items.
     */
    private val _productAllCount = MutableLiveData<Int>(-1)
    val productAllCount: LiveData<Int> = _productAllCount

    private val _isProductLastPage = MutableLiveData<Boolean>(false)
    val isProductLastPage: LiveData<Boolean> = _isProductLastPage

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * An event equal to the previously delivered one is not delivered again.
     */
    val networkEvent: LiveData<NetworkEvent> = _networkEvent.distinctUntilChanged()

    private val _showLikeToast = MutableLiveData<Pair<Boolean, Product>>()
    val showLikeToast: LiveData<Pair<Boolean, Product>> = _showLikeToast

    private val _callEvent = MutableLiveData<LikeEvent>()
    val callEvent:LiveData<LikeEvent> = _callEvent

    /**
     * Null asks the fetcher for the first page; each response replaces it with that response's
     * cursor.
     */
    private var cursorState: Int? = null

    /**
     * Holds the like-click subscriptions so onCleared can dispose of any still pending.
     */
    val disposable by lazy {
        CompositeDisposable()
    }

    /**
     * A NetworkEventException forwards its own event; other Exceptions report a generic error, and
     * a Throwable that is not an Exception matches no branch and posts nothing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkEventException -> _networkEvent.postValue(throwable.event)
            is Exception -> handleError(throwable)
        }
    }

    /**
     * Registration happens before the first load, so product changes broadcast while that page is
     * loading already reach update.
     */
    init {
        EventBus.removeObserver("LikeProductViewModel")
        EventBus.addObserver("LikeProductViewModel", this)

        getFirstProductList()
    }

    /**
     * Only the liked items of the page just received are tracked, not the whole accumulated list.
     */
    private fun callEventTrackingProduct(productItems: List<LikeProductUiState>) {
        val likeList = productItems.filter { it.isLike }.toCollection(ArrayList())
        _callEvent.postValue(LikeEvent.TrackingProduct(list = likeList))
    }

    private fun getFirstProductList() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val productResponse = likeProductListUseCase.invoke(cursor = cursorState)
            _networkEvent.postValue(NetworkEvent.Success)
            // Offset 0 because this is the first page, so analytics indices start at zero.
            sendFaViewItemList(0, productResponse.likeProducts)
            handleProductResponse(
                BrandItemConverter.convertToLikeProductUiState(productResponse),
                productResponse.cursor, productResponse.isLastPage
            )
            sendFaViewItemListCart(0, productResponse.likeProducts)
        }
    }

    /**
     * 좋아요 클릭 응답 처리: 성공 시 목록을 갱신하고 다른 화면에 변경을 알린다.
     */
    private fun handleClickLikeProduct(likeData: LikeAction, productId: Int) {
        // Status 1 is the success case; every other status is surfaced as a StatusError carrying
        // that status.
        when (likeData.status) {
            1 -> {
                updateLikeProductItem(productId, likeData.data.isLike)
                // If the product is not in the list or cannot be converted, the method returns
                // without broadcasting or showing a toast.
                val targetProductItem =
                    productItems.value?.find { it.id == productId } ?: return
                val product = BrandItemConverter.convertToProduct(targetProductItem) ?: return
                product?.likeFlag = likeData.data.code
                // Sent under this ViewModel's own key, which isObservableDataUpdate rejects, so
                // this instance does not reapply its own change.
                EventBus.sendData(
                    EventBus.EventType.PRODUCT, "LikeProductViewModel", product
                )
                _showLikeToast.postValue(likeData.data.isLike to product)
            }
            // setValue is allowed here because the Rx subscriber observes on the main thread.
            105020000 -> _networkEvent.value =
                NetworkEvent.StatusError(status = 105020000)
            else -> _networkEvent.value =
                NetworkEvent.StatusError(status = likeData.status)
        }
    }

    private fun handleProductResponse(
        data: List<LikeProductUiState>,
        cursor: Int?,
        isLastPage: Boolean,
    ) {
        // Appends rather than replaces: with 20 items loaded and a page of 10, the list and the
        // count both become 30, while tracking sees only the 10 new items.
        val currentList = productItems.value ?: emptyList()
        val updatedProducts = currentList + data

        _productItems.postValue(updatedProducts)
        _productAllCount.postValue(updatedProducts.size)
        callEventTrackingProduct(data)

        // The stored cursor drives the next getMoreProductList call, and the last-page flag tells
        // the UI whether more pages exist.
        cursorState = cursor
        _isProductLastPage.postValue(isLastPage)
    }

    private fun sendFaViewItemList(
        previousSize: Int,
        likeProducts: List<LikeProductsEntity.LikeProduct>,
    ) {
        val source = RecommendSource.RecommendLike
        val screen = ScreenSource.ScreenLike
        // Indices continue across pages: with previousSize 20 the third item of the page gets
        // index 22.
        val items = likeProducts.mapIndexed { index, like ->
            ItemListItem(
                item_id = like.id.toString(),
                item_name = like.name,
                item_brand = like.brand.name,
                index = (previousSize + index).toLong()
            )
        }
        analyticsSender.send(
            ViewItemListEvent(
                source,
                screen,
                items
            )
        )
    }

    private fun sendFaViewItemListCart(
        previousSize: Int,
        likeProducts: List<LikeProductsEntity.LikeProduct>,
    ) {
        // Same items and indices as sendFaViewItemList, reported under the like-cart source and
        // screen.
        val source = RecommendSource.RecommendLikeCart
        val screen = ScreenSource.ScreenLikeCart
        val items = likeProducts.mapIndexed { index, like ->
            ItemListItem(
                item_id = like.id.toString(),
                item_name = like.name,
                item_brand = like.brand.name,
                index = (previousSize + index).toLong()
            )
        }
        analyticsSender.send(
            ViewItemListEvent(
                source,
                screen,
                items
            )
        )
    }

    private fun updateLikeProductItem(productId: Int, isLiked: Boolean) {
        // Only the item with the given id is replaced by a copy; if no list has loaded yet, an
        // empty list is posted.
        val updatedList = productItems.value?.map { product ->
            if (product.id == productId) {
                product.copy(isLike = isLiked)
            } else product
        } ?: emptyList()
        _productItems.postValue(updatedList)
    }

    fun getMoreProductList() {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.ListLoading)
            val productResponse = likeProductListUseCase.invoke(cursor = cursorState)
            // Read before handleProductResponse appends this page, so it is the count of items
            // already shown.
            val previousSize = productItems.value?.size ?: 0

            _networkEvent.postValue(NetworkEvent.Success)
            sendFaViewItemList(previousSize, productResponse.likeProducts)
            handleProductResponse(
                BrandItemConverter.convertToLikeProductUiState(productResponse),
                productResponse.cursor, productResponse.isLastPage
            )
            sendFaViewItemListCart(previousSize, productResponse.likeProducts)
        }
    }

    /** Loads the list again from its first page, in place of what was loaded. */
    fun refreshProductList() {
        // Clearing the cursor and setting the empty list synchronously makes the next response
        // start from page one and append to nothing.
        cursorState = null
        _productItems.value = emptyList()
        getFirstProductList()
    }

    /**
     * Used both for coroutine failures and for failed like-click calls.
     */
    fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.Forest.d("handleError error: $error")
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes of pending like requests and unregisters from EventBus so no callback reaches a
        // cleared ViewModel.
        disposable.clear()
        EventBus.removeObserver("LikeProductViewModel", this)
    }

    /**
     * Loading is posted when the request subscribes and Success when it completes; the response is
     * handled on the main thread.
     */
    fun clickLikeProduct(productId: Int) {
        val queryMap = ApiRequests.defaultParams()
        queryMap["productId"] = productId
        val service = ApiRequests.getService()
        val header = ApiRequests.defaultHeaders()

        disposable.add(
            service.likeClickV3(header, queryMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _networkEvent.postValue(NetworkEvent.Loading) }
                .doOnComplete { _networkEvent.postValue(NetworkEvent.Success) }
                .subscribe({ likeData ->
                    handleClickLikeProduct(likeData, productId)
                }, { throwable -> handleError(throwable) })
        )
    }

    fun sendFaSelectItem(productId: Int) {
        val currentList = _productItems.value ?: return
        val item = currentList.find { it.id == productId } ?: return
        // The index is the item's position in the whole loaded list, e.g. 3 for the fourth item
        // shown.
        val index = currentList.indexOf(item).takeIf { it >= 0 } ?: return
        analyticsSender.send(
            SelectItemEvent(
                RecommendSource.RecommendLike,
                ScreenSource.ScreenLike,
                listOf(
                    ItemListItem(
                        item_id = item.id.toString(),
                        item_name = item.name,
                        item_brand = item.brandName,
                        index = index.toLong()
                    )
                )
            )
        )
    }

    fun sendFaSelectItemCart(productId: Int) {
        val currentList = _productItems.value ?: return
        val item = currentList.find { it.id == productId } ?: return
        val index = currentList.indexOf(item).takeIf { it >= 0 } ?: return
        analyticsSender.send(
            SelectItemEvent(
                RecommendSource.RecommendLikeCart,
                ScreenSource.ScreenLikeCart,
                listOf(
                    ItemListItem(
                        item_id = item.id.toString(),
                        item_name = item.name,
                        item_brand = item.brandName,
                        index = index.toLong()
                    )
                )
            )
        )
    }

    /**
     * Only PRODUCT events sent by another sender are applied, taking the product's isWish as the
     * new like state of the item with the same id.
     */
    override fun update(o: java.util.Observable?, arg: Any?) {
        arg?.let { data ->
            val observableData = (data as EventBus.ObservableData)

            isObservableDataUpdate().takeIf { it.invoke(observableData) }?.let {
                (observableData.data as Product).run { // 좋아요
                    updateLikeProductItem(id, isWish)
                }
            }
        }
    }

    /**
     * Rejects events whose sender key is this ViewModel's, so its own broadcasts are ignored.
     */
    fun isObservableDataUpdate(): (EventBus.ObservableData) -> Boolean = { data ->
        "LikeProductViewModel" != data.fromSent && data.type == EventBus.EventType.PRODUCT
    }

    companion object
}
