package result

import upload.image.UploadedImage

/**
 * Uploads an image for a moment (image search) and reports the outcome as a UploadResult.
 */
interface UploadElvaRenRepository {
    suspend fun transientUpload(path: String): UploadResult<UploadedImage>
}
