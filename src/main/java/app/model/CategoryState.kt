/*
 * Models the category screen as idle, loading, loaded categories with their image and search flag,
 * or an API error.
 */
package app.model

import app.error.ApiError
import app.imagesearch.model.CategoryItem

/**
 * Implementing ScreenState lets this be wrapped in ImageSearchState.Content.
 */
sealed interface CategoryState: ScreenState {
    data object Idle: CategoryState
    data object Loading: CategoryState
    data class Success(
        val imagePath: String,
        val categories: List<CategoryItem>,
        val isEnableSearch: Boolean,
    ): CategoryState
    data class Error(val error: ApiError): CategoryState
}
