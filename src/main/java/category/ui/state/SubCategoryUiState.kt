package category.ui.state

/** The sub-category bar: one row of chips, or the whole list opened. */
sealed class SubCategoryUiState {
    object Collapsed : SubCategoryUiState()

    object Expanded : SubCategoryUiState()
}
