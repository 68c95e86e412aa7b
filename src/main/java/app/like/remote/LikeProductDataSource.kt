package app.like.remote

import com.evvivan.http.res.dto.LikeProductsResponseDto
import retrofit2.Response

/**
 * Likes and unlikes a product on the server.
 */
interface LikeProductDataSource {
    suspend fun like(id: Int): Response<LikeProductsResponseDto>

    suspend fun unLike(id: Int): Response<LikeProductsResponseDto>
}
