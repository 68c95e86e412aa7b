/*
 * Loads the product review benefit guide and returns its body, or throws a NetworkEventException.
 * The data source's raw response is passed through ApiResponseDistributor callbacks. These
 * callbacks set a local result on success or throw on client errors. Any path that leaves the
 * result unset ends in a generic error.
 */
package app.review2

import api.ApiResponseDistributor
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.ResProductReviewBenefitGuide
import com.evvivan.model.NetworkEvent

class ReviewBenefitGuideRepositoryImpl(
    private val reviewBenefitGuideRepository: BenefitGuideDataSource
) : ReviewBenefitGuideUseCase {

    companion object {
        fun create(reviewBenefitGuideRepository: BenefitGuideDataSource): ReviewBenefitGuideUseCase {
            return ReviewBenefitGuideRepositoryImpl(reviewBenefitGuideRepository)
        }
    }

    override suspend fun fetchReviewBenefitGuide(): ResProductReviewBenefitGuide {
        val apiResponse = reviewBenefitGuideRepository.fetchBenefitGuide()

        var response: ResProductReviewBenefitGuide? = null
        ApiResponseDistributor().distributeApi(apiResponse) {
            onSuccess { _, body ->
                response = body ?: throw NetworkEventException(NetworkEvent.Error)
            }
            // A 400 reports its whole error list. Other client errors report only the first error.
            // With no errors they fall through to the generic error at the end.
            onClientError { apiError ->
                if (apiError.status == 400) {
                    throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
                }
                val errorDetail = apiError.errors.firstOrNull()

                if (errorDetail != null) {
                    throw NetworkEventException(NetworkEvent.StatusNewError(errorDetail.code, errorDetail.message))
                }
            }
        }

        return response ?: throw NetworkEventException(NetworkEvent.Error)
    }

}
