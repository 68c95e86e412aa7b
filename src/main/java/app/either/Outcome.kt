package app.either

/** A value on one of two sides, read by OutcomeIdentity and the Outcome sequences. */
sealed interface Outcome

data class OutcomeLeft(val value: Any?) : Outcome

data class OutcomeRight(val value: Any?) : Outcome
