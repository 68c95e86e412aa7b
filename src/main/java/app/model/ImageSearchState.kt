package app.model

/**
 * Empty stands for no state without making the holder nullable.
 */
sealed interface ImageSearchState {
    data object Empty : ImageSearchState
    data class Content(val state: ScreenState) : ImageSearchState
}
