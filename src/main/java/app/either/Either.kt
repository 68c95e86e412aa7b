package app.either

/**
 * A result on one of two sides: Left holds the failure, ResourceSuccess the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class ResourceSuccess<out R>(val value: R) : Either<Nothing, R>()
}

internal typealias Left = Either.Left<*>
internal typealias ResourceSuccess = Either.ResourceSuccess<*>
