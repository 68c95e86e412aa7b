/*
 * Delegates fetching home content to ContentFetcher.fetch and returns its Result.
 */
package app.fetch

import app.entity.HomeEntity
import javax.inject.Inject

class FetchHomeUseCase @Inject constructor(private val homeRepository: ContentFetcher) {
    suspend operator fun invoke(): Result<HomeEntity> {
        return homeRepository.fetch()
    }
}
