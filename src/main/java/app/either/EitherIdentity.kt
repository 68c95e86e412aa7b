/*
 * Returns any Either exactly as given, typed as a function object.
 */
package app.either

internal object EitherIdentity : (Either<*, *>) -> Either<*, *> {
    override operator fun invoke(either: Either<*, *>): Either<*, *> = either
}
