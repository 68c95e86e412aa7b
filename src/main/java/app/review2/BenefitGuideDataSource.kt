package app.review2

import com.evvivan.http.res.ResProductReviewBenefitGuide
import retrofit2.Response

/**
 * The guide to the benefits of writing a review.
 */
interface BenefitGuideDataSource {
    suspend fun fetchBenefitGuide(): Response<ResProductReviewBenefitGuide>
}
