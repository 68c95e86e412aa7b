/*
 * Turns Retrofit responses into either a value or a NetworkEventException carrying a NetworkEvent.
 * The handling extension routes a response through ApiResponseDistributor, returning a 2xx body or
 * throwing on an ApiError. executeApiRequest returns a Result instead: HTTP failures go to
 * parseErrorResponse, and successful bodies are serialized back to JSON so parseV1StatusError can
 * check their status field before transform runs.
 */
package api

import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.model.NetworkEvent
import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * Returns null when no success callback sets a value, for example on a 3xx code, or on a non-400
 * error whose body is missing or lists no errors.
 */
fun <T> Response<T>.handling(): T? {
    var result: T? = null
    val responseDistributor = ApiResponseDistributor()
    responseDistributor.distributeApi(this as Response<Any>) { handler ->
        handler.onSuccess { _, data -> result = data as T }
        handler.onClientError { e -> throwApiError(e) }
    }
    return result
}

/**
 * A 400 keeps the whole error list, while any other status reports only the first error. An empty
 * list returns without throwing.
 */
private fun throwApiError(apiError: ApiError) {
    when (apiError.status) {
        400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
        else -> {
            val first = apiError.errors.firstOrNull() ?: return
            throw NetworkEventException(
                NetworkEvent.StatusNewError(first.code, first.message)
            )
        }
    }
}

suspend fun <InPut, OutPut> executeApiRequest(
    apiCall: suspend () -> Response<InPut>,
    transform: (InPut) -> (OutPut)
): Result<OutPut> {
    val response = apiCall()
    if (!response.isSuccessful) return parseErrorResponse(response)
    val result = response.body() ?: return Result.failure(NetworkEventException(NetworkEvent.Error))

    return if (response.isSuccessful) {
        val json = Gson().toJson(result)
        // A body serializing to {"status":2,"msg":"x"} gives (2, "x") and a StatusError, while a
        // body with status 1 or no status reaches transform.
        val (status, msg) = parseV1StatusError(json)

        if (status == 1) {
            Result.success(transform(result))
        } else {
            Result.failure(NetworkEventException(NetworkEvent.StatusError(status, msg)))
        }
    } else {
        parseErrorResponse(response)
    }
}

// A body without a "status" field counts as success (status 1)
fun parseV1StatusError(jsonString: String): Pair<Int, String> {
    val jsonObject = JsonParser.parseString(jsonString).asJsonObject

    return if (jsonObject.has("status")) {
        val status = jsonObject.get("status").asInt
        if (status == 1) {
            status to ""
        } else {
            val msg = if (jsonObject.has("msg")) jsonObject.get("msg").asString else ""
            status to msg
        }
    } else {
        1 to ""
    }
}

/**
 * The error body is read once as a string. A 403 with errors [A, B] reports only A's code and
 * message, and 5xx or other codes give the generic Error.
 */
private fun <T> parseErrorResponse(response: Response<*>): Result<T> {
    val status = response.code()
    val errorBody = response.errorBody()?.string()
        ?: return Result.failure(NetworkEventException(NetworkEvent.Error))
    val apiError = Gson().fromJson(errorBody, ApiError::class.java)

    return when {
        status == 400 -> Result.failure(
            NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
        )
        status in 401..499 -> {
            val error = apiError.errors.firstOrNull()
                ?: return Result.failure(NetworkEventException(NetworkEvent.Error))
            Result.failure(
                NetworkEventException(
                    NetworkEvent.StatusNewError(error.code, error.message)
                )
            )
        }
        else -> Result.failure(NetworkEventException(NetworkEvent.Error))
    }
}
