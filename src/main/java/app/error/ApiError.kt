package app.error

/**
 * Why a request of the image search failed: the server answered with an error status, or the
 * call threw (ThrowableError) before any answer came.
 */
sealed interface ApiError {
    data class HttpError(val code: Int) : ApiError

    sealed interface ThrowableError : ApiError {
        val exception: Throwable

        /** The coroutine running the call was cancelled. */
        data class CancelledError(override val exception: Throwable) : ThrowableError

        /** The call could not reach the server or read its answer. */
        data class NetworkError(override val exception: Throwable) : ThrowableError
    }
}
