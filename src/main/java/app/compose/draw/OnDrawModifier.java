/*
 * Modifier node that keeps its draw callback in a mutable field, so setOnDraw can change what is
 * painted under the content without recreating the node.
 */
package app.compose.draw;

import B0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class OnDrawModifier extends androidx.compose.ui.i_2.c_2 implements r_2 {
    public static final int $stable = 8;
    private Function1 onDraw;

    public OnDrawModifier(@NotNull Function1<? super n0.f_2, Unit> onDraw) {
        this.onDraw = onDraw;
    }

    // Runs the draw callback first, then draws the content on top of it.
    @Override
    public void draw(@NotNull n0.c_2 drawScope) {
        onDraw.invoke(drawScope);
        drawScope.drawContent();
    }

    @NotNull
    public final Function1<n0.f_2, Unit> getOnDraw() {
        return onDraw;
    }

    public final void setOnDraw(@NotNull Function1<? super n0.f_2, Unit> onDraw) {
        // A new callback takes effect on the next draw call; nothing here requests a redraw.
        this.onDraw = onDraw;
    }
}
