package upload.image

import com.evvivan.network.response.image_upload.ImageUploadResultDto
import retrofit2.Response

/**
 * Uploads an image file (by path), kept or transient.
 */
interface ImageUploadDataSource {
    suspend fun transientUpload(path: String): Response<ImageUploadResultDto>

    suspend fun upload(path: String): Response<ImageUploadResultDto>
}
