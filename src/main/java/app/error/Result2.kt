package app.error

/**
 * Success holds the value; Failure wraps an ApiFailure.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Failure(val error: ApiFailure) : Result2<Nothing>()
}
