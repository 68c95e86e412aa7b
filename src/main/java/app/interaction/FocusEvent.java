/*
 * Immutable Interaction carrying a single FocusInteraction, fixed at construction and read back
 * through getFocus; the field is never reassigned.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import org.jetbrains.annotations.NotNull;

public final class FocusEvent implements Interaction {
    public static final int $stable = 0;

    @NotNull
    private final FocusInteraction focus;

    public FocusEvent(@NotNull FocusInteraction focus) {
        this.focus = focus;
    }

    @NotNull
    public final FocusInteraction getFocus() {
        return this.focus;
    }
}
