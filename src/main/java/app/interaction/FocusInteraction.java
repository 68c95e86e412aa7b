/*
 * Interaction type with no data; FocusEvent instances wrap one of these.
 */
package app.interaction;

import androidx.compose.foundation.interaction.Interaction;

public final class FocusInteraction implements Interaction {
    public static final int $stable = 0;
}
