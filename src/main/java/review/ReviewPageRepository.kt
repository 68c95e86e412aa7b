package review

import app.entity.ReviewResult

/**
 * The review photo gallery, page by page.
 */
interface ReviewPageRepository {
    suspend fun fetch(productId: Int, loadMore: Boolean): ReviewResult
}
