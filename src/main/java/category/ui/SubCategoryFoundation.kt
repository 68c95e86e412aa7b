/*
 * Collects the view model's subcategory list and UI state as lifecycle-aware Compose state. It
 * draws SubCategoryComponent only when the state is the UiState variant and draws nothing for
 * Error or Idle. The view model's toggle and item-check handlers are passed in as method
 * references.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import category.ui.component.SubCategoryComponent
import ui.category.model.SubCategory
import category.ui.state.UiStates
import category.ui.state.SubCategoryUiState

@Composable
internal fun SubCategoryFoundation(
    viewModel: SubCategoryViewModel = hiltViewModel(),
) {
    val subCategoriesState = viewModel.subCategories.collectAsStateWithLifecycle()
    val subCategoryUiState = viewModel.subCategoryUiState.collectAsStateWithLifecycle()

    when (extractUiState(subCategoryUiState)) {
        is UiStates.Error, is UiStates.Idle -> {
            // error, idle 상태에서는 표시하지 않음
        }
        is UiStates.UiState<*> -> {
            // Reads the state a second time and unwraps its payload, which must be a
            // SubCategoryUiState for this cast to succeed.
            val uiState = (extractUiState(subCategoryUiState) as UiStates.UiState<*>).state as SubCategoryUiState
            val category = extractSubCategories(subCategoriesState)

            // remember keyed on viewModel keeps the same function-reference instances across
            // recompositions, so the component gets stable callbacks until the view model changes.
            SubCategoryComponent(
                uiState = uiState,
                subCategories = category,
                onToggleClick = remember(viewModel) { viewModel::onToggleButtonClick },
                onItemCheckedChange = remember(viewModel) { viewModel::onSubCategoryClick },

            )
        }
    }
}

private fun extractSubCategories(state: State<List<SubCategory>>): List<SubCategory> {
    return state.value
}

private fun extractUiState(state: State<UiStates>): UiStates {
    return state.value
}
