package app.model

/** A state a screen draws; ScreenState2.Content2 wraps it. */
interface ScreenState
