/*
 * Fetches the category tree from CategoryDataService and splits it by type into emphasis and
 * normal FilterCategoryModel lists. Each list is exposed through LiveData as a lighter UI state,
 * alongside a NetworkEvent stream for loading, success and failure. getCategory must run first: it
 * fills categoryItems, which getCategoryList marks with a single checked entry. It also posts the
 * lists that clickEmphasis and clickNormal index by adapter position. Before a category is
 * published, it gets a leading 'all' sub category and an isLast flag.
 */
package com.evvivan.view.fragment.category

import app.filter.ui.CategoryTabUiState
import app.filter.ui.EmphasisUiState
import app.filter.ui.NamedUiState
import app.network.service.CategoryDataService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ResCategoryTree
import com.evvivan.http.res.ResSubCategory
import com.evvivan.model.NetworkEvent
import com.evvivan.model.filter.FilterCategoryModel
import com.evvivan.model.filter.FilterSubCategoryModel

import timber.log.Timber

import kotlinx.coroutines.launch

class CategoryTabViewModel(
    private val useCase: CategoryDataService
) : ViewModel() {
    /**
     * These values are compared against ResCategoryTree.type to split the fetched tree into its
     * normal and emphasis groups.
     */
    private var NORMAL = 0
    private val EMPHASIS = 1

    private val _emphasis = MutableLiveData<List<EmphasisUiState>>()
    val emphasis: LiveData<List<EmphasisUiState>> = _emphasis

    private val _normals = MutableLiveData<List<NamedUiState>>()
    val normals: LiveData<List<NamedUiState>> = _normals

    private var categoryItems = ArrayList<FilterCategoryModel>()
    /**
     * Marks only the item whose id equals findCategory.id as checked and clears all the others. It
     * changes the stored list in place and returns that same list, which stays empty until
     * getCategory has succeeded.
     */
    fun getCategoryList(findCategory: NamedUiState): ArrayList<FilterCategoryModel> {
        categoryItems.forEach {
            it.isChecked = (it.id == findCategory.id)
        }
        return categoryItems
    }

    private val _networkEvent = MutableLiveData<NetworkEvent>()
    /**
     * distinctUntilChanged drops a value equal to the previous one. clearNetworkEvent therefore
     * resets the stream to Nothing, so a later identical event reaches observers again.
     */
    val networkEvent = _networkEvent.distinctUntilChanged()

    /**
     * Both return null when the position is out of range or no list has been posted yet.
     */
    fun clickEmphasis(position: Int) = _emphasis.value?.getOrNull(position)
    fun clickNormal(position: Int) = _normals.value?.getOrNull(position)

    fun clearNetworkEvent() = _networkEvent.postValue(NetworkEvent.Nothing)

    /**
     * onFinished runs from finally, so it fires after a success and after either kind of failure.
     */
    fun getCategory(onFinished: () -> Unit = {}) {
        viewModelScope.launch {
            try {
                _networkEvent.postValue(NetworkEvent.Loading)
                val categoryTree = useCase.fetchCategoryV2()
                val result = convertCategory(categoryTree)

                _networkEvent.postValue(NetworkEvent.Success)
                val emphasis = result.emphasis
                val normal = result.normal

                // Normal models come first, then emphasis ones; getCategoryList checks against
                // this combined list.
                categoryItems = ArrayList<FilterCategoryModel>().apply {
                    addAll(normal)
                    addAll(emphasis)
                }

                _normals.postValue(convertNormalUiState(normal))
                _emphasis.postValue(convertEmphasisUiState(emphasis))
            } catch (ex: NetworkEventException) {
                _networkEvent.postValue(ex.event)
            } catch (ex: Exception) {
                handleError(ex)
            } finally {
                onFinished()
            }
        }
    }

    private fun convertCategory(tree: List<ResCategoryTree>): CategoryTabUiState {
        // Entries whose type matches neither EMPHASIS nor NORMAL are dropped. Only emphasis models
        // get an image: the first attachment's URL, or an empty string when there is none.
        val emphasis = tree.filter { it.type == EMPHASIS }
            .map {
                FilterCategoryModel(
                    id = it.id,
                    name = it.name,
                    isChecked = false,
                    defaultSortType = it.sortType,
                    isEmphasis = true,
                    secondList = convertFilterSubCategory(
                        firstCategoryId = it.id,
                        firstCategoryName = it.name,
                        subCategories = it.subCategories
                    ),
                    imgUrl = it.categoryAttachments.firstOrNull()?.url.orEmpty()
                )
            }
        val normal = tree.filter { it.type == NORMAL }
            .map {
                FilterCategoryModel(
                    id = it.id,
                    name = it.name,
                    isChecked = false,
                    defaultSortType = it.sortType,
                    isEmphasis = false,
                    secondList = convertFilterSubCategory(
                        firstCategoryId = it.id,
                        firstCategoryName = it.name,
                        subCategories = it.subCategories
                    )
                )
            }

        return CategoryTabUiState(
            emphasis = injectTotalText(emphasis),
            normal = injectTotalText(normal)
        )
    }

    // Prepends an "all" sub category to each category and flags the items of the last row.
    private fun injectTotalText(categories: List<FilterCategoryModel>): List<FilterCategoryModel> {
        return ArrayList<FilterCategoryModel>().apply {
            categories.forEachIndexed { index, category ->
                category.apply {
                    // The old secondList from convertFilterSubCategory is read while its
                    // replacement is built. The 'all' entry reuses the parent's own id, and copies
                    // of each original sub category follow it.
                    secondList = arrayListOf<FilterSubCategoryModel>().apply {
                        add(
                            FilterSubCategoryModel(
                                id = id,
                                name = "전체",
                                isChecked = false,
                                firstCategoryId = id,
                                firstCategoryName = name
                            )
                        )
                        secondList.forEach {
                            add(
                                FilterSubCategoryModel(
                                    id = it.id,
                                    name = it.name,
                                    isChecked = false,
                                    firstCategoryId = id
                                )
                            )
                        }
                    }

                    // For emphasis lists only the final item is flagged: with 5 items, index > 3
                    // flags index 4. For normal lists an even size flags the final two: with 6
                    // items, index > 3 flags 4 and 5, while with 5 items only index 4 is flagged.
                    isLast = when (isEmphasis) {
                        true -> index > categories.size - 2
                        false -> index > categories.size - (if (categories.size % 2 == 0) 3 else 2)
                    }
                }
                // The same model objects are changed in place and collected into a new list.
                add(category)
            }
        }
    }

    /**
     * Copies each sub category into a model tagged with its parent's id and name.
     */
    private fun convertFilterSubCategory(
        firstCategoryId: Int,
        firstCategoryName: String,
        subCategories: List<ResSubCategory>,
    ): ArrayList<FilterSubCategoryModel> {
        return ArrayList<FilterSubCategoryModel>().apply {
            subCategories.map {
                add(
                    FilterSubCategoryModel(
                        id = it.id,
                        name = it.name,
                        isChecked = false,
                        firstCategoryId = firstCategoryId,
                        firstCategoryName = firstCategoryName
                    )
                )
            }
        }
    }

    /**
     * The UI states carry only what the adapters show, meaning the name, id and, for emphasis, the
     * image URL; the full models stay in categoryItems.
     */
    private fun convertEmphasisUiState(emphasis: List<FilterCategoryModel>) = emphasis.map {
        EmphasisUiState(it.name, it.id, it.imgUrl)
    }

    private fun convertNormalUiState(normal: List<FilterCategoryModel>) = normal.map {
        NamedUiState(it.name, it.id)
    }

    /**
     * Posts a generic Error event and logs the throwable at debug level through Timber.
     */
    fun handleError(error: Throwable) {
        _networkEvent.postValue(NetworkEvent.Error)
        Timber.d(error, "handleError error")
    }

}
