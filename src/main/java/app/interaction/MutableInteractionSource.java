/*
 * Extends the read-only source with two ways to publish an Interaction: a suspending emit that
 * takes a Continuation, and a non-suspending tryEmit whose boolean result is the only feedback a
 * caller gets.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableInteractionSource extends InteractionSource {
    @Nullable
    Object emit(@NotNull Interaction interaction, @NotNull Continuation<? super Unit> continuation);

    @Override
    @NotNull
    Flow<Interaction> getInteractions();

    boolean tryEmit(@NotNull Interaction interaction);
}
