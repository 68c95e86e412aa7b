/*
 * Keeps the home screen's widget sections for each tab, loads them from the main home or a
 * sub-page use case, and wires click handlers that report analytics and toggle product likes. The
 * screen sends an Action into action(). Loads run in viewModelScope, map the result to sections,
 * attach click lambdas to each section and item, and store the list in HomeTabs under the tab
 * position, which homeTabsData emits. Loading, success and error states go out through
 * networkEvent, and one-off UI actions go out through event. Like clicks call the like use case,
 * rewrite isLike in every tab, then notify the UI and the EventBus.
 */
package com.evvivan.view.fragment.home

import analytics.params.AnalyticsSender
import android.util.SparseArray
import androidx.collection.mutableIntSetOf
import androidx.core.util.forEach
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evvivan.domain.NetworkEventException
import com.evvivan.manager.CartManager
import com.evvivan.manager.EventBus
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Product
import com.evvivan.model.analytics.HomeClickData
import com.evvivan.utils.AnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.format.empty
import app.fetch.FetchHomeUseCase
import app.brand.HomeAction
import app.brand.HomeItem
import app.brand.HomeTabsUiState.LinkType
import app.brand.Section
import app.brand.WidgetSelectItem
import homeui.WidgetViewItemList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.common.enums.GridMode
import app.like.api.ReviewLikeToggleUseCase
import timber.log.Timber
import app.home.ui.HomeUiMapper.convertToHomeUiState
import app.home.ui.HomeUiMapper.convertToSubPageUiState
import app.ranking.mapper.RankingMapper.convertToHomeItemUiStateProduct
import subpage.usecase.FetchSubPageUseCase
import payment.BannerType
import payment.SectionLayoutType

