/*
 * Immutable Interaction that stores one DragStart given at construction; it has the same shape as
 * DragStartInteraction but is a distinct type.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

import org.jetbrains.annotations.NotNull;

public final class DragStartRecord implements Interaction {
    public static final int $stable = 0;

    @NotNull
    private final DragStart start;

    public DragStartRecord(@NotNull DragStart start) {
        this.start = start;
    }

    @NotNull
    public final DragStart getStart() {
        return this.start;
    }
}
