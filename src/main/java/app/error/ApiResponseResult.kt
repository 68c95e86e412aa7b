package app.error

/**
 * Success holds the value; Failure wraps an ApiFailure.
 */
sealed class ApiResponseResult<out T> {
    data class Success<out T>(val data: T) : ApiResponseResult<T>()
    data class Failure(val error: ApiFailure) : ApiResponseResult<Nothing>()
}
