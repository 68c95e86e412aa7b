package app.model

/**
 * Empty stands for no state without making the holder nullable.
 */
sealed interface ScreenState2 {
    data object Empty : ScreenState2
    data class Content2(val state: ScreenState) : ScreenState2
}
