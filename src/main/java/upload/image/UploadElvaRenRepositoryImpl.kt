/*
 * Turns the data source's transient image upload into an UploadResult, so callers see a typed
 * success or error rather than a Retrofit response or exception. A successful response with a body
 * becomes a domain object through asDomain; a failed response has its error body parsed for a code
 * and is classed by HTTP status.
 */
package upload.image

import app.json.ErrorCodeExtractor
import javax.inject.Inject
import result.Failure
import result.UploadResult
import result.ResponseError
import result.UploadElvaRenRepository

class UploadElvaRenRepositoryImpl @Inject constructor(
    private val uploadElvaRenDataSource: ImageUploadDataSource
) : UploadElvaRenRepository {
    /**
     * Maps every outcome to UploadResult: a body, an empty body, a client or server error, or a thrown
     * call.
     */
    override suspend fun transientUpload(path: String): UploadResult<UploadedImage> {
        val result = runCatching {
            uploadElvaRenDataSource.transientUpload(path)
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.isSuccessful) {
                val body = response.body()
                    ?: return UploadResult.Error(ResponseError.NetworkErrorType.EMPTY_RESPONSE)
                return UploadResult.Success(body.asDomain())
            }
            // For example, a 404 yields ClientError and a 503 yields ServerError, both carrying
            // the extracted code.
            val code = response.code()
            val errorCode = ErrorCodeExtractor.extractCode(response.errorBody()?.string())
            // status codes below 500 are client errors, the rest server errors
            val error: ResponseError = if (code < 500) {
                ResponseError.ClientError(errorCode)
            } else {
                ResponseError.ServerError(errorCode)
            }
            return UploadResult.Error(error)
        }
        // Any exception thrown by the data source call becomes NETWORK_ERROR, whatever its type.
        if (result.exceptionOrNull() != null) {
            return UploadResult.Error(ResponseError.NetworkErrorType.NETWORK_ERROR)
        }
        return UploadResult.Error(ResponseError.NetworkErrorType.UNKNOWN_ERROR)
    }
}
