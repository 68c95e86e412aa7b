/*
 * Turns a Retrofit Response into an ApiResponseResult, reading a JSON error body with Gson into
 * ApiFailure values. mapEither then maps that result into Either, using a caller-supplied
 * converter for the success data. ApiResponseMapper offers both steps under one object.
 */
package app.network

import app.either.Either
import app.error.ApiFailure
import app.error.ApiResponseResult
import com.evvivan.http.res.ApiError
import com.google.gson.Gson
import java.net.SocketTimeoutException
import retrofit2.Response

internal inline fun <T> Response<T>.handling() = try {
    if (isSuccessful) {
        body()?.let {
            ApiResponseResult.Success(it)
        } ?: ApiResponseResult.Failure(ApiFailure.Idle)
    } else {
        val errorBody = errorBody()?.string()

        if (errorBody != null) {
            val apiError = Gson().fromJson(errorBody, ApiError::class.java)

            when (code()) {
                400 -> {
                    // A 400 keeps every error in the body, each as its own ServerError inside
                    // ApiErrors.
                    val errors = apiError.errors.map { ApiFailure.ServerError(it.code , it.message) }
                    ApiResponseResult.Failure(ApiFailure.ApiErrors(errors))
                }
                in 401..500 -> {
                    // Codes 401 through 500 report only the first error, and an empty list gives
                    // Empty.
                    val server = apiError.errors.firstOrNull()
                    if(server != null) {
                        ApiResponseResult.Failure(ApiFailure.ServerError(server.code, server.message))
                    } else {
                        ApiResponseResult.Failure(ApiFailure.Empty)
                    }
                }

                else -> {
                    ApiResponseResult.Failure(ApiFailure.Empty)
                }
            }
        } else {
            ApiResponseResult.Failure(ApiFailure.Idle)
        }
    }
} catch (e: SocketTimeoutException) {
    // A socket timeout maps to Loading; any other exception, such as Gson failing on a malformed
    // error body, maps to Empty.
    ApiResponseResult.Failure(ApiFailure.Loading)
} catch (e: Exception) {
    ApiResponseResult.Failure(ApiFailure.Empty)
}

internal inline fun <T, R : Any> ApiResponseResult<T>.mapEither(convertTo: (T) -> R) = when(this) {
    is ApiResponseResult.Success -> {
        Either.ResourceSuccess(convertTo(data))
    }
    is ApiResponseResult.Failure -> {
        Either.Left(error)
    }
}

/** The two steps above under one name, as the repositories call them. */
internal object ApiResponseMapper {
    fun <T> handling(response: Response<T>) = response.handling()

    inline fun <T, R : Any> mapEither(response: ApiResponseResult<T>, transform: (T) -> R) = response.mapEither(transform)
}
