package app.like.state

/**
 * The UiState content of a screen that only needs to know its data is there (brand information).
 */
object SharedInstance : AppScope
