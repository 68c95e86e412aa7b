package app.error

/**
 * Models non-error states too: empty, idle and loading.
 */
sealed class ApiFailure : ErrorType {
    data class Error(val code: String, val message: String?) : ApiFailure()
    data class Errors(val errors: List<Error>) : ApiFailure()
    object Empty : ApiFailure()
    object Idle : ApiFailure()
    object Loading : ApiFailure()
}
