/*
 * Loads one page of a product's reviews and flattens their photo attachments into a preview list.
 * fetch passes the request's product id, paging, sort and filter fields to the reviews endpoint.
 * It then hands the response to ApiResponseMapper.handling, and mapEither applies mapResponse to
 * produce an Either of ApiFailure or ReviewReadySuccess.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.either.Either
import app.error.ApiFailure
import app.entity.ReviewReadyResult.ReviewReadySuccess
import app.entity.ReviewReadyResult.ReviewReadySuccess.ReviewPhoto
import app.network.ApiResponseMapper
import app.photofilter.ReviewPhotosPreviewRequest
import app.review2.ProductReviewDataSource
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import javax.inject.Inject

class ReviewSummaryDataSourceImpl @Inject constructor(
    private val service: MemberApiService
) : ProductReviewDataSource {

    override suspend fun fetch(request: ReviewPhotosPreviewRequest): Either<ApiFailure, ReviewReadySuccess> {

        val header = ApiHeaders.makeHeader("/api/products/{productId}/reviews")
        val response = service.getProductsReviews(
            header,
            productId = request.productId,
            page = request.page,
            pageSize = request.pageSize,
            sort = request.sort,
            rate = request.rate,
            isPhotoReview = request.isPhotoReview
        )

        return ApiResponseMapper.mapEither(
            response = ApiResponseMapper.handling(response),
            transform = ::mapResponse
        )
    }

    private fun mapResponse(
        result: ProductReviewsFindResponseDto
    ): ReviewReadySuccess {
        return result.toReviewResult()
    }

    /**
     * totalCount comes from photoCount, not from the number of items built here. Each attachment
     * becomes one ReviewPhoto indexed within its own review, so reviews with 2 and 1 attachments
     * give indices 0, 1, 0, in review then attachment order. A review with no attachments adds
     * nothing.
     */
    private fun ProductReviewsFindResponseDto.toReviewResult(): ReviewReadySuccess {
        return ReviewReadySuccess(
            totalCount = this.photoCount,
            items = this.productReviews.flatMap { review ->
                review.attachments.mapIndexed { idx, attachment ->
                    ReviewPhoto(
                        reviewId = review.id,
                        url = attachment.url,
                        index = idx,
                    )
                }
            }
        )
    }
}
