/*
 * Forwards a page index to the injected SubPageFetcher and returns its fetch result.
 */
package subpage.usecase

import javax.inject.Inject

class FetchSubPageUseCase @Inject constructor(
    private val subPageRepository: SubPageFetcher,
) {
    suspend operator fun invoke(index: Int) =
        subPageRepository.fetch(index = index)
}
