/*
 * Uploads a local image file to the catalog API as a multipart form part, through either a
 * transient or a regular upload endpoint. Both overrides build the same part with createImagePart
 * and return the raw Retrofit response unchanged, leaving status and error handling to callers.
 */
package upload.image

import app.network.api.CatalogApi
import com.evvivan.network.response.image_upload.ImageUploadResultDto
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response

class ImageUploadRepositoryImpl @Inject constructor(
    private val api: CatalogApi
) : ImageUploadDataSource {
    companion object {
        private const val IMAGE_MEDIA_TYPE = "image/*"
        private const val FORM_DATA_FILE_KEY = "file"
    }

    private fun createImagePart(path: String): MultipartBody.Part {
        val file = File(path)
        val body = file.asRequestBody(IMAGE_MEDIA_TYPE.toMediaTypeOrNull())
        val name = file.name
        return MultipartBody.Part.createFormData(FORM_DATA_FILE_KEY, name, body)
    }

    override suspend fun transientUpload(path: String): Response<ImageUploadResultDto> {
        return api.transientUpload(createImagePart(path))
    }

    override suspend fun upload(path: String): Response<ImageUploadResultDto> {
        return api.upload(createImagePart(path))
    }
}
