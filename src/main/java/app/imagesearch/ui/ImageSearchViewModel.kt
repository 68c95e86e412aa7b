/*
 * Drives an image search screen in two phases: it first loads categories and shows a form where
 * the user picks a photo and a category, then runs a search and shows matching products. Screen
 * state goes out through one StateFlow whose Content wraps either a CategoryState or a
 * ProductState, and navigation goes out through a SharedFlow of ProductDestination. The user's
 * choices live in private fields and feed canSearch, which every form update recomputes. Before a
 * search starts, the form is saved as a draft so back() can return to it from results, and
 * analytics events follow screen loads, results and item taps.
 */
package app.imagesearch.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.params.AnalyticsSender
import app.analytics.ItemListItem
import app.analytics.RecommendSource
import app.analytics.ScreenSource
import app.analytics.event2.ScreenViewEvent
import app.analytics.event2.SearchEvent
import app.analytics.event2.SelectItemEvent
import app.analytics.event2.ViewItemListEvent
import app.error.ApiError
import app.category.ApiResult
import app.domain.CategoriesUseCase
import app.search.SearchImagesUseCase
import app.imagesearch.model.CategoryItem
import app.imagesearch.model.Product
import app.model.CategoryState
import app.model.ImagePath
import app.model.ProductState
import app.model.ImageSearchState
import app.product.navigation.ProductDestination
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import product.PrimaryCategory
import product.ProductsByImageSearch
import timber.log.Timber