@HiltViewModel
class HomeContentViewModel @Inject constructor(
    private val fetchHomeUseCase: FetchHomeUseCase,
    private val fetchSubPageUseCase: FetchSubPageUseCase,
    private val updateLikeProductUseCase: ReviewLikeToggleUseCase,
    private val analyticsSender: AnalyticsSender
) : ViewModel() {
    /**
     * Passed as the sender id when a like change is broadcast on EventBus.
     */
    private val TAG: String = "HomeContentViewModel"

    private val _homeTabsData = MutableStateFlow(HomeTabs())
    val homeTabsData: StateFlow<HomeTabs> = _homeTabsData.asStateFlow()

    private val _networkEvent: MutableLiveData<NetworkEvent> = MutableLiveData<NetworkEvent>()
    val networkEvent : LiveData<NetworkEvent> = _networkEvent

    private val _event: MutableLiveData<HomeAction> = MutableLiveData<HomeAction>()
    val event : LiveData<HomeAction> = _event

    /**
     * Starts at -1 and changes only through updateRefreshPosition, which RefreshLoad calls.
     */
    private var _refreshedTabPosition: Int = -1
    val refreshedTabPosition: Int
        get() = _refreshedTabPosition

    /**
     * Ids of widgets whose view-item-list analytics event has already been sent, so a widget is
     * reported once per load. A fetched widget's id is removed again so it can be reported afresh.
     */
    private val viewedWidgetIds = mutableIntSetOf()

    /**
     * Catches exceptions thrown inside launched coroutines, such as from the like use case, which
     * has no failure branch. It routes them through the same mapping as a use-case failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        handleNetworkEventException(throwable)
    }

    fun action(action: Action) {
        Timber.d("action() called with: action = $action")
        when (action) {
            is Action.SendScreenName -> sendScreenName(action.tabId)
            is Action.Load -> fetch(
                action.isLogin,
                action.subPageId,
                action.homeType,
                action.position,
            )
            is Action.RefreshLoad -> {
                // Same load as Load. The tab position is recorded right after the launch, before
                // the data arrives.
                fetch(
                    action.isLogin,
                    action.subPageId,
                    action.homeType,
                    action.position,
                )
                updateRefreshPosition(action.position)
            }
        }
    }

    /**
     * Load and RefreshLoad carry identical fields. They differ only in that RefreshLoad also
     * records refreshedTabPosition.
     */
    sealed class Action {
        data class SendScreenName(val tabId: Int) : Action()
        data class Load(
            val isLogin: Boolean,
            val subPageId: Int,
            val homeType: LinkType,
            val position: Int
        ) : Action()

        data class RefreshLoad(
            val isLogin: Boolean,
            val subPageId: Int,
            val homeType: LinkType,
            val position: Int
        ) : Action()
    }

    /**
     * The position is the SparseArray key the sections are stored under. isLogin and position are
     * captured by the click lambdas built here, so they keep the values from the time of loading.
     */
    private fun fetch(
        isLogin: Boolean,
        subPageId: Int,
        homeType: LinkType,
        position: Int
    ) {
        viewModelScope.launch(exceptionHandler) {
            // postValue can merge quick successive posts, so an observer may see only the last of
            // Loading and Success.
            _networkEvent.postValue(NetworkEvent.Loading)
            // Link types other than MAIN and SUB_PAGE launch nothing beyond the Loading post.
            when (homeType) {
                // Only the main home seeds CartManager with the cart count, before the sections
                // are stored.
                LinkType.MAIN -> fetchHomeUseCase()
                    .onSuccess { result ->
                        CartManager.initCart(result.cartCount)
                        handleFirstResponse(
                            result.convertToHomeUiState(),
                            isLogin,
                            position
                        )
                        _networkEvent.postValue(NetworkEvent.Success)
                    }
                    .onFailure { throwable -> handleNetworkEventException(throwable) }

                LinkType.SUB_PAGE -> fetchSubPageUseCase(subPageId)
                    .onSuccess { result ->
                        handleFirstResponse(
                            result.convertToSubPageUiState(),
                            isLogin,
                            position
                        )
                        _networkEvent.postValue(NetworkEvent.Success)
                    }
                    .onFailure { throwable -> handleNetworkEventException(throwable) }

                else -> Unit
            }
        }
    }

    /**
     * Attaches analytics and like handlers to every section, resets their viewed state, then
     * stores the list under the tab position.
     */
    private fun handleFirstResponse(
        home: List<Section>,
        isLogin: Boolean,
        position: Int
    ) {

        // mapIndexed returns the same section objects, mutated by setSelectItemEvents.
        val result = home.mapIndexed { index, homeUiState ->
            // the first two widgets are numbered from 1, later ones keep their index
            val sendIndex = (if (index <= 1) index + 1 else index).toString()
            setSelectItemEvents(homeUiState, sendIndex, isLogin, position)
            homeUiState
        }
        // Reloaded widgets lose their viewed mark, so their view-item-list event is sent again
        // once they are scrolled into view.
        removeViewItemListWidgetIds(result.map { it.id }.toIntArray())

        _homeTabsData.value = homeTabsData.value.add(result, position)
    }

    private fun removeViewItemListWidgetIds(widgetIds: IntArray) {
        viewedWidgetIds.removeAll(widgetIds)
    }

    /**
     * Searches only Ranking sections of one tab, flattening every ranking list. It returns the
     * first product with the id, or null if the tab has no data or no match.
     */
    private fun findRankingWidgetProductItem(
        productId: Int,
        position: Int,
    ): HomeItem.RankingList.RankingProduct? {
        return homeTabsData.value.items[position]?.flatMap { homeUiState ->
            if (homeUiState is Section.Ranking) {
                homeUiState.items.flatMap { it.rankingList }
            } else {
                emptyList()
            }
        }?.firstOrNull {
            it.id == productId
        }
    }

    /**
     * Flattens all items of the tab's sections and keeps only ProductItem entries. Ranking
     * products inside RankingList are not found here, which is why handleRankingItemLike does its
     * own lookup.
     */
    private fun findWidgetProductItem(
        productId: Int,
        position: Int,
    ): HomeItem.ProductItem? {
        return homeTabsData.value
            .items[position]
            ?.map { homeUiState -> homeUiState.items }
            ?.flatten()
            ?.filterIsInstance<HomeItem.ProductItem>()
            ?.firstOrNull {
                it.id == productId
            }
    }

    /**
     * LiveData hands its last value to new observers. Posting Nothing stops a consumed state from
     * being handled again.
     */
    fun clearNetworkEvent() {
        _networkEvent.postValue(NetworkEvent.Nothing)
    }

    fun clearEvent() {
        _event.postValue(HomeAction.ClearAction)
    }

    /**
     * Every non-NetworkEventException exception ends here as a generic Error state. The throwable
     * is only logged.
     */
    private fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }

    private fun sendScreenName(tabId: Int) {
        val screenName = "home_tab=${tabId}"
        val screenClass = HomeContentFragment::class.java.simpleName
        AnalyticsUtils.onEnteredScreen(
            screenName = screenName,
            className = screenClass
        )
    }

    /**
     * Walks every tab, not just one, because the same product can appear in several tabs. Items
     * are mutated in place: a matching id takes the new isLike, and any other item keeps its
     * current value. Each tab's list is then stored again so homeTabsData emits.
     */
    fun updateProductLike(
        productId: Int,
        isLike: Boolean
    ) {
        viewModelScope.launch {
            // items returns a clone, so writing _homeTabsData inside this loop does not alter the
            // array being iterated.
            homeTabsData.value.items.forEach { position, items ->
                val result = items.map { item ->
                    item.items.map {
                        when (it) {
                            is HomeItem.ProductItem -> it.isLike = it.takeIf { it.id == productId }?.let { isLike } ?: it.isLike
                            is HomeItem.RankingList -> {
                                it.rankingList.forEach { item ->
                                    item.isLike = item.takeIf { it.id == productId }?.let { isLike } ?: item.isLike
                                }
                            }
                            is HomeItem.BannerItem -> Unit
                            is HomeItem.TimeDealItem -> Unit
                            is HomeItem.EventItem -> Unit
                            is HomeItem.MenuItem -> Unit
                            is HomeItem.BrandItem -> Unit
                            is HomeItem.OldRankingItem -> Unit
                        }
                        it
                    }
                    item
                }
                _homeTabsData.value = homeTabsData.value.update(result, position)
            }
        }
    }

    /**
     * A guest's like click runs no request. It only posts DismissAction to the UI.
     */
    private fun likeProductItem(
        productId: Int,
        isLike: Boolean,
        isLogin: Boolean,
        position: Int
    ) {
        if (isLogin) {
            onClickLike(productId, isLike, position)
        } else {
            _event.postValue(HomeAction.DismissAction)
        }
    }

    /**
     * The isLike sent is the item's state at click time. The state applied afterwards is whatever
     * the use case returns.
     */
    private fun onClickLike(
        productId: Int,
        isLike: Boolean,
        position: Int
    ) {
        viewModelScope.launch(exceptionHandler) {
            _networkEvent.postValue(NetworkEvent.Loading)
            val updatedLikeProduct = updateLikeProductUseCase.invoke(productId, isLike)
            handleLikeProductResponse(productId, updatedLikeProduct.isLike, position)
            _networkEvent.postValue(NetworkEvent.Success)
        }
    }

    /**
     * Order: shared state first, then LikeChangedAction for a plain product and for a ranking
     * product, then a broadcast to other screens. The lookups run after the update, so the posted
     * items already carry the new isLike.
     */
    private fun handleLikeProductResponse(productId: Int, isLike: Boolean, position: Int) {
        updateProductLike(productId, isLike)
        findWidgetProductItem(productId, position)?.let {
            _event.postValue(HomeAction.LikeChangedAction(it))
        }
        handleRankingItemLike(productId, position)
        EventBus.sendData(
            EventBus.EventType.PRODUCT,
            TAG,
            Product(
                id = productId,
                likeFlag = if (isLike) {
                    // Worked example: a like becomes likeFlag 1 and an unlike becomes likeFlag 2.
                    1
                } else {
                    2
                },
            )
        )
    }

    private fun handleRankingItemLike(productId: Int, position: Int) {
        Timber.d("handleRankingItemLike() called with: productId = $productId, position = $position")
        findRankingWidgetProductItem(productId, position)?.let {
            _event.postValue(HomeAction.LikeChangedAction(convertToHomeItemUiStateProduct(it)))

        }
    }

    /**
     * A NetworkEventException carries its own event, which is posted as is. Other Exceptions
     * become Error. Non-Exception throwables and null post nothing.
     */
    private fun handleNetworkEventException(exception: Throwable?) {
        when (exception) {
            is NetworkEventException -> {
                _networkEvent.postValue(exception.event)
            }

            is Exception -> {
                handleError(exception)
            }

            else -> Unit
        }
    }

    /**
     * Like handlers are attached only to PRODUCT sections laid out as GRID_2X2, GRID_3X2 or SWIPE.
     */
    private fun isProductTypeAvailableLike(home: Section): Boolean {
        if (home.findByType() == BannerType.PRODUCT) {
            return when (home.layoutType) {
                SectionLayoutType.GRID_2X2.value,
                SectionLayoutType.GRID_3X2.value,
                SectionLayoutType.SWIPE.value -> true

                else -> false
            }
        }
        return false
    }

    /**
     * Ranking click and like handlers are attached only when the section is of RANKING type and
     * its layout parses to GRID_4xN.
     */
    private fun isAvailableType(home: Section.Ranking): Boolean {
        val isRankingType = home.findByType() == BannerType.RANKING
        val isGridMode = GridMode.safeValueOf(home.layoutType) == GridMode.GRID_4xN
        return isRankingType && isGridMode
    }

    /**
     * The content-list handlers go on every section. Top, like and bottom handlers go only on
     * Product sections, and like handlers only on qualifying Ranking sections.
     */
    private fun setSelectItemEvents(
        homeUiState: Section,
        sendIndex: String,
        isLogin: Boolean,
        position: Int
    ) {
        insertClickContentListEvent(homeUiState, sendIndex)
        when (homeUiState) {
            is Section.Product -> {
                insertWidgetClickTopEvent(homeUiState, sendIndex)
                insertWidgetClickLikeEvent(homeUiState, sendIndex, isLogin, position)
                insertWidgetClickBottomEvent(
                    homeUiState,
                    getWidgetType(homeUiState.findByType()),
                    homeUiState.id.toString(),
                    sendIndex,
                )
            }
            is Section.Ranking -> {
                insertRankingWidgetClickLikeEvent(homeUiState, sendIndex, isLogin, position)
            }
            is Section.Banner -> Unit
            is Section.TimeDeal -> Unit
            is Section.Event -> Unit
            is Section.Menu -> Unit
            is Section.Brand -> Unit
            is Section.OldRanking -> Unit
        }
    }

    /**
     * Every non-ranking section uses the generic item loop. Ranking sections need the nested
     * per-product loop over their ranking lists.
     */
    private fun insertClickContentListEvent(homeUiState: Section, sendIndex: String) {
        when (homeUiState) {
            is Section.Product,
            is Section.Banner,
            is Section.TimeDeal,
            is Section.Menu,
            is Section.Event,
            is Section.Brand,
            is Section.OldRanking -> insertWidgetClickContentListEvent(homeUiState, sendIndex)

            is Section.Ranking -> {
                insertRankingWidgetClickContentListEvent(homeUiState, sendIndex)
            }
        }
    }

    private fun insertWidgetClickTopEvent(home: Section.Product, sendIndex: String) {
        home.clickTop = {
            AnalyticsUtils.clickHome(
                HomeClickData.Top(
                    sendIndex,
                    widgetType = getWidgetType(home.findByType()),
                    widgetId = home.id.toString()
                )
            )
        }
    }

    /**
     * Each product item gets a like lambda bound to this tab position and the login state at load
     * time.
     */
    private fun insertWidgetClickLikeEvent(
        product: Section.Product,
        sendIndex: String,
        isLogin: Boolean,
        position: Int
    ) {
        if (isProductTypeAvailableLike(product).not()) return
        product.items.forEach { homeItem ->
            setHomeClickLikeEvent(
                homeItem = homeItem,
                homeId = homeItem.id,
                sendIndex = sendIndex,
                isLogin = isLogin,
                position = position
            )
        }
    }

    private fun insertWidgetClickBottomEvent(
        home: Section.Product,
        homeType: String,
        homeId: String,
        sendIndex: String
    ) {
        home.clickBottom = {
            AnalyticsUtils.clickHome(
                HomeClickData.Bottom(
                    sendIndex,
                    homeType,
                    homeId,
                    home.buttonText
                )
            )
        }
    }

    /**
     * idx is zero-based from the UI, so the reported clickIndex adds one: idx 0 is sent as "1".
     * The select-item event keeps the raw idx.
     */
    private fun insertWidgetClickContentListEvent(
        home: Section,
        sendIndex: String
    ) {
        home.items.forEach { item ->
            item.clickContent = { idx ->
                AnalyticsUtils.clickHome(
                    HomeClickData.Content(
                        clickIndex = (idx + 1).toString(),
                        productId = item.id.toString(),
                        productName = item.name,
                        modulePosition = sendIndex,
                        widgetType = getWidgetType(item.findByType()),
                        widgetId = home.id.toString(),
                        widgetName = home.mainTitle
                    )
                )

                sendSelectItemEvent(home.id, home.mainTitle, item, idx.toLong())
            }
        }
    }

    /**
     * Widget type, id and name are read once, before the lambdas, and captured by them.
     */
    private fun insertRankingWidgetClickContentListEvent(
        home: Section.Ranking,
        sendIndex: String
    ) {
        if (isAvailableType(home).not()) return

        val homeType = home.findByType()
        val widgetId = home.id
        val widgetName = home.mainTitle
        home.items.forEach { homeUiStateRanking ->
            homeUiStateRanking.rankingList.forEach { rankingItem ->
                rankingItem.clickContent = { idx ->
                    AnalyticsUtils.clickHome(
                        HomeClickData.Content(
                            clickIndex = (idx + 1).toString(),
                            productId = rankingItem.id.toString(),
                            productName = rankingItem.name,
                            modulePosition = sendIndex,
                            widgetType = getWidgetType(homeType),
                            widgetId = widgetId.toString(),
                            widgetName = widgetName
                        )
                    )

                    homeUiStateRanking.let {
                        // The select-item event gets the enclosing ranking list, not the clicked
                        // ranking product.
                        sendSelectItemEvent(widgetId, widgetName, it, idx.toLong())
                    }
                }
            }
        }
    }

    /**
     * The like request runs before the analytics call. Both use the item's isLike as it stands at
     * click time.
     */
    private fun setHomeClickLikeEvent(
        homeItem: HomeItem.ProductItem,
        homeId: Int,
        sendIndex: String,
        isLogin: Boolean,
        position: Int
    ) {
        homeItem.clickLike = { idx: Int ->
            likeProductItem(homeItem.id, homeItem.isLike, isLogin, position)
            AnalyticsUtils.clickHome(
                HomeClickData.Like(
                    clickIndex = (idx + 1).toString(),
                    productId = homeItem.id.toString(),
                    modulePosition = sendIndex,
                    widgetType = getWidgetType(homeItem.findByType()),
                    widgetId = homeId.toString()
                )
            )
        }
    }

    /**
     * Same guard as the ranking content handlers, so non-grid ranking sections get no like
     * lambdas.
     */
    private fun insertRankingWidgetClickLikeEvent(
        home: Section.Ranking,
        sendIndex: String,
        isLogin: Boolean,
        position: Int
    ) {
        if (isAvailableType(home).not()) return

        val homeType = home.findByType()
        home.items.forEach { homeUiStateRanking ->
            homeUiStateRanking.rankingList.forEach { rankingItem ->
                setRankingItemClickLikeEvent(
                    homeType = homeType,
                    rankingItem = rankingItem,
                    id = homeUiStateRanking.id,
                    sendIndex = sendIndex,
                    isLogin = isLogin,
                    position = position
                )
            }
        }
    }

    private fun setRankingItemClickLikeEvent(
        homeType: BannerType,
        rankingItem: HomeItem.RankingList.RankingProduct,
        id: Int,
        sendIndex: String,
        isLogin: Boolean,
        position: Int
    ) {
        rankingItem.clickLike = { idx: Int ->
            Timber.d("clickLike(): $idx")
            likeProductItem(rankingItem.id, rankingItem.isLike, isLogin, position)
            val clickLikeData = HomeClickData.Like(
                clickIndex = (idx + 1).toString(),
                productId = rankingItem.id.toString(),
                modulePosition = sendIndex,
                widgetType = getWidgetType(homeType),
                widgetId = id.toString()
            )
            AnalyticsUtils.clickHome(clickLikeData)
        }
    }

    /**
     * The when is exhaustive over BannerType. MENU reports an empty widget type, and both ranking
     * kinds report "ranking".
     */
    private fun getWidgetType(type: BannerType): String {
        return when (type) {
            BannerType.MENU -> String.empty
            BannerType.PRODUCT -> "product"
            BannerType.BRAND -> "brand"
            BannerType.BANNER -> "banner"
            BannerType.EVENT -> "event"
            BannerType.TIMEDEAL -> "time_deal"
            BannerType.OLD_RANKING,
            BannerType.RANKING -> "ranking"
        }
    }

    /**
     * Wraps a SparseArray keyed by tab position. Each mutator writes into this instance's array
     * and returns a new HomeTabs over a clone, so every emitted state has its own array instance.
     * items also returns a clone, so callers cannot change the stored array.
     */
    data class HomeTabs(
        private val data: SparseArray<List<Section>> = SparseArray()
    ) {
        val items: SparseArray<List<Section>> get() = data.clone()

        fun add(homeItems: List<Section>, position: Int): HomeTabs {
            // append behaves like put for any key, so loading a tab again replaces its list.
            data.append(position, homeItems)
            return HomeTabs(this.items)
        }

        fun update(homeItems: List<Section>, position: Int): HomeTabs {
            data.put(position, homeItems)
            return HomeTabs(this.items)
        }

        fun delete(position: Int): HomeTabs {
            data.delete(position)
            return HomeTabs(this.items)
        }
    }

    /**
     * A widget is marked as viewed only after an event is actually built and sent. If viewItemList
     * is null, the early return leaves it unmarked, so a later call can try again.
     */
    private fun sendViewItemListEvent(widget: Section) {
        if (viewedWidgetIds.contains(widget.id)) return

        WidgetViewItemList(
            widgetType = widget.findByType(),
            widgetId = widget.id,
            widgetName = widget.mainTitle,
            items = widget.items
        )
            .viewItemList
            ?.also(analyticsSender::send)
            ?: return

        viewedWidgetIds.add(widget.id)
    }

    /**
     * Sends the select-item analytics event only when WidgetSelectItem builds one. A null result
     * sends nothing.
     */
    private fun sendSelectItemEvent(
        widgetId: Int,
        widgetName: String,
        item: HomeItem,
        index: Long
    ) {
        WidgetSelectItem(
            widgetId = widgetId,
            widgetName = widgetName,
            item = item,
            index = index,
        )
            .selectItem
            ?.also(analyticsSender::send)
            ?: return
    }

    fun updateRefreshPosition(position: Int) {
        this._refreshedTabPosition = position
    }

    fun deleteHomeData(position: Int) {
        _homeTabsData.value = homeTabsData.value.delete(position)
    }

    /**
     * The tab must already hold data, because list!! is evaluated for each index. An index past
     * the end returns from the whole function, so later indices are skipped. Worked example: range
     * 2..5 on a tab with 4 widgets sends widgets 2 and 3, then stops at 4.
     */
    fun sendViewItemListEventByRange(tabIndex: Int, widgetIndices: IntRange) {
        val list = homeTabsData.value.items[tabIndex]
        widgetIndices.forEach { i ->
            sendViewItemListEvent(
                list!!.getOrNull(i) ?: return
            )
        }
    }
}
