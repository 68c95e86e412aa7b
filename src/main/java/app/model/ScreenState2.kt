package app.model

/**
 * None stands for no state without making the holder nullable.
 */
sealed interface ScreenState2 {
    data object None : ScreenState2
    data class UiState(val state: ScreenState) : ScreenState2
}
