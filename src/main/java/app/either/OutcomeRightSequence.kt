/*
 * Yields an OutcomeRight's value as a one-element sequence, and an empty sequence for OutcomeLeft.
 */
package app.either

internal object OutcomeRightSequence : (Outcome) -> Sequence<Any?> {

    override operator fun invoke(gab: Outcome): Sequence<Any?> =
        when (gab) {
            is OutcomeLeft -> emptySequence()
            is OutcomeRight -> sequenceOf(gab.value)
        }
}
