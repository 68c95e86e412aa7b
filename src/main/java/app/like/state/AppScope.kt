package app.like.state

/**
 * What a ScreenState.UiState carries: a like effect for the brand detail, or SharedInstance when
 * the screen only needs to know that its data is there.
 */
interface AppScope

object SharedInstance : AppScope
