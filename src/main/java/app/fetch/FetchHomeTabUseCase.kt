/*
 * Delegates fetching the home tab to ContentFetcher.fetchTab and returns its Result.
 */
package app.fetch

import app.entity.HomeTabEntity
import javax.inject.Inject

class FetchHomeTabUseCase @Inject constructor(private val homeRepository: ContentFetcher) {
    suspend operator fun invoke(): Result<HomeTabEntity> {
        return homeRepository.fetchTab()
    }
}
