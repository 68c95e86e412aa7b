package result

/**
 * Success carries the value; Error the failure.
 */
sealed interface UploadResult<out T> {
    data class Success<out T>(val data: T) : UploadResult<T>
    data class Error(val error: ResponseError) : UploadResult<Nothing>
}
