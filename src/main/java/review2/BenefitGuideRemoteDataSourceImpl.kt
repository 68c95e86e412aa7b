/*
 * Fetches the review benefit guide and reuses the first successful response for later calls on the
 * same instance.
 */
package review2

import api.ApiHeaders
import api.MemberApiService
import app.review2.BenefitGuideDataSource
import com.evvivan.http.res.ResProductReviewBenefitGuide
import retrofit2.Response

class BenefitGuideRemoteDataSourceImpl(
    private val service: MemberApiService
) : BenefitGuideDataSource {
    companion object {
        fun create(service: MemberApiService): BenefitGuideDataSource {
            return BenefitGuideRemoteDataSourceImpl(service)
        }
    }

    private var result: Response<ResProductReviewBenefitGuide>? = null

    override suspend fun fetchBenefitGuide(): Response<ResProductReviewBenefitGuide> {
        return result ?: service.requestProductReviewBenefitGuide(
            ApiHeaders.makeHeader("/api/product-review-benefits")
        ).apply {
            // Only a successful response is cached, so a failed one is still returned but the next
            // call asks the service again.
            this.takeIf { it.isSuccessful }?.also { result = this }
        }
    }
}
