/*
 * Read-only view of interactions: callers can only collect the Flow of Interaction objects.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface InteractionSource {
    @NotNull
    Flow<Interaction> getInteractions();
}
