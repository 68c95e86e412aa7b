/*
 * Interaction type with no fields, wrapped by PressEvent.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

public final class PressInteraction implements Interaction {
    public static final int $stable = 0;
}
