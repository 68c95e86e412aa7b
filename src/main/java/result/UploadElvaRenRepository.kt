package result

import upload.image.UploadedImage

/**
 * Uploads an image for a moment (image search) and reports the outcome as a Result2.
 */
interface UploadElvaRenRepository {
    suspend fun transientUpload(path: String): Result2<UploadedImage>
}
