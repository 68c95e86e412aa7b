/*
 * Flips a brand's like state: a liked brand is unliked, any other is liked, and the repository's
 * BrandResult is returned.
 */
package app.detail

import javax.inject.Inject

class ToggleLikeUseCase @Inject constructor(
    private val brandRepository: DetailApi,
) {
    suspend operator fun invoke(
        brandId: Int,
        isLiked: Boolean
    ): BrandResult {
        return if (isLiked) brandRepository.unlike(brandId)
        else brandRepository.like(brandId)
    }
}
