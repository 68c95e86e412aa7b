/*
 * Shows a category dropdown driven by two view-model flows, both collected with lifecycle
 * awareness. The UI state decides whether anything is drawn, and the category list feeds the
 * component. Clicks on a category and on the dimmed area go back to the view model through method
 * references.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import category.ui.component.CategoryDropDownComponent
import category.ui.state.CategoryUiState
import category.ui.state.UiStates
import ui.category.model.Category


@Composable
fun CategoryDropdownFoundation(viewModel: SubCategoryViewModel = hiltViewModel()) {
    val categoryState = viewModel.categoryUiState.collectAsStateWithLifecycle()
    val categories = viewModel.categories.collectAsStateWithLifecycle()
    // The dropdown is composed only while the state holds Expanded. Any other state renders nothing.
    if (categoryState.unwrapUiState() is UiStates.UiState<*> &&
        (categoryState.unwrapUiState() as UiStates.UiState<CategoryUiState>).state is CategoryUiState.Expanded) {
            CategoryDropDownComponent(
                categories.unwrapCategories(),
                viewModel::clickCategory,
                viewModel::onDimmedClick
            )
    }
}

/**
 * The cast throws ClassCastException if the state holds anything other than UiStates.
 */
private fun State<*>.unwrapUiState(): UiStates = value as UiStates
@Suppress("UNCHECKED_CAST")
private fun State<*>.unwrapCategories(): List<Category> = value as List<Category>
