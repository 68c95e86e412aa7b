package category.ui.state

import data.remote.DataError

/**
 * What the sub-category bar's panels show: a state (CategoryUiState or SubCategoryUiState), an
 * error from loading the categories, or nothing yet.
 */
sealed class UiStates {
    data class UiState<out T>(val state: T) : UiStates()

    data class Error(val error: DataError) : UiStates()

    object Idle : UiStates()
}
