/*
 * Classifies failures: client and server errors carry a code string, while network-level failures
 * are fixed enum cases.
 */
package result

sealed interface ResponseError : Failure {
    data class ClientError(val code: String): ResponseError
    data class ServerError(val code: String): ResponseError
    enum class NetworkErrorType: ResponseError {
        EMPTY_RESPONSE,
        NETWORK_ERROR,
        UNKNOWN_ERROR,
    }
}
