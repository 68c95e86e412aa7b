/*
 * Forwards brand detail, like and unlike requests unchanged to CatalogApi and returns the raw
 * Retrofit Response, so the caller sees the HTTP status, the body and the error body.
 */
package app.brand.data2

import app.network.api.CatalogApi
import com.evvivan.network.response.brand.BrandsFindOneResponseDto
import com.evvivan.network.response.brand.like.LikeBrandResponseDto
import javax.inject.Inject
import retrofit2.Response

class BrandApiDataSource @Inject constructor(
    private val api: CatalogApi
): BrandApi {
    override suspend fun fetchDetail(id: Int): Response<BrandsFindOneResponseDto> {
        return api.requestBrandDetail(brandId = id)

    }

    override suspend fun like(id: Int): Response<LikeBrandResponseDto> {
        return api.likeBrand(id)
    }

    override suspend fun unLike(id: Int): Response<LikeBrandResponseDto> {
        return api.unlikeBrand(id)
    }
}