@HiltViewModel
class ImageSearchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getImageSearchCategoriesUseCase: CategoriesUseCase,
    private val searchUseCase: SearchImagesUseCase,
    private val analyticsSender: AnalyticsSender,
) : ViewModel() {

    /**
     * Starts Empty and every later value is a Content, so back() from Empty goes straight to the
     * product list.
     */
    private val _state = MutableStateFlow<ImageSearchState>(ImageSearchState.Empty)
    val state: StateFlow<ImageSearchState> = _state.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit from non-suspending code hand an event to a collector; with
     * no replay, an event emitted while nothing collects is lost.
     */
    private val _event = MutableSharedFlow<ProductDestination>(extraBufferCapacity = 1)
    val event: SharedFlow<ProductDestination> = _event.asSharedFlow()

    /**
     * Kept so leaving the screen can cancel an unfinished category load.
     */
    private var categoriesJob: Job? = null
    private var searchJob: Job? = null
    private var categories: List<CategoryItem> = emptyList()
    /**
     * Snapshot of the category form taken just before a search; while it is null, back() from
     * results leaves the screen instead of restoring it.
     */
    private var draftState: CategoryState.Success? = null
    private var selectedPhoto: ImagePath = ImagePath(EMPTY_PHOTO, EMPTY_PHOTO)
    private var selectedCategory = CategoryItem(id = UNSELECTED_CATEGORY_ID, name = EMPTY_PHOTO)
    /**
     * True only once both a photo URL and a category are set, for example after uploadedImage
     * followed by selectCategory(0) on a non-empty category list.
     */
    private val canSearch: Boolean
        get() = selectedPhoto.url != EMPTY_PHOTO && selectedCategory.id != UNSELECTED_CATEGORY_ID

    /**
     * Held in SavedStateHandle so the flag survives process recreation; an absent value means the
     * guide has not been requested yet.
     */
    private val hasSeenGuide: Boolean
        get() = savedStateHandle[KEY_SHOW_GUIDE_ONCE] ?: false

    fun fetch() {
        loadCategories()
    }

    /**
     * From a loading, error or result product state with a draft it restores the draft; from
     * Empty, any category state, or a product state before any draft exists it navigates to the
     * product list.
     */
    fun back() {
        when (val current = _state.value) {
            ImageSearchState.Empty -> navigateToProductList()
            is ImageSearchState.Content -> {
                when (current.state) {
                    is CategoryState -> navigateToProductList()
                    is ProductState -> draftState?.let { draft ->
                        restoreDraft(draft)
                    } ?: navigateToProductList()
                }
            }
        }
    }

    /**
     * Resetting to the sentinel makes canSearch false, so the redrawn form also turns search off.
     */
    fun removePhoto() {
        selectedPhoto = ImagePath(EMPTY_PHOTO, EMPTY_PHOTO)
        updateDraftLocalPath(EMPTY_PHOTO)
    }

    /**
     * Out-of-range indexes are ignored and the previous category stays selected.
     */
    fun selectCategory(index: Int) {
        val category = categories.getOrNull(index) ?: return
        selectedCategory = category
        refreshDraftSearchable()
    }

    /**
     * imageUrl is what the search sends, while localPath is what the form displays.
     */
    fun uploadedImage(imageUrl: String, localPath: String) {
        selectedPhoto = ImagePath(imageUrl, localPath)
        updateDraftLocalPath(localPath)
    }

    fun updateScreenClassName(name: String) {
        savedStateHandle[KEY_SCREEN_CLASS] = name
    }

    /**
     * The loading state replaces the form at once and the draft is built from the current choices
     * before the coroutine starts; the search reads the photo URL and category ID inside the
     * coroutine.
     */
    fun requestImageSearch() {
        setSearchLoading()
        buildDraftState()
        searchJob = viewModelScope.launch {
            when (val result = searchUseCase(selectedPhoto.url, selectedCategory.id)) {
                is ApiResult.Success -> handleSearchResults(result.data)
                is ApiResult.Failure -> handleSearchError(result.error)
            }
        }
    }

    /**
     * Navigation goes out first; the analytics step then looks the product up in the current
     * result state and is skipped if that state is not a successful result.
     */
    fun showProductDetail(productId: Int) {
        _event.tryEmit(ProductDestination.ShowProductDetail(productId))
        sendSelectItemEvent(productId)
    }

    /**
     * Cancels a search still running so a late result cannot overwrite the restored form, then
     * logs the input screen view again.
     */
    private fun restoreDraft(draft: CategoryState.Success) {
        cancelSearchJob()
        _state.update { ImageSearchState.Content(draft) }
        sendInputEvent(SCREEN_NAME_INPUT)
    }

    /**
     * The isCompleted check skips jobs that are null or already finished.
     */
    private fun cancelSearchJob() {
        if (searchJob?.isCompleted == false) {
            searchJob?.cancel()
        }
    }

    private fun cancelCategoriesJob() {
        if (categoriesJob?.isCompleted == false) {
            categoriesJob?.cancel()
        }
    }

    private fun loadCategories() {
        setCategoriesLoading()
        categoriesJob = viewModelScope.launch {
            when (val result = getImageSearchCategoriesUseCase()) {
                is ApiResult.Success -> handleCategories(result.data)
                is ApiResult.Failure -> handleCategoriesError(result.error)
            }
        }
    }

    /**
     * Cancels an unfinished category load so it cannot change state after the screen is left.
     */
    private fun navigateToProductList() {
        cancelCategoriesJob()
        _event.tryEmit(ProductDestination.ProductListDestination)
    }

    private fun getScreenClass(): String {
        // Reading as Any and calling toString means an unset value yields the text null instead of
        // throwing.
        return savedStateHandle.get<Any>(KEY_SCREEN_CLASS).toString()
    }

    private fun handleCategoriesError(error: ApiError) {
        Timber.e("handleCategoriesError: $error")
        // A cancelled load is logged but leaves the state unchanged, so no error screen replaces
        // it.
        if (isCancellation(error)) return
        _state.update {
            ImageSearchState.Content(CategoryState.Error(error))
        }
    }

    /**
     * Builds the form with any photo and category chosen before loading finished, so search may
     * already be enabled.
     */
    private fun handleCategories(list: List<PrimaryCategory>) {
        categories = list.map {
            CategoryItem(id = it.id, name = it.name)
        }
        _state.update {
            ImageSearchState.Content(
                CategoryState.Success(
                    imagePath = selectedPhoto.local,
                    categories = categories,
                    isEnableSearch = canSearch,
                )
            )
        }
        sendInputEvent(SCREEN_NAME_INPUT)
        // Runs after the state update, so the guide is requested only once categories are on
        // screen.
        showGuideOnce()
    }

    private fun handleSearchError(error: ApiError) {
        Timber.e("handleSearchError: $error")
        // Same cancellation rule as category loading, so the screen keeps its current state.
        if (isCancellation(error)) return
        _state.update {
            ImageSearchState.Content(ProductState.Error(error))
        }
    }

    private fun handleSearchResults(list: List<ProductsByImageSearch>) {
        val products = list.map {
            Product(
                it.id,
                it.name,
                it.imageUrl,
                it.brandName,
                it.discountRate,
                it.salesPrice,
                it.isSoldOut,
                it.isTodayDelivery
            )
        }
        // The result keeps the local photo path and category name as they stand when the results
        // arrive.
        _state.update {
            ImageSearchState.Content(
                ProductState.Success(
                    imagePath = selectedPhoto.local,
                    selectedCategoryName = selectedCategory.name,
                    products = products
                )
            )
        }
        // Both list events come after the state update because sendViewItemListEvent reads the
        // products back from state.
        sendInputEvent(SCREEN_NAME_RESULT)
        sendSearchEvent()
        sendViewItemListEvent()
    }

    private fun isCancellation(error: ApiError): Boolean {
        // Only a CancelledError whose wrapped exception is a CancellationException counts; every
        // other error goes to the error state.
        return (error as? ApiError.ThrowableError.CancelledError)?.exception is CancellationException
    }

    private fun buildDraftState() {
        draftState = CategoryState.Success(
            imagePath = selectedPhoto.local,
            categories = categories,
            isEnableSearch = canSearch,
        )
    }

    private fun sendInputEvent(screenName: String) {
        analyticsSender.send(ScreenViewEvent(screen_name = screenName, screen_class = getScreenClass()))
    }

    private fun sendSearchEvent() {
        analyticsSender.send(SearchEvent(isSuccess = true, keyword = "", type = SEARCH_TYPE))
    }

    private fun showGuideOnce() {
        if (hasSeenGuide) {
            return
        }
        // The flag is set after emitting, so the guide is requested at most once per saved state
        // whether or not the event was delivered.
        _event.tryEmit(ProductDestination.ProductSearchDestination)
        savedStateHandle[KEY_SHOW_GUIDE_ONCE] = true
    }

    private fun setCategoriesLoading() {
        _state.update {
            ImageSearchState.Content(CategoryState.Loading)
        }
    }

    private fun setSearchLoading() {
        _state.update {
            ImageSearchState.Content(ProductState.Loading)
        }
    }

    private fun sendSelectItemEvent(productId: Int) {
        val content = (state.value as? ImageSearchState.Content) ?: return
        val products = (content.state as? ProductState.Success)?.products ?: return
        val product = products.find { it.id == productId } ?: return
        // index is the zero-based position in the current result list, so the third product
        // reports 2.
        val selectItem = ItemListItem(
            item_id = product.id.toString(),
            item_name = product.name,
            item_brand = product.brandName,
            index = products.indexOf(product).toLong(),
        )
        analyticsSender.send(
            SelectItemEvent(
                item_list_id = RecommendSource.RecommendImageSearch,
                item_list_name = ScreenSource.ScreenImageSearch,
                items = listOf(selectItem)
            )
        )
    }

    private fun sendViewItemListEvent() {
        val content = (state.value as? ImageSearchState.Content) ?: return
        val products = (content.state as? ProductState.Success)?.products ?: return
        // Three products produce indexes 0, 1 and 2, matching their order on screen.
        val viewItems = products.mapIndexed { index, product ->
            ItemListItem(
                item_id = product.id.toString(),
                item_name = product.name,
                item_brand = product.brandName,
                index = index.toLong(),
            )
        }
        analyticsSender.send(
            ViewItemListEvent(
                item_list_id = RecommendSource.RecommendImageSearch,
                item_list_name = ScreenSource.ScreenImageSearch,
                items = viewItems
            )
        )
    }

    /**
     * Only edits a form that is on screen; in other states the new path stays in selectedPhoto and
     * appears when the form is next built.
     */
    private fun updateDraftLocalPath(localPath: String) {
        val content = (_state.value as? ImageSearchState.Content) ?: return
        val draft = (content.state as? CategoryState.Success) ?: return
        _state.update {
            ImageSearchState.Content(draft.copy(imagePath = localPath, isEnableSearch = canSearch))
        }
    }

    /**
     * Same rule as updateDraftLocalPath, recomputing only the search flag.
     */
    private fun refreshDraftSearchable() {
        val content = (_state.value as? ImageSearchState.Content) ?: return
        val draft = (content.state as? CategoryState.Success) ?: return
        _state.update {
            ImageSearchState.Content(draft.copy(isEnableSearch = canSearch))
        }
    }

    private companion object {
        const val KEY_SCREEN_CLASS = "screen_class"
        const val KEY_SHOW_GUIDE_ONCE = "show_guide_once"
        const val EMPTY_PHOTO = ""
        const val SCREEN_NAME_INPUT = "imageSearchInput"
        const val SCREEN_NAME_RESULT = "imageSearchResult"
        const val UNSELECTED_CATEGORY_ID = -1
        const val SEARCH_TYPE = "image"
    }
}
