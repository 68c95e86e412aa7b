/*
 * Rotary node contract with two handlers, one for the pre-event and one for the main event, each
 * returning a boolean. It also exposes its backing Modifier.Node.
 */
package ui.rotary;

import node.RotaryNode;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public interface RotaryInputModifier extends RotaryNode {
    @Override
    @NotNull
    Modifier.Node getNode();

    boolean onPreRotaryScrollEvent(@NotNull RotaryScrollEvent rotaryScrollEvent);

    boolean onRotaryScrollEvent(@NotNull RotaryScrollEvent rotaryScrollEvent);
}
