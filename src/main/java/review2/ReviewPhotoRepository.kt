/*
 * Fetches one page of product reviews and flattens their image attachments into a photo gallery
 * list. fetch passes the request's paging, sort, rating and photo filter unchanged to
 * getProductsReviews. mapEither then converts a successful response through mapToPhotosResult, and
 * a failed response comes back as ApiFailure.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.either.Either
import app.entity.ReviewResult
import app.error.ApiFailure
import app.error.ApiResponseResult
import app.network.ApiResponseMapper
import app.photofilter.ReviewPhotoGalleryRequest
import app.review2.PhotoGalleryRepository
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import javax.inject.Inject

class ReviewPhotoRepository @Inject constructor(
    private val service: MemberApiService,
) : PhotoGalleryRepository {
    /**
     * index counts from 0 within each review's own attachments. Reviews with no attachments add
     * nothing. Example: reviews with 2 and 1 photos give (r1,0), (r1,1), (r2,0).
     */
    private fun ProductReviewsFindResponseDto.mapToPhotosResult() = productReviews
        .flatMap { productReview ->
            productReview.attachments.mapIndexed { index, imageInfo ->
                ReviewResult.ReviewItemsResult.ReviewPhotoItem(
                    reviewId = productReview.id,
                    photoId = imageInfo.id,
                    url = imageInfo.url,
                    index = index,
                )
            }
        }
        .let { photoItems -> ReviewResult.ReviewItemsResult(photoItems) }

    /**
     * Unlike ProductReviewRepository.fetch, this sends one request, so no totals are computed.
     */
    override suspend fun fetch(request: ReviewPhotoGalleryRequest): Either<ApiFailure, ReviewResult.ReviewItemsResult> {
        val response = service.getProductsReviews(
            headers = ApiHeaders.makeHeader("/api/products/{productId}/reviews"),
            productId = request.productId,
            page = request.page,
            pageSize = request.pageSize,
            sort = request.sort,
            rate = request.rate,
            isPhotoReview = request.isPhotoReview,
        )
        return ApiResponseMapper.mapEither(
            ApiResponseMapper.handling(response)
        ) { data ->
            data.mapToPhotosResult()
        }
    }
}
