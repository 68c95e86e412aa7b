/*
 * Immutable Interaction wrapping one PressInteraction, stored in a field named enter and returned
 * unchanged by getEnter.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import org.jetbrains.annotations.NotNull;

public final class PressEvent implements Interaction {
    public static final int $stable = 0;

    @NotNull
    private final PressInteraction enter;

    public PressEvent(@NotNull PressInteraction enter) {
        this.enter = enter;
    }

    @NotNull
    public final PressInteraction getEnter() {
        return this.enter;
    }
}
