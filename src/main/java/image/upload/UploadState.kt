/*
 * Four states an image upload moves through, with Success carrying both the remote URL and the
 * local path.
 */
package image.upload

import result.ResponseError

sealed interface UploadState {
    data class Error(val error: ResponseError) : UploadState
    object Idle : UploadState
    object Loading : UploadState
    data class Success(val imageUrl: String, val localPath: String) : UploadState
}
