/*
 * Backs a sub page screen: it loads the page's sections by an id from saved state, splits a
 * leading event banner off the list, and publishes sections, title and one-shot events through
 * LiveData. While applying sections it attaches click lambdas to each section and item, which send
 * analytics and, for likeable products, start like requests. Like changes all go through
 * updateProductLike, which changes items in the current list and reposts it. They come from this
 * screen's own requests, from the app event bus and from the observable EventBus, whose LOGIN and
 * LOGOUT events also reload the page. Coroutine failures and failed results both end in
 * handleNetworkEventException, which drives networkEvent.
 */
package com.evvivan.view.activity.home

import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.params.AnalyticsSender
import androidx.collection.MutableIntSet
import androidx.collection.mutableIntSetOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.brand.HomeItem
import app.brand.HomeItem.BrandItem
import app.brand.HomeItem.ProductItem
import app.brand.Section
import homeui.WidgetViewItemList as ViewItemListInteraction
import app.brand.WidgetSelectItem
import app.home.ui.HomeUiMapper
import app.like.api.ReviewLikeToggleUseCase
import payment.BannerType
import payment.SectionLayoutType
import com.evvivan.domain.NetworkEventException
import events.EventBus as AppEventBus
import ui.like.model.LikeItem as Event
import ui.like.model.LikeProduct
import com.evvivan.manager.EventBus
import com.evvivan.model.NetworkEvent
import com.evvivan.model.Product
import com.evvivan.model.analytics.SubPageClickData
import com.evvivan.utils.AnalyticsUtils
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import subpage.SubPageEvent
import subpage.usecase.FetchSubPageUseCase

