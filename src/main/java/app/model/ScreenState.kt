package app.model

/** A state a screen draws; ImageSearchState.Content wraps it. */
interface ScreenState
