/*
 * Turns like and unlike responses from LikeProductDataSource into LikeProductEntity values and
 * broadcasts each successful change as a LikeProduct event on EventBus. Each response passes
 * through handling(). A null result there makes the method throw NetworkEventException with
 * NetworkEvent.Error, and no event is sent.
 */
package app.like.remote

import api.handling
import app.like.api.LikeProductEntity
import app.like.api.LikeProductService
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.dto.LikeProductsResponseDto
import com.evvivan.model.NetworkEvent
import events.EventBus
import javax.inject.Inject
import ui.like.model.LikeProduct

/**
 * 좋아요 가공
 */
internal class LikeProductRepositoryImpl @Inject constructor(
    private val likeProductDataSource: LikeProductDataSource
) : LikeProductService {
    /**
     * The like flag comes from the caller, not the response. Only the count is read, from
     * totalCount.
     */
    private fun LikeProductsResponseDto.toLikeState(id: Int, isStatusLike: Boolean): LikeProductEntity {
        return LikeProductEntity(
            id = id,
            isLike = isStatusLike,
            count = totalCount
        )
    }

    override suspend fun like(id: Int): LikeProductEntity {
        return likeProductDataSource.like(id).handling()?.let {
            it.toLikeState(id, isStatusLike = true)
        }?.also {
            EventBus.send(LikeProduct(it.id, it.isLike, it.count))
        } ?: throw NetworkEventException(NetworkEvent.Error)
    }

    override suspend fun unLike(id: Int): LikeProductEntity {
        return likeProductDataSource.unLike(id).handling()?.let {
            it.toLikeState(id, isStatusLike = false)
        }?.also {
            EventBus.send(LikeProduct(it.id, it.isLike, it.count))
        } ?: throw NetworkEventException(NetworkEvent.Error)
    }
}
