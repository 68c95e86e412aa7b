/*
 * Sends product like and unlike requests inside withContext(Dispatchers.IO), so the network call
 * leaves the caller's dispatcher. Each request passes the product id with headers for the
 * like-products path and returns the Retrofit response unchecked.
 */
package app.like.remote

import api.ApiHeaders
import api.MemberApiService
import com.evvivan.http.res.dto.LikeProductsResponseDto
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class LikeProductDataSourceImpl @Inject constructor(
    private val service: MemberApiService
) : LikeProductDataSource {
    override suspend fun like(id: Int): Response<LikeProductsResponseDto> {
        return withContext(Dispatchers.IO) {
            service.requestLikeProduct(ApiHeaders.makeHeader("/api/like-products"), id)
        }
    }

    override suspend fun unLike(id: Int): Response<LikeProductsResponseDto> {
        return withContext(Dispatchers.IO) {
            service.requestUnLikeProduct(ApiHeaders.makeHeader("/api/like-products"), id)
        }
    }

}
