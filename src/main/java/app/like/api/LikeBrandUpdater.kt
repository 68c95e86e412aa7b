/*
 * Sends a like or unlike request for a brand, turns the response's total count into a
 * LikeBrandEntity, and broadcasts the new state on the EventBus before returning it. An instance
 * must come from create, because repository is set only there and reading an unset lateinit
 * property throws.
 */
package app.like.api

import api.handling
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.res.dto.LikeBrandResponseDto
import com.evvivan.model.NetworkEvent
import events.EventBus
import ui.like.model.LikeBrand

class LikeBrandUpdater : LikeUpdateService {

    companion object {
        fun create(repository: LikeBrandService): LikeUpdateService {
            return LikeBrandUpdater().also {
                it.repository = repository
            }
        }
    }

    private lateinit var repository: LikeBrandService

    private fun toBrandEntity(
        original: LikeBrandResponseDto,
        id: Int,
        like: Boolean,
    ): LikeBrandEntity {
        return LikeBrandEntity(
            id = id,
            isLike = like,
            count = original.totalCount,
        )
    }

    override suspend fun update(
        id: Int,
        unlike: Boolean,
    ): LikeBrandEntity {
        // unlike = false calls like; unlike = true calls unLike.
        val response = if (!unlike) {
            repository.like(id)
        } else {
            repository.unLike(id)
        }

        // If handling() yields null, a NetworkEventException with NetworkEvent.Error is thrown and
        // no event is sent.
        return response.handling()?.run {
            // isLike is the inverse of unlike, so unlike = true gives isLike false.
            val like = toBrandEntity(
                original = this,
                id = id,
                like = !unlike
            )
            EventBus.send(LikeBrand(like.id, like.isLike, like.count))

            like
        } ?: throw NetworkEventException(NetworkEvent.Error)
    }
}
