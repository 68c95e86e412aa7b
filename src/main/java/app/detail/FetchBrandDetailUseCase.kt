/*
 * Fetches a brand's detail by id and returns the repository's BrandResult as it is.
 */
package app.detail

import javax.inject.Inject

class FetchBrandDetailUseCase @Inject constructor(
    private val brandRepository: DetailApi,
) {
    suspend operator fun invoke(
        brandId: Int
    ): BrandResult {
        return brandRepository.fetchDetail(brandId)
    }
}
