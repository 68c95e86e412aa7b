package app.review2

import app.either.Either
import app.entity.ReviewResult
import app.error.ApiFailure
import app.photofilter.ReviewPhotoGalleryRequest

/**
 * One page of a product's review photos, for the photo gallery.
 */
interface PhotoGalleryRepository {
    suspend fun fetch(request: ReviewPhotoGalleryRequest): Either<ApiFailure, ReviewResult.ReviewItemsResult>
}
