/*
 * Holds a shared flow of UI interactions that collectors read through getInteractions, while emit
 * and tryEmit push events into it.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InteractionSourceImpl : MutableInteractionSource {
    /**
     * With no replay and DROP_OLDEST, tryEmit never reports failure; events reach only active
     * collectors, and once 16 are buffered the oldest is discarded.
     */
    private val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun getInteractions(): MutableSharedFlow<Interaction> = interactionFlow

    override suspend fun emit(interaction: Interaction) {
        interactions.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}
