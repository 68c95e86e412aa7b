package result

/**
 * Success carries the value; Error the failure.
 */
sealed interface Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>
    data class Error(val error: ResponseError) : Result2<Nothing>
}
