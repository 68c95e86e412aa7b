/*
 * Holds one replaceable Kotlin callback over n0.c_2; the constructor sets it, and the getter and
 * setter read or swap it with no other logic.
 */
package app.compose.draw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class BlockHolder {
    public static final int $stable = 8;
    private Function1 block;

    public BlockHolder(@NotNull Function1<? super n0.c_2, Unit> block) {
        this.block = block;
    }

    @NotNull
    public final Function1<n0.c_2, Unit> getBlock$ui_release() {
        return this.block;
    }

    public final void setBlock$ui_release(@NotNull Function1<? super n0.c_2, Unit> block) {
        this.block = block;
    }
}
