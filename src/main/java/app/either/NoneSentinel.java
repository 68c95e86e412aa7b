package app.either;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sole marker that stands for a missing value.
 */
public final class NoneSentinel {

    @NotNull
    public static final NoneSentinel INSTANCE = new NoneSentinel();

    private NoneSentinel() {
    }

    // Maps this sentinel to null and passes any other value through.
    public final <A> A unbox(@Nullable Object value) {
        // Identity check: only this exact instance becomes null; other objects, including null,
        // pass through unchanged.
        if (value == this) {
            return null;
        }
        // Unchecked cast; a wrong type fails later, where the caller uses the value.
        return (A) value;
    }
}
