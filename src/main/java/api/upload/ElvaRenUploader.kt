/*
 * Uploads one multipart part through the injected service and maps the response to a parsed body
 * or a NetworkEventException. ApiResponseDistributor routes it to a success handler that stores
 * the body in a local, or to a client-error handler that throws.
 */
package api.upload

import api.ApiResponseDistributor
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ResUploadsElvaRen
import com.evvivan.model.NetworkEvent
import okhttp3.MultipartBody

class ElvaRenUploader(private val uploadsElvaRenRepository: ElvaRenService) : ElvaRenRepository {

    override suspend fun uploads(part: MultipartBody.Part): ResUploadsElvaRen? {
        var res: ResUploadsElvaRen? = null

        val response = uploadsElvaRenRepository.uploads(part)
        with(ApiResponseDistributor()) {
            response.distributeApi {
                onSuccess { _, resUploadsElvaRen ->
                    res = resUploadsElvaRen ?: throw NetworkEventException(NetworkEvent.Error)
                }

                // Status 400 carries every error, while other statuses use only the first one. An
                // empty error list throws nothing here and leaves res null.
                onClientError { apiError ->
                    when (apiError.status) {
                        400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
                        else -> apiError.errors.firstOrNull()?.let { error ->
                            throw NetworkEventException(NetworkEvent.StatusNewError(error.code, error.message))
                        }
                    }
                }
            }
        }

        // If res is still null after dispatch, the upload fails with a generic Error.
        return res ?: throw NetworkEventException(NetworkEvent.Error)
    }

    companion object {
        fun create(uploadsElvaRenRepository: ElvaRenService): ElvaRenRepository =
            ElvaRenUploader(uploadsElvaRenRepository)
    }

}
