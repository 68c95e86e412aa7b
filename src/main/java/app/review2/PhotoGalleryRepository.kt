package app.review2

import app.either.Either
import app.entity.ReviewResult
import app.error.Result2
import app.photofilter.ReviewPhotoGalleryRequest
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto

/**
 * One page of a product's review photos, for the photo gallery.
 */
interface PhotoGalleryRepository {
    suspend fun fetch(request: ReviewPhotoGalleryRequest): Either<Result2.Failure<ProductReviewsFindResponseDto>, ReviewResult.ReviewItemsResult>
}
