/*
 * Relays LikeItem values to every active subscriber through one shared flow with no replay or
 * buffer, so items sent while nobody collects are lost.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ui.like.model.LikeItem

object EventBus {
    private val _event = MutableSharedFlow<LikeItem>()
    private val event = _event.asSharedFlow()

    suspend fun send(likeItem: LikeItem) {
        _event.emit(likeItem)

    }

    suspend fun subscribe(action: (LikeItem) -> Unit) {
        event.collect {
            action(it)
        }
    }

}
