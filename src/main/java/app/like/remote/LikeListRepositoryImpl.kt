/*
 * Builds query maps for cursor-paged fetches of liked brands and liked products. Each map is
 * passed to MemberApiService with path-specific headers, and the raw Retrofit response is
 * returned. The two fetches differ only in path and page size.
 */
package app.like.remote

import api.ApiHeaders
import api.MemberApiService
import app.like.api.LikeListService
import com.evvivan.http.res.like.LikeProductsResponseBodyDto
import com.evvivan.http.res.like.LikeStoresFindResponseBodyDto
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

class LikeListRepositoryImpl @Inject constructor(
    private val service: MemberApiService
) : LikeListService {

    override suspend fun fetchBrand(cursor: Int?): Response<LikeStoresFindResponseBodyDto> {
        val queryMap = HashMap<String, Any?>().apply {
            // A null cursor leaves the key out, so the first page sends only the other two
            // entries. For example, fetchBrand(null) sends isInfinityScroll=true and pageSize=10.
            cursor?.let { put("cursor", it) }
            put("isInfinityScroll", true)
            put("pageSize", LIKE_BRAND_SIZE)
        }
        return service.getLikeBrands(ApiHeaders.makeHeader("/api/like-stores"), queryMap)
    }

    override suspend fun fetchProduct(cursor: Int?): Response<LikeProductsResponseBodyDto> {
        val queryMap = HashMap<String, Any?>().apply {
            cursor?.let { put("cursor", it) }
            put("isInfinityScroll", true)
            put("pageSize", LIKE_PRODUCT_SIZE)
        }
        return service.getLikeProducts(ApiHeaders.makeHeader("/api/like-products"), queryMap)
    }

    companion object {
        const val LIKE_BRAND_SIZE = 10
        const val LIKE_PRODUCT_SIZE = 30
    }
}
