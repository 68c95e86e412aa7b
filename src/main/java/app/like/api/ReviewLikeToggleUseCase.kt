/*
 * Chooses unLike when isUnlike is true and like otherwise, passing reviewId to the injected
 * service in one suspend call.
 */
package app.like.api

import javax.inject.Inject

/**
 * Returns the service's result as-is.
 */
class ReviewLikeToggleUseCase @Inject constructor (
    private val repository: LikeProductService
) {
    suspend operator fun invoke(
        reviewId: Int, isUnlike: Boolean
    ) : LikeProductEntity = if(isUnlike) {

        repository.unLike(reviewId)
    } else {
        repository.like(reviewId)
    }
}
