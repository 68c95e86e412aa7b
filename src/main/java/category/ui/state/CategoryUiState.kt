package category.ui.state

/** The category dropdown of the category screen: open or closed. */
sealed class CategoryUiState {
    object Collapsed : CategoryUiState()

    object Expanded : CategoryUiState()
}
