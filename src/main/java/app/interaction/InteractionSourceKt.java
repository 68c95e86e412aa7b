/*
 * Static factory that returns a fresh InteractionSourceImpl on each call, typed as
 * MutableInteractionSource.
 */
package app.interaction;

import org.jetbrains.annotations.NotNull;

public abstract class InteractionSourceKt {
    @NotNull
    public static final MutableInteractionSource MutableInteractionSource() {
        return new InteractionSourceImpl();
    }
}
