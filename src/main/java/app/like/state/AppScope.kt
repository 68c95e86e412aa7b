package app.like.state

/** What a screen shows in its UiState (ScreenState.UiState); LikeEffect is one. */
interface AppScope
