package result

/**
 * Not generic itself, so a matched Success gives data of unknown type.
 */
sealed interface Result2 {
    data class Success<T>(val data: T) : Result2
    data class Error(val error: Failure) : Result2
}
