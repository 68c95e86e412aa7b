/*
 * Immutable Interaction holding a single non-null DragStart reference, set once in the constructor
 * and exposed through getStart.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import org.jetbrains.annotations.NotNull;

public final class DragStartInteraction implements Interaction {
    public static final int $stable = 0;

    @NotNull
    private final DragStart start;

    public DragStartInteraction(@NotNull DragStart start) {
        this.start = start;
    }

    @NotNull
    public final DragStart getStart() {
        return this.start;
    }
}
