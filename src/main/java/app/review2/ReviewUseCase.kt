package app.review2

import app.entity.ReviewState
import kotlinx.coroutines.flow.Flow

/**
 * The review preview of the product detail tab: the first reviews and the photo-review guide.
 */
interface ReviewUseCase {
    fun checkOverPreviewCount(count: Int): Boolean

    suspend fun fetch(productId: Int): Flow<ReviewState>
}
