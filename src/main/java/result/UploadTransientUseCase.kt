package result

import javax.inject.Inject

class UploadTransientUseCase @Inject constructor(
    private val repository: UploadElvaRenRepository
) {
    /**
     * Passes body through and returns the repository's Result2 unchanged.
     */
    suspend operator fun invoke(body: String) : Result2 {
        return repository.transientUpload(body)
    }
}
