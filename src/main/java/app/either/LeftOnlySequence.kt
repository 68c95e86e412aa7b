/*
 * Yields a Left's value as a one-element sequence, and an empty sequence for ResourceSuccess.
 */
package app.either

internal object LeftOnlySequence : (Either<*, *>) -> Sequence<Any?> {

    override operator fun invoke(gab: Either<*, *>): Sequence<Any?> =
        when (gab) {
            is Left -> sequenceOf(gab.value)
            is ResourceSuccess -> emptySequence()
        }
}
