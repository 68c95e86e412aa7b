/*
 * Loads pages of product photo-gallery reviews, 30 items per page. It remembers the last page that
 * loaded, so loadMore asks for the next page and a plain fetch restarts at page 1. Failures come
 * back as ReviewErrorResult instead of being thrown.
 */
package app.review2

import javax.inject.Inject
import app.either.Either
import app.entity.ReviewResult
import app.photofilter.ReviewPhotoGalleryRequest
import review.ReviewPageRepository

class ReviewPageRepositoryImpl @Inject constructor(
    private val repository: PhotoGalleryRepository,
) : ReviewPageRepository {
    /**
     * Last page that loaded successfully, kept across calls on this instance.
     */
    private var pageNumber = 1

    override suspend fun fetch(
        productId: Int,
        loadMore: Boolean,
    ): ReviewResult {
        // Advanced only when the page arrives, so a failed page is asked for again.
        val page = if (loadMore) pageNumber + 1 else 1
        val size = 30
        return when (val result = repository.fetch(ReviewPhotoGalleryRequest(productId, page, size))) {
            is Either.ResourceSuccess -> result.value.also { pageNumber = page }
            is Either.Left -> ReviewResult.ReviewErrorResult(result.value)
        }
    }

    companion object
}
