/*
 * Fetches the home screen's content and its tabs, each as a Result holding the entity or the
 * failure.
 */
package app.fetch

import app.entity.HomeEntity
import app.entity.HomeTabEntity

interface ContentFetcher {
    suspend fun fetch(): Result<HomeEntity>

    suspend fun fetchTab(): Result<HomeTabEntity>
}
