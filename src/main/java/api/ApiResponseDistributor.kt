package api

import com.evvivan.http.res.ApiError
import com.google.gson.Gson
import retrofit2.Response

class ApiResponseDistributor {
    /**
     * The action gets the handler both as receiver and as argument, so callers may set the
     * callbacks either way. A null response invokes neither callback.
     */
    fun <T> distributeApi(response: Response<T>?, action: ResponseHandler<T>.(ResponseHandler<T>) -> Unit) {
        val handler = ResponseHandler<T>()
        // Callbacks are installed before dispatch; any left unset stay no-ops.
        action(handler, handler)
        if (response == null) return
        // 1xx, 3xx and codes above 500 invoke neither callback.
        when (response.code()) {
            in 200..299 -> handler.onSuccess.invoke(response.code(), response.body())
            in 400..499, 500 -> {
                val string = response.errorBody()?.string()
                // Without an error body there is nothing to report
                if (string != null) {
                    val apiError = Gson().fromJson(string, ApiError::class.java)
                    if (apiError != null) handler.onClientError.invoke(apiError)
                }
            }
        }
    }

    @JvmName("distributeApiOf")
    fun <T> Response<T>?.distributeApi(action: ResponseHandler<T>.(ResponseHandler<T>) -> Unit) =
        distributeApi(this, action)
}
