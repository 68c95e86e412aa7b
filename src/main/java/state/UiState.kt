package state

/**
 * The product detail's load state as ProductDetailViewModel reports it: Loaded once a product is
 * bound, Loading otherwise (and again after the screen has acted on Loaded).
 */
sealed class UiState {
    object Loading : UiState()
    object Loaded : UiState()
}
