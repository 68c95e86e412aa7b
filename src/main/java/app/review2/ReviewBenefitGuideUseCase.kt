package app.review2

import com.evvivan.http.res.ResProductReviewBenefitGuide

/**
 * The points a member gets for writing a review.
 */
interface ReviewBenefitGuideUseCase {
    suspend fun fetchReviewBenefitGuide(): ResProductReviewBenefitGuide
}
