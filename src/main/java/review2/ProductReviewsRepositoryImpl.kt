/*
 * Loads a page of product reviews from the member API and turns the response into a
 * ReviewState.Reviews wrapped in Either. The returned flow is cold: each collection makes one API
 * call and emits exactly one Either, holding an ApiFailure or the reviews built by mapToReviews.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.either.Either
import app.entity.ReviewState
import app.error.ApiFailure
import app.format.DateTextUtils
import app.network.ApiResponseMapper
import app.photofilter.ProductDetailReviewsRequest
import app.review2.ProductReviewsRepository
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import com.evvivan.utils.TimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import remoteconfig.RemoteConfigManager
import javax.inject.Inject

class ProductReviewsRepositoryImpl @Inject constructor(
    private val service: MemberApiService
) : ProductReviewsRepository {

    override suspend fun fetch(
        request: ProductDetailReviewsRequest
    ): Flow<Either<ApiFailure, ReviewState.Reviews>> = flow {
        // The raw response first goes through ApiResponseMapper.handling, and that result goes
        // through mapEither with mapToReviews as the converter.
        val apiResult = service.getProductsReviews(
            ApiHeaders.makeHeader("/api/products/{productId}/reviews"),
            request.productId,
            request.page,
            request.pageSize,
            request.sort,
            request.rate,
            request.isPhotoReview
        )
            .run { ApiResponseMapper.handling(this) }
            .run { ApiResponseMapper.mapEither(this) { it.mapToReviews() } }
        emit(apiResult)
    }

    /**
     * Copies the total count and maps each review in its original order, including its criteria
     * and attachment URLs.
     */
    private fun ProductReviewsFindResponseDto.mapToReviews(): ReviewState.Reviews {
        return ReviewState.Reviews(
                    totalCount = totalCount,
                    items = productReviews.map {
                        // A createDate for which convertUtcStringToDate returns null is replaced
                        // by the current UTC date, and option is null when the product has no
                        // option.
                        ReviewState.Reviews.Review(
                            id = it.id,
                            contents = it.content,
                            account = it.writer.account,
                            isLike = it.likeFlag,
                            likeCount = it.likeCount,
                            isMine = it.isMine,
                            createDate = DateTextUtils.convertUtcStringToDate(
                                it.createDate
                            ) ?: TimeUtils.getCurrentUtcDate(),
                            rate = it.rate,
                            option = it.product.option?.value,
                            criteria = it.reviewCriteria.map { criterion ->
                                ReviewState.Reviews.Review.Criterion(
                                    title = criterion.typeLabel,
                                    contents = criterion.criterionLabel,
                                )
                            },
                            imgUrls = it.attachments.map { attachment -> attachment.url }
                        )
                    }
                )



    }

    /**
     * Reads the remote config value on each call, so the result follows whatever benefit value is
     * current.
     */
    override fun getFirstPhotoReviewBenefit(): Int {
        return RemoteConfigManager.benefit.value.`firstPhoto`
    }
}
