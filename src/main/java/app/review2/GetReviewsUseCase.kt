/*
 * Forwards a review list request to the repository's getReviews call and returns its result
 * unchanged.
 */
package app.review2

import javax.inject.Inject
import app.photofilter.ReviewListRequest

class GetReviewsUseCase @Inject constructor(
    private val repository: ReviewRepository,
) {
    suspend operator fun invoke(request: ReviewListRequest) = repository.getReviews(request)
}
