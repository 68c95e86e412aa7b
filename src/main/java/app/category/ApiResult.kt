package app.category

import app.error.ApiError

/**
 * A request's outcome: the mapped data, or the error it failed with.
 */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>
    data class Failure(val error: ApiError) : ApiResult<Nothing>
}