@HiltViewModel
class SubPageViewModel @Inject constructor(
    private val fetchSubPageUseCase: FetchSubPageUseCase,
    private val updateLikeProductUseCase: ReviewLikeToggleUseCase,
    private val trackingUtils: AnalyticsUtils,
    private val analyticsSender: AnalyticsSender,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), Observer {

    /**
     * Identifies this ViewModel on EventBus, both as the observer key and as the sender tag that
     * update() compares against to skip its own broadcasts.
     */
    private val sourceTag = "SubPageViewModel"

    /**
     * Falls back to 0 when saved state has no entry for this key; the id is used for the fetch and
     * for the page-entry tracking call.
     */
    private val subPageId: Int = savedStateHandle.get<Int>("subpage_id") ?: 0

    /**
     * Holds the section list shown on the page; applyHomeData posts it twice, first with every
     * section and then without a leading event section, and like lookups and updates read its
     * current value.
     */
    private val homeItemsData = MutableLiveData<List<Section>>()
    val homeItems: LiveData<List<Section>> = homeItemsData

    private val topEventItemsData = MutableLiveData<Section.Event?>()
    val topEventItems: LiveData<Section.Event?> = topEventItemsData

    private val isTopEventData = MutableLiveData<Boolean>()
    /**
     * Emits only when the flag actually changes, so a reload with the same top event state does
     * not notify observers again.
     */
    val isTopEvent: LiveData<Boolean> = isTopEventData.distinctUntilChanged()

    private val subPageTitleData = MutableLiveData<String>()
    val subPageTitle: LiveData<String> = subPageTitleData.distinctUntilChanged()

    /**
     * Starts as Nothing and moves to Loading, then Success, Error or the event carried by a
     * NetworkEventException; the screen resets it through clearNetworkEvent.
     */
    private val networkEventData = MutableLiveData<NetworkEvent>(NetworkEvent.Nothing)
    val networkEvent: LiveData<NetworkEvent> = networkEventData

    /**
     * Carries one-shot UI requests such as the confirm dialog, sign in and product like;
     * clearEvent resets it to Empty once the screen has handled one.
     */
    private val eventData = MutableLiveData<SubPageEvent>(SubPageEvent.Empty)
    val event: LiveData<SubPageEvent> = eventData

    /**
     * Makes the page-entry analytics call fire once per ViewModel instead of on every reload.
     */
    private var isFirstPageEntry = true

    /**
     * Ids of sections whose view-item-list analytics event has been sent; cleared on each
     * applyHomeData so a reload can report sections again.
     */
    private val viewItemListIds: MutableIntSet = mutableIntSetOf()

    /**
     * Registered under the standard CoroutineExceptionHandler key, so coroutines launched with it
     * send uncaught exceptions to handleNetworkEventException.
     */
    private val exceptionHandler = NetworkExceptionHandler(CoroutineExceptionHandler, this)

    init {
        // Removes any observer already registered under this tag before adding this instance.
        EventBus.removeObserver(sourceTag)
        EventBus.addObserver(sourceTag, this)

        // Runs in viewModelScope, which is cancelled when the ViewModel is cleared; only
        // LikeProduct events change anything here.
        viewModelScope.launch {
            AppEventBus.subscribe(::handleEventBus)
        }
    }

    /**
     * Finds the likeable product item with the given id.
     */
    private fun findItemById(id: Int): ProductItem? {
        // Searches only sections where likes are enabled; returns null when no list is loaded yet
        // or no such product has the id.
        return homeItemsData.value
            ?.filter { it.isProductTypeAvailableLike() }
            ?.flatMap { it.items }
            ?.filterIsInstance<ProductItem>()
            ?.find { it.id == id }
    }

    /**
     * Handles events received from the event bus.
     */
    private fun handleEventBus(item: Event) {
        when (item) {
            is LikeProduct -> updateProductLike(item.id, item.isLike)
            else -> {}
        }
    }

    /**
     * Applies the loaded sub page sections and splits off a leading event banner.
     */
    private fun applyHomeData(subPageProducts: List<Section>, isLoggedIn: Boolean) {
        // Cleared before the empty check, so even an empty reload drops the record of sections
        // already reported.
        viewItemListIds.clear()

        // An empty page keeps the previous sections and asks the screen to show a confirm dialog
        // instead.
        if (subPageProducts.isEmpty()) {
            eventData.postValue(SubPageEvent.ConfirmDialog)
            return
        }

        // Phase is the one-based section position as a string, so the first section gets "1";
        // handlers are attached in place and the same section objects are returned.
        val sections = subPageProducts.mapIndexed { index, section ->
            insertWidgetClickEvents(section, (index + 1).toString(), isLoggedIn)
            section
        }

        homeItemsData.postValue(sections)

        val homeItems = sections.toMutableList()

        // first() cannot fail here because the empty case returned above; only the first section
        // is checked, so an EVENT section further down stays in the list.
        val topEvent = homeItems.first()
            .takeIf { it.findByType() == BannerType.EVENT }

        // For sections [Event, Product, Brand], the Event goes to topEventItems and the list
        // becomes [Product, Brand].
        if (topEvent != null) {
            homeItems.removeAt(0)
            // An EVENT type section is expected to be a Section.Event; the cast throws
            // otherwise.
            topEventItemsData.postValue(topEvent as Section.Event)
            isTopEventData.postValue(true)
        } else {
            // Posting null and false clears a top event left over from a previous load.
            topEventItemsData.postValue(null)
            isTopEventData.postValue(false)
        }

        homeItemsData.postValue(homeItems)
    }

    /**
     * Converts a [BannerType] to the widget type string used in analytics events.
     *
     * - [BannerType.PRODUCT]: "product"
     * - [BannerType.BRAND]: "brand"
     * - [BannerType.BANNER]: "banner"
     * - [BannerType.EVENT]: "event"
     * - [BannerType.TIMEDEAL]: "time_deal"
     * - otherwise: ""
     */
    private fun getWidgetType(type: BannerType): String {
        return when (type) {
            BannerType.PRODUCT -> "product"
            BannerType.BRAND -> "brand"
            BannerType.BANNER -> "banner"
            BannerType.EVENT -> "event"
            BannerType.TIMEDEAL -> "time_deal"
            else -> ""
        }
    }

    /**
     * Updates a product's like state, posts the item as an event
     * and broadcasts the change through [EventBus].
     */
    private fun updateLikeAndNotify(productId: Int, like: Boolean) {
        // Uses the isLike from the use case response rather than the requested value, so local
        // state follows what the server returned.
        updateProductLike(productId, like)

        // Looked up after updateProductLike so the posted item carries the new flag; no event is
        // posted when the product is not in a likeable section.
        val productItem = findItemById(productId)
        if (productItem != null) {
            eventData.postValue(SubPageEvent.ProductLike(productItem))
        }

        // Sent under this tag, which update() on this same ViewModel ignores; likeFlag 1 means
        // liked and 2 not liked, matching how update() reads it.
        EventBus.sendData(
            EventBus.EventType.PRODUCT,
            sourceTag,
            Product(id = productId, likeFlag = if (like) 1 else 2)
        )
    }

    /**
     * Handles an API network error.
     */
    private fun handleError(error: Throwable) {
        networkEventData.postValue(NetworkEvent.Error)
        Timber.d("handleError error: $error")
    }

    internal fun handleNetworkEventException(exception: Throwable) {
        // A NetworkEventException supplies its own event, any other Exception becomes Error, and a
        // Throwable that is not an Exception posts nothing.
        when (exception) {
            is NetworkEventException -> {
                networkEventData.postValue(exception.event)
            }

            is Exception -> {
                handleError(exception)
            }
        }
    }

    private fun Section.isProductTypeAvailableLike(): Boolean {
        // Likes apply only to PRODUCT sections laid out as a 2x2 grid, a 3x2 grid or a swipe;
        // layoutType is compared with each layout's value.
        return this.findByType() == BannerType.PRODUCT &&
            when (this.layoutType) {
                SectionLayoutType.GRID_2X2.value, SectionLayoutType.GRID_3X2.value, SectionLayoutType.SWIPE.value -> true
                else -> false
            }
    }

    private fun insertLikeClickEvent(
        sectionTitle: String,
        item: ProductItem,
        itemId: Int,
        phase: String,
        isLoggedIn: Boolean
    ) {
        // isLoggedIn is the value captured when handlers were attached, which is why LOGIN and
        // LOGOUT reload and rebind them; item.isLike is read at click time, and the lambda's
        // argument is reported as a one-based position.
        item.clickLike = {
            handleLikeRequest(
                item.id,
                item.isLike,
                isLoggedIn
            )

            trackingUtils.clickSubPage(
                SubPageClickData.Like(
                    (it + 1).toString(),
                    item.id.toString(),
                    item.name ?: "",
                    phase,
                    getWidgetType(item.findByType()),
                    itemId.toString(),
                    sectionTitle
                )
            )
        }
    }

    private fun insertItemLikeClickEvents(
        section: Section.Product,
        phase: String,
        isLoggedIn: Boolean
    ) {
        // Sections that don't allow likes get no like handler at all.
        if (!section.isProductTypeAvailableLike()) return

        val items = section.items

        items.forEach { item ->
            insertLikeClickEvent(section.mainTitle, item, item.id, phase, isLoggedIn)
        }
    }

    private fun sendClickTopEvent(
        phase: String,
        section: Section,
    ) {
        trackingUtils.clickSubPage(
            SubPageClickData.Top(
                phase,
                getWidgetType(section.findByType()),
                section.id.toString(),
                section.mainTitle
            )
        )
    }

    private fun insertWidgetClickTopEvent(
        section: Section.Product,
        phase: String,
    ) {
        // phase is captured now, so the event reports the section's position at load time.
        section.clickTop = {
            sendClickTopEvent(phase, section)
        }
    }

    private fun sendClickBottomEvent(
        phase: String,
        componentType: String,
        displayOrdering: String,
        categoryName: String,
        buttonText: String
    ) {
        trackingUtils.clickSubPage(
            SubPageClickData.Bottom(
                phase,
                componentType,
                displayOrdering,
                categoryName,
                buttonText
            )
        )
    }

    private fun insertWidgetClickBottomEvent(
        section: Section.Product,
        componentType: String,
        displayOrdering: String,
        categoryName: String,
        phase: String
    ) {
        // section.buttonText is read when the button is clicked, not when the handler is attached.
        section.clickBottom = {
            sendClickBottomEvent(
                phase,
                componentType,
                displayOrdering,
                categoryName,
                section.buttonText
            )
        }
    }

    private fun sendClickContentEvent(
        item: HomeItem,
        phase: String,
        section: Section,
        index: Int
    ) {
        // Brand items report their title and all other items their name as the widget title.
        val widgetTitle = if (item is BrandItem) {
            item.title
        } else {
            item.name
        }

        trackingUtils.clickSubPage(
            SubPageClickData.Content(
                (index + 1).toString(),
                item.id.toString(),
                widgetTitle,
                phase,
                getWidgetType(section.findByType()),
                section.id.toString(),
                section.mainTitle
            )
        )
        // Passes the zero-based index here, while the Content event above reports the one-based
        // value.
        sendSelectItemEvent(section.id, section.mainTitle, item, index.toLong())
    }

    private fun insertClickContentListEvent(section: Section, phase: String) {
        // Every item gets a content handler whatever the section type; the index comes from
        // whoever invokes clickContent.
        section.apply {
            items.forEach { item ->
                item.clickContent = { index ->
                    sendClickContentEvent(
                        item, phase, section, index
                    )
                }
            }
        }
    }

    private fun sendSelectItemEvent(id: Int, title: String, item: HomeItem, displayOrdering: Long) {

        val selectItem = WidgetSelectItem(
            id,
            title,
            item,
            displayOrdering
        )
        // Nothing is sent when WidgetSelectItem yields no selectItem.
        analyticsSender.send(selectItem.selectItem ?: return)
    }

    private fun sendViewItemListEvent(section: Section) {
        // Each section id is reported at most once per load, even when the screen reports the same
        // range repeatedly.
        if (viewItemListIds.contains(section.id)) return

        val interaction = ViewItemListInteraction(
            section.findByType(), section.id, section.mainTitle, section.items
        )
        // The id is recorded only after a send, so a section that yields no event is tried again
        // on the next call.
        val viewItemList = interaction.viewItemList ?: return

        analyticsSender.send(viewItemList)
        viewItemListIds.add(section.id)
    }

    /**
     * Attaches the analytics click handlers to a widget.
     */
    private fun insertWidgetClickEvents(section: Section, phase: String, isLoggedIn: Boolean) {
        // Content handlers go on every section; top, like and bottom handlers only on product
        // sections.
        insertClickContentListEvent(section, phase)

        if (section is Section.Product) {
            insertWidgetClickTopEvent(section, phase)
            insertItemLikeClickEvents(section, phase, isLoggedIn)
            insertWidgetClickBottomEvent(
                section,
                getWidgetType(section.findByType()),
                section.id.toString(),
                section.mainTitle,
                phase
            )
        }
    }

    /**
     * Updates the like state of the matching products and republishes the list.
     */
    private fun updateProductLike(productId: Int, like: Boolean) {
        // Does nothing before the first load has set a list.
        val homeItems = homeItemsData.value ?: return

        // Matches by id across every PRODUCT section, so a product shown in several widgets is
        // updated in each; the flag is changed on the existing item objects.
        homeItems
            .filter { it.findByType() == BannerType.PRODUCT }.forEach { homeItem ->
                homeItem.items.filter { it.id == productId }
                    .forEach { item ->
                        if (item is ProductItem) {
                            item.isLike = like
                        }
                    }
            }

        // Posts a new list instance holding the same, now changed, sections.
        homeItemsData.postValue(homeItems.toMutableList())
    }

    fun clearEvent() {
        // Resetting keeps LiveData from replaying the handled event to an observer that attaches
        // later.
        eventData.postValue(SubPageEvent.Empty)
    }

    fun clearNetworkEvent() {
        networkEventData.postValue(NetworkEvent.Nothing)
    }

    /**
     * Requests a like toggle for a product.
     */
    private fun onClickLike(productId: Int, like: Boolean) {
        // An exception from the use case skips Success and reaches handleNetworkEventException
        // through exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            networkEventData.postValue(NetworkEvent.Loading)

            val item = updateLikeProductUseCase(productId, like)
            updateLikeAndNotify(productId, item.isLike)

            networkEventData.postValue(NetworkEvent.Success)
        }
    }

    private fun handleLikeRequest(
        productId: Int,
        like: Boolean,
        isLoggedIn: Boolean
    ) {
        // Logged-out users are sent to sign in and no request is made.
        if (isLoggedIn) {
            onClickLike(productId, like)
        } else {
            eventData.postValue(SubPageEvent.SignIn)

        }
    }

    private fun trackEnteredSubPage(title: String) {
        if (isFirstPageEntry) {
            trackingUtils.onEnteredSubPage(subPageId, title)
            isFirstPageEntry = false
        }
    }

    /**
     * Requests the sub page data.
     */
    fun getHomeData(isLoggedIn: Boolean) {
        // Failures arrive two ways: a failed Result goes to handleNetworkEventException directly,
        // while a thrown exception reaches it through exceptionHandler.
        viewModelScope.launch(exceptionHandler) {

            networkEventData.postValue(NetworkEvent.Loading)
            val result = fetchSubPageUseCase(subPageId)

            result
                .onSuccess { data ->
                    subPageTitleData.postValue(data.title)
                    trackEnteredSubPage(data.title)

                    // Maps the response into the Section list that the rest of this class works
                    // on.
                    val bannerUiModels = with(HomeUiMapper) { data.convertToSubPageUiState() }


                    // Success is posted before sections are applied, so an empty page reports
                    // Success and then the confirm dialog.
                    networkEventData.postValue(NetworkEvent.Success)
                    applyHomeData(bannerUiModels, isLoggedIn)
                }
                .onFailure {
                    handleNetworkEventException(it)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters from EventBus so it no longer calls update() on a cleared ViewModel.
        EventBus.removeObserver(sourceTag)
    }

    fun sendViewItemListEventByRange(widgetIndices: List<Int>) {
        // The return inside forEach leaves the whole function, so the first index past the end of
        // the list, or a missing list, stops the remaining indices from being reported; indices
        // refer to the list last delivered through homeItems.
        widgetIndices.forEach { index ->
            val item = homeItems.value?.getOrNull(index) ?: return
            sendViewItemListEvent(item)
        }
    }

    /**
     * Ignores data sent under this ViewModel's own tag, so its own like broadcasts are not applied
     * twice.
     */
    override fun update(observable: Observable?, data: Any?) {
        (data as? EventBus.ObservableData)?.let { observableData ->
            if (sourceTag != observableData.fromSent) {
                when (observableData.type) {
                    // likeFlag 1 means liked; any other value is treated as not liked.
                    EventBus.EventType.PRODUCT -> {
                        (observableData.data as? Product)?.let { product ->
                            updateProductLike(product.id, product.likeFlag == 1)
                        }
                    }

                    // A login or logout reloads the page with the new state, so like handlers are
                    // rebuilt with it.
                    EventBus.EventType.LOGIN -> {
                        getHomeData(true)
                    }

                    EventBus.EventType.LOGOUT -> {
                        getHomeData(false)
                    }

                    else -> {}
                }
            }
        }
    }
}
