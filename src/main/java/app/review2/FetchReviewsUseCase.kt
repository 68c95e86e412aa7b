/*
 * Forwards a review list request to the repository's fetch call and returns its result unchanged.
 */
package app.review2

import javax.inject.Inject
import app.photofilter.ReviewListRequest

class FetchReviewsUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    suspend operator fun invoke(request: ReviewListRequest) = repository.fetch(request)
}
