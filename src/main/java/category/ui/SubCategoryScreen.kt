/*
 * Renders the sub-category panel only while the view model reports the expanded state, passing its
 * current sub-category list and routing selection and dimmed-area clicks back to the view model.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import category.ui.component.SubCategoryExpandComponent
import category.ui.state.SubCategoryUiState
import category.ui.state.UiStates

@Composable
fun SubCategoryExpandFoundation(
    subCategoryViewModel: SubCategoryViewModel = hiltViewModel(),
) {
    val subCategories = subCategoryViewModel.subCategories.collectAsStateWithLifecycle()
    val subCategoryUiState = subCategoryViewModel.subCategoryUiState.collectAsStateWithLifecycle()
    val state = subCategoryUiState.value
    // States that are not a UiState draw nothing, and the cast assumes the wrapped value is a
    // sub-category state.
    if (state is UiStates.UiState<*>) {
        val uiState = state.state as SubCategoryUiState
        if (uiState is SubCategoryUiState.Expanded) {
            SubCategoryExpandComponent(
                uiState,
                subCategories.value,
                subCategoryViewModel::onSubCategoryClick,
                subCategoryViewModel::onDimmedClick,
            )
        }
    }
}
