package app.error

/**
 * Error accepts any ErrorType, not only ApiFailure; Success is generic.
 */
sealed interface Outcome {

    data class Success<T>(val data: T) : Outcome

    data class Error(val error: ErrorType) : Outcome
}
