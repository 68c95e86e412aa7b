package repository

import com.evvivan.http.req.ReqRecommendRelatedProducts
import com.evvivan.http.res.ResPaging
import com.evvivan.http.res.ResRecommendRelatedProduct
import retrofit2.Response

/**
 * Products recommended alongside a product, one page at a time.
 */
interface RecommendRepository {
    suspend fun fetchRecommendRelatedProducts(
        products: ReqRecommendRelatedProducts
    ): Response<ResPaging<ResRecommendRelatedProduct>>
}
