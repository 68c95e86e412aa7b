/*
 * Yields an OutcomeLeft's value as a one-element sequence, and an empty sequence for OutcomeRight.
 */
package app.either

internal object OutcomeLeftSequence : (Outcome) -> Sequence<Any?> {

    override operator fun invoke(gab: Outcome): Sequence<Any?> =
        when (gab) {
            is OutcomeLeft -> sequenceOf(gab.value)
            is OutcomeRight -> emptySequence()
        }
}
