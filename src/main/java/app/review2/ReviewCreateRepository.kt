/*
 * Creates a review through the data source and turns the HTTP response into a ReviewResponse, or
 * throws NetworkEventException. create gets the raw response, then lets ApiResponseDistributor run
 * the success and client-error handlers. The success handler stores the mapped review in a shared
 * Ref.ObjectRef, which create reads once distribution is done.
 */
package app.review2

import api.ApiResponseDistributor
import api.ResponseHandler
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.dto.ReviewsCreateResponseDto
import com.evvivan.model.NetworkEvent
import app.entity.ReviewRequest
import app.entity.ReviewResponse
import kotlin.jvm.internal.Ref

class ReviewCreateRepository(private val repository: ReviewCreateDataSource) : ReviewsUseCase {

    /**
     * A newly created review always starts with zero likes and likeFlag false. Image URLs come
     * from the attachment list, in order.
     */
    private fun ReviewsCreateResponseDto.toReviewItem() = with(review) {
        ReviewResponse(
            orderItemId = orderItemId,
            account = writer.account,
            id = id,
            rate = rate,
            content = content,
            createDate = createDate,
            imgUrls = reviewAttachments.map { it.url },
            likeCount = 0,
            likeFlag = false,
        )
    }

    private fun ResponseHandler<ReviewsCreateResponseDto>.configureApiResult(
        result: Ref.ObjectRef<ReviewResponse?>,
    ) {
        // A success with a null body is treated as a generic error.
        onSuccess { _, body ->
            result.element = body?.toReviewItem()
                ?: throw NetworkEventException(NetworkEvent.Error)
        }
        onClientError { apiError ->
            when (apiError.status) {
                // A 400 carries every error in the exception. Any other client error carries only
                // the first one. If that list is empty nothing is thrown here, and create then
                // throws the generic error because the result is still null.
                400 -> {
                    throw NetworkEventException(
                        NetworkEvent.Status400Errors(apiError.errors)
                    )
                }
                else -> {
                    apiError.errors.firstOrNull()?.let { error ->
                        throw NetworkEventException(
                            NetworkEvent.StatusNewError(error.code, error.message)
                        )
                    }
                }
            }
        }
    }

    override suspend fun create(param: ReviewRequest): ReviewResponse {
        val httpResponse = repository.create(param)
        // A mutable holder, starting at null, so the handler lambdas can hand the mapped review
        // back to this function.
        val result = Ref.ObjectRef<ReviewResponse?>()

        ApiResponseDistributor().distributeApi(httpResponse) {
            configureApiResult(result)
        }
        return result.element ?: throw NetworkEventException(NetworkEvent.Error)
    }

    companion object {
        /**
         * Returns the repository typed as the ReviewsUseCase interface.
         */
        fun create(repository: ReviewCreateDataSource): ReviewsUseCase {
            return ReviewCreateRepository(repository)
        }
    }
}
