/*
 * Turns an Either into a sequence holding its Left value, and an empty sequence for
 * ResourceSuccess.
 */
package app.either

internal object EitherValueSequence : (Either<*, *>) -> Sequence<Any?> {

    override operator fun invoke(either: Either<*, *>): Sequence<Any?> = when (either) {
        is Left -> sequenceOf(either.value)
        is ResourceSuccess -> emptySequence()
    }
}
