/*
 * Fetches recommended related products by forwarding the request's id, page and page size to the
 * member API service. The headers are built from the endpoint path template, with its {id}
 * placeholder left unfilled.
 */
package repository

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.req.ReqRecommendRelatedProducts
import com.evvivan.http.res.ResPaging
import com.evvivan.http.res.ResRecommendRelatedProduct
import javax.inject.Inject
import retrofit2.Response

class RecommendRepositoryImpl @Inject constructor(private val newHttpService: MemberApiService) :
    RecommendRepository {
  override suspend fun fetchRecommendRelatedProducts(
      products: ReqRecommendRelatedProducts
  ): Response<ResPaging<ResRecommendRelatedProduct>> {
    return newHttpService.requestRecommendRelatedProducts(
        headers = ApiHeaders.makeHeader(
"/api/products/{id}/recommend-related-products"),
        id = products.id,
        page = products.page,
        pageSize = products.pageSize)
  }
}
