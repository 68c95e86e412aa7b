package api

import com.evvivan.http.res.ApiError

class ResponseHandler {
    /**
     * Defaults are no-ops, so callers set only what they need; setting again replaces the earlier
     * callback.
     */
    internal var onSuccess: (Int, Any?) -> Unit = { i: Int, s: Any? -> ignoreSuccess(i, s) }

    private fun ignoreSuccess(i: Int, s: Any?) {
    }

    internal var onClientError: (ApiError) -> Unit = { e: ApiError -> ignoreClientError(e) }

    private fun ignoreClientError(e: ApiError) {
    }

    fun onSuccess(data: (Int, Any?) -> Unit) {
        this.onSuccess = data
    }

    fun onClientError(error: (ApiError) -> Unit) {
        this.onClientError = error
    }
}
