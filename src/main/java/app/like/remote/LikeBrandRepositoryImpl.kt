/*
 * Sends brand like and unlike requests through MemberApiService, each with headers for the
 * like-brands path and the brand id, and returns the Retrofit response unchecked.
 */
package app.like.remote

import api.ApiHeaders
import api.MemberApiService
import app.like.api.LikeBrandService
import com.evvivan.http.res.dto.LikeBrandResponseDto
import retrofit2.Response

internal class LikeBrandRepositoryImpl : LikeBrandService {
    private lateinit var service: MemberApiService

    companion object {
        /**
         * This is the only place that sets service. Calling like or unLike on an instance built
         * any other way throws UninitializedPropertyAccessException.
         */
        fun create(service: MemberApiService): LikeBrandService {
            return LikeBrandRepositoryImpl().apply { this.service = service }
        }
    }

    override suspend fun like(id: Int): Response<LikeBrandResponseDto> =
        service.requestLikeBrand(ApiHeaders.makeHeader("/api/like-brands"), id)

    override suspend fun unLike(id: Int): Response<LikeBrandResponseDto> =
        service.requestUnLikeBrand(ApiHeaders.makeHeader("/api/like-brands"), id)

}
