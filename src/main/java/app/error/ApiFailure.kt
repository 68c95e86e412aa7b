/*
 * Sealed ErrorType family: a coded server error, a list of those, and three singleton states.
 */
package app.error

sealed class ApiFailure : ErrorType {
    data class ServerError(val code: String, val message: String?) : ApiFailure()
    data class ApiErrors(val errors: List<ServerError>) : ApiFailure()
    object Empty : ApiFailure()
    object Idle : ApiFailure()
    object Loading : ApiFailure()
}
