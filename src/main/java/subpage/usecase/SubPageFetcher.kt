package subpage.usecase

import app.entity.SubPageEntity

/**
 * Fetches one home sub page, mapped to its entity.
 */
interface SubPageFetcher {
    suspend fun fetch(index: Int): Result<SubPageEntity>
}
