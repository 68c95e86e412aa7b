/*
 * Node contract: draw into a scope, expose its node, and drop cached drawing on request.
 */
package app.compose.draw;

import B0.r_2;

import org.jetbrains.annotations.NotNull;

public interface DrawModifierNode extends r_2 {
    @Override
    void draw(@NotNull n0.c_2 drawScope);

    @Override
    @NotNull
    androidx.compose.ui.i_2.c_2 getNode();

    void invalidateDrawCache();
}
