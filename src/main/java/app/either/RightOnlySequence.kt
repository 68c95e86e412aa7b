/*
 * Yields a ResourceSuccess value as a one-element sequence, and an empty sequence for a Left.
 */
package app.either

internal object RightOnlySequence : (Either<*, *>) -> Sequence<Any?> {

    override operator fun invoke(gab: Either<*, *>): Sequence<Any?> =
        when (gab) {
            is Left -> emptySequence()
            is ResourceSuccess -> sequenceOf(gab.value)
        }
}
