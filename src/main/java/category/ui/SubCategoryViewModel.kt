/*
 * Loads the category tree once at creation, marks the category and sub-categories chosen by a
 * saved navigation link, and exposes the checked category's sub-categories for the panel. Category
 * clicks rebuild the selection and collapse both panels, while sub-category clicks replace single
 * entries with updated copies and emit a click event. Each selection change also overwrites the
 * previous-list snapshot and sets one change flag true and the other false. Expansion of the two
 * panels is mirrored into wrapped UI states that screens observe, and the category panel flag is
 * also posted to LiveData.
 */
package category.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import data.remote.CategoryResult
import data.remote.DataError
import data.remote.GetCategoriesUseCase
import category.model.PrimaryCategories
import category.model.SecondaryCategories
import category.ui.event.CategoryEvent
import category.ui.event.CategoryUiEvent
import ui.category.model.Category
import ui.category.model.SubCategory
import category.ui.state.CategoryUiState
import category.ui.state.SubCategoryUiState
import category.ui.state.UiStates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SubCategoryViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getCategoriesUseCase: GetCategoriesUseCase
) : AndroidViewModel(application) {

    /**
     * Holds only the latest event, and StateFlow drops an update equal to the current value, so
     * repeating an equal event emits nothing.
     */
    private val mutableCategoryUiEvent =
        MutableStateFlow<CategoryUiEvent>(CategoryUiEvent.ScreenEventEmpty())
    val categoryUiEvent: StateFlow<CategoryUiEvent> = mutableCategoryUiEvent.asStateFlow()

    private val mutableSubCategoryUiState = MutableStateFlow<UiStates>(UiStates.UiState(SubCategoryUiState.Collapsed))
    val subCategoryUiState = mutableSubCategoryUiState.asStateFlow()
    private val mutableCategoryUiState = MutableStateFlow<UiStates>(UiStates.UiState(CategoryUiState.Collapsed))
    val categoryUiState = mutableCategoryUiState.asStateFlow()

    private val mutableCategories: MutableStateFlow<List<Category>> = MutableStateFlow(emptyList()) //카테고리 목록
    val categories = mutableCategories.asStateFlow()

    /**
     * Reference to the list last published to subCategories, which isSubCategoriesChanged compares
     * by equality against the current value.
     */
    private var previousSubCategories: List<SubCategory> = emptyList()
    private val mutableSubCategories: MutableStateFlow<List<SubCategory>> = MutableStateFlow(emptyList())
    val subCategories = mutableSubCategories.asStateFlow()

    private val mutableExpandSubCategory = MutableStateFlow(false)
    val isExpandedSubCategory: MutableStateFlow<Boolean> = mutableExpandSubCategory

    private val mutableExpendCategory = MutableLiveData(false)
    val isExpendCategory: LiveData<Boolean> get() = mutableExpendCategory

    /**
     * Each click sets this flag and the next to opposite values: a category click marks the
     * category change, and a sub-category click marks the sub-category change.
     */
    private val mutableChangedCategory = MutableStateFlow(false)
    val isChangedCategory = mutableChangedCategory.asStateFlow()

    private val mutableDidSubCategoryChanged = MutableStateFlow(false)
    val didSelectedSubCategoryChanged = mutableDidSubCategoryChanged.asStateFlow()



    init {
        // Without a saved link, category id -1 is used, so no category is checked unless one has
        // that id, and no category's sub-categories are collected.
        val link = savedStateHandle.get<CategoryLink>("category_link")
            ?: CategoryLink(-1)
        loadCategories(
            categoryId = link.categoryId,
            subCategoryIds = link.subCategoryIds
        )
    }

    private fun loadCategories(categoryId: Int, subCategoryIds: IntArray) {
        // The use case runs in viewModelScope, so a pending load is cancelled when the view model
        // is cleared, and results are handled on that scope's main dispatcher.
        viewModelScope.launch {
            when (val result = getCategoriesUseCase()) {
                is CategoryResult.Success -> handleCategorySuccess(
                    result.data,
                    categoryId,
                    subCategoryIds
                )
                is CategoryResult.Failure -> handleCategoryError(result.error)
            }
        }
    }

    private fun handleCategorySuccess(
        categories: PrimaryCategories,
        categoryId: Int,
        subCategoryIds: IntArray
    ) {
        Timber.d("카테고리 가져오기 성공: categoryId = $categoryId, subCategoryIds = ${subCategoryIds.contentToString()}")
        // Order matters: categories are published first, then their checked sub-categories, then
        // the snapshot, so right after loading the snapshot equals the published list.
        val newCategories = buildCategoryItems(categories, categoryId, subCategoryIds)
        setCategories(newCategories)
        val subCategories = collectCheckedSubCategories(newCategories)
        updateSubCategories(subCategories)
        saveSubCategorySnapshot(subCategories)
    }

    private fun handleCategoryError(error: DataError) {
        Timber.e("handleCategoryError() called with: error = $error")
        // Only the category state becomes an error, and the sub-category state and lists keep
        // their previous values.
        mutableCategoryUiState.update { UiStates.Error(error) }
    }

    private fun buildCategoryItems(
        categories: PrimaryCategories,
        categoryId: Int,
        subCategoryIds: IntArray
    ): List<Category> {
        // Categories are ordered by type, and with categoryId 3 only the entry whose id is 3 gets
        // isChecked, while every other one is unchecked.
        return categories.list
            .sortedBy { it.type }
            .map { primaryCategory ->
                Category(
                    primaryCategory.id,
                    primaryCategory.name,
                    primaryCategory.defaultSortType,
                    buildSubCategoryItems(
                        primaryCategory.id,
                        primaryCategory.secondaryCategories,
                        subCategoryIds
                    )
                ).apply {
                    isChecked = (id == categoryId)
                }
            }
    }

    private fun buildSubCategoryItems(
        categoryId: Int,
        subCategories: SecondaryCategories,
        subCategoryIds: IntArray
    ): List<SubCategory> {
        val mapped = subCategories.list.map {
            SubCategory(it.id, it.name).apply {
                // A sub-category is checked when its id appears in subCategoryIds in any category,
                // so ids [5, 7] check entries 5 and 7 wherever they occur.
                isChecked = subCategoryIds.isNotEmpty() && subCategoryIds.contains(id)
            }
        }
        // The entire entry is always at index 0, which clickCategory relies on when it checks
        // subCategories[0].
        return listOf(SubCategory.createEntireSubCategory(getApplication(), categoryId)) + mapped
    }

    private fun collectCheckedSubCategories(categories: List<Category>): List<SubCategory> {
        val result = ArrayList<SubCategory>()
        // Concatenates the sub-categories of every checked category, so with one checked category
        // this is that category's list with the entire entry first.
        categories.filter { it.isChecked }.forEach {
            result.addAll(it.subCategories)
        }
        result.syncEntireSubCategoryCheck()
        return result
    }

    private fun saveSubCategorySnapshot(subCategories: List<SubCategory>) {
        Timber.d("이전 서브카테고리 목록을 저장해요.")
        Timber.d(subCategories.toString())
        // Stores the same list instance that was just published, not a copy.
        previousSubCategories = subCategories
    }

    private fun emitUiEvent(event: CategoryUiEvent) {
        mutableCategoryUiEvent.update { event }
    }

    private fun setCategoryUiState(state: CategoryUiState) {
        mutableCategoryUiState.update { UiStates.UiState(state) }
    }

    private fun setSubCategoryUiState(state: SubCategoryUiState) {
        mutableSubCategoryUiState.update { UiStates.UiState(state) }
    }

    private fun setChangedCategory(changed: Boolean) {
        mutableChangedCategory.update { changed }
    }

    private fun setDidSubCategoryChanged(changed: Boolean) {
        mutableDidSubCategoryChanged.update { changed }
    }

    private fun setCategories(categories: List<Category>) {
        mutableCategories.update { categories }
    }

    private fun clearSubCategoryChecks() {
        // Clears flags in place on the objects held by the current categories value, and no new
        // list is published here, because setCategories in clickCategory does that.
        mutableCategories.value.forEach { category ->
            category.isChecked = false
            category.subCategories.forEach { it.isChecked = false }
        }
    }

    private fun updateSubCategoryChecked(
        subCategory: SubCategory,
        currentSubCategories: MutableList<SubCategory>,
        index: Int,
        isChecked: Boolean
    ): List<SubCategory> {
        // Choosing the entire entry unchecks every entry through copies and then syncs with true,
        // while any other entry only has its own slot replaced. For example, with [Entire, A, B]
        // and a click on B with isChecked true, slot 2 becomes a checked copy of B.
        return if (subCategory.isEntireCategory) {
            currentSubCategories.indices.forEach { i ->
                currentSubCategories[i] = currentSubCategories[i].copy().apply { this.isChecked = false }
            }
            currentSubCategories.syncEntireSubCategoryCheck(true)
            currentSubCategories.toList()
        } else {
            currentSubCategories[index] =
                currentSubCategories[index].copy().apply { this.isChecked = isChecked }
            currentSubCategories.syncEntireSubCategoryCheck()
            currentSubCategories.toList()
        }
    }

    private fun updateSubCategories(subCategories: List<SubCategory>) {
        Timber.d("서브카테고리 업데이트 해요.")
        Timber.d(subCategories.toString())
        mutableSubCategories.update { subCategories }
    }


    fun clickCategory(index: Int) {
        setDidSubCategoryChanged(false)
        setChangedCategory(true)
        clearSubCategoryChecks()

        // index must be within categories.value, or this throws IndexOutOfBoundsException.
        val mutableCategories = categories.value.toMutableList()
        val categoryItem = mutableCategories[index].copy().apply {
            isChecked = true
            subCategories[0].isChecked = true // 서브 카테고리의 '전체' 항목도 선택해요
        }
        mutableCategories[index] = categoryItem
        setCategories(mutableCategories)

        val subCategories = collectCheckedSubCategories(mutableCategories)
        updateSubCategories(subCategories)
        saveSubCategorySnapshot(subCategories)

        setExpandSubCategory(false)
        setExpendCategory(false)
    }


    // 선택된 카테고리를 반환해요.
    val checkedCategory: Category?
        get() =
            categories.value.find { it.isChecked }

    // 이전 서브카테고리 리스트와 현재 서브카테고리 리스트가 변경됐는지 여부를 체크해요.
    val isSubCategoriesChanged: Boolean
        get() {
            // The comparison uses list equality, so each element's equals decides the result, not
            // object identity.
            val previous = previousSubCategories
            val current = subCategories.value
            Timber.d("이전 서브카테고리 목록: $previous")
            Timber.d("현재 서브카테고리 목록: $current")
            return previous != current
        }

    fun onDimmedClick() {
        setExpandSubCategory(false)
        setExpendCategory(false)
    }

    fun onSubCategoryClick(subCategory: SubCategory, isChecked: Boolean) {
        Timber.d("onSubCategoryClick() called with: subCategory = $subCategory, isChecked = $isChecked")
        setChangedCategory(false)
        setDidSubCategoryChanged(true)

        val currentSubCategories = mutableSubCategories.value.toMutableList()
        // indexOf matches by equals, and a miss yields -1, which fails the range check and only
        // logs a warning.
        val index = currentSubCategories.indexOf(subCategory)
        if (index in currentSubCategories.indices) {
            val updated = updateSubCategoryChecked(subCategory, currentSubCategories, index, isChecked)
            mutableSubCategories.update { updated }
            saveSubCategorySnapshot(updated)
            // The event carries the sub-category panel's expansion at click time and the clicked
            // name, not the new checked value.
            emitUiEvent(
                CategoryUiEvent.ScreenEventCategory(
                    CategoryEvent.SubCategoryClick(
                        mutableExpandSubCategory.value,
                        subCategory.name
                    )
                )
            )
        } else {
            Timber.w("SubCategory not found")
        }
    }

    fun onToggleButtonClick() {
        setExpandSubCategory(!mutableExpandSubCategory.value)
    }

    fun setExpandSubCategory(expanded: Boolean) {
        // The wrapped UI state is set inside the update block before the new flag is stored, and
        // update may rerun the block on contention, repeating that set with the same value.
        mutableExpandSubCategory.update {
            if (expanded) {
                setSubCategoryUiState(SubCategoryUiState.Expanded)
            } else {
                setSubCategoryUiState(SubCategoryUiState.Collapsed)
            }
            expanded
        }
    }

    fun setExpendCategory(expanded: Boolean) {
        // postValue delivers asynchronously on the main thread while the category UI state below
        // changes immediately, so observers of the two may briefly disagree.
        mutableExpendCategory.postValue(expanded)
        if (expanded) {
            setCategoryUiState(CategoryUiState.Expanded)
        } else {
            setCategoryUiState(CategoryUiState.Collapsed)
        }
    }

}
