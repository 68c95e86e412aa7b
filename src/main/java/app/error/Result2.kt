package app.error

/**
 * Success holds an untyped, possibly null value; Failure wraps an ApiFailure.
 */
sealed class Result2 {
    data class Success(val data: Any?) : Result2()
    data class Failure(val error: ApiFailure) : Result2()
}
