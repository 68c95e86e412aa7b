package app.review2

import app.entity.ReviewState
import kotlinx.coroutines.flow.Flow

/**
 * The review preview of the product detail's review tab.
 */
interface ReviewUseCase {
    fun checkOverPreviewCount(count: Int): Boolean

    suspend fun fetch(productId: Int): Flow<ReviewState>
}
