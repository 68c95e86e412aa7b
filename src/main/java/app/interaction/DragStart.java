/*
 * Interaction type with no fields, carrying no data beyond its own class.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

public final class DragStart implements Interaction {
    public static final int $stable = 0;
}
