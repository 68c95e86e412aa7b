package review2

import api.ApiHeaders
import api.MemberApiService
import app.either.Either
import app.entity.ReviewState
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
    ): Flow<Either<Failure, ReviewState.Reviews>> = flow {
        // The path template goes to makeHeader as a literal, while productId is passed as a
        // separate argument.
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

    private fun ProductReviewsFindResponseDto.mapToReviews(): ReviewState.Reviews {
        return ReviewState.Reviews(
                    totalCount = totalCount,
                    reviews2 = productReviews.map {
                        ReviewState.Reviews.Review2(
                            id = it.id,
                            content = it.content,
                            nickname = it.writer.account,
                            likeFlag = it.likeFlag,
                            likeCount = it.likeCount,
                            isMine = it.isMine,
                            date = DateTextUtils.convertUtcStringToDate(
                                it.createDate
                            ) ?: TimeUtils.getCurrentUtcDate(),
                            rate = it.rate,
                            optionValue = it.product.option?.value,
                            criterionList = it.reviewCriteria.map { criterion ->
                                ReviewState.Reviews.Review2.Criterion(
                                    typeLabel = criterion.typeLabel,
                                    criterionLabel = criterion.criterionLabel,
                                )
                            },
                            images = it.attachments.map { attachment -> attachment.url }
                        )
                    }
                )



    }

    override fun getFirstPhotoReviewBenefit(): Int {
        // The benefit comes from remote config, not from this API.
        return RemoteConfigManager.benefit.value.`firstPhoto`
    }
}
