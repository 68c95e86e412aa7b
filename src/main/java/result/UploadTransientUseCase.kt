package result

import javax.inject.Inject
import upload.image.UploadedImage

class UploadTransientUseCase @Inject constructor(
    private val repository: UploadElvaRenRepository
) {
    /**
     * Passes body through and returns the repository's UploadResult unchanged.
     */
    suspend operator fun invoke(body: String) : UploadResult<UploadedImage> {
        return repository.transientUpload(body)
    }
}
