/*
 * Loads product reviews from the member API and turns them into the review-list and
 * product-summary entities the UI uses. Both fetch and getReviews build their query in
 * fetchProductReviews, send it through dataSource and convert successful pages with
 * mapToReviewsResult. fetch runs an unfiltered query and a photo-only query concurrently, combines
 * their totals into one header and returns whichever page the request asked for.
 * getCountWithAverageRate calls the service directly and keeps only the total count and average
 * rating.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.either.Either
import app.entity.ProductDetailState
import app.entity.ReviewListEntity
import app.error.ApiFailure
import app.error.Outcome
import app.error.ApiResponseResult
import app.format.DateTextUtils
import app.network.ApiResponseMapper
import app.photofilter.ProductDetailReviewsRequest
import app.photofilter.ReviewListRequest
import app.review2.ReviewRepository
import com.evvivan.data.review.ProductReviewsRequest
import com.evvivan.http.res.dto.ProductReviewsFindResponseDto
import com.evvivan.utils.TimeUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfigManager
import retrofit2.Response

class ProductReviewRepository @Inject constructor(
    private val service: MemberApiService,
    private val dataSource: ProductReviewsDataSource,
) : ReviewRepository {

    /**
     * Each review becomes one list item in response order. A createDate that DateTextUtils cannot
     * parse falls back to the current UTC date, and option is null when the product carries no
     * option.
     */
    private fun ProductReviewsFindResponseDto.mapToReviewsResult() = ReviewListEntity.Reviews(
        totalCount = totalCount,
        items = productReviews.map { productReview ->
            ReviewListEntity.Item(
                id = productReview.id,
                account = productReview.writer.account,
                isMine = productReview.isMine,
                createDate = DateTextUtils.convertUtcStringToDate(productReview.createDate) ?: TimeUtils.getCurrentUtcDate(),
                rate = productReview.rate,
                option = productReview.product.option?.value,
                criteria = productReview.reviewCriteria.map { criterion ->
                    ReviewListEntity.Criterion(
                        title = criterion.typeLabel,
                        contents = criterion.criterionLabel,
                    )
                },
                contents = productReview.content,
                imgUrls = productReview.attachments.map { it.url },
                isLike = productReview.likeFlag,
                likeCount = productReview.likeCount,
            )
        }
    )

    private suspend fun fetchProductReviews(request: ReviewListRequest): Response<ProductReviewsFindResponseDto> {
        val productId = request.productId
        // takeIf turns false into null, so only true is ever sent as the photo filter:
        // isOnlyPhotoReviews=false gives isPhotoReview=null.
        val params = ProductReviewsRequest(
            page = request.page,
            pageSize = request.pageSize,
            sort = request.sort,
            rate = request.rate,
            isPhotoReview = request.isOnlyPhotoReviews.takeIf { it },
        )
        return dataSource.fetch(productId, params)
    }

    override suspend fun fetch(request: ReviewListRequest): Outcome = withContext(Dispatchers.IO) {
        // Both requests start before either is awaited, so they run concurrently. copy overrides
        // only the photo flag, so both share the same page, sort and rating filter.
        val allDef = async { fetchProductReviews(request.copy(isOnlyPhotoReviews = false)) }
        val photoDef = async { fetchProductReviews(request.copy(isOnlyPhotoReviews = true)) }

        val allResult = ApiResponseMapper.handling(allDef.await())
        val photoResult = ApiResponseMapper.handling(photoDef.await())

        // An error in the unfiltered request is reported even if the photo request also failed. A
        // photo error fails the whole call even when the unfiltered page loaded.
        when (allResult) {
            is ApiResponseResult.Failure -> Outcome.ErrorOutcome(allResult.error)
            is ApiResponseResult.Success -> when (photoResult) {
                is ApiResponseResult.Failure -> Outcome.ErrorOutcome(photoResult.error)
                is ApiResponseResult.Success -> {
                    val allReviews = allResult.data.mapToReviewsResult()
                    val photoReviews = photoResult.data.mapToReviewsResult()
                    // The header always takes its counts from both responses, while the items come
                    // from one. Example: 40 reviews in total, 12 with photos and
                    // isOnlyPhotoReviews=true give a header of 40 and 12 with the photo page as
                    // items.
                    Outcome.SuccessOutcome(
                        ReviewListEntity(
                            header = ReviewListEntity.Header(
                                totalCount = allReviews.totalCount,
                                photoReviewCount = photoReviews.totalCount,
                                photoReviewBenefit = getPhotoReviewBenefit(),
                            ),
                            reviews = if (request.isOnlyPhotoReviews) {
                                photoReviews
                            } else {
                                allReviews
                            },
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends the photo filter exactly as given, unlike fetchProductReviews.
     */
    override suspend fun getCountWithAverageRate(request: ProductDetailReviewsRequest): Either<ApiFailure, ProductDetailState.DefaultInfo.ReviewSummary> {
        val response = service.getProductsReviews(
            headers = ApiHeaders.makeHeader("/api/products/{productId}/reviews"),
            productId = request.productId,
            page = request.page,
            pageSize = request.pageSize,
            sort = request.sort,
            rate = request.rate,
            isPhotoReview = request.isPhotoReview,
        )
        // The lambda runs only on successful data and keeps just totalCount and averageRating.
        return ApiResponseMapper.mapEither(
            ApiResponseMapper.handling(response)
        ) { data ->
            data.convertToProductInfoEntity()
        }
    }

    /**
     * Reads the remote config value on each call, so every fetch header shows the value current at
     * that moment.
     */
    override fun getPhotoReviewBenefit(): Int = RemoteConfigManager.benefit.value.photo

    /**
     * Makes a single request with the caller's photo flag and returns only the page, with no
     * header counts.
     */
    override suspend fun getReviews(request: ReviewListRequest): Outcome = withContext(Dispatchers.IO) {
        when (val result = ApiResponseMapper.handling(fetchProductReviews(request))) {
            is ApiResponseResult.Failure -> Outcome.ErrorOutcome(result.error)
            is ApiResponseResult.Success -> Outcome.SuccessOutcome(
                result.data.mapToReviewsResult()
            )
        }
    }
}
