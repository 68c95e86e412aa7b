/*
 * Sends a new review to the server. create converts the domain ReviewRequest into the request DTO,
 * builds headers for the reviews endpoint and posts both through the injected MemberApiService. It
 * returns the raw Retrofit Response for the caller to inspect. The companion factory builds an
 * instance typed as the data-source interface.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.entity.ReviewRequest
import app.review2.ReviewCreateDataSource
import com.evvivan.http.req.dto.ReviewsCreateRequestBodyDto
import com.evvivan.http.req.dto.ReviewsCreateRequestBodyReviewCriteriaDto
import com.evvivan.http.res.dto.ReviewsCreateResponseDto
import retrofit2.Response

class ReviewCreateRepository(
    private val httpService: MemberApiService
) : ReviewCreateDataSource {

    override suspend fun create(review: ReviewRequest): Response<ReviewsCreateResponseDto> {
        val header = ApiHeaders.makeHeader("/api/reviews")
        return httpService.postReview(header, review.toRequestBody())
    }

    /**
     * Copies fields one to one, and each review criterion becomes a DTO with the same id and type,
     * keeping list order.
     */
    private fun ReviewRequest.toRequestBody(): ReviewsCreateRequestBodyDto {
        return ReviewsCreateRequestBodyDto(
            rate = this.rate,
            content = this.content,
            imgUrls = this.imgUrls,
            orderItemId = this.orderItemId,
            reviewCriteria = this.reviewCriteria.map {
                ReviewsCreateRequestBodyReviewCriteriaDto(
                    id = it.id,
                    type = it.type
                )
            }
        )
    }

    companion object {
        fun create(
            httpService: MemberApiService
        ): ReviewCreateDataSource {
            return ReviewCreateRepository(httpService)
        }
    }
}
