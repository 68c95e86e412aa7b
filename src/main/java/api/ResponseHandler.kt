/*
 * Holds the success and client-error callbacks that ApiResponseDistributor invokes. Both default
 * to no-ops, and each setter replaces the previous callback, so only the last one registered runs.
 */
package api

import com.evvivan.http.res.ApiError

class ResponseHandler<T> {
    internal var onSuccess: (Int, T?) -> Unit = { i: Int, s: T? -> ignoreSuccess(i, s) }

    private fun ignoreSuccess(i: Int, s: T?) {
    }

    internal var onClientError: (ApiError) -> Unit = { e: ApiError -> ignoreClientError(e) }

    private fun ignoreClientError(e: ApiError) {
    }

    fun onSuccess(data: (Int, T?) -> Unit) {
        this.onSuccess = data
    }

    fun onClientError(onError: (ApiError) -> Unit) {
        this.onClientError = onError
    }
}
